/*
 * Extends the parent activity's view binding with this screen's image list and car image title.
 * bind runs the parent binding first, then looks up and casts rv_img and tv_title_car_img as
 * required views. unbind clears the parent's fields first, then these two.
 */
package com.bribeno.cartrading.ui.activity.nj;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bribeno.cartrading.R;

public class NjSaveDjzsActivity$$ViewBinder<T extends NjSaveDjzsActivity> extends NjBasePreliminaryEnterActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.rv_img, "field 'rvImg'");
    target.rvImg = finder.<RecyclerView>castView(view, R.id.rv_img, "field 'rvImg'");
    view = finder.findRequiredView(source, R.id.tv_title_car_img, "field 'tvTitleCarImg'");
    target.tvTitleCarImg = finder.<TextView>castView(view, R.id.tv_title_car_img, "field 'tvTitleCarImg'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.rvImg = null;
    target.tvTitleCarImg = null;
  }
}
