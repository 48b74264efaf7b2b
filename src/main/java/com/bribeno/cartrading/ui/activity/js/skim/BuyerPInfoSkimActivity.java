/*
 * Shows the BuyerP submit screen read-only. loadInitialData runs after the parent to hide tvMe and
 * the verify and submit controls, show llPCert, lock text fields and selectors, and relabel two
 * section titles. onOrderLoaded runs after the parent has filled the form from the order, then
 * locks what remains and hides optional blocks the buyer left empty. onViewClicked only opens
 * previews of images taken from submitParams.
 */
package com.bribeno.cartrading.ui.activity.js.skim;

import android.view.View;
import android.widget.EditText;

import butterknife.OnClick;

import cn.rallera.cplibrary.util.InputUtil;
import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.ViewUtil;

import com.bribeno.cartrading.R;
import com.bribeno.cartrading.helper.EditTextUtils;
import com.bribeno.cartrading.model.YOrderBean;
import com.bribeno.cartrading.ui.activity.js.BuyerPInfoSubmitActivity;

/**
 * @Description: 查看 -- 个人用户信息
 */
public class BuyerPInfoSkimActivity extends BuyerPInfoSubmitActivity {

    @Override
    protected void loadInitialData() {
        super.loadInitialData();
        ViewUtil.setVisible(false, tvMe, btnVerify, btnSubmit, btnSubmitRemote);
        ViewUtil.setVisible(true, llPCert);
        // Locks the text fields against typing; disableViews then turns off the five selector text
        // views.
        InputUtil.setEditable(false, new EditText[]{etContentPhone, etContentAgentPhone, etContentPJzzAddr, etCarNo,
                etPrice, etPostAddress, etContentPJzzAddr});
        disableViews(tvContentHandleType, tvUseNature, tvZjType, tvTransferCity, tvContentIdType);
        // Replaces two section titles with fixed browse-mode wording.
        tvTitlePJzz.setText("其他车辆居住证照片");
        tvTitlePostAddress.setText("小微型非营运车辆邮寄地址");
    }

    @Override
    protected void onOrderLoaded(YOrderBean.DataBean bean) {
        super.onOrderLoaded(bean);
        // Runs after super so it applies to the state the parent leaves once the form is filled.
        setEditTextsEnabled(false);
        ViewUtil.setVisible(false, btnVerify, tvMe, tvAgentMe);
        setVisibleIfNotEmpty("", ivIdCardZEdit);
        setVisibleIfNotEmpty("", ivIdCardFEdit);
        setVisibleIfNotEmpty("", ivAgentIdcardZEdit);
        setVisibleIfNotEmpty("", ivAgentIdcardFEdit);
        setVisibleIfNotEmpty("", ivJuzhuzhengFlag);
        setVisibleIfNotEmpty("", ivAgentWtFlag);
        setVisibleIfNotEmpty("", ivRelatedCertFlag);
        // Each optional block is shown only when the buyer info has a value: postAddress drives
        // llPostAddress and jzz drives llPJzz, so an empty value hides the whole block.
        YOrderBean.DataBean.MmbYBuyUserInfoBean buyInfo = bean.getMmbYBuyUserInfo();
        if (StringUtils.isEmpty(buyInfo.getPostAddress())) llPostAddress.setVisibility(View.GONE);
        else llPostAddress.setVisibility(View.VISIBLE);
        if (StringUtils.isEmpty(buyInfo.getJzz())) llPJzz.setVisibility(View.GONE);
        else llPJzz.setVisibility(View.VISIBLE);

        // Hides the residence-permit delete icon along with tvMe and btnVerify, and disables rb1
        // and rb2 so the loaded choice stays fixed.
        ViewUtil.setVisible(false, ivJuzhuzhengDelete, tvMe, btnVerify);
        EditTextUtils.setViewsEnabled(false, rb1, rb2);
    }

    @OnClick({R.id.tv_content_handleType, R.id.tv_content_idType, R.id.btn_submit,
            R.id.rl_juzhuzheng, R.id.iv_juzhuzheng, R.id.btn_submit_remote, R.id.iv_idCard_Z,
            R.id.iv_idCard_F, R.id.tv_me, R.id.iv_agent_idcard_z, R.id.iv_agent_idcard_f,
            R.id.iv_agent_wt, R.id.iv_relatedCert, R.id.tv_agent_me})
    @Override
    public void onViewClicked(View view) {
        // Seven image ids have cases. The other bound ids, including the submit buttons and tv_me,
        // fall to default and do nothing.
        switch (view.getId()) {
            case R.id.iv_juzhuzheng:
                // Each case returns early when its URL is empty so no blank preview opens, then
                // hands the image view and URL to showImagePreview.
                if (StringUtils.isEmpty(submitParams.getMmbYBuyUserInfo_jzz())) return;
                showImagePreview(ivJuzhuzheng, submitParams.getMmbYBuyUserInfo_jzz());
                break;
            case R.id.iv_idCard_Z:
                // certType selects the source for both sides: in personal mode sfzz and sfzf,
                // otherwise certImgOne and certImgTwo. For example, a non-personal type with an
                // empty certImgOne makes a front tap a no-op.
                if (StringUtils.isEmpty(isPersonalMode(submitParams.getMmbYBuyUserInfo_certType())
                        ? submitParams.getMmbYBuyUserInfo_sfzz()
                        : submitParams.getMmbYBuyUserInfo_certImgOne())) return;
                showImagePreview(ivIdCardZ, isPersonalMode(submitParams.getMmbYBuyUserInfo_certType())
                        ? submitParams.getMmbYBuyUserInfo_sfzz()
                        : submitParams.getMmbYBuyUserInfo_certImgOne());
                break;
            case R.id.iv_idCard_F:
                if (StringUtils.isEmpty(isPersonalMode(submitParams.getMmbYBuyUserInfo_certType())
                        ? submitParams.getMmbYBuyUserInfo_sfzf()
                        : submitParams.getMmbYBuyUserInfo_certImgTwo())) return;
                showImagePreview(ivIdCardF, isPersonalMode(submitParams.getMmbYBuyUserInfo_certType())
                        ? submitParams.getMmbYBuyUserInfo_sfzf()
                        : submitParams.getMmbYBuyUserInfo_certImgTwo());
                break;
            // The agent images, the sqwts image and the related certificate image come from fixed
            // fields, with no type switch.
            case R.id.iv_agent_idcard_z:
                if (StringUtils.isEmpty(submitParams.getMmbYBuyUserInfo_agentSfzz())) return;
                showImagePreview(ivAgentIdcardZ, submitParams.getMmbYBuyUserInfo_agentSfzz());
                break;
            case R.id.iv_agent_idcard_f:
                if (StringUtils.isEmpty(submitParams.getMmbYBuyUserInfo_agentSfzf())) return;
                showImagePreview(ivAgentIdcardF, submitParams.getMmbYBuyUserInfo_agentSfzf());
                break;
            case R.id.iv_agent_wt:
                if (StringUtils.isEmpty(submitParams.getMmbYBuyUserInfo_sqwts())) return;
                showImagePreview(ivAgentWt, submitParams.getMmbYBuyUserInfo_sqwts());
                break;
            case R.id.iv_relatedCert:
                if (StringUtils.isEmpty(submitParams.getMmbYBuyUserInfo_relevantCertificates())) return;
                showImagePreview(ivRelatedCert, submitParams.getMmbYBuyUserInfo_relevantCertificates());
                break;
            default:
                break;
        }
    }

    // 浏览模式下不处理
    @Override
    public void loadCityPower(String result) {
    }
}
