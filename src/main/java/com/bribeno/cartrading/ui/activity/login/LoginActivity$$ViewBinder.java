/*
 * Connects the login layout to LoginActivity by looking up five views by id and storing them in
 * the activity's fields. The register link, the get-code link and the main button also get click
 * listeners that forward to the activity's onViewClicked. bind must run before the activity
 * touches these fields. unbind clears them again, so they are only valid between the two calls.
 */
package com.bribeno.cartrading.ui.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.rallera.cplibrary.widget.edittext.ClearEditText;

import com.bribeno.cartrading.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for each clickable view, so the same instance is cast into the field
        // and then given its listener.
        View view;
        view = finder.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onViewClicked'");
        target.tvRegister = finder.castView(view, R.id.tv_register, "field 'tvRegister'");
        // The debouncing listener drops a second click that arrives right after the first, so a
        // quick double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The two input fields get no listener here; the activity reads their text itself.
        target.etPhone = finder.castView((View) finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'"), R.id.et_phone, "field 'etPhone'");
        target.etCode = finder.castView((View) finder.findRequiredView(source, R.id.et_code, "field 'etCode'"), R.id.et_code, "field 'etCode'");
        view = finder.findRequiredView(source, R.id.tv_getCode, "field 'tvGetCode' and method 'onViewClicked'");
        target.tvGetCode = finder.castView(view, R.id.tv_getCode, "field 'tvGetCode'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
        target.btn = finder.castView(view, R.id.btn, "field 'btn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Once unbind has run, any further access to these fields from the activity would throw a
        // NullPointerException.
        target.tvRegister = null;
        target.etPhone = null;
        target.etCode = null;
        target.tvGetCode = null;
        target.btn = null;
    }
}
