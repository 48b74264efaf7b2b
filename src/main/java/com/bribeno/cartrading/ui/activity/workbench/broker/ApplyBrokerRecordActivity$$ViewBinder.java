/*
 * Binds the record screen's state layout: bind looks up the required view by id, casts it and
 * stores it in the target's field, and unbind clears that field again.
 */
package com.bribeno.cartrading.ui.activity.workbench.broker;

import android.view.View;

import butterknife.ButterKnife;

import com.bribeno.cartrading.R;

public class ApplyBrokerRecordActivity$$ViewBinder<T extends com.bribeno.cartrading.ui.activity.workbench.broker.ApplyBrokerRecordActivity> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.state_layout, "field 'stateLayout'");
		target.stateLayout = finder.castView(view, R.id.state_layout, "field 'stateLayout'");
	}

	@Override
	public void unbind(T target) {
		target.stateLayout = null;
	}
}
