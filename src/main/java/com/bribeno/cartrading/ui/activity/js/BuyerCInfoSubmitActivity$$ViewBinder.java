/*
 * Attaches the buyer information screen's views to a BuyerCInfoSubmitActivity and detaches them
 * again. bind first runs the parent binder. It then looks up each layout id in source through the
 * Finder, casts the view to the field's type and stores it on the target. Sixteen of these views
 * also get a DebouncingOnClickListener that forwards the click to target.onViewClicked, which
 * tells them apart by view id. unbind runs the parent's unbind and then sets every field assigned
 * here back to null, so the activity must not read these fields outside the bind and unbind
 * window.
 */
package com.bribeno.cartrading.ui.activity.js;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bribeno.cartrading.R;

/**
 * The type parameter lets this binder fill any subclass of the activity. The parent binder type
 * supplies the super calls that bind and unbind make first.
 */
public class BuyerCInfoSubmitActivity$$ViewBinder<T extends BuyerCInfoSubmitActivity> extends BasePreliminarySubmitActivity$$ViewBinder<T> {
    @Override
    public void bind( final ButterKnife.Finder finder, final T target, Object source) {
        // The parent binder runs before any lookup below. If it throws, none of this class's
        // fields are assigned.
        super.bind(finder, target, source);
        // findRequiredView throws when the id is not in source, and castView throws when the view
        // is not of the field's type. A layout that drops or retypes any of these ids therefore
        // fails here, with the quoted field name in the message, instead of leaving a null field.
        target.tvTitlePhone = finder.castView((View) finder.findRequiredView(source, R.id.tv_title_phone, "field 'tvTitlePhone'"), R.id.tv_title_phone, "field 'tvTitlePhone'");
        target.etContentPhone = finder.castView((View) finder.findRequiredView(source, R.id.et_content_phone, "field 'etContentPhone'"), R.id.et_content_phone, "field 'etContentPhone'");
        target.tvTitlePhoneUser = finder.castView((View) finder.findRequiredView(source, R.id.tv_title_phone_user, "field 'tvTitlePhoneUser'"), R.id.tv_title_phone_user, "field 'tvTitlePhoneUser'");
        target.etContentPhoneUser = finder.castView((View) finder.findRequiredView(source, R.id.et_content_phone_user, "field 'etContentPhoneUser'"), R.id.et_content_phone_user, "field 'etContentPhoneUser'");
        target.tvIdCardTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_idCard_title, "field 'tvIdCardTitle'"), R.id.tv_idCard_title, "field 'tvIdCardTitle'");
        // Each clickable view is looked up twice with the same id, once to fill the field and once
        // to attach the listener. Its description string names both the field and the handler, so
        // a lookup error points at both uses.
        target.ivIdCardZ = finder.castView(finder.findRequiredView(source, R.id.iv_idCard_Z, "field 'ivIdCardZ' and method 'onViewClicked'"), R.id.iv_idCard_Z, "field 'ivIdCardZ'");
        ((View) finder.findRequiredView(source, R.id.iv_idCard_Z, "field 'ivIdCardZ' and method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Every listener forwards to the single onViewClicked handler with the clicked
                // view, whose id picks the branch. DebouncingOnClickListener keeps one shared
                // enabled flag and re-enables it on a posted runnable, so a fast double tap on any
                // of these views reaches the handler only once.
                target.onViewClicked(view);
            }
        });
        // The edit icons share the handler with the images beside them. The activity opens the
        // picker for an icon even when a photo already exists, while a tap on the image previews
        // the photo instead.
        target.ivIdCardZEdit = finder.castView(finder.findRequiredView(source, R.id.iv_idCard_Z_edit, "field 'ivIdCardZEdit' and method 'onViewClicked'"), R.id.iv_idCard_Z_edit, "field 'ivIdCardZEdit'");
        ((View) finder.findRequiredView(source, R.id.iv_idCard_Z_edit, "field 'ivIdCardZEdit' and method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.ivIdCardF = finder.castView(finder.findRequiredView(source, R.id.iv_idCard_F, "field 'ivIdCardF' and method 'onViewClicked'"), R.id.iv_idCard_F, "field 'ivIdCardF'");
        ((View) finder.findRequiredView(source, R.id.iv_idCard_F, "field 'ivIdCardF' and method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.ivIdCardFEdit = finder.castView(finder.findRequiredView(source, R.id.iv_idCard_F_edit, "field 'ivIdCardFEdit' and method 'onViewClicked'"), R.id.iv_idCard_F_edit, "field 'ivIdCardFEdit'");
        ((View) finder.findRequiredView(source, R.id.iv_idCard_F_edit, "field 'ivIdCardFEdit' and method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.ivYyzz = finder.castView(finder.findRequiredView(source, R.id.iv_yyzz, "field 'ivYyzz' and method 'onViewClicked'"), R.id.iv_yyzz, "field 'ivYyzz'");
        ((View) finder.findRequiredView(source, R.id.iv_yyzz, "field 'ivYyzz' and method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.ivYyzzEdit = finder.castView(finder.findRequiredView(source, R.id.iv_yyzz_edit, "field 'ivYyzzEdit' and method 'onViewClicked'"), R.id.iv_yyzz_edit, "field 'ivYyzzEdit'");
        ((View) finder.findRequiredView(source, R.id.iv_yyzz_edit, "field 'ivYyzzEdit' and method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // The field name and the id differ here: tvTitlePJzz is bound to tv_poa_title. Error
        // messages use the field name.
        target.tvTitlePJzz = finder.castView((View) finder.findRequiredView(source, R.id.tv_poa_title, "field 'tvTitlePJzz'"), R.id.tv_poa_title, "field 'tvTitlePJzz'");
        target.ivPoa = finder.castView(finder.findRequiredView(source, R.id.iv_poa, "field 'ivPoa' and method 'onViewClicked'"), R.id.iv_poa, "field 'ivPoa'");
        ((View) finder.findRequiredView(source, R.id.iv_poa, "field 'ivPoa' and method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.ivPoaEdit = finder.castView(finder.findRequiredView(source, R.id.iv_poa_edit, "field 'ivPoaEdit' and method 'onViewClicked'"), R.id.iv_poa_edit, "field 'ivPoaEdit'");
        ((View) finder.findRequiredView(source, R.id.iv_poa_edit, "field 'ivPoaEdit' and method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // Both submit buttons use the same handler, which maps btn_submit to on-site mode "0" and
        // btn_submit_remote to remote mode "1".
        target.btnSubmit = finder.castView(finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'"), R.id.btn_submit, "field 'btnSubmit'");
        ((View) finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.btnSubmitRemote = finder.castView(finder.findRequiredView(source, R.id.btn_submit_remote, "field 'btnSubmitRemote' and method 'onViewClicked'"), R.id.btn_submit_remote, "field 'btnSubmitRemote'");
        ((View) finder.findRequiredView(source, R.id.btn_submit_remote, "field 'btnSubmitRemote' and method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // llIdCardInfo and the other container fields are declared as plain View. The found view
        // is assigned without castView, so only the missing-id check applies to them.
        target.llIdCardInfo = (View) finder.findRequiredView(source, R.id.ll_idCard_info, "field 'llIdCardInfo'");
        target.etIdCardName = finder.castView((View) finder.findRequiredView(source, R.id.et_idCard_name, "field 'etIdCardName'"), R.id.et_idCard_name, "field 'etIdCardName'");
        target.llIdCardNation = (View) finder.findRequiredView(source, R.id.ll_idCard_nation, "field 'llIdCardNation'");
        target.etIdCardNation = finder.castView((View) finder.findRequiredView(source, R.id.et_idCard_nation, "field 'etIdCardNation'"), R.id.et_idCard_nation, "field 'etIdCardNation'");
        target.etIdCardNumber = finder.castView((View) finder.findRequiredView(source, R.id.et_idCard_number, "field 'etIdCardNumber'"), R.id.et_idCard_number, "field 'etIdCardNumber'");
        target.etIdCardAddress = finder.castView((View) finder.findRequiredView(source, R.id.et_idCard_address, "field 'etIdCardAddress'"), R.id.et_idCard_address, "field 'etIdCardAddress'");
        target.llIdCardPhone = (View) finder.findRequiredView(source, R.id.ll_idCard_phone, "field 'llIdCardPhone'");
        target.etIdCardPhone = finder.castView((View) finder.findRequiredView(source, R.id.et_idCard_phone, "field 'etIdCardPhone'"), R.id.et_idCard_phone, "field 'etIdCardPhone'");
        target.llYyzzInfo = (View) finder.findRequiredView(source, R.id.ll_yyzz_info, "field 'llYyzzInfo'");
        target.ll_yyzz_fr = (View) finder.findRequiredView(source, R.id.ll_yyzz_fr, "field 'll_yyzz_fr'");
        target.etYyzzName = finder.castView((View) finder.findRequiredView(source, R.id.et_yyzz_name, "field 'etYyzzName'"), R.id.et_yyzz_name, "field 'etYyzzName'");
        target.etYyzzNumber = finder.castView((View) finder.findRequiredView(source, R.id.et_yyzz_number, "field 'etYyzzNumber'"), R.id.et_yyzz_number, "field 'etYyzzNumber'");
        target.etYyzzFrName = finder.castView((View) finder.findRequiredView(source, R.id.et_yyzz_frName, "field 'etYyzzFrName'"), R.id.et_yyzz_frName, "field 'etYyzzFrName'");
        target.etYyzzAddress = finder.castView((View) finder.findRequiredView(source, R.id.et_yyzz_address, "field 'etYyzzAddress'"), R.id.et_yyzz_address, "field 'etYyzzAddress'");
        // The two type pickers share one loader in the activity. Before loading, the handler sets
        // enterMode to PERSONAL for the agent type or to COMPANY for the unit type.
        target.tvContentIdType = finder.castView(finder.findRequiredView(source, R.id.tv_content_idType, "field 'tvContentIdType' and method 'onViewClicked'"), R.id.tv_content_idType, "field 'tvContentIdType'");
        ((View) finder.findRequiredView(source, R.id.tv_content_idType, "field 'tvContentIdType' and method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.tvContentUnitType = finder.castView(finder.findRequiredView(source, R.id.tv_content_unitType, "field 'tvContentUnitType' and method 'onViewClicked'"), R.id.tv_content_unitType, "field 'tvContentUnitType'");
        ((View) finder.findRequiredView(source, R.id.tv_content_unitType, "field 'tvContentUnitType' and method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.llUnitCertRoot = (View) finder.findRequiredView(source, R.id.ll_unitCert_root, "field 'llUnitCertRoot'");
        target.tvYyzzTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_yyzz_title, "field 'tvYyzzTitle'"), R.id.tv_yyzz_title, "field 'tvYyzzTitle'");
        target.llPoaRoot = (View) finder.findRequiredView(source, R.id.ll_poa_root, "field 'llPoaRoot'");
        // tv_me starts the import of the signed-in account's own details into the agent section.
        target.tvMe = finder.castView(finder.findRequiredView(source, R.id.tv_me, "field 'tvMe' and method 'onViewClicked'"), R.id.tv_me, "field 'tvMe'");
        ((View) finder.findRequiredView(source, R.id.tv_me, "field 'tvMe' and method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.tvZjType = finder.castView(finder.findRequiredView(source, R.id.tv_zjType, "field 'tvZjType' and method 'onViewClicked'"), R.id.tv_zjType, "field 'tvZjType'");
        ((View) finder.findRequiredView(source, R.id.tv_zjType, "field 'tvZjType' and method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // llZjType is bound but never read by the activity code shown. Hiding the row needs no
        // change here.
        target.llZjType = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_zjType, "field 'llZjType'"), R.id.ll_zjType, "field 'llZjType'");
        target.tvTransferCity = finder.castView(finder.findRequiredView(source, R.id.tv_transferCity, "field 'tvTransferCity' and method 'onViewClicked'"), R.id.tv_transferCity, "field 'tvTransferCity'");
        ((View) finder.findRequiredView(source, R.id.tv_transferCity, "field 'tvTransferCity' and method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.llTransferCity = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_transferCity, "field 'llTransferCity'"), R.id.ll_transferCity, "field 'llTransferCity'");
        target.llSyxzTransfer = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_syxz_transfer, "field 'llSyxzTransfer'"), R.id.ll_syxz_transfer, "field 'llSyxzTransfer'");
        // rg, rb1 and rb2 back the old-plate choice. The activity's change listener maps rb1 to
        // useOldCarFlag "1" and any other check to "0".
        target.rg = (RadioGroup) finder.castView((View) finder.findRequiredView(source, R.id.rg, "field 'rg'"), R.id.rg, "field 'rg'");
        target.etCarNo = finder.castView((View) finder.findRequiredView(source, R.id.et_carNo, "field 'etCarNo'"), R.id.et_carNo, "field 'etCarNo'");
        target.rb1 = finder.castView((View) finder.findRequiredView(source, R.id.rb1, "field 'rb1'"), R.id.rb1, "field 'rb1'");
        target.rb2 = finder.castView((View) finder.findRequiredView(source, R.id.rb2, "field 'rb2'"), R.id.rb2, "field 'rb2'");
        target.etPrice = finder.castView((View) finder.findRequiredView(source, R.id.et_price, "field 'etPrice'"), R.id.et_price, "field 'etPrice'");
        // tv_useNature is the last clickable view. Its handler loads the use-nature options, whose
        // selection then fills tvUseNature.
        target.tvUseNature = finder.castView(finder.findRequiredView(source, R.id.tv_useNature, "field 'tvUseNature' and method 'onViewClicked'"), R.id.tv_useNature, "field 'tvUseNature'");
        ((View) finder.findRequiredView(source, R.id.tv_useNature, "field 'tvUseNature' and method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    /**
     * Releases the view references so the target stops holding views once it is unbound. The views
     * themselves are not changed.
     */
    @Override
    public void unbind(T target) {
        // The parent unbind runs first, in the same order as bind.
        super.unbind(target);
        // The null assignments mirror the assignments in bind. A field added to bind needs a
        // matching line here, or the target keeps a reference to the old view.
        target.tvTitlePhone = null;
        target.etContentPhone = null;
        target.tvTitlePhoneUser = null;
        target.etContentPhoneUser = null;
        target.tvIdCardTitle = null;
        target.ivIdCardZ = null;
        target.ivIdCardZEdit = null;
        target.ivIdCardF = null;
        target.ivIdCardFEdit = null;
        target.ivYyzz = null;
        target.ivYyzzEdit = null;
        target.tvTitlePJzz = null;
        target.ivPoa = null;
        target.ivPoaEdit = null;

        // Button and container fields are cleared the same way as the text fields. Clearing a
        // field does not detach the listener set on its view.
        target.btnSubmit = null;
        target.btnSubmitRemote = null;
        target.llIdCardInfo = null;
        target.etIdCardName = null;
        target.llIdCardNation = null;
        target.etIdCardNation = null;
        target.etIdCardNumber = null;
        target.etIdCardAddress = null;
        target.llIdCardPhone = null;
        target.etIdCardPhone = null;
        target.llYyzzInfo = null;
        target.ll_yyzz_fr = null;
        target.etYyzzName = null;
        target.etYyzzNumber = null;
        target.etYyzzFrName = null;
        target.etYyzzAddress = null;
        target.tvContentIdType = null;
        target.tvContentUnitType = null;
        target.llUnitCertRoot = null;
        target.tvYyzzTitle = null;
        target.llPoaRoot = null;
        target.tvMe = null;
        target.tvZjType = null;
        target.llZjType = null;
        target.tvTransferCity = null;
        target.llTransferCity = null;
        target.llSyxzTransfer = null;
        // rg is cleared along with its radio buttons. Its change listener was set by the activity
        // rather than by this binder.
        target.rg = null;
        target.etCarNo = null;
        target.rb1 = null;
        target.rb2 = null;
        target.etPrice = null;
        // tvUseNature is the last field assigned in bind, so the list ends with it.
        target.tvUseNature = null;
    }
}
