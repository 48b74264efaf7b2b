/*
 * Binds the payment screen: bind looks up and casts the money text and the pay button, giving the
 * button a debouncing listener that calls onViewClicked, and unbind clears both fields.
 */
package com.bribeno.cartrading.ui.activity.workbench.broker;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bribeno.cartrading.R;

public class BrokePayActivity$$ViewBinder<T extends com.bribeno.cartrading.ui.activity.workbench.broker.BrokePayActivity> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
		target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
		view = finder.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
		target.btn = finder.castView(view, R.id.btn, "field 'btn'");
		// Attached while view still refers to btn; the debouncing listener filters rapid repeat
		// taps.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked();
			}
		});
	}

	@Override
	public void unbind(T target) {
		target.tvMoney = null;
		target.btn = null;
	}
}
