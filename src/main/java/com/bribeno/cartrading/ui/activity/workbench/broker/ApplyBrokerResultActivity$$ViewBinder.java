/*
 * Binds the result screen: bind looks up each required view by id, casts it and stores it, and
 * gives btn a debouncing click listener that calls onViewClicked; unbind clears every bound field.
 */
package com.bribeno.cartrading.ui.activity.workbench.broker;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bribeno.cartrading.R;

public class ApplyBrokerResultActivity$$ViewBinder<T extends com.bribeno.cartrading.ui.activity.workbench.broker.ApplyBrokerResultActivity> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
		target.btn = finder.castView(view, R.id.btn, "field 'btn'");
		// The listener is set while view still refers to btn, before view is reused for the next
		// lookups.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked();
			}
		});
		view = finder.findRequiredView(source, R.id.tv1, "field 'tv1'");
		target.tv1 = finder.castView(view, R.id.tv1, "field 'tv1'");
		view = finder.findRequiredView(source, R.id.tv2, "field 'tv2'");
		target.tv2 = finder.castView(view, R.id.tv2, "field 'tv2'");
		view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
		target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
		view = finder.findRequiredView(source, R.id.ll_title_back, "field 'llTitleBack'");
		// llTitleBack is a plain View field, so no cast is needed.
		target.llTitleBack = view;
		view = finder.findRequiredView(source, R.id.iv, "field 'iv'");
		target.iv = finder.castView(view, R.id.iv, "field 'iv'");
	}

	@Override
	public void unbind(T target) {
		target.btn = null;
		target.tv1 = null;
		target.tv2 = null;
		target.tvTitle = null;
		target.llTitleBack = null;
		target.iv = null;
	}
}
