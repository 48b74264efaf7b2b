/*
 * Binds the FAQ screen's RecyclerView into its field and fails if the id is missing from the
 * layout. unbind clears the field so the activity no longer holds the view.
 */
package com.bribeno.cartrading.ui.activity.workbench;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bribeno.cartrading.R;

public class FAQActivity$$ViewBinder<T extends FAQActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.recyclerView = finder.castView(finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'");
    }

    @Override
    public void unbind(T target) {
        target.recyclerView = null;
    }
}
