/*
 * Connects the seller-side pre-registration activity's views to its fields and click handler. bind
 * first runs the parent binder, which extends the buyer form's binder, so every inherited view is
 * set before this class adds its own. It then sets tvUseOldHint and attaches click listeners to 14
 * views, and each listener calls target.onViewClicked. unbind runs the parent's unbind and then
 * clears the one field this class set, so bind and unbind act on the same fields in the same
 * order.
 */
package com.bribeno.cartrading.ui.activity.js;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bribeno.cartrading.R;

/**
 * T is bounded by the owner activity so bind can write its package-visible fields. The parent
 * binder's type is reused with the same T, so inherited fields are bound and cleared on the same
 * target.
 */
public class OwnerPInfoSubmitActivity$$ViewBinder<T extends OwnerPInfoSubmitActivity> extends BuyerPInfoSubmitActivity$$ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The parent binds the inherited views and listeners first, and the override only adds to
        // them. Without this call, the buyer form's fields used by the owner activity would stay
        // null.
        super.bind(finder, target, source);
        // findRequiredView fails the bind when the id is absent from the inflated layout. The
        // quoted text names the field in that error, and castView turns the found view into a
        // TextView.
        target.tvUseOldHint = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_useOldHint, "field 'tvUseOldHint'"), R.id.tv_useOldHint, "field 'tvUseOldHint'");
        ((View) finder.findRequiredView(source, R.id.tv_content_handleType, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        ((View) finder.findRequiredView(source, R.id.iv_idCard_Z, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        ((View) finder.findRequiredView(source, R.id.iv_idCard_Z_edit, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        ((View) finder.findRequiredView(source, R.id.iv_idCard_F, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        ((View) finder.findRequiredView(source, R.id.iv_idCard_F_edit, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        ((View) finder.findRequiredView(source, R.id.iv_agent_idcard_z, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        ((View) finder.findRequiredView(source, R.id.iv_agent_idcard_z_edit, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        ((View) finder.findRequiredView(source, R.id.iv_agent_idcard_f, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        ((View) finder.findRequiredView(source, R.id.iv_agent_idcard_f_edit, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        ((View) finder.findRequiredView(source, R.id.iv_agent_wt, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        ((View) finder.findRequiredView(source, R.id.iv_agent_wt_flag, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        ((View) finder.findRequiredView(source, R.id.iv_relatedCert, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        ((View) finder.findRequiredView(source, R.id.iv_relatedCert_flag, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        ((View) finder.findRequiredView(source, R.id.tv_agent_me, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // The parent clears the inherited fields first, then the one field set in bind is cleared.
        // This way the activity keeps no reference to the view after unbind.
        super.unbind(target);
        target.tvUseOldHint = null;
    }
}
