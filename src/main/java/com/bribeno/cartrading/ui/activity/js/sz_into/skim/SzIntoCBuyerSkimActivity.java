/*
 * Shows a saved buyer record read-only by reusing the buyer submit screen and switching its
 * controls off. loadInitialData disables three selectors after the parent's setup. onOrderLoaded
 * waits until the parent has filled the loaded order, then hides submit and the agent option and
 * locks edit texts, the car number and radio buttons. Taps on the document images open a preview
 * of the stored image.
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
import com.bribeno.cartrading.ui.activity.js.sz_into.SzIntoCBuyerSubmitActivity;

// 买方信息查看页，所有输入均不可编辑
public class SzIntoCBuyerSkimActivity extends SzIntoCBuyerSubmitActivity {

    @Override
    protected void loadInitialData() {
        super.loadInitialData();
        // Runs after super, so the parent has prepared these selectors before they are turned off.
        disableViews(this.tvContentUnitType, this.tvZjType, this.tvArea);
    }

    @Override
    protected void onOrderLoaded(YOrderBean.DataBean trueData) {
        super.onOrderLoaded(trueData);
        // Locking comes after super fills the form, so whatever state the parent sets while
        // populating is overwritten here.
        ViewUtil.setVisible(false, this.tvAgentMe, this.btnSubmit);
        setEditTextsEnabled(false);
        InputUtil.setEditable(false, new EditText[]{this.etCarNo});
        setViewsVisibleIfNotEmpty("", this.ivYyzzEdit, this.ivPoaEdit, this.ivAgentIdcardZEdit, this.ivAgentIdcardFEdit);
        // Only the first two children of each group are disabled, so every group must hold at
        // least two children. getChildAt returns null past the end.
        for (SzBasePreliminarySubmitActivity.SelectionKey key : this.radioGroups.keySet()) {
            this.radioGroups.get(key).getChildAt(0).setEnabled(false);
            this.radioGroups.get(key).getChildAt(1).setEnabled(false);
        }
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    @OnClick({R.id.iv_agent_idcard_z, R.id.iv_agent_idcard_f, R.id.iv_poa, R.id.iv_yyzz})
    public void onViewClicked(View v) {
        // Super is not called, so these taps never reach the submit screen's own handler. Each
        // case returns early when no image value is stored, so an empty slot opens nothing.
        switch (v.getId()) {
            case R.id.iv_agent_idcard_f:
                if (StringUtils.isEmpty(this.commitBean.getMmbYBuyUserInfo_agentSfzf())) {
                    return;
                }
                showImagePreview(this.ivAgentIdcardF, this.commitBean.getMmbYBuyUserInfo_agentSfzf());
                break;
            case R.id.iv_agent_idcard_z:
                if (StringUtils.isEmpty(this.commitBean.getMmbYBuyUserInfo_agentSfzz())) {
                    return;
                }
                showImagePreview(this.ivAgentIdcardZ, this.commitBean.getMmbYBuyUserInfo_agentSfzz());
                break;
            case R.id.iv_poa:
                String sqwtsString = this.commitBean.getMmbYBuyUserInfo_sqwts();
                if (StringUtils.isEmpty(sqwtsString)) {
                    return;
                }
                showImagePreview(this.ivPoa, this.commitBean.getMmbYBuyUserInfo_sqwts());
                break;
            case R.id.iv_yyzz:
                String yyzzString = this.commitBean.getMmbYBuyUserInfo_certType();
                // The image depends on the cert type. When isQualifiedType(certType) is true, the
                // yyzz value is used; otherwise certImgOne is used. The preview call below repeats
                // the same choice.
                yyzzString = isQualifiedType(yyzzString) ? this.commitBean.getMmbYBuyUserInfo_yyzz() : this.commitBean.getMmbYBuyUserInfo_certImgOne();
                if (StringUtils.isEmpty(yyzzString)) {
                    return;
                }
                showImagePreview(this.ivYyzz, isQualifiedType(this.commitBean.getMmbYBuyUserInfo_certType()) ? this.commitBean.getMmbYBuyUserInfo_yyzz() : this.commitBean.getMmbYBuyUserInfo_certImgOne());
                break;
        }
    }
}
