/*
 * Binds the car-info submission screen's views into its target activity's fields. Taps on four of
 * them (the plate-type field, both hcczd images and the submit button) go to the activity's single
 * onViewClicked handler, which branches on view id. bind and unbind each call the parent binder
 * first, so inherited views are set or cleared before this class's twelve fields.
 */
package com.bribeno.cartrading.ui.activity.js.sz_into;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bribeno.cartrading.R;
import com.bribeno.cartrading.ui.activity.js.BasePreliminarySubmitActivity$$ViewBinder;

public class SzIntoCarInfoSubmitActivity$$ViewBinder<T extends SzIntoCarInfoSubmitActivity> extends BasePreliminarySubmitActivity$$ViewBinder<T> {
    /**
     * Each findRequiredView call throws if the id is absent from the inflated layout, so every
     * view listed here must exist in the screen's layout; the description string names the field
     * in that error.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        // Holds each clickable view between lookup and listener attachment, because it is needed
        // twice: once to cast into the field and once to register the click.
        View view;
        view = finder.findRequiredView(source, R.id.et_content_plate_type, "field 'etContentPlateType' and method 'onViewClicked'");
        target.etContentPlateType = finder.castView(view, R.id.et_content_plate_type, "field 'etContentPlateType'");
        // ButterKnife's debouncing listener ignores further taps until the current one has been
        // handled, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View v
            ) {
                target.onViewClicked(v);
            }
        });
        // Display-only views get no listener, so their lookup and cast are done inline.
        target.etSbdh = finder.castView(finder.findRequiredView(source, R.id.et_sbdh, "field 'etSbdh'"), R.id.et_sbdh, "field 'etSbdh'");
        target.etCarNo = finder.castView(finder.findRequiredView(source, R.id.et_carNo, "field 'etCarNo'"), R.id.et_carNo, "field 'etCarNo'");
        target.etRlzl = finder.castView(finder.findRequiredView(source, R.id.et_rlzl, "field 'etRlzl'"), R.id.et_rlzl, "field 'etRlzl'");
        target.etHbdbqk = finder.castView(finder.findRequiredView(source, R.id.et_hbdbqk, "field 'etHbdbqk'"), R.id.et_hbdbqk, "field 'etHbdbqk'");
        target.tvTitleCarImg = finder.castView(finder.findRequiredView(source, R.id.tv_title_car_img, "field 'tvTitleCarImg'"), R.id.tv_title_car_img, "field 'tvTitleCarImg'");
        target.rvImg = finder.castView(finder.findRequiredView(source, R.id.rv_img, "field 'rvImg'"), R.id.rv_img, "field 'rvImg'");
        target.tvHcczdTitleHint = finder.castView(finder.findRequiredView(source, R.id.tv_hcczd_title_hint, "field 'tvHcczdTitleHint'"), R.id.tv_hcczd_title_hint, "field 'tvHcczdTitleHint'");
        view = finder.findRequiredView(source, R.id.iv_hcczd, "field 'ivHcczd' and method 'onViewClicked'");
        target.ivHcczd = finder.castView(view, R.id.iv_hcczd, "field 'ivHcczd'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View v
            ) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_hcczd_flag, "field 'ivHcczdFlag' and method 'onViewClicked'");
        target.ivHcczdFlag = finder.castView(view, R.id.iv_hcczd_flag, "field 'ivHcczdFlag'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View v
            ) {
                target.onViewClicked(v);
            }
        });
        target.llHcczd = finder.castView(finder.findRequiredView(source, R.id.ll_hcczd, "field 'llHcczd'"), R.id.ll_hcczd, "field 'llHcczd'");
        view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
        target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View v
            ) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Nulls exactly the fields bind set, so the activity stops referencing its views; the click
     * listeners stay attached to the views themselves.
     */
    @Override public void unbind(T target) {
        super.unbind(target);

        target.etContentPlateType = null;
        target.etSbdh = null;
        target.etCarNo = null;
        target.etRlzl = null;
        target.etHbdbqk = null;
        target.tvTitleCarImg = null;
        target.rvImg = null;
        target.tvHcczdTitleHint = null;
        target.ivHcczd = null;
        target.ivHcczdFlag = null;
        target.llHcczd = null;
        target.btnSubmit = null;
    }
}
