package com.bribeno.cartrading.ui.activity.js.sz_into;

import butterknife.ButterKnife;

import cn.rallera.cplibrary.widget.statelayout.StateLayout;

import com.flyco.tablayout.CommonTabLayout;
import com.bribeno.cartrading.R;

/**
 * Wires the record screen's state layout and tab bar from their layout ids onto the activity's
 * fields. Unbind clears both fields so the activity drops its view references.
 */
public class SzIntoOrderRecordctivity$$ViewBinder<T extends SzIntoOrderRecordctivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Each lookup is a required one, so the layout must contain both ids, and castView
        // converts each found view to the field's declared type.
        target.stateLayout = finder.castView(finder.findRequiredView(source, R.id.state_layout, "field 'stateLayout'"), R.id.state_layout, "field 'stateLayout'");
        target.tablayout = finder.castView(finder.findRequiredView(source, R.id.tablayout, "field 'tablayout'"), R.id.tablayout, "field 'tablayout'");
    }

    @Override
    public void unbind(T target) {
        target.stateLayout = null;
        target.tablayout = null;
    }
}
