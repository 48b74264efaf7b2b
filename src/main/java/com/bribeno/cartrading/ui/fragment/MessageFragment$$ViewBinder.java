/*
 * Generated ButterKnife binder that looks up the swipe-refresh layout, recycler view and linear
 * layout in the inflated view and assigns them to the fragment's fields, then nulls them on
 * unbind.
 */
package com.bribeno.cartrading.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.bribeno.cartrading.R;

public class MessageFragment$$ViewBinder<T extends MessageFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field description when the id is absent, so a
        // layout lacking any of these ids cannot bind.
        view = (View) finder.findRequiredView(source, R.id.swipe_refresh_layout, "field 'swipeRefreshL'");
        target.swipeRefreshL = finder.castView(view, R.id.swipe_refresh_layout, "field 'swipeRefreshL'");
        view = (View) finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
        view = (View) finder.findRequiredView(source, R.id.ll, "field 'll'");
        target.ll = finder.castView(view, R.id.ll, "field 'll'");
    }

    /**
     * Clearing the fields drops the fragment's references to the views once they are no longer in
     * use.
     */
    @Override
    public void unbind(T target) {
        target.swipeRefreshL = null;
        target.recyclerView = null;
        target.ll = null;
    }
}
