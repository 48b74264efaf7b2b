/*
 * Connects thirteen views of the person-owner skim screen to the target's onViewClicked after the
 * parent binder has done its work. Each view is looked up as required and given a debouncing
 * listener that forwards the clicked view, so one handler serves them all and tells them apart by
 * id. The ids must stay in step with the @OnClick list on OwnerPInfoSkimActivity.onViewClicked and
 * with the layout, because a missing id makes findRequiredView throw during bind.
 */
package com.bribeno.cartrading.ui.activity.js.skim;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bribeno.cartrading.R;
import com.bribeno.cartrading.ui.activity.js.OwnerPInfoSubmitActivity$$ViewBinder;

/**
 * The type parameter is bounded by OwnerPInfoSkimActivity so target.onViewClicked resolves to that
 * class's override rather than the submit activity's.
 */
public class OwnerPInfoSkimActivity$$ViewBinder<T extends OwnerPInfoSkimActivity> extends OwnerPInfoSubmitActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Runs before the listeners below, so for any view both binders touch, the listener set
        // here is the one that stays, since a View keeps only one OnClickListener.
        super.bind(finder, target, source);
        View view;
        // The descriptive string is used only in the exception message when the view cannot be
        // found.
        view = finder.findRequiredView(source, R.id.tv_content_handleType, "method 'onViewClicked'");
        // The debouncing wrapper ignores a click that comes in before the previous one has
        // finished dispatching, so rapid taps do not open several previews at once.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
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
        // btn_submit and btn_submit_remote are hidden by the activity, yet they still get
        // listeners; the activity's override has no case for them, so a click would do nothing.
        view = finder.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        target.onViewClicked(v);
                    }
                });
        // rl_juzhuzheng, tv_me and tv_agent_me are routed to the handler too, but none has a case
        // there, so taps on them are ignored.
        view = finder.findRequiredView(source, R.id.rl_juzhuzheng, "method 'onViewClicked'");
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
        // The two owner ID images, the two agent ID images, iv_agent_wt and iv_relatedCert are the
        // views whose clicks open image previews.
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
        view = finder.findRequiredView(source, R.id.iv_agent_idcard_z, "method 'onViewClicked'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        target.onViewClicked(v);
                    }
                });
        view = finder.findRequiredView(source, R.id.iv_agent_idcard_f, "method 'onViewClicked'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        target.onViewClicked(v);
                    }
                });
        view = finder.findRequiredView(source, R.id.tv_me, "method 'onViewClicked'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        target.onViewClicked(v);
                    }
                });
        view = finder.findRequiredView(source, R.id.tv_agent_me, "method 'onViewClicked'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        target.onViewClicked(v);
                    }
                });
        view = finder.findRequiredView(source, R.id.iv_agent_wt, "method 'onViewClicked'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        target.onViewClicked(v);
                    }
                });
        view = finder.findRequiredView(source, R.id.iv_relatedCert, "method 'onViewClicked'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        target.onViewClicked(v);
                    }
                });
    }

    /**
     * Only listeners are set at this level and no fields are stored, so unbinding is delegated
     * entirely to the parent.
     */
    @Override
    public void unbind(T target) {
        super.unbind(target);
    }
}
