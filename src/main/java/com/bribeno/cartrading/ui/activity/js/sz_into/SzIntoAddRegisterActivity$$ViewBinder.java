/*
 * Copies six views from the inflated layout into the activity's fields by resource id, casting
 * each to its field's type. bind must run before the activity touches any of these fields. unbind
 * sets the same six fields back to null, so any use of them after unbind sees null.
 */
package com.bribeno.cartrading.ui.activity.js.sz_into;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.bribeno.cartrading.R;
import com.lihang.ShadowLayout;

public class SzIntoAddRegisterActivity$$ViewBinder<T extends SzIntoAddRegisterActivity> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// Each view is looked up as required, so a layout that lacks one of these ids fails
		// binding here instead of leaving the field null.
		view = finder.findRequiredView(source, R.id.swipe_refresh_layout, "field 'swipeRefreshL'");
		target.swipeRefreshL = finder.castView(view, R.id.swipe_refresh_layout, "field 'swipeRefreshL'");
		view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
		target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
		view = finder.findRequiredView(source, R.id.iv_bg, "field 'ivBg'");
		target.ivBg = finder.castView(view, R.id.iv_bg, "field 'ivBg'");
		view = finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel'");
		target.tvCancel = finder.castView(view, R.id.tv_cancel, "field 'tvCancel'");
		view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
		target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
		view = finder.findRequiredView(source, R.id.shadowLayout, "field 'shadowLayout'");
		target.shadowLayout = finder.castView(view, R.id.shadowLayout, "field 'shadowLayout'");
	}

	@Override
	public void unbind(T target) {
		// The fields are cleared in the same order they were bound.
		target.swipeRefreshL = null;
		target.recyclerView = null;
		target.ivBg = null;
		target.tvCancel = null;
		target.tvTitle = null;
		target.shadowLayout = null;
	}
}
