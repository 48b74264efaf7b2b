/*
 * Binds six views of PolicySuggestActivity. The text, check box, scroll view and web view are only
 * assigned, while the confirm and mail buttons also get debounced listeners that both call
 * onViewClicked(View). unbind sets all six fields back to null.
 */
package com.bribeno.cartrading.ui.activity.common;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bribeno.cartrading.R;
import cn.rallera.cplibrary.widget.webview.BaseWebView;

public class PolicySuggestActivity$$ViewBinder<T extends PolicySuggestActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the layout lacks this id.
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.cb, "field 'cb'");
    target.cb = finder.castView(view, R.id.cb, "field 'cb'");
    view = finder.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
    target.btn = finder.castView(view, R.id.btn, "field 'btn'");
    // The debounced listener ignores repeat taps until the main thread has run again, so one tap
    // navigates once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Shares the confirm button's handler, which separates the two buttons by id.
    view = finder.findRequiredView(source, R.id.btn_mail, "field 'btnMail' and method 'onViewClicked'");
    target.btnMail = finder.castView(view, R.id.btn_mail, "field 'btnMail'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.webview, "field 'webview'");
    target.webview = finder.castView(view, R.id.webview, "field 'webview'");
  }

  @Override
  public void unbind(T target) {
    // Every field set in bind is cleared here.
    target.tvContent = null;
    target.cb = null;
    target.btn = null;
    target.btnMail = null;
    target.scrollView = null;
    target.webview = null;
  }
}
