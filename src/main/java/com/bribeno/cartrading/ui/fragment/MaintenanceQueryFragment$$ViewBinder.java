/*
 * Wires MaintenanceQueryFragment's @Bind fields and its @OnClick handler to the views of its
 * layout through ButterKnife. bind looks up each id in source, casts the view to the field's type
 * and stores it, and gives each of the six clickable ids a debouncing listener that calls
 * onViewClicked. unbind later clears the twelve fields. bind must run after the layout exists and
 * before the fragment touches any field.
 */
package com.bribeno.cartrading.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bribeno.cartrading.R;

public class MaintenanceQueryFragment$$ViewBinder<T extends MaintenanceQueryFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when the id is missing from source; the text names the field or
        // method for that error message.
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tv_xsz_title, "field 'tvXszTitle'");
        target.tvXszTitle = finder.castView(view, R.id.tv_xsz_title, "field 'tvXszTitle'");
        // ivXsz is both a field and a click target, so the same looked-up view gets a listener
        // right after the cast.
        view = finder.findRequiredView(source, R.id.iv_xsz, "field 'ivXsz' and method 'onViewClicked'");
        target.ivXsz = finder.castView(view, R.id.iv_xsz, "field 'ivXsz'");
        // DebouncingOnClickListener drops taps on any such listener until the main thread has run
        // once more, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.et_sbdh, "field 'etSbdh'");
        target.etSbdh = finder.castView(view, R.id.et_sbdh, "field 'etSbdh'");
        view = finder.findRequiredView(source, R.id.et_carNo, "field 'etCarNo'");
        target.etCarNo = finder.castView(view, R.id.et_carNo, "field 'etCarNo'");
        view = finder.findRequiredView(source, R.id.tv_history, "field 'tvHistory'");
        target.tvHistory = finder.castView(view, R.id.tv_history, "field 'tvHistory'");
        view = finder.findRequiredView(source, R.id.btn_cx, "field 'btnCx' and method 'onViewClicked'");
        target.btnCx = finder.castView(view, R.id.btn_cx, "field 'btnCx'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_wx, "field 'btnWx' and method 'onViewClicked'");
        target.btnWx = finder.castView(view, R.id.btn_wx, "field 'btnWx'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_merge, "field 'btnMerge' and method 'onViewClicked'");
        target.btnMerge = finder.castView(view, R.id.btn_merge, "field 'btnMerge'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_top, "field 'rlTop'");
        target.rlTop = finder.castView(view, R.id.rl_top, "field 'rlTop'");
        view = finder.findRequiredView(source, R.id.iv_xsz_edit, "field 'ivXszEdit'");
        target.ivXszEdit = finder.castView(view, R.id.iv_xsz_edit, "field 'ivXszEdit'");
        view = finder.findRequiredView(source, R.id.et_cczcrq, "field 'etCczcrq'");
        target.etCczcrq = finder.castView(view, R.id.et_cczcrq, "field 'etCczcrq'");
        // iv_left_back and iv_history have no fields; they are looked up only to attach listeners,
        // which is why unbind has nothing to clear for them.
        view = finder.findRequiredView(source, R.id.iv_left_back, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_history, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.tvTitle = null;
        target.tvXszTitle = null;
        target.ivXsz = null;
        target.etSbdh = null;
        target.etCarNo = null;
        target.tvHistory = null;
        target.btnCx = null;
        target.btnWx = null;
        target.btnMerge = null;
        target.rlTop = null;
        target.ivXszEdit = null;
        target.etCczcrq = null;
    }
}
