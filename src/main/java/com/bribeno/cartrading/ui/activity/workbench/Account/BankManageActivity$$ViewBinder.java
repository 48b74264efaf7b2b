/*
 * Connects BankManageActivity to its layout. The ll_add row is stored in llAdd and its clicks call
 * the no-argument onViewClicked, while recyclerView is only looked up and cast, with no listener.
 */
package com.bribeno.cartrading.ui.activity.workbench.Account;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bribeno.cartrading.R;

public class BankManageActivity$$ViewBinder<T extends BankManageActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_add, "field 'llAdd' and method 'onViewClicked'");
    target.llAdd = finder.castView(view, R.id.ll_add, "field 'llAdd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    // Lookup and cast share one expression because no listener is attached; a missing or wrongly
    // typed recyclerView view still throws here.
    target.recyclerView = finder.castView(finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.llAdd = null;
    target.recyclerView = null;
  }
}
