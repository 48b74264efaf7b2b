/*
 * Connects each view in the activity's layout to the matching field of a JsUpdateBuyerInfoActivity
 * target, and sends clicks from the image, flag, delete and submit views to the target's one
 * onViewClicked handler. bind lets the superclass binder fill the inherited fields first, then
 * looks up each id in source through the Finder and casts the view to the field's type. unbind
 * runs the superclass cleanup and then nulls every field that bind set here. The two methods must
 * stay in step: a field added to bind needs a matching null in unbind. Every id used here must
 * exist in the inflated layout, because findRequiredView throws when it does not.
 */
package com.bribeno.cartrading.ui.activity.js.update;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.rallera.cplibrary.widget.imageview.RoundImageView;

import com.bribeno.cartrading.R;
import com.bribeno.cartrading.ui.activity.js.BasePreliminarySubmitActivity$$ViewBinder;

/**
 * The type parameter accepts any subclass of the activity, so subclasses that inherit these fields
 * and the click handler can reuse this binder.
 */
public class JsUpdateBuyerInfoActivity$$ViewBinder<T extends JsUpdateBuyerInfoActivity> extends BasePreliminarySubmitActivity$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // The parent binder handles the fields declared on BasePreliminarySubmitActivity; this
        // method only adds the fields declared on JsUpdateBuyerInfoActivity itself.
        super.bind(finder, target, source);
        // The view variable is reused for each lookup. The quoted description names the field, and
        // it appears in the failure message when the id is missing or the view has the wrong type.
        View view;
        view = finder.findRequiredView(source, R.id.tv_buyer_name, "field 'tvBuyerName'");
        target.tvBuyerName = finder.castView(view, R.id.tv_buyer_name, "field 'tvBuyerName'");
        view = finder.findRequiredView(source, R.id.et_buyer_phone, "field 'etBuyerPhone'");
        target.etBuyerPhone = finder.castView(view, R.id.et_buyer_phone, "field 'etBuyerPhone'");
        view = finder.findRequiredView(source, R.id.et_buyer_address, "field 'etBuyerAddress'");
        target.etBuyerAddress = finder.castView(view, R.id.et_buyer_address, "field 'etBuyerAddress'");
        view = finder.findRequiredView(source, R.id.tv_title_p_jzz, "field 'tvTitlePJzz'");
        target.tvTitlePJzz = finder.castView(view, R.id.tv_title_p_jzz, "field 'tvTitlePJzz'");
        // The description also names onViewClicked because this view gets both a field and a click
        // listener, and the listener is attached to this same looked-up view.
        view = finder.findRequiredView(source, R.id.iv_juzhuzheng, "field 'ivJuzhuzheng' and method 'onViewClicked'");
        target.ivJuzhuzheng = finder.castView(view, R.id.iv_juzhuzheng, "field 'ivJuzhuzheng'");
        // ButterKnife's debouncing listener ignores a second click that arrives before the first
        // click's handling has finished. A quick double tap therefore cannot open the picker
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener in this method forwards to the same handler, which tells views
                // apart by id. The ids wired here must match the cases in its switch.
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_juzhuzheng_flag, "field 'ivJuzhuzhengFlag' and method 'onViewClicked'");
        target.ivJuzhuzhengFlag = finder.castView(view, R.id.iv_juzhuzheng_flag, "field 'ivJuzhuzhengFlag'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_juzhuzheng_delete, "field 'ivJuzhuzhengDelete' and method 'onViewClicked'");
        target.ivJuzhuzhengDelete = finder.castView(view, R.id.iv_juzhuzheng_delete, "field 'ivJuzhuzhengDelete'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Container and text views are bound without listeners; the activity only reads them or
        // changes their visibility.
        view = finder.findRequiredView(source, R.id.rl_juzhuzheng, "field 'rlJuzhuzheng'");
        target.rlJuzhuzheng = finder.castView(view, R.id.rl_juzhuzheng, "field 'rlJuzhuzheng'");
        view = finder.findRequiredView(source, R.id.tv_title_p_jzz_addr, "field 'tvTitlePJzzAddr'");
        target.tvTitlePJzzAddr = finder.castView(view, R.id.tv_title_p_jzz_addr, "field 'tvTitlePJzzAddr'");
        view = finder.findRequiredView(source, R.id.et_content_p_jzz_addr, "field 'etContentPJzzAddr'");
        target.etContentPJzzAddr = finder.castView(view, R.id.et_content_p_jzz_addr, "field 'etContentPJzzAddr'");
        view = finder.findRequiredView(source, R.id.ll_p_jzz_addr, "field 'llPJzzAddr'");
        target.llPJzzAddr = finder.castView(view, R.id.ll_p_jzz_addr, "field 'llPJzzAddr'");
        view = finder.findRequiredView(source, R.id.ll_p_jzz, "field 'llPJzz'");
        target.llPJzz = finder.castView(view, R.id.ll_p_jzz, "field 'llPJzz'");
        view = finder.findRequiredView(source, R.id.tv_agent_name, "field 'tvAgentName'");
        target.tvAgentName = finder.castView(view, R.id.tv_agent_name, "field 'tvAgentName'");
        view = finder.findRequiredView(source, R.id.et_agent_phone, "field 'etAgentPhone'");
        target.etAgentPhone = finder.castView(view, R.id.et_agent_phone, "field 'etAgentPhone'");
        view = finder.findRequiredView(source, R.id.et_agent_address, "field 'etAgentAddress'");
        target.etAgentAddress = finder.castView(view, R.id.et_agent_address, "field 'etAgentAddress'");
        // The agent image and its flag get listeners like the first image pair, so both route to
        // the same handler.
        view = finder.findRequiredView(source, R.id.iv_agent_wt, "field 'ivAgentWt' and method 'onViewClicked'");
        target.ivAgentWt = finder.castView(view, R.id.iv_agent_wt, "field 'ivAgentWt'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_agent_wt_flag, "field 'ivAgentWtFlag' and method 'onViewClicked'");
        target.ivAgentWtFlag = finder.castView(view, R.id.iv_agent_wt_flag, "field 'ivAgentWtFlag'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_agent_wt, "field 'rlAgentWt'");
        target.rlAgentWt = finder.castView(view, R.id.rl_agent_wt, "field 'rlAgentWt'");
        view = finder.findRequiredView(source, R.id.ll_agent, "field 'llAgent'");
        target.llAgent = finder.castView(view, R.id.ll_agent, "field 'llAgent'");
        // A submit click reaches onViewClicked, which validates the form before anything is sent.
        view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
        target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_relatedCert_title, "field 'tvRelatedCertTitle'");
        target.tvRelatedCertTitle = finder.castView(view, R.id.tv_relatedCert_title, "field 'tvRelatedCertTitle'");
        // The certificate image and its flag are the last views that get click listeners in this
        // method.
        view = finder.findRequiredView(source, R.id.iv_relatedCert, "field 'ivRelatedCert' and method 'onViewClicked'");
        target.ivRelatedCert = finder.castView(view, R.id.iv_relatedCert, "field 'ivRelatedCert'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_relatedCert_flag, "field 'ivRelatedCertFlag' and method 'onViewClicked'");
        target.ivRelatedCertFlag = finder.castView(view, R.id.iv_relatedCert_flag, "field 'ivRelatedCertFlag'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_relatedCert, "field 'llRelatedCert'");
        target.llRelatedCert = finder.castView(view, R.id.ll_relatedCert, "field 'llRelatedCert'");
        // This is the final field bound; it has no listener.
        view = finder.findRequiredView(source, R.id.et_buyer_jyjg, "field 'etBuyerJyjg'");
        target.etBuyerJyjg = finder.castView(view, R.id.et_buyer_jyjg, "field 'etBuyerJyjg'");
    }

    @Override
    public void unbind(T target) {
        // The parent's fields are released first, and then the fields this class set.
        super.unbind(target);
        // Nulling drops the references to the views, so a target that outlives its views does not
        // keep them alive. Any read of these fields after unbind returns null.
        target.tvBuyerName = null;
        target.etBuyerPhone = null;
        target.etBuyerAddress = null;
        target.tvTitlePJzz = null;
        target.ivJuzhuzheng = null;
        target.ivJuzhuzhengFlag = null;
        target.ivJuzhuzhengDelete = null;
        target.rlJuzhuzheng = null;
        target.tvTitlePJzzAddr = null;
        target.etContentPJzzAddr = null;
        target.llPJzzAddr = null;
        target.llPJzz = null;
        target.tvAgentName = null;
        target.etAgentPhone = null;
        target.etAgentAddress = null;
        target.ivAgentWt = null;
        target.ivAgentWtFlag = null;
        target.rlAgentWt = null;
        target.llAgent = null;
        target.btnSubmit = null;
        target.tvRelatedCertTitle = null;
        target.ivRelatedCert = null;
        target.ivRelatedCertFlag = null;
        target.llRelatedCert = null;
        target.etBuyerJyjg = null;
    }
}
