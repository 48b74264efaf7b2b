/*
 * ButterKnife binder that, on bind, sets the activity's stateLayout from R.id.state_layout and, on
 * unbind, clears it. The required lookup makes binding fail if the layout has no such view.
 */
package com.bribeno.cartrading.ui.activity.js.renew;

import android.view.View;

import butterknife.ButterKnife;

import cn.rallera.cplibrary.widget.statelayout.StateLayout;

import com.bribeno.cartrading.R;

public class RenewBuyRecordActivity$$ViewBinder<T extends RenewBuyRecordActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.stateLayout = (StateLayout) finder.castView((View) finder.findRequiredView(source, R.id.state_layout, "field 'stateLayout'"), R.id.state_layout, "field 'stateLayout'");
    }

    @Override
    public void unbind(T target) {
        target.stateLayout = null;
    }
}
