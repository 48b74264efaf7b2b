/*
 * Binds the apply-broker screen's layout views into the activity's fields and wires click
 * handling. bind() looks up each view by id, casts it to the field's type and assigns it; four of
 * those views also get a debounced click listener that forwards to the activity's single
 * onViewClicked handler. unbind() clears every field that bind() set. The fields must not be used
 * before bind() runs or after unbind() runs.
 */
package com.bribeno.cartrading.ui.activity.workbench.broker;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.rallera.cplibrary.widget.imageview.RoundImageView;

import com.bribeno.cartrading.R;

/**
 * The activity's layout must already be set when bind() is called, because every view is looked up
 * with findRequiredView, so a missing id fails during bind instead of leaving a null field.
 */
public class ApplyBrokerActivity$$ViewBinder<T extends ApplyBrokerActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Runs the lookups in a fixed order, and each view gets its field assigned before its listener
     * is attached.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted description string is used only to build the error message if the id is
        // absent, and castView uses it again if the view is not of the field's type.
        view = (View) finder.findRequiredView(source, R.id.rl_apply_title, "field 'rlApplyTitle'");
        target.rlApplyTitle = (RelativeLayout) finder.castView(view, R.id.rl_apply_title, "field 'rlApplyTitle'");
        view = (View) finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = (ImageView) finder.castView(view, R.id.iv_back, "field 'ivBack'");
        // The debouncing listener drops a tap that arrives while an earlier click is still being
        // handled, so rapid taps call onViewClicked once. All four listeners pass the clicked
        // view, and the activity tells them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onViewClicked'");
        target.tvCity = (TextView) finder.castView(view, R.id.tv_city, "field 'tvCity'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // Views without a click handler are found and cast in a single expression, so the local
        // view variable is not reassigned for them.
        target.etPhone = (EditText) finder.castView((View)finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'"), R.id.et_phone, "field 'etPhone'");
        target.etOwnerName = (EditText) finder.castView((View)finder.findRequiredView(source, R.id.et_owner_name, "field 'etOwnerName'"), R.id.et_owner_name, "field 'etOwnerName'");
        target.etCarName = (EditText) finder.castView((View)finder.findRequiredView(source, R.id.et_carName, "field 'etCarName'"), R.id.et_carName, "field 'etCarName'");
        target.etAddress = (EditText) finder.castView((View)finder.findRequiredView(source, R.id.et_address, "field 'etAddress'"), R.id.et_address, "field 'etAddress'");
        target.rbYyzz = (RadioButton) finder.castView((View)finder.findRequiredView(source, R.id.rb_yyzz, "field 'rbYyzz'"), R.id.rb_yyzz, "field 'rbYyzz'");
        target.rbDmmtz = (RadioButton) finder.castView((View)finder.findRequiredView(source, R.id.rb_dmmtz, "field 'rbDmmtz'"), R.id.rb_dmmtz, "field 'rbDmmtz'");
        target.rg = (RadioGroup) finder.castView((View)finder.findRequiredView(source, R.id.rg, "field 'rg'"), R.id.rg, "field 'rg'");
        view = (View) finder.findRequiredView(source, R.id.iv_yyzz, "field 'ivYyzz' and method 'onViewClicked'");
        target.ivYyzz = (RoundImageView) finder.castView(view, R.id.iv_yyzz, "field 'ivYyzz'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // This view is stored as a plain View without castView. The activity only changes and
        // reads its visibility.
        target.ivYyzzChange = (View) finder.findRequiredView(source, R.id.iv_yyzz_change, "field 'ivYyzzChange'");
        view = (View) finder.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
        target.btn = (Button) finder.castView(view, R.id.btn, "field 'btn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.ivCity = (ImageView) finder.castView((View)finder.findRequiredView(source, R.id.iv_city, "field 'ivCity'"), R.id.iv_city, "field 'ivCity'");
        target.tvYyzzTitle = (TextView) finder.castView((View)finder.findRequiredView(source, R.id.tv_yyzz_title, "field 'tvYyzzTitle'"), R.id.tv_yyzz_title, "field 'tvYyzzTitle'");
        target.tvOtherTitle = (TextView) finder.castView((View)finder.findRequiredView(source, R.id.tv_other_title, "field 'tvOtherTitle'"), R.id.tv_other_title, "field 'tvOtherTitle'");
        target.recyclerView = (RecyclerView) finder.castView((View)finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'");
        target.llOtherPic = (LinearLayout) finder.castView((View)finder.findRequiredView(source, R.id.ll_other_pic, "field 'llOtherPic'"), R.id.ll_other_pic, "field 'llOtherPic'");
    }

    /**
     * Nulls all eighteen fields that bind() assigned, so the target stops holding references to
     * the views. The click listeners set on the views are left in place.
     */
    @Override public void unbind(T target) {
        target.rlApplyTitle = null;
        target.ivBack = null;
        target.tvCity = null;
        target.etPhone = null;
        target.etOwnerName = null;
        target.etCarName = null;
        target.etAddress = null;
        target.rbYyzz = null;
        target.rbDmmtz = null;
        target.rg = null;
        target.ivYyzz = null;
        target.ivYyzzChange = null;
        target.btn = null;
        target.ivCity = null;
        target.tvYyzzTitle = null;
        target.tvOtherTitle = null;
        target.recyclerView = null;
        target.llOtherPic = null;
    }
}
