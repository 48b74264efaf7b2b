/*
 * Connects nine views of the skim screen to the target's onViewClicked, on top of what the parent
 * binder already sets up. bind runs the parent binding first, then for each id finds the view as
 * required and sets a debouncing listener that passes the clicked view to target.onViewClicked,
 * which tells the views apart by id. The id list here matches the @OnClick list on
 * OwnerCInfoSkimActivity.onViewClicked, so the two must change together.
 */
package com.bribeno.cartrading.ui.activity.js.skim;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bribeno.cartrading.R;
import com.bribeno.cartrading.ui.activity.js.OwnerCInfoSubmitActivity$$ViewBinder;

public class OwnerCInfoSkimActivity$$ViewBinder<T extends OwnerCInfoSkimActivity> extends OwnerCInfoSubmitActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The parent binding must run first; a listener set below on the same view replaces any
        // the parent set, since a View holds only one OnClickListener.
        super.bind(finder, target, source);
        View view;
        // findRequiredView throws when the id is missing from the layout, and the quoted text
        // names the binding in that error, so the layout must contain every id listed here.
        view = finder.findRequiredView(source, R.id.tv_content_unitType, "method 'onViewClicked'");
        // DebouncingOnClickListener drops a click that arrives before the previous one has
        // finished dispatching, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        // The View passed through lets the single handler switch on its id.
                        target.onViewClicked(v);
                    }
                });
        view = finder.findRequiredView(source, R.id.tv_content_idType, "method 'onViewClicked'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        target.onViewClicked(v);
                    }
                });
        // btn_submit, btn_submit_remote and btn_re_record get listeners even though the activity
        // hides them; any click on them reaches an override that has no case for those ids.
        view = finder.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        target.onViewClicked(v);
                    }
                });
        view = finder.findRequiredView(source, R.id.iv_poa, "method 'onViewClicked'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        target.onViewClicked(v);
                    }
                });
        view = finder.findRequiredView(source, R.id.btn_submit_remote, "method 'onViewClicked'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        target.onViewClicked(v);
                    }
                });
        view = finder.findRequiredView(source, R.id.iv_yyzz, "method 'onViewClicked'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        target.onViewClicked(v);
                    }
                });
        view = finder.findRequiredView(source, R.id.iv_idCard_Z, "method 'onViewClicked'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        target.onViewClicked(v);
                    }
                });
        view = finder.findRequiredView(source, R.id.iv_idCard_F, "method 'onViewClicked'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        target.onViewClicked(v);
                    }
                });
        view = finder.findRequiredView(source, R.id.btn_re_record, "method 'onViewClicked'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        target.onViewClicked(v);
                    }
                });
    }

    /**
     * No fields are bound at this level, so unbinding is left wholly to the parent.
     */
    @Override
    public void unbind(T target) {
        super.unbind(target);
    }
}
