/*
 * Connects the detail screen's views to the activity: bind looks up each of seventeen required ids
 * in the given source, casts the view to the target field's type and stores it, and unbind clears
 * the same fields. Three of them, the city text and the two buttons, also get a click listener
 * that forwards to the single onViewClicked(View) handler, which tells them apart by view id. The
 * activity's fields stay null until bind has run and are null again after unbind.
 */
package com.bribeno.cartrading.ui.activity.workbench.transfer;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bribeno.cartrading.R;

public class OrderTransferDetailActivity$$ViewBinder<T extends OrderTransferDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup; each castView reads it before the next
        // findRequiredView overwrites it, and each listener line uses it while it still holds the
        // matching view.
        View view;

        // findRequiredView throws if the id is absent from source, and the quoted text names the
        // field in that error, so a layout missing any of these ids fails here instead of later
        // with a null field.
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tv_carNo, "field 'tvCarNo'");
        target.tvCarNo = finder.castView(view, R.id.tv_carNo, "field 'tvCarNo'");
        view = finder.findRequiredView(source, R.id.tv_carKind, "field 'tvCarKind'");
        target.tvCarKind = finder.castView(view, R.id.tv_carKind, "field 'tvCarKind'");
        view = finder.findRequiredView(source, R.id.tv_carSbdh, "field 'tvCarSbdh'");
        target.tvCarSbdh = finder.castView(view, R.id.tv_carSbdh, "field 'tvCarSbdh'");
        view = finder.findRequiredView(source, R.id.tv_brandType, "field 'tvBrandType'");
        target.tvBrandType = finder.castView(view, R.id.tv_brandType, "field 'tvBrandType'");
        view = finder.findRequiredView(source, R.id.tv_useNature, "field 'tvUseNature'");
        target.tvUseNature = finder.castView(view, R.id.tv_useNature, "field 'tvUseNature'");
        view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
        target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
        view = finder.findRequiredView(source, R.id.tv_carName, "field 'tvCarName'");
        target.tvCarName = finder.castView(view, R.id.tv_carName, "field 'tvCarName'");
        view = finder.findRequiredView(source, R.id.tv_transferAccount, "field 'tvTransferAccount'");
        target.tvTransferAccount = finder.castView(view, R.id.tv_transferAccount, "field 'tvTransferAccount'");
        view = finder.findRequiredView(source, R.id.et_money, "field 'etMoney'");
        target.etMoney = finder.castView(view, R.id.et_money, "field 'etMoney'");
        // The description names both the field and the method because this view is also a click
        // target.
        view = finder.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onViewClicked'");
        target.tvCity = finder.castView(view, R.id.tv_city, "field 'tvCity'");
        // ButterKnife's debouncing listener ignores further clicks until the main thread has
        // re-enabled it, so a fast double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.btn1, "field 'btn1' and method 'onViewClicked'");
        target.btn1 = finder.castView(view, R.id.btn1, "field 'btn1'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.btn2, "field 'btn2' and method 'onViewClicked'");
        target.btn2 = finder.castView(view, R.id.btn2, "field 'btn2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_transferTime, "field 'tvTransferTime'");
        target.tvTransferTime = finder.castView(view, R.id.tv_transferTime, "field 'tvTransferTime'");
        view = finder.findRequiredView(source, R.id.tv_takeTime, "field 'tvTakeTime'");
        target.tvTakeTime = finder.castView(view, R.id.tv_takeTime, "field 'tvTakeTime'");
        view = finder.findRequiredView(source, R.id.ll_yzy, "field 'llYzy'");
        target.llYzy = finder.castView(view, R.id.ll_yzy, "field 'llYzy'");
        view = finder.findRequiredView(source, R.id.ll_yjs, "field 'llYjs'");
        target.llYjs = finder.castView(view, R.id.ll_yjs, "field 'llYjs'");
    }

    @Override
    public void unbind(T target) {
        // Only the field references are cleared; the click listeners set in bind stay attached to
        // their views.
        target.tvTitle = null;
        target.tvCarNo = null;
        target.tvCarKind = null;
        target.tvCarSbdh = null;
        target.tvBrandType = null;
        target.tvUseNature = null;
        target.tvTime = null;
        target.tvCarName = null;
        target.tvTransferAccount = null;
        target.etMoney = null;
        target.tvCity = null;
        target.btn1 = null;
        target.btn2 = null;
        target.tvTransferTime = null;
        target.tvTakeTime = null;
        target.llYzy = null;
        target.llYjs = null;
    }
}
