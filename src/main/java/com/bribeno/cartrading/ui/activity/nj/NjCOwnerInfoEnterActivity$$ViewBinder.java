/*
 * Connects the views of the NjCOwnerInfoEnterActivity layout to the activity's fields, and sends
 * clicks on fourteen of them to the activity's single onViewClicked handler. bind runs the parent
 * binder first. It then finds each view by resource id, casts it to the field's type and stores it
 * on the target, adding a debouncing click listener where the activity declares one. unbind works
 * the other way after the parent's unbind, setting each of the 42 fields back to null. bind has to
 * run before the activity touches any of these fields, and none of them may be used after unbind.
 */
package com.bribeno.cartrading.ui.activity.nj;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bribeno.cartrading.R;

/**
 * T is bounded by the activity, so subclasses that keep these fields can use this binder too.
 * Extending the parent binder lets super bind the inherited fields.
 */
public class NjCOwnerInfoEnterActivity$$ViewBinder<T extends NjCOwnerInfoEnterActivity> extends NjBasePreliminaryEnterActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Calling super first binds the views declared by the parent activity. Without this call
        // those inherited fields would stay null.
        super.bind(finder, target, source);
        // One local is reused for every lookup. It only has to hold the found view long enough to
        // cast it and, for clickable views, to attach the listener.
        View view;
        // findRequiredView throws with the given description when the id is absent from the
        // inflated layout. A layout that drops any of these ids therefore fails at bind time, not
        // later with a null field.
        view = finder.findRequiredView(source, R.id.et_content_phone, "field 'etContentPhone'");
        // castView checks the view against the field's declared type and reports a mismatch using
        // the same description.
        target.etContentPhone = finder.castView(view, R.id.et_content_phone, "field 'etContentPhone'");
        view = finder.findRequiredView(source, R.id.tv_title_phone_user, "field 'tvTitlePhoneUser'");
        target.tvTitlePhoneUser = finder.castView(view, R.id.tv_title_phone_user, "field 'tvTitlePhoneUser'");
        view = finder.findRequiredView(source, R.id.et_content_phone_user, "field 'etContentPhoneUser'");
        target.etContentPhoneUser = finder.castView(view, R.id.et_content_phone_user, "field 'etContentPhoneUser'");
        view = finder.findRequiredView(source, R.id.tv_idCard_title, "field 'tvIdCardTitle'");
        target.tvIdCardTitle = finder.castView(view, R.id.tv_idCard_title, "field 'tvIdCardTitle'");
        // When a field also has a click handler, the description names both, so a failed lookup
        // points at both uses of the id.
        view = finder.findRequiredView(source, R.id.iv_idCard_Z, "field 'ivIdCardZ' and method 'onViewClicked'");
        target.ivIdCardZ = finder.castView(view, R.id.iv_idCard_Z, "field 'ivIdCardZ'");
        // DebouncingOnClickListener drops further clicks that arrive in quick succession after one
        // is accepted, so a double tap is delivered to the activity once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener forwards to the same onViewClicked, which tells the sources apart
                // by the id of the clicked view passed as p0.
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
        // Fields without a click handler need only the lookup and the cast.
        view = finder.findRequiredView(source, R.id.et_idCard_name, "field 'etIdCardName'");
        target.etIdCardName = finder.castView(view, R.id.et_idCard_name, "field 'etIdCardName'");
        view = finder.findRequiredView(source, R.id.et_idCard_nation, "field 'etIdCardNation'");
        target.etIdCardNation = finder.castView(view, R.id.et_idCard_nation, "field 'etIdCardNation'");
        // Layout containers are bound like any other view so the activity can show or hide whole
        // sections through them.
        view = finder.findRequiredView(source, R.id.ll_idCard_nation, "field 'llIdCardNation'");
        target.llIdCardNation = finder.castView(view, R.id.ll_idCard_nation, "field 'llIdCardNation'");
        view = finder.findRequiredView(source, R.id.et_idCard_number, "field 'etIdCardNumber'");
        target.etIdCardNumber = finder.castView(view, R.id.et_idCard_number, "field 'etIdCardNumber'");
        view = finder.findRequiredView(source, R.id.et_idCard_address, "field 'etIdCardAddress'");
        target.etIdCardAddress = finder.castView(view, R.id.et_idCard_address, "field 'etIdCardAddress'");
        view = finder.findRequiredView(source, R.id.ll_idCard_info, "field 'llIdCardInfo'");
        target.llIdCardInfo = finder.castView(view, R.id.ll_idCard_info, "field 'llIdCardInfo'");
        view = finder.findRequiredView(source, R.id.tv_yyzz_title, "field 'tvYyzzTitle'");
        target.tvYyzzTitle = finder.castView(view, R.id.tv_yyzz_title, "field 'tvYyzzTitle'");
        view = finder.findRequiredView(source, R.id.iv_yyzz, "field 'ivYyzz' and method 'onViewClicked'");
        target.ivYyzz = finder.castView(view, R.id.iv_yyzz, "field 'ivYyzz'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_yyzz_edit, "field 'ivYyzzEdit' and method 'onViewClicked'");
        target.ivYyzzEdit = finder.castView(view, R.id.iv_yyzz_edit, "field 'ivYyzzEdit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.et_yyzz_number, "field 'etYyzzNumber'");
        target.etYyzzNumber = finder.castView(view, R.id.et_yyzz_number, "field 'etYyzzNumber'");
        view = finder.findRequiredView(source, R.id.et_yyzz_name, "field 'etYyzzName'");
        target.etYyzzName = finder.castView(view, R.id.et_yyzz_name, "field 'etYyzzName'");
        view = finder.findRequiredView(source, R.id.et_yyzz_address, "field 'etYyzzAddress'");
        target.etYyzzAddress = finder.castView(view, R.id.et_yyzz_address, "field 'etYyzzAddress'");
        view = finder.findRequiredView(source, R.id.ll_yyzz_info, "field 'llYyzzInfo'");
        target.llYyzzInfo = finder.castView(view, R.id.ll_yyzz_info, "field 'llYyzzInfo'");
        view = finder.findRequiredView(source, R.id.tv_poa_title, "field 'tvPoaTitle'");
        target.tvPoaTitle = finder.castView(view, R.id.tv_poa_title, "field 'tvPoaTitle'");
        view = finder.findRequiredView(source, R.id.iv_poa, "field 'ivPoa' and method 'onViewClicked'");
        target.ivPoa = finder.castView(view, R.id.iv_poa, "field 'ivPoa'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_poa_edit, "field 'ivPoaEdit' and method 'onViewClicked'");
        target.ivPoaEdit = finder.castView(view, R.id.iv_poa_edit, "field 'ivPoaEdit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Both submit buttons go through the same handler. The clicked view's id decides inside
        // the activity which kind of submit runs.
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
        view = finder.findRequiredView(source, R.id.et_yyzz_frName, "field 'etYyzzFrName'");
        target.etYyzzFrName = finder.castView(view, R.id.et_yyzz_frName, "field 'etYyzzFrName'");
        view = finder.findRequiredView(source, R.id.ll_yyzz_fr, "field 'llYyzzFr'");
        target.llYyzzFr = finder.castView(view, R.id.ll_yyzz_fr, "field 'llYyzzFr'");
        view = finder.findRequiredView(source, R.id.ll_idCard_root, "field 'llIdCardRoot'");
        target.llIdCardRoot = finder.castView(view, R.id.ll_idCard_root, "field 'llIdCardRoot'");
        // The two type labels are clickable text views, not buttons, and are bound the same way as
        // the image views above.
        view = finder.findRequiredView(source, R.id.tv_content_idType, "field 'tvContentIdType' and method 'onViewClicked'");
        target.tvContentIdType = finder.castView(view, R.id.tv_content_idType, "field 'tvContentIdType'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_content_unitType, "field 'tvContentUnitType' and method 'onViewClicked'");
        target.tvContentUnitType = finder.castView(view, R.id.tv_content_unitType, "field 'tvContentUnitType'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_unitCert_root, "field 'llUnitCertRoot'");
        target.llUnitCertRoot = finder.castView(view, R.id.ll_unitCert_root, "field 'llUnitCertRoot'");
        view = finder.findRequiredView(source, R.id.ll_poa_root, "field 'llPoaRoot'");
        target.llPoaRoot = finder.castView(view, R.id.ll_poa_root, "field 'llPoaRoot'");
        // btnNext is required even though the activity often hides it. A required lookup only
        // needs the id to exist in the layout, not the view to be visible.
        view = finder.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
        target.btnNext = finder.castView(view, R.id.btn_next, "field 'btnNext'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_preliminary_bottom, "field 'llPreliminaryBottom'");
        target.llPreliminaryBottom = finder.castView(view, R.id.ll_preliminary_bottom, "field 'llPreliminaryBottom'");
        view = finder.findRequiredView(source, R.id.tv_me, "field 'tvMe' and method 'onViewClicked'");
        target.tvMe = finder.castView(view, R.id.tv_me, "field 'tvMe'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_syxz_transfer, "field 'llSyxzTransfer'");
        target.llSyxzTransfer = finder.castView(view, R.id.ll_syxz_transfer, "field 'llSyxzTransfer'");
        // The radio buttons and their group are bound as plain fields. The check-change listener
        // on rg is attached by the activity itself, not here.
        view = finder.findRequiredView(source, R.id.rb1, "field 'rb1'");
        target.rb1 = finder.castView(view, R.id.rb1, "field 'rb1'");
        view = finder.findRequiredView(source, R.id.rb2, "field 'rb2'");
        target.rb2 = finder.castView(view, R.id.rb2, "field 'rb2'");
        // Lookup order does not matter. Each call searches the whole source for its own id, so rg
        // can be found after its children.
        view = finder.findRequiredView(source, R.id.rg, "field 'rg'");
        target.rg = finder.castView(view, R.id.rg, "field 'rg'");
        view = finder.findRequiredView(source, R.id.et_carNo, "field 'etCarNo'");
        target.etCarNo = finder.castView(view, R.id.et_carNo, "field 'etCarNo'");
        view = finder.findRequiredView(source, R.id.tv_useOldHint, "field 'tvUseOldHint'");
        target.tvUseOldHint = finder.castView(view, R.id.tv_useOldHint, "field 'tvUseOldHint'");
    }

    /**
     * unbind is the counterpart of bind and expects the same target. It removes no click
     * listeners; it only drops the activity's references to the views.
     */
    @Override
    public void unbind(T target) {
        // The parent's fields are released first, in the same order bind used.
        super.unbind(target);

        // Each field is set to null so the activity stops pointing at views of a layout that is
        // going away. Any later use of these fields in the activity throws a NullPointerException.
        target.etContentPhone = null;
        target.tvTitlePhoneUser = null;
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
        target.tvYyzzTitle = null;
        target.ivYyzz = null;
        target.ivYyzzEdit = null;
        target.etYyzzNumber = null;
        target.etYyzzName = null;
        target.etYyzzAddress = null;
        target.llYyzzInfo = null;
        target.tvPoaTitle = null;
        target.ivPoa = null;
        target.ivPoaEdit = null;
        target.btnSubmit = null;
        target.btnSubmitRemote = null;
        target.etYyzzFrName = null;
        target.llYyzzFr = null;
        target.llIdCardRoot = null;
        target.tvContentIdType = null;
        target.tvContentUnitType = null;
        target.llUnitCertRoot = null;
        target.llPoaRoot = null;
        target.btnNext = null;
        target.llPreliminaryBottom = null;
        target.tvMe = null;
        target.llSyxzTransfer = null;
        target.rb1 = null;
        target.rb2 = null;
        target.rg = null;
        target.etCarNo = null;
        // The last assignment matches the last lookup in bind. A field added to bind needs a
        // matching line here.
        target.tvUseOldHint = null;
    }
}
