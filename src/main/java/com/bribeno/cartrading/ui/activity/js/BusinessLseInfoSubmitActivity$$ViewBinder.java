/*
 * Wires the business-licence submit screen's views into its activity fields and sends their clicks
 * to its handler. bind first lets the parent binder attach the shared fields. It then looks up
 * each required view by id, casts it and stores it on the target. The two submit buttons and the
 * two photo tiles get debouncing listeners that all call target.onViewClicked. unbind also calls
 * the parent first and then clears the same fields this binder set.
 */
package com.bribeno.cartrading.ui.activity.js;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.rallera.cplibrary.widget.imageview.RoundImageView;

import com.bribeno.cartrading.R;

public class BusinessLseInfoSubmitActivity$$ViewBinder<T extends BusinessLseInfoSubmitActivity> extends BasePreliminarySubmitActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Parent bindings run first, so fields declared in the base activity are set before this
    // screen's own ones.
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with the quoted description if the id is absent from the layout, and
    // castView fails if the view is not of the field's type.
    target.llTop = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_top, "field 'llTop'"), R.id.ll_top, "field 'llTop'");
    target.llTopPhone = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_top_phone, "field 'llTopPhone'"), R.id.ll_top_phone, "field 'llTopPhone'");
    target.tvTitleCarInfo = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_title_car_info, "field 'tvTitleCarInfo'"), R.id.tv_title_car_info, "field 'tvTitleCarInfo'");
    target.tvCarLeadingIn = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_car_leading_in, "field 'tvCarLeadingIn'"), R.id.tv_car_leading_in, "field 'tvCarLeadingIn'");
    target.ivCar1 = (RoundImageView) finder.castView(finder.findRequiredView(source, R.id.iv_car1, "field 'ivCar1'"), R.id.iv_car1, "field 'ivCar1'");
    target.ivCar1Flag = (ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_car1_flag, "field 'ivCar1Flag'"), R.id.iv_car1_flag, "field 'ivCar1Flag'");
    target.ivCar2 = (RoundImageView) finder.castView(finder.findRequiredView(source, R.id.iv_car2, "field 'ivCar2'"), R.id.iv_car2, "field 'ivCar2'");
    target.ivCar2Flag = (ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_car2_flag, "field 'ivCar2Flag'"), R.id.iv_car2_flag, "field 'ivCar2Flag'");
    target.rvCar = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.rv_car, "field 'rvCar'"), R.id.rv_car, "field 'rvCar'");
    // llPJzz is held as a plain View, so no cast step is needed.
    target.llPJzz = (View) finder.findRequiredView(source, R.id.ll_p_jzz, "field 'llPJzz'");
    // One lookup feeds both the field and the click listener, which is why the result is kept in
    // the shared local view.
    view = (View) finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = (Button) finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
    ((View) view).setOnClickListener(
        new DebouncingOnClickListener() {
          // DebouncingOnClickListener drops rapid repeat taps, so a quick double tap on submit
          // reaches onViewClicked only once.
          @Override
          public void doClick(View p0) {
            target.onViewClicked(p0);
          }
        });
    view = (View) finder.findRequiredView(source, R.id.btn_submit_remote, "field 'btnSubmitRemote' and method 'onViewClicked'");
    target.btnSubmitRemote = (Button) finder.castView(view, R.id.btn_submit_remote, "field 'btnSubmitRemote'");
    ((View) view).setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onViewClicked(p0);
          }
        });
    // rl_car1 and rl_car2 are bound only for clicks and have no field on the target, so unbind has
    // nothing to clear for them.
    view = (View) finder.findRequiredView(source, R.id.rl_car1, "method 'onViewClicked'");
    ((View) view).setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onViewClicked(p0);
          }
        });
    view = (View) finder.findRequiredView(source, R.id.rl_car2, "method 'onViewClicked'");
    ((View) view).setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onViewClicked(p0);
          }
        });
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    // Setting each field to null drops the activity's references to the views once unbinding
    // happens.
    target.llTop = null;
    target.llTopPhone = null;
    target.tvTitleCarInfo = null;
    target.tvCarLeadingIn = null;
    target.ivCar1 = null;
    target.ivCar1Flag = null;
    target.ivCar2 = null;
    target.ivCar2Flag = null;
    target.rvCar = null;
    target.llPJzz = null;
    target.btnSubmit = null;
    target.btnSubmitRemote = null;
  }
}
