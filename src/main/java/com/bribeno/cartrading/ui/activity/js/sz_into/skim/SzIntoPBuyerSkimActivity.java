/*
 * Shows a buyer's submitted details read-only by reusing the submit screen and turning off its
 * editing. loadInitialData disables five selector views. Once the order arrives, onOrderLoaded
 * lets the parent fill the form, then hides the submit and personal-marker views, locks text
 * fields and radio buttons, and hides the edit and delete icons. Tapping an image only previews
 * the stored picture from commitBean, and nothing happens when its path is empty.
 */
package com.bribeno.cartrading.ui.activity.js.sz_into.skim;

import android.view.View;
import android.widget.EditText;

import butterknife.OnClick;

import cn.rallera.cplibrary.util.InputUtil;
import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.ViewUtil;

import com.bribeno.cartrading.R;
import com.bribeno.cartrading.model.YOrderBean;
import com.bribeno.cartrading.ui.activity.js.sz_into.SzBasePreliminarySubmitActivity;
import com.bribeno.cartrading.ui.activity.js.sz_into.SzIntoPBuyerSubmitActivity;

public class SzIntoPBuyerSkimActivity extends SzIntoPBuyerSubmitActivity {

    @Override
    protected void loadInitialData() {
        super.loadInitialData();
        // Runs after the parent's setup, so the parent's state is in place before these five views
        // are disabled.
        disableViews(tvContentHandleType, tvPersonType, tvContentIdType, tvZjType, tvArea);
    }

    @Override
    protected void onOrderLoaded(YOrderBean.DataBean dataBean) {
        // The parent fills the views from dataBean first. The steps below then hide and lock
        // controls on a form that already holds its data.
        super.onOrderLoaded(dataBean);
        ViewUtil.setVisible(false, tvMe, tvAgentMe, btnSubmit);
        tvTitlePJzz.setText("居住证");
        setEditTextsEnabled(false);
        InputUtil.setEditable(false, new EditText[]{etCarNo, etCarNo});
        setViewsVisibleIfNotEmpty("", ivIdCardZEdit, ivIdCardFEdit, ivJuzhuzhengFlag, ivJuzhuzhengDelete,
                ivAgentIdcardZEdit, ivAgentIdcardFEdit, ivAgentWtFlag);
        // Each group must have at least two children. getChildAt returns null for a missing index,
        // and setEnabled on it would throw. Disabling both children keeps the shown choice but
        // makes it unchangeable.
        for (SzBasePreliminarySubmitActivity.SelectionKey selectionKey : radioGroups.keySet()) {
            radioGroups.get(selectionKey).getChildAt(0).setEnabled(false);
            radioGroups.get(selectionKey).getChildAt(1).setEnabled(false);
        }
    }

    @Override
    public void initView() {
        super.initView();
    }


    @Override
    @OnClick({R.id.iv_idCard_Z, R.id.iv_idCard_F, R.id.iv_juzhuzheng, R.id.iv_agent_idcard_z, R.id.iv_agent_idcard_f, R.id.iv_agent_wt})
    public void onViewClicked(View view) {
        // Each case reads one stored image path, stops with break when it is empty, and otherwise
        // previews it in the tapped view.
        switch (view.getId()) {
            case R.id.iv_idCard_Z:
                // The path depends on isPersonalMode of the buyer's cert type. If it is true, the
                // front image is sfzz, otherwise certImgOne. An empty value ends the case without
                // a preview.
                if (StringUtils.isEmpty(isPersonalMode(commitBean.getMmbYBuyUserInfo_certType()) ?
                        commitBean.getMmbYBuyUserInfo_sfzz() : commitBean.getMmbYBuyUserInfo_certImgOne())) {
                    break;
                }
                showImagePreview(ivIdCardZ, isPersonalMode(commitBean.getMmbYBuyUserInfo_certType()) ?
                        commitBean.getMmbYBuyUserInfo_sfzz() : commitBean.getMmbYBuyUserInfo_certImgOne());
                break;
            case R.id.iv_idCard_F:
                // Same choice for the back image: sfzf in personal mode, otherwise certImgTwo.
                if (StringUtils.isEmpty(isPersonalMode(commitBean.getMmbYBuyUserInfo_certType()) ?
                        commitBean.getMmbYBuyUserInfo_sfzf() : commitBean.getMmbYBuyUserInfo_certImgTwo())) {
                    break;
                }
                showImagePreview(ivIdCardF, isPersonalMode(commitBean.getMmbYBuyUserInfo_certType()) ?
                        commitBean.getMmbYBuyUserInfo_sfzf() : commitBean.getMmbYBuyUserInfo_certImgTwo());
                break;
            // The residence permit and the three agent images each have a single stored path, with
            // no mode choice.
            case R.id.iv_juzhuzheng:
                if (StringUtils.isEmpty(commitBean.getMmbYBuyUserInfo_jzz())) {
                    break;
                }
                showImagePreview(ivJuzhuzheng, commitBean.getMmbYBuyUserInfo_jzz());
                break;
            case R.id.iv_agent_idcard_z:
                if (StringUtils.isEmpty(commitBean.getMmbYBuyUserInfo_agentSfzz())) {
                    break;
                }
                showImagePreview(ivAgentIdcardZ, commitBean.getMmbYBuyUserInfo_agentSfzz());
                break;
            case R.id.iv_agent_idcard_f:
                if (StringUtils.isEmpty(commitBean.getMmbYBuyUserInfo_agentSfzf())) {
                    break;
                }
                showImagePreview(ivAgentIdcardF, commitBean.getMmbYBuyUserInfo_agentSfzf());
                break;
            case R.id.iv_agent_wt:
                if (StringUtils.isEmpty(commitBean.getMmbYBuyUserInfo_sqwts())) {
                    break;
                }
                showImagePreview(ivAgentWt, commitBean.getMmbYBuyUserInfo_sqwts());
                break;
        }
    }
}
