/*
 * ButterKnife binder for the subscription page. It assigns tvMoney, tvService and tvHint from
 * their required view ids and attaches a click handler to tv_service that calls onViewClicked.
 * unbind only sets the three fields back to null.
 */
package com.bribeno.cartrading.ui.activity.js.renew;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bribeno.cartrading.R;

public class SubServiceActivity$$ViewBinder<T extends SubServiceActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.tvMoney = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'"), R.id.tv_money, "field 'tvMoney'");
        View view;
        view = (View) finder.findRequiredView(source, R.id.tv_service, "field 'tvService' and method 'onViewClicked'");
        target.tvService = (TextView) finder.castView(view, R.id.tv_service, "field 'tvService'");
        // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double
        // tap opens the payment chooser once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.tvHint = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_hint, "field 'tvHint'"), R.id.tv_hint, "field 'tvHint'");
    }

    @Override
    public void unbind(T target) {
        target.tvMoney = null;
        target.tvService = null;
        target.tvHint = null;
    }
}
