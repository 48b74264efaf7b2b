/*
 * Looks up six required views by id, casts each to its target field, and routes clicks on
 * tv_cancel to onViewClicked. unbind sets the same six fields back to null.
 */
package com.bribeno.cartrading.ui.activity.nj;

import android.view.View;

import butterknife.ButterKnife;

import com.bribeno.cartrading.R;

/**
 * Binds the step list screen's views and its cancel click; PreliminaryProgressActivity and the
 * screens built on it are bound through this class.
 */
public class NjAddPreliminaryActivity$$ViewBinder<T extends NjAddPreliminaryActivity> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// findRequiredView fails when the layout lacks the id. The quoted text names the field in
		// that error.
		view = finder.findRequiredView(source, R.id.swipe_refresh_layout, "field 'swipeRefreshL'");
		target.swipeRefreshL = finder.castView(view, R.id.swipe_refresh_layout, "field 'swipeRefreshL'");
		view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
		target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
		view = finder.findRequiredView(source, R.id.iv_bg, "field 'ivBg'");
		target.ivBg = finder.castView(view, R.id.iv_bg, "field 'ivBg'");
		view = finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
		target.tvCancel = finder.castView(view, R.id.tv_cancel, "field 'tvCancel'");
		// The debouncing listener drops a repeated click that arrives straight after the previous
		// one, so onViewClicked is not run twice for a double tap.
		view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked();
			}
		});
		view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
		target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
		view = finder.findRequiredView(source, R.id.shadowLayout, "field 'shadowLayout'");
		target.shadowLayout = finder.castView(view, R.id.shadowLayout, "field 'shadowLayout'");
	}

	@Override
	public void unbind(T target) {
		// Only the field references are cleared. The click listener stays attached to the cancel
		// view itself.
		target.swipeRefreshL = null;
		target.recyclerView = null;
		target.ivBg = null;
		target.tvCancel = null;
		target.tvTitle = null;
		target.shadowLayout = null;
	}
}
