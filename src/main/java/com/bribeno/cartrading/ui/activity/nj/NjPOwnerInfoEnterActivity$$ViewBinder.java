/*
 * Connects each view field of the owner-info entry screen to its layout view and sends the clicks
 * of the image, button and text views to one handler. bind first lets the parent binder fill its
 * own fields. It then looks up each view by id, casts it to the field's type and, for clickable
 * views, attaches a listener that forwards to target.onViewClicked. unbind nulls the same fields
 * after the parent clears its own, so fields are usable only between the two calls.
 */
package com.bribeno.cartrading.ui.activity.nj;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.rallera.cplibrary.widget.imageview.RoundImageView;

import com.bribeno.cartrading.R;

public class NjPOwnerInfoEnterActivity$$ViewBinder<T extends NjPOwnerInfoEnterActivity> extends NjBasePreliminaryEnterActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The parent binds first, so the fields declared on NjBasePreliminaryEnterActivity are set
        // before this subclass adds its own.
        super.bind(finder, target, source);
        target.etContentPhoneUser = finder.castView(finder.<EditText>findRequiredView(source, R.id.et_content_phone_user, "field 'etContentPhoneUser'"), R.id.et_content_phone_user, "field 'etContentPhoneUser'");
        target.tvIdCardTitle = finder.castView(finder.<TextView>findRequiredView(source, R.id.tv_idCard_title, "field 'tvIdCardTitle'"), R.id.tv_idCard_title, "field 'tvIdCardTitle'");
        // One local is reused for every clickable view, so the same looked-up instance is both
        // stored in the field and given the click listener.
        View view;
        view = finder.findRequiredView(source, R.id.iv_idCard_Z, "field 'ivIdCardZ' and method 'onViewClicked'");
        target.ivIdCardZ = finder.castView(view, R.id.iv_idCard_Z, "field 'ivIdCardZ'");
        // DebouncingOnClickListener filters clicks that arrive in quick succession, which keeps a
        // double tap from starting two photo pickers or two submits.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every clickable view forwards to the same onViewClicked, which tells them apart
                // by view id.
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_idCard_Z_edit, "field 'ivIdCardZEdit' and method 'onViewClicked'");
        target.ivIdCardZEdit = finder.castView(view, R.id.iv_idCard_Z_edit, "field 'ivIdCardZEdit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_idCard_F, "field 'ivIdCardF' and method 'onViewClicked'");
        target.ivIdCardF = finder.castView(view, R.id.iv_idCard_F, "field 'ivIdCardF'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_idCard_F_edit, "field 'ivIdCardFEdit' and method 'onViewClicked'");
        target.ivIdCardFEdit = finder.castView(view, R.id.iv_idCard_F_edit, "field 'ivIdCardFEdit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etIdCardName = finder.castView(finder.<EditText>findRequiredView(source, R.id.et_idCard_name, "field 'etIdCardName'"), R.id.et_idCard_name, "field 'etIdCardName'");
        target.etIdCardNation = finder.castView(finder.<EditText>findRequiredView(source, R.id.et_idCard_nation, "field 'etIdCardNation'"), R.id.et_idCard_nation, "field 'etIdCardNation'");
        target.llIdCardNation = finder.castView(finder.<LinearLayout>findRequiredView(source, R.id.ll_idCard_nation, "field 'llIdCardNation'"), R.id.ll_idCard_nation, "field 'llIdCardNation'");
        target.etIdCardNumber = finder.castView(finder.<EditText>findRequiredView(source, R.id.et_idCard_number, "field 'etIdCardNumber'"), R.id.et_idCard_number, "field 'etIdCardNumber'");
        target.etIdCardAddress = finder.castView(finder.<EditText>findRequiredView(source, R.id.et_idCard_address, "field 'etIdCardAddress'"), R.id.et_idCard_address, "field 'etIdCardAddress'");
        target.llIdCardInfo = finder.castView(finder.<LinearLayout>findRequiredView(source, R.id.ll_idCard_info, "field 'llIdCardInfo'"), R.id.ll_idCard_info, "field 'llIdCardInfo'");
        // Both submit buttons are wired like the photo views. The local and remote paths are told
        // apart only inside onViewClicked.
        view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
        target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_submit_remote, "field 'btnSubmitRemote' and method 'onViewClicked'");
        target.btnSubmitRemote = finder.castView(view, R.id.btn_submit_remote, "field 'btnSubmitRemote'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llIdCardRoot = finder.castView(finder.<LinearLayout>findRequiredView(source, R.id.ll_idCard_root, "field 'llIdCardRoot'"), R.id.ll_idCard_root, "field 'llIdCardRoot'");
        view = finder.findRequiredView(source, R.id.tv_content_idType, "field 'tvContentIdType' and method 'onViewClicked'");
        target.tvContentIdType = finder.castView(view, R.id.tv_content_idType, "field 'tvContentIdType'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
        target.btnNext = finder.castView(view, R.id.btn_next, "field 'btnNext'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llPreliminaryBottom = finder.castView(finder.<LinearLayout>findRequiredView(source, R.id.ll_preliminary_bottom, "field 'llPreliminaryBottom'"), R.id.ll_preliminary_bottom, "field 'llPreliminaryBottom'");
        // The tv_me text view is clickable too and takes the same shared handler.
        view = finder.findRequiredView(source, R.id.tv_me, "field 'tvMe' and method 'onViewClicked'");
        target.tvMe = finder.castView(view, R.id.tv_me, "field 'tvMe'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llSyxzTransfer = finder.castView(finder.<LinearLayout>findRequiredView(source, R.id.ll_syxz_transfer, "field 'llSyxzTransfer'"), R.id.ll_syxz_transfer, "field 'llSyxzTransfer'");
        // The radio group and its two buttons are bound without a listener. The activity attaches
        // the checked-change listener itself in initView.
        target.rg = finder.castView(finder.<RadioGroup>findRequiredView(source, R.id.rg, "field 'rg'"), R.id.rg, "field 'rg'");
        target.etCarNo = finder.castView(finder.<EditText>findRequiredView(source, R.id.et_carNo, "field 'etCarNo'"), R.id.et_carNo, "field 'etCarNo'");
        target.rb1 = finder.castView(finder.<RadioButton>findRequiredView(source, R.id.rb1, "field 'rb1'"), R.id.rb1, "field 'rb1'");
        target.rb2 = finder.castView(finder.<RadioButton>findRequiredView(source, R.id.rb2, "field 'rb2'"), R.id.rb2, "field 'rb2'");
        target.tvUseOldHint = finder.castView(finder.<TextView>findRequiredView(source, R.id.tv_useOldHint, "field 'tvUseOldHint'"), R.id.tv_useOldHint, "field 'tvUseOldHint'");
        target.llPostAddress = finder.castView(finder.<LinearLayout>findRequiredView(source, R.id.ll_post_address, "field 'llPostAddress'"), R.id.ll_post_address, "field 'llPostAddress'");
        // llPJzz is the last field bound. A new @Bind field in the activity needs a matching
        // lookup here and a matching null in unbind.
        target.llPJzz = finder.castView(finder.<LinearLayout>findRequiredView(source, R.id.ll_p_jzz, "field 'llPJzz'"), R.id.ll_p_jzz, "field 'llPJzz'");
    }

    /**
     * unbind calls the parent first, then nulls every field bound above. The click listeners stay
     * attached to the views, which still reference target.
     */
    @Override
    public void unbind(T target) {
        super.unbind(target);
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
        target.llIdCardRoot = null;
        target.tvContentIdType = null;
        target.btnNext = null;
        target.llPreliminaryBottom = null;
        target.tvMe = null;
        target.llSyxzTransfer = null;
        target.rg = null;
        target.etCarNo = null;
        target.rb1 = null;
        target.rb2 = null;
        target.tvUseOldHint = null;
        target.llPostAddress = null;
        target.llPJzz = null;
    }
}
