/*
 * Wires NjCarInfoEnterActivity's views to its fields when bound and releases them when unbound, on
 * top of the parent screen's binder. bind first lets the parent binder fill the inherited fields.
 * It then looks up each view of this screen by id, casts it to the field's type and stores it on
 * the target. Ten of these views also get a click listener that forwards to the target's single
 * onViewClicked handler, which tells them apart by view id. unbind runs the parent's release and
 * then clears every field this binder set.
 */
package com.bribeno.cartrading.ui.activity.nj;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.rallera.cplibrary.widget.imageview.RoundImageView;

import com.bribeno.cartrading.R;

/**
 * Generic in T so that any subclass of the activity can use this binder; the type bound ensures
 * that every field assigned below exists on the target.
 */
public class NjCarInfoEnterActivity$$ViewBinder<T extends NjCarInfoEnterActivity> extends NjBasePreliminaryEnterActivity$$ViewBinder<T> {
    /**
     * super.bind must run first so the inherited fields are set. After that each lookup stands
     * alone, but findRequiredView throws when an id is missing from the layout, so one missing
     * view stops binding and leaves the later fields unset.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);
        // Reused for every clickable lookup; each listener is attached to the view found just
        // before it.
        View view;
        view = finder.findRequiredView(source, R.id.tv_ownerNature, "field 'tvOwnerNature' and method 'onViewClicked'");
        target.tvOwnerNature = finder.<TextView>castView(view, R.id.tv_ownerNature, "field 'tvOwnerNature'");
        // This click, and each click wired the same way below, calls the same target.onViewClicked
        // with the clicked view, so the activity must switch on getId. ButterKnife's
        // DebouncingOnClickListener drops further clicks until the main thread has handled the
        // current one, so a fast double tap fires once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_carKind, "field 'tvCarKind' and method 'onViewClicked'");
        target.tvCarKind = finder.<TextView>castView(view, R.id.tv_carKind, "field 'tvCarKind'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_tradeMarket, "field 'tvTradeMarket' and method 'onViewClicked'");
        target.tvTradeMarket = finder.<TextView>castView(view, R.id.tv_tradeMarket, "field 'tvTradeMarket'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Views with no click handler are found and cast in a single expression; the description
        // string names only the field, because that is all a missing-view error has to report.
        target.etPrice = finder.<EditText>castView(finder.<View>findRequiredView(source, R.id.et_price, "field 'etPrice'"), R.id.et_price, "field 'etPrice'");
        view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
        target.btnSubmit = finder.<Button>castView(view, R.id.btn_submit, "field 'btnSubmit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvXszTitle = finder.<TextView>castView(finder.<View>findRequiredView(source, R.id.tv_xsz_title, "field 'tvXszTitle'"), R.id.tv_xsz_title, "field 'tvXszTitle'");
        view = finder.findRequiredView(source, R.id.iv_xsz, "field 'ivXsz' and method 'onViewClicked'");
        target.ivXsz = finder.<RoundImageView>castView(view, R.id.iv_xsz, "field 'ivXsz'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_xsz_edit, "field 'ivXszEdit' and method 'onViewClicked'");
        target.ivXszEdit = finder.<ImageView>castView(view, R.id.iv_xsz_edit, "field 'ivXszEdit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvTitleCarImg = finder.<TextView>castView(finder.<View>findRequiredView(source, R.id.tv_title_car_img, "field 'tvTitleCarImg'"), R.id.tv_title_car_img, "field 'tvTitleCarImg'");
        target.rvImg = finder.<RecyclerView>castView(finder.<View>findRequiredView(source, R.id.rv_img, "field 'rvImg'"), R.id.rv_img, "field 'rvImg'");
        target.rvReplace = finder.<RecyclerView>castView(finder.<View>findRequiredView(source, R.id.rv_replace, "field 'rvReplace'"), R.id.rv_replace, "field 'rvReplace'");
        target.etXszCarName = finder.<EditText>castView(finder.<View>findRequiredView(source, R.id.et_xsz_carName, "field 'etXszCarName'"), R.id.et_xsz_carName, "field 'etXszCarName'");
        target.etXszCarNo = finder.<EditText>castView(finder.<View>findRequiredView(source, R.id.et_xsz_carNo, "field 'etXszCarNo'"), R.id.et_xsz_carNo, "field 'etXszCarNo'");
        target.etXszCarType = finder.<EditText>castView(finder.<View>findRequiredView(source, R.id.et_xsz_carType, "field 'etXszCarType'"), R.id.et_xsz_carType, "field 'etXszCarType'");
        target.etXszAddress = finder.<EditText>castView(finder.<View>findRequiredView(source, R.id.et_xsz_address, "field 'etXszAddress'"), R.id.et_xsz_address, "field 'etXszAddress'");
        target.etXszSyxz = finder.<EditText>castView(finder.<View>findRequiredView(source, R.id.et_xsz_syxz, "field 'etXszSyxz'"), R.id.et_xsz_syxz, "field 'etXszSyxz'");
        target.etXszPpxh = finder.<EditText>castView(finder.<View>findRequiredView(source, R.id.et_xsz_ppxh, "field 'etXszPpxh'"), R.id.et_xsz_ppxh, "field 'etXszPpxh'");
        target.etXszSbdh = finder.<EditText>castView(finder.<View>findRequiredView(source, R.id.et_xsz_sbdh, "field 'etXszSbdh'"), R.id.et_xsz_sbdh, "field 'etXszSbdh'");
        target.etXszFdjxh = finder.<EditText>castView(finder.<View>findRequiredView(source, R.id.et_xsz_fdjxh, "field 'etXszFdjxh'"), R.id.et_xsz_fdjxh, "field 'etXszFdjxh'");
        target.etXszCcdjrq = finder.<EditText>castView(finder.<View>findRequiredView(source, R.id.et_xsz_ccdjrq, "field 'etXszCcdjrq'"), R.id.et_xsz_ccdjrq, "field 'etXszCcdjrq'");
        // llXszInfo is package-private in the activity, and this binder can assign it only because
        // it lives in the same package.
        target.llXszInfo = finder.<LinearLayout>castView(finder.<View>findRequiredView(source, R.id.ll_xsz_info, "field 'llXszInfo'"), R.id.ll_xsz_info, "field 'llXszInfo'");
        view = finder.findRequiredView(source, R.id.tv_pledge, "field 'tvPledge' and method 'onViewClicked'");
        target.tvPledge = finder.<TextView>castView(view, R.id.tv_pledge, "field 'tvPledge'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // etHtbh is bound without a listener; its text comes from typing or from the iv_scan
        // result that the activity writes into it.
        target.etHtbh = finder.<EditText>castView(finder.<View>findRequiredView(source, R.id.et_htbh, "field 'etHtbh'"), R.id.et_htbh, "field 'etHtbh'");
        view = finder.findRequiredView(source, R.id.iv_scan, "field 'ivScan' and method 'onViewClicked'");
        target.ivScan = finder.<ImageView>castView(view, R.id.iv_scan, "field 'ivScan'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_xsz_f, "field 'ivXszF' and method 'onViewClicked'");
        target.ivXszF = finder.<RoundImageView>castView(view, R.id.iv_xsz_f, "field 'ivXszF'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_xsz_f_edit, "field 'ivXszFEdit' and method 'onViewClicked'");
        target.ivXszFEdit = finder.<ImageView>castView(view, R.id.iv_xsz_f_edit, "field 'ivXszFEdit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    /**
     * Clears the same 26 fields that bind assigned, after the parent has cleared its own, so the
     * target keeps no view references once unbound. The click listeners set in bind are not
     * removed here.
     */
    @Override
    public void unbind(T target) {
        super.unbind(target);
        target.tvOwnerNature = null;
        target.tvCarKind = null;
        target.tvTradeMarket = null;
        target.etPrice = null;
        target.btnSubmit = null;
        target.tvXszTitle = null;
        target.ivXsz = null;
        target.ivXszEdit = null;
        target.tvTitleCarImg = null;
        target.rvImg = null;
        target.rvReplace = null;
        target.etXszCarName = null;
        target.etXszCarNo = null;
        target.etXszCarType = null;
        target.etXszAddress = null;
        target.etXszSyxz = null;
        target.etXszPpxh = null;
        target.etXszSbdh = null;
        target.etXszFdjxh = null;
        target.etXszCcdjrq = null;
        target.llXszInfo = null;
        target.tvPledge = null;
        target.etHtbh = null;
        target.ivScan = null;
        target.ivXszF = null;
        target.ivXszFEdit = null;
    }
}
