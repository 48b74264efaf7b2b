/*
 * Connects a ZjCYyzzFillingActivity to the views of its layout through ButterKnife. bind looks up
 * each required view by resource id, casts it to the field's type and stores it on the target. It
 * also attaches a click listener to every image, edit icon and button the activity reacts to. All
 * of those listeners forward to the single target.onViewClicked method, which tells the views
 * apart by id. bind runs the base binding first and unbind clears the base fields first, so the
 * fields are usable only between a bind call and the next unbind.
 */
package com.bribeno.cartrading.ui.activity.zj;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.rallera.cplibrary.widget.imageview.RoundImageView;

import com.bribeno.cartrading.R;
import com.bribeno.cartrading.ui.activity.js.BasePreliminarySubmitActivity$$ViewBinder;

/**
 * Typed on T so the same binder serves the activity and any subclass of it; the base binder
 * handles the fields declared in BasePreliminarySubmitActivity.
 */
public class ZjCYyzzFillingActivity$$ViewBinder<T extends ZjCYyzzFillingActivity> extends BasePreliminarySubmitActivity$$ViewBinder<T> {
  /**
   * Every lookup here is required, so a missing id or a view of the wrong type stops binding with
   * an error that quotes the description string passed with it.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Runs first so the fields inherited from the base activity are set before the ones below.
    super.bind(finder, target, source);

    // Reused for each clickable view, because both the field assignment and the listener need the
    // same found view.
    View view;
    // Display-only views get one combined lookup and cast, with no listener attached.
    target.tvIdCardTitle = finder.castView(finder.findRequiredView(source, R.id.tv_idCard_title, "field 'tvIdCardTitle'"), R.id.tv_idCard_title, "field 'tvIdCardTitle'");
    // The description names both the field and onViewClicked, so an error for this id shows which
    // binding failed.
    view = finder.findRequiredView(source, R.id.iv_idCard_Z, "field 'ivIdCardZ' and method 'onViewClicked'");
    target.ivIdCardZ = finder.castView(view, R.id.iv_idCard_Z, "field 'ivIdCardZ'");
    // ButterKnife's debouncing listener ignores further clicks until a re-enable posted after the
    // first click has run on the main thread. The flag is shared by every such listener, so two
    // quick taps, even on different images, produce one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        // Every clickable view in this method ends up here; the activity picks the action from
        // v.getId().
        target.onViewClicked(v);
      }
    });
    // The edit icon has its own listener but reaches the same handler, where it shares a case with
    // the image beside it.
    view = finder.findRequiredView(source, R.id.iv_idCard_Z_edit, "field 'ivIdCardZEdit' and method 'onViewClicked'");
    target.ivIdCardZEdit = finder.castView(view, R.id.iv_idCard_Z_edit, "field 'ivIdCardZEdit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    // The back-side image and its edit icon follow the same pattern as the front side.
    view = finder.findRequiredView(source, R.id.iv_idCard_F, "field 'ivIdCardF' and method 'onViewClicked'");
    target.ivIdCardF = finder.castView(view, R.id.iv_idCard_F, "field 'ivIdCardF'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_idCard_F_edit, "field 'ivIdCardFEdit' and method 'onViewClicked'");
    target.ivIdCardFEdit = finder.castView(view, R.id.iv_idCard_F_edit, "field 'ivIdCardFEdit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    // The four text fields of the agent section are bound without listeners; the activity fills
    // and reads them directly.
    target.etIdCardName = finder.castView(finder.findRequiredView(source, R.id.et_idCard_name, "field 'etIdCardName'"), R.id.et_idCard_name, "field 'etIdCardName'");
    target.etIdCardNation = finder.castView(finder.findRequiredView(source, R.id.et_idCard_nation, "field 'etIdCardNation'"), R.id.et_idCard_nation, "field 'etIdCardNation'");
    target.etIdCardNumber = finder.castView(finder.findRequiredView(source, R.id.et_idCard_number, "field 'etIdCardNumber'"), R.id.et_idCard_number, "field 'etIdCardNumber'");
    target.etIdCardAddress = finder.castView(finder.findRequiredView(source, R.id.et_idCard_address, "field 'etIdCardAddress'"), R.id.et_idCard_address, "field 'etIdCardAddress'");
    // Container for those fields, which the activity makes visible after a front-side recognition.
    target.llIdCardInfo = finder.castView(finder.findRequiredView(source, R.id.ll_idCard_info, "field 'llIdCardInfo'"), R.id.ll_idCard_info, "field 'llIdCardInfo'");
    target.tvYyzzTitle = finder.castView(finder.findRequiredView(source, R.id.tv_yyzz_title, "field 'tvYyzzTitle'"), R.id.tv_yyzz_title, "field 'tvYyzzTitle'");
    view = finder.findRequiredView(source, R.id.iv_yyzz, "field 'ivYyzz' and method 'onViewClicked'");
    target.ivYyzz = finder.castView(view, R.id.iv_yyzz, "field 'ivYyzz'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_yyzz_edit, "field 'ivYyzzEdit' and method 'onViewClicked'");
    target.ivYyzzEdit = finder.castView(view, R.id.iv_yyzz_edit, "field 'ivYyzzEdit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    // Licence text fields, bound without listeners.
    target.etYyzzNumber = finder.castView(finder.findRequiredView(source, R.id.et_yyzz_number, "field 'etYyzzNumber'"), R.id.et_yyzz_number, "field 'etYyzzNumber'");
    target.etYyzzName = finder.castView(finder.findRequiredView(source, R.id.et_yyzz_name, "field 'etYyzzName'"), R.id.et_yyzz_name, "field 'etYyzzName'");
    target.etYyzzFrName = finder.castView(finder.findRequiredView(source, R.id.et_yyzz_frName, "field 'etYyzzFrName'"), R.id.et_yyzz_frName, "field 'etYyzzFrName'");
    target.etYyzzAddress = finder.castView(finder.findRequiredView(source, R.id.et_yyzz_address, "field 'etYyzzAddress'"), R.id.et_yyzz_address, "field 'etYyzzAddress'");
    target.llYyzzInfo = finder.castView(finder.findRequiredView(source, R.id.ll_yyzz_info, "field 'llYyzzInfo'"), R.id.ll_yyzz_info, "field 'llYyzzInfo'");
    // The legal-person section repeats the agent section's shape: heading, two images with edit
    // icons, four text fields and a container.
    target.tvFrIdCardTitle = finder.castView(finder.findRequiredView(source, R.id.tv_fr_idCard_title, "field 'tvFrIdCardTitle'"), R.id.tv_fr_idCard_title, "field 'tvFrIdCardTitle'");
    view = finder.findRequiredView(source, R.id.iv_fr_idCard_Z, "field 'ivFrIdCardZ' and method 'onViewClicked'");
    target.ivFrIdCardZ = finder.castView(view, R.id.iv_fr_idCard_Z, "field 'ivFrIdCardZ'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_fr_idCard_Z_edit, "field 'ivFrIdCardZEdit' and method 'onViewClicked'");
    target.ivFrIdCardZEdit = finder.castView(view, R.id.iv_fr_idCard_Z_edit, "field 'ivFrIdCardZEdit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_fr_idCard_F, "field 'ivFrIdCardF' and method 'onViewClicked'");
    target.ivFrIdCardF = finder.castView(view, R.id.iv_fr_idCard_F, "field 'ivFrIdCardF'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_fr_idCard_F_edit, "field 'ivFrIdCardFEdit' and method 'onViewClicked'");
    target.ivFrIdCardFEdit = finder.castView(view, R.id.iv_fr_idCard_F_edit, "field 'ivFrIdCardFEdit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    target.etFrIdCardName = finder.castView(finder.findRequiredView(source, R.id.et_fr_idCard_name, "field 'etFrIdCardName'"), R.id.et_fr_idCard_name, "field 'etFrIdCardName'");
    target.etFrIdCardNation = finder.castView(finder.findRequiredView(source, R.id.et_fr_idCard_nation, "field 'etFrIdCardNation'"), R.id.et_fr_idCard_nation, "field 'etFrIdCardNation'");
    target.etFrIdCardNumber = finder.castView(finder.findRequiredView(source, R.id.et_fr_idCard_number, "field 'etFrIdCardNumber'"), R.id.et_fr_idCard_number, "field 'etFrIdCardNumber'");
    target.etFrIdCardAddress = finder.castView(finder.findRequiredView(source, R.id.et_fr_idCard_address, "field 'etFrIdCardAddress'"), R.id.et_fr_idCard_address, "field 'etFrIdCardAddress'");
    target.llFrIdCardInfo = finder.castView(finder.findRequiredView(source, R.id.ll_fr_idCard_info, "field 'llFrIdCardInfo'"), R.id.ll_fr_idCard_info, "field 'llFrIdCardInfo'");
    // Both submit buttons also route through onViewClicked, where their ids choose the on-site or
    // the remote submission mode.
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_submit_remote, "field 'btnSubmitRemote' and method 'onViewClicked'");
    target.btnSubmitRemote = finder.castView(view, R.id.btn_submit_remote, "field 'btnSubmitRemote'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Base fields are cleared first, then each field assigned in bind is set to null, so any later
   * use of them throws NullPointerException instead of reaching a detached view.
   */
  @Override
  public void unbind(T target) {
    super.unbind(target);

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
    target.etYyzzFrName = null;
    target.etYyzzAddress = null;
    target.llYyzzInfo = null;
    target.tvFrIdCardTitle = null;
    target.ivFrIdCardZ = null;
    target.ivFrIdCardZEdit = null;
    target.ivFrIdCardF = null;
    target.ivFrIdCardFEdit = null;
    target.etFrIdCardName = null;
    target.etFrIdCardNation = null;
    target.etFrIdCardNumber = null;
    target.etFrIdCardAddress = null;
    target.llFrIdCardInfo = null;
    target.btnSubmit = null;
    target.btnSubmitRemote = null;
  }
}
