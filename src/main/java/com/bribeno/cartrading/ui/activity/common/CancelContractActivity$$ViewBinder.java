/*
 * Wires CancelContractActivity's layout views into its fields and sends clicks on both ID card
 * images, their edit icons and the submit button to the activity's onViewClicked. bind runs the
 * parent binder first, then looks up each view by resource ID; findRequiredView throws when the
 * view is absent from the layout, and castView throws when it has the wrong type. unbind clears
 * the parent's fields and then the six fields set here, so the activity keeps no view references
 * afterwards.
 */
package com.bribeno.cartrading.ui.activity.common;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.rallera.cplibrary.widget.imageview.RoundImageView;

import com.bribeno.cartrading.R;
import com.bribeno.cartrading.ui.activity.js.BasePreliminarySubmitActivity$$ViewBinder;

public class CancelContractActivity$$ViewBinder<T extends CancelContractActivity> extends BasePreliminarySubmitActivity$$ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Parent binding comes first so the fields the base activity declares are set before this
        // class's own lookups run.
        super.bind(finder, target, source);
        // One local holds each clickable view so the same instance is both stored in its field and
        // given the click listener.
        View view;
        target.tvIdCardTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_idCard_title, "field 'tvIdCardTitle'"), R.id.tv_idCard_title, "field 'tvIdCardTitle'");
        view = (View) finder.findRequiredView(source, R.id.iv_idCard_Z, "field 'ivIdCardZ' and method 'onViewClicked'");
        target.ivIdCardZ = (RoundImageView) finder.castView(view, R.id.iv_idCard_Z, "field 'ivIdCardZ'");
        // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap on an image or
        // the submit button reaches onViewClicked once rather than opening two dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The edit icon shares onViewClicked with the front image; the activity switches on the
        // view ID, so both open the same photo flow.
        view = (View) finder.findRequiredView(source, R.id.iv_idCard_Z_edit, "field 'ivIdCardZEdit' and method 'onViewClicked'");
        target.ivIdCardZEdit = (ImageView) finder.castView(view, R.id.iv_idCard_Z_edit, "field 'ivIdCardZEdit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.iv_idCard_F, "field 'ivIdCardF' and method 'onViewClicked'");
        target.ivIdCardF = (RoundImageView) finder.castView(view, R.id.iv_idCard_F, "field 'ivIdCardF'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.iv_idCard_F_edit, "field 'ivIdCardFEdit' and method 'onViewClicked'");
        target.ivIdCardFEdit = (ImageView) finder.castView(view, R.id.iv_idCard_F_edit, "field 'ivIdCardFEdit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The submit button uses the same handler; onViewClicked tells it apart by R.id.btn_submit
        // and validates before confirming.
        view = (View) finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
        target.btnSubmit = (Button) finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Parent fields are cleared first, then each view bound here is nulled so no destroyed
        // layout stays reachable through the activity.
        super.unbind(target);
        target.tvIdCardTitle = null;
        target.ivIdCardZ = null;
        target.ivIdCardZEdit = null;
        target.ivIdCardF = null;
        target.ivIdCardFEdit = null;
        target.btnSubmit = null;
    }

}
