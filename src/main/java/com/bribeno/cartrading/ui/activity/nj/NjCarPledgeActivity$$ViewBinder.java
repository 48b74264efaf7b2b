/*
 * Binds NjCarPledgeActivity's view fields to its layout and sends their clicks to one handler.
 * bind first lets the parent binder fill the inherited fields. It then finds each id in source,
 * checks the view's type and stores it in the matching field. For the twelve clickable ids it also
 * attaches a debouncing listener that calls target.onViewClicked, which tells the views apart by
 * id. unbind lets the parent clear its fields first and then sets every field bound here back to
 * null.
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
 * Bounding T by NjCarPledgeActivity lets this binder write the activity's protected and
 * package-private fields directly, since both classes are in the same package. Extending the
 * parent binder keeps base-class fields out of this code.
 */
public class NjCarPledgeActivity$$ViewBinder<T extends NjCarPledgeActivity> extends NjBasePreliminaryEnterActivity$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // The parent's bind runs before the lookups here, so inherited fields are set before this
        // class's fields.
        super.bind(finder, target, source);
        // ButterKnife's findRequiredView throws when the id is absent from source, and castView
        // throws when the view has another type. In both cases the quoted description goes into
        // the message, so a layout without tv_state fails here with the field's name instead of
        // failing later with a null field.
        target.tvState = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_state, "field 'tvState'"), R.id.tv_state, "field 'tvState'");
        target.tvIdCardTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_idCard_title, "field 'tvIdCardTitle'"), R.id.tv_idCard_title, "field 'tvIdCardTitle'");
        // The local view holds the found instance, so the field and the click listener are
        // attached to the same view. The description names both the field and the method because
        // both depend on this id.
        View view = (View) finder.findRequiredView(source, R.id.iv_idCard_Z, "field 'ivIdCardZ' and method 'onViewClicked'");
        target.ivIdCardZ = (RoundImageView) finder.castView(view, R.id.iv_idCard_Z, "field 'ivIdCardZ'");
        // DebouncingOnClickListener ignores a second click that arrives before the first one's
        // re-enable has run on the main thread. A fast double tap therefore calls onViewClicked
        // once and does not open a picker twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // target is final and captured by every listener, and all of them call the same
                // method. onViewClicked's switch on view.getId() is what gives each view its own
                // action.
                target.onViewClicked(clicked);
            }
        });
        // Each picture has a paired edit icon bound the same way. Its click reaches the same
        // handler but always reopens the picker there.
        view = (View) finder.findRequiredView(source, R.id.iv_idCard_Z_edit, "field 'ivIdCardZEdit' and method 'onViewClicked'");
        target.ivIdCardZEdit = (ImageView) finder.castView(view, R.id.iv_idCard_Z_edit, "field 'ivIdCardZEdit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.iv_idCard_F, "field 'ivIdCardF' and method 'onViewClicked'");
        target.ivIdCardF = (RoundImageView) finder.castView(view, R.id.iv_idCard_F, "field 'ivIdCardF'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.iv_idCard_F_edit, "field 'ivIdCardFEdit' and method 'onViewClicked'");
        target.ivIdCardFEdit = (ImageView) finder.castView(view, R.id.iv_idCard_F_edit, "field 'ivIdCardFEdit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The text fields get no listener here. initData2 clears them and attaches the input
        // watchers.
        target.etIdCardName = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_idCard_name, "field 'etIdCardName'"), R.id.et_idCard_name, "field 'etIdCardName'");
        target.etIdCardNation = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_idCard_nation, "field 'etIdCardNation'"), R.id.et_idCard_nation, "field 'etIdCardNation'");
        target.etIdCardNumber = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_idCard_number, "field 'etIdCardNumber'"), R.id.et_idCard_number, "field 'etIdCardNumber'");
        target.etIdCardAddress = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_idCard_address, "field 'etIdCardAddress'"), R.id.et_idCard_address, "field 'etIdCardAddress'");
        // The info containers are looked up like any other view. Their visibility is changed later
        // by the activity after recognition or after an order is restored.
        target.llIdCardInfo = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_idCard_info, "field 'llIdCardInfo'"), R.id.ll_idCard_info, "field 'llIdCardInfo'");
        target.tvYyzzTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_yyzz_title, "field 'tvYyzzTitle'"), R.id.tv_yyzz_title, "field 'tvYyzzTitle'");
        view = (View) finder.findRequiredView(source, R.id.iv_yyzz, "field 'ivYyzz' and method 'onViewClicked'");
        target.ivYyzz = (RoundImageView) finder.castView(view, R.id.iv_yyzz, "field 'ivYyzz'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.iv_yyzz_edit, "field 'ivYyzzEdit' and method 'onViewClicked'");
        target.ivYyzzEdit = (ImageView) finder.castView(view, R.id.iv_yyzz_edit, "field 'ivYyzzEdit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.etYyzzNumber = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_yyzz_number, "field 'etYyzzNumber'"), R.id.et_yyzz_number, "field 'etYyzzNumber'");
        target.etYyzzName = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_yyzz_name, "field 'etYyzzName'"), R.id.et_yyzz_name, "field 'etYyzzName'");
        target.etYyzzAddress = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_yyzz_address, "field 'etYyzzAddress'"), R.id.et_yyzz_address, "field 'etYyzzAddress'");
        target.llYyzzInfo = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_yyzz_info, "field 'llYyzzInfo'"), R.id.ll_yyzz_info, "field 'llYyzzInfo'");
        target.tvPoaTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_poa_title, "field 'tvPoaTitle'"), R.id.tv_poa_title, "field 'tvPoaTitle'");
        view = (View) finder.findRequiredView(source, R.id.iv_poa, "field 'ivPoa' and method 'onViewClicked'");
        target.ivPoa = (RoundImageView) finder.castView(view, R.id.iv_poa, "field 'ivPoa'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.iv_poa_edit, "field 'ivPoaEdit' and method 'onViewClicked'");
        target.ivPoaEdit = (ImageView) finder.castView(view, R.id.iv_poa_edit, "field 'ivPoaEdit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvAgreeTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_agree_title, "field 'tvAgreeTitle'"), R.id.tv_agree_title, "field 'tvAgreeTitle'");
        view = (View) finder.findRequiredView(source, R.id.iv_agree, "field 'ivAgree' and method 'onViewClicked'");
        target.ivAgree = (RoundImageView) finder.castView(view, R.id.iv_agree, "field 'ivAgree'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.iv_agree_edit, "field 'ivAgreeEdit' and method 'onViewClicked'");
        target.ivAgreeEdit = (ImageView) finder.castView(view, R.id.iv_agree_edit, "field 'ivAgreeEdit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvContractTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_contract_title, "field 'tvContractTitle'"), R.id.tv_contract_title, "field 'tvContractTitle'");
        // The grid under the contract title. The activity's initView sets it up, and onOrderLoaded
        // casts its adapter.
        target.recyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'");
        // Both submit buttons go to onViewClicked, which maps btn_submit to type "0" and
        // btn_submit_remote to type "1".
        view = (View) finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
        target.btnSubmit = (Button) finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.btn_submit_remote, "field 'btnSubmitRemote' and method 'onViewClicked'");
        target.btnSubmitRemote = (Button) finder.castView(view, R.id.btn_submit_remote, "field 'btnSubmitRemote'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The order of these lookups does not matter, because each one reads only source and the
        // id and does not depend on earlier lookups.
        target.etIdCardPhone = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_idCard_phone, "field 'etIdCardPhone'"), R.id.et_idCard_phone, "field 'etIdCardPhone'");
        target.etYyzzPhone = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_yyzz_phone, "field 'etYyzzPhone'"), R.id.et_yyzz_phone, "field 'etYyzzPhone'");
        target.llIdCardPhone = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_idCard_phone, "field 'llIdCardPhone'"), R.id.ll_idCard_phone, "field 'llIdCardPhone'");
        target.llYyzzPhone = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_yyzz_phone, "field 'llYyzzPhone'"), R.id.ll_yyzz_phone, "field 'llYyzzPhone'");
        target.llIdCardNation = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_idCard_nation, "field 'llIdCardNation'"), R.id.ll_idCard_nation, "field 'llIdCardNation'");
        target.llYyzzFr = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_yyzz_fr, "field 'llYyzzFr'"), R.id.ll_yyzz_fr, "field 'llYyzzFr'");
        target.rvReplace = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_replace, "field 'rvReplace'"), R.id.rv_replace, "field 'rvReplace'");
    }

    @Override
    public void unbind(T target) {
        // The parent clears its own fields first, mirroring the order used in bind.
        super.unbind(target);
        // Setting every bound field to null drops the activity's references to the views, so code
        // that runs after unbind and touches a field gets a NullPointerException.
        target.tvState = null;
        target.tvIdCardTitle = null;
        target.ivIdCardZ = null;
        target.ivIdCardZEdit = null;
        target.ivIdCardF = null;
        target.ivIdCardFEdit = null;
        target.etIdCardName = null;
        target.etIdCardNation = null;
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
        target.tvAgreeTitle = null;
        target.ivAgree = null;
        target.ivAgreeEdit = null;
        target.tvContractTitle = null;
        target.recyclerView = null;
        target.btnSubmit = null;
        target.btnSubmitRemote = null;
        target.etIdCardPhone = null;
        target.etYyzzPhone = null;
        target.llIdCardPhone = null;
        target.llYyzzPhone = null;
        target.llIdCardNation = null;
        target.llYyzzFr = null;
        target.rvReplace = null;
    }
}
