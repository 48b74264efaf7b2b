/*
 * Binds the owner screen's extra views after the parent binder's views are bound. The re-record
 * view is looked up as required, cast to a TextView and given a debouncing listener that forwards
 * clicks to onViewClicked; the old-plate hint view is bound the same way. unbind lets the parent
 * clear its references first, then nulls these two.
 */
package com.bribeno.cartrading.ui.activity.js;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bribeno.cartrading.R;

public class OwnerCInfoSubmitActivity$$ViewBinder<T extends OwnerCInfoSubmitActivity> extends BuyerCInfoSubmitActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);
        View view;
        view = (View) finder.findRequiredView(source, R.id.btn_re_record, "field 'btnReRecord' and method 'onViewClicked'");
        target.btnReRecord = (TextView) finder.castView(view, R.id.btn_re_record, "field 'btnReRecord'");
        // DebouncingOnClickListener drops clicks that arrive too close together, so a quick double
        // tap opens the re-record popup once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvUseOldHint = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_useOldHint, "field 'tvUseOldHint'"), R.id.tv_useOldHint, "field 'tvUseOldHint'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        target.btnReRecord = null;
        target.tvUseOldHint = null;
    }
}
