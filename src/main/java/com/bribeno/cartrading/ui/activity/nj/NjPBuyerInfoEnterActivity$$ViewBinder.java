/*
 * Fills the view fields of a NjPBuyerInfoEnterActivity from its layout, wires click handling for
 * some of them, and clears the fields again. bind first runs the parent binder. It then looks up
 * each id in source with findRequiredView, casts the view to the field's declared type with
 * castView, and stores it on target. For the fourteen clickable ids it also installs a
 * DebouncingOnClickListener that forwards to target.onViewClicked. unbind lets the parent unbind
 * first, then sets back to null every field that bind assigned. The binder keeps no state of its
 * own; everything lives on target.
 */
package com.bribeno.cartrading.ui.activity.nj;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.rallera.cplibrary.widget.imageview.RoundImageView;

import com.bribeno.cartrading.R;

/**
 * T is NjPBuyerInfoEnterActivity or a subclass of it, so target exposes every field assigned
 * below. Extending the parent binder lets one bind call cover both classes' fields.
 */
public class NjPBuyerInfoEnterActivity$$ViewBinder<T extends NjPBuyerInfoEnterActivity> extends NjBasePreliminaryEnterActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The parent binder runs before any assignment here, so its fields are in place first.
        super.bind(finder, target, source);
        // findRequiredView throws when the id is not found in source. castView throws when the
        // view is not an EditText. A layout missing et_content_phone_user therefore fails at bind
        // time rather than with a later NullPointerException. The quoted text is used only in
        // those error messages.
        target.etContentPhoneUser = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_content_phone_user, "field 'etContentPhoneUser'"), R.id.et_content_phone_user, "field 'etContentPhoneUser'");
        target.tvIdCardTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_idCard_title, "field 'tvIdCardTitle'"), R.id.tv_idCard_title, "field 'tvIdCardTitle'");
        // A clickable view is held in a local so that the same View instance can be cast into the
        // field and also given a listener. Its description names the click method as well as the
        // field, so a missing view reports both uses.
        View view = (View) finder.findRequiredView(source, R.id.iv_idCard_Z, "field 'ivIdCardZ' and method 'onViewClicked'");
        // castView checks that the view really is a RoundImageView before it is stored.
        target.ivIdCardZ = (RoundImageView) finder.castView(view, R.id.iv_idCard_Z, "field 'ivIdCardZ'");
        // ButterKnife's DebouncingOnClickListener disables itself on a click and re-enables
        // through a runnable posted to the view. The flag is shared by every such listener, so a
        // second tap on any debounced view before that runnable runs is dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Every listener here passes the clicked view through unchanged. onViewClicked
                // tells the views apart by view.getId(), so all branching lives in the activity,
                // not in the binder.
                target.onViewClicked(clickedView);
            }
        });
        // The edit icon next to the first photo is bound and routed like the photo itself, but
        // onViewClicked gives it its own case, which always re-picks.
        View view2 = (View) finder.findRequiredView(source, R.id.iv_idCard_Z_edit, "field 'ivIdCardZEdit' and method 'onViewClicked'");
        target.ivIdCardZEdit = (ImageView) finder.castView(view2, R.id.iv_idCard_Z_edit, "field 'ivIdCardZEdit'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        View view3 = (View) finder.findRequiredView(source, R.id.iv_idCard_F, "field 'ivIdCardF' and method 'onViewClicked'");
        target.ivIdCardF = (RoundImageView) finder.castView(view3, R.id.iv_idCard_F, "field 'ivIdCardF'");
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The edit icon for the second photo, with the same pattern as the first.
        View view4 = (View) finder.findRequiredView(source, R.id.iv_idCard_F_edit, "field 'ivIdCardFEdit' and method 'onViewClicked'");
        target.ivIdCardFEdit = (ImageView) finder.castView(view4, R.id.iv_idCard_F_edit, "field 'ivIdCardFEdit'");
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The identity text fields and their containers from here to ll_idCard_info get no click
        // listener. The activity reads and writes them only through the fields.
        target.etIdCardName = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_idCard_name, "field 'etIdCardName'"), R.id.et_idCard_name, "field 'etIdCardName'");
        target.etIdCardNation = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_idCard_nation, "field 'etIdCardNation'"), R.id.et_idCard_nation, "field 'etIdCardNation'");
        target.llIdCardNation = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_idCard_nation, "field 'llIdCardNation'"), R.id.ll_idCard_nation, "field 'llIdCardNation'");
        target.etIdCardNumber = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_idCard_number, "field 'etIdCardNumber'"), R.id.et_idCard_number, "field 'etIdCardNumber'");
        target.etIdCardAddress = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_idCard_address, "field 'etIdCardAddress'"), R.id.et_idCard_address, "field 'etIdCardAddress'");
        target.llIdCardInfo = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_idCard_info, "field 'llIdCardInfo'"), R.id.ll_idCard_info, "field 'llIdCardInfo'");
        // btn_submit and btn_submit_remote both end in onViewClicked, which turns them into
        // confirmSubmit("0") and confirmSubmit("1").
        View view5 = (View) finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
        target.btnSubmit = (Button) finder.castView(view5, R.id.btn_submit, "field 'btnSubmit'");
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        View view6 = (View) finder.findRequiredView(source, R.id.btn_submit_remote, "field 'btnSubmitRemote' and method 'onViewClicked'");
        target.btnSubmitRemote = (Button) finder.castView(view6, R.id.btn_submit_remote, "field 'btnSubmitRemote'");
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // rg is bound without a listener here; the activity's initView sets its checked-change
        // listener.
        target.rg = (RadioGroup) finder.castView((View) finder.findRequiredView(source, R.id.rg, "field 'rg'"), R.id.rg, "field 'rg'");
        target.etCarNo = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_carNo, "field 'etCarNo'"), R.id.et_carNo, "field 'etCarNo'");
        View view7 = (View) finder.findRequiredView(source, R.id.tv_useNature, "field 'tvUseNature' and method 'onViewClicked'");
        target.tvUseNature = (TextView) finder.castView(view7, R.id.tv_useNature, "field 'tvUseNature'");
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // rb1 and rb2 are bound apart from rg so that onOrderLoaded can set each checked state
        // directly.
        target.rb1 = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rb1, "field 'rb1'"), R.id.rb1, "field 'rb1'");
        target.rb2 = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rb2, "field 'rb2'"), R.id.rb2, "field 'rb2'");
        target.llUsedCar = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_used_car, "field 'llUsedCar'"), R.id.ll_used_car, "field 'llUsedCar'");
        target.llIdCardRoot = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_idCard_root, "field 'llIdCardRoot'"), R.id.ll_idCard_root, "field 'llIdCardRoot'");
        // The id-type text is clickable, and onViewClicked loads the type options from it.
        View view8 = (View) finder.findRequiredView(source, R.id.tv_content_idType, "field 'tvContentIdType' and method 'onViewClicked'");
        target.tvContentIdType = (TextView) finder.castView(view8, R.id.tv_content_idType, "field 'tvContentIdType'");
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvTitlePhoneUser = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title_phone_user, "field 'tvTitlePhoneUser'"), R.id.tv_title_phone_user, "field 'tvTitlePhoneUser'");
        target.tvTitleIdType = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title_idType, "field 'tvTitleIdType'"), R.id.tv_title_idType, "field 'tvTitleIdType'");
        // btnNext has a listener like btn_submit. The activity also reads its visibility in submit
        // to choose the next screen.
        View view9 = (View) finder.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
        target.btnNext = (Button) finder.castView(view9, R.id.btn_next, "field 'btnNext'");
        view9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // A plain container, bound only so the activity can hold it.
        target.llPreliminaryBottom = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_preliminary_bottom, "field 'llPreliminaryBottom'"), R.id.ll_preliminary_bottom, "field 'llPreliminaryBottom'");
        // tv_me routes to onViewClicked, which calls importDealerCertificate.
        View view10 = (View) finder.findRequiredView(source, R.id.tv_me, "field 'tvMe' and method 'onViewClicked'");
        target.tvMe = (TextView) finder.castView(view10, R.id.tv_me, "field 'tvMe'");
        view10.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        View view11 = (View) finder.findRequiredView(source, R.id.tv_zjType, "field 'tvZjType' and method 'onViewClicked'");
        target.tvZjType = (TextView) finder.castView(view11, R.id.tv_zjType, "field 'tvZjType'");
        view11.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.etPrice = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_price, "field 'etPrice'"), R.id.et_price, "field 'etPrice'");
        target.tvTitlePostAddress = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title_post_address, "field 'tvTitlePostAddress'"), R.id.tv_title_post_address, "field 'tvTitlePostAddress'");
        target.etPostAddress = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_post_address, "field 'etPostAddress'"), R.id.et_post_address, "field 'etPostAddress'");
        target.llPostAddress = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_post_address, "field 'llPostAddress'"), R.id.ll_post_address, "field 'llPostAddress'");
        target.tvTitlePJzz = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title_p_jzz, "field 'tvTitlePJzz'"), R.id.tv_title_p_jzz, "field 'tvTitlePJzz'");
        // The three juzhuzheng views each have a listener and their own case in onViewClicked. The
        // image previews or picks, the flag always re-picks, and the delete icon clears.
        View view12 = (View) finder.findRequiredView(source, R.id.iv_juzhuzheng, "field 'ivJuzhuzheng' and method 'onViewClicked'");
        target.ivJuzhuzheng = (RoundImageView) finder.castView(view12, R.id.iv_juzhuzheng, "field 'ivJuzhuzheng'");
        view12.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        View view13 = (View) finder.findRequiredView(source, R.id.iv_juzhuzheng_flag, "field 'ivJuzhuzhengFlag' and method 'onViewClicked'");
        target.ivJuzhuzhengFlag = (ImageView) finder.castView(view13, R.id.iv_juzhuzheng_flag, "field 'ivJuzhuzhengFlag'");
        view13.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        View view14 = (View) finder.findRequiredView(source, R.id.iv_juzhuzheng_delete, "field 'ivJuzhuzhengDelete' and method 'onViewClicked'");
        target.ivJuzhuzhengDelete = (ImageView) finder.castView(view14, R.id.iv_juzhuzheng_delete, "field 'ivJuzhuzhengDelete'");
        view14.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The last four fields are plain containers and one text field, with no listeners.
        target.rlJuzhuzheng = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_juzhuzheng, "field 'rlJuzhuzheng'"), R.id.rl_juzhuzheng, "field 'rlJuzhuzheng'");
        target.etContentPJzzAddr = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_content_p_jzz_addr, "field 'etContentPJzzAddr'"), R.id.et_content_p_jzz_addr, "field 'etContentPJzzAddr'");
        target.llPJzzAddr = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_p_jzz_addr, "field 'llPJzzAddr'"), R.id.ll_p_jzz_addr, "field 'llPJzzAddr'");
        target.llPJzz = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_p_jzz, "field 'llPJzz'"), R.id.ll_p_jzz, "field 'llPJzz'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        // These follow bind's order. A field added to bind needs a matching null here, or target
        // keeps the view after unbind.
        target.etContentPhoneUser = null;
        target.tvIdCardTitle = null;
        target.ivIdCardZ = null;
        target.ivIdCardZEdit = null;
        target.ivIdCardF = null;
        target.ivIdCardFEdit = null;
        target.etIdCardName = null;
        target.etIdCardNation = null;
        target.llIdCardNation = null;
        target.etIdCardNumber = null;
        target.etIdCardAddress = null;
        target.llIdCardInfo = null;
        target.btnSubmit = null;
        target.btnSubmitRemote = null;
        target.rg = null;
        target.etCarNo = null;
        target.tvUseNature = null;
        target.rb1 = null;
        target.rb2 = null;
        target.llUsedCar = null;
        target.llIdCardRoot = null;
        target.tvContentIdType = null;
        target.tvTitlePhoneUser = null;
        target.tvTitleIdType = null;
        target.btnNext = null;
        target.llPreliminaryBottom = null;
        target.tvMe = null;
        target.tvZjType = null;
        target.etPrice = null;
        target.tvTitlePostAddress = null;
        target.etPostAddress = null;
        target.llPostAddress = null;
        target.tvTitlePJzz = null;
        target.ivJuzhuzheng = null;
        target.ivJuzhuzhengFlag = null;
        target.ivJuzhuzhengDelete = null;
        target.rlJuzhuzheng = null;
        target.etContentPJzzAddr = null;
        target.llPJzzAddr = null;
        target.llPJzz = null;
    }
}
