/*
 * ButterKnife binder that looks up the tab layout view and assigns it to the activity's tabLayout
 * field on bind, then clears it on unbind.
 */
package com.bribeno.cartrading.base;

import android.view.View;

import butterknife.ButterKnife;

import com.flyco.tablayout.CommonTabLayout;
import com.bribeno.cartrading.R;

public class BaseTabFragmentActivity$$ViewBinder<T extends BaseTabFragmentActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws if R.id.tabLayout is missing from the layout, so the field is
        // never left null after bind.
        view = finder.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'");
        target.tabLayout = finder.castView(view, R.id.tabLayout, "field 'tabLayout'");
    }

    @Override
    public void unbind(T target) {
        // Dropping the reference keeps the view from outliving the activity.
        target.tabLayout = null;
    }
}
