/*
 * Turns the owner-info submit screen into a read-only view of a loaded order. loadInitialData
 * hides the action buttons and locks text input; once the parent has filled the form in
 * onOrderLoaded, this override disables editing, hides tvMe and disables rb1 and rb2.
 * onViewClicked replaces the parent's handler without calling super, so only taps on the four
 * document images do anything, and each opens a preview only when its stored image value is
 * non-empty.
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
import com.bribeno.cartrading.ui.activity.js.OwnerCInfoSubmitActivity;

public class OwnerCInfoSkimActivity extends OwnerCInfoSubmitActivity {
    @Override
    protected void loadInitialData() {
        super.loadInitialData();
        // Hiding these here means they are gone before any order data arrives.
        ViewUtil.setVisible(false, btnSubmit, btnSubmitRemote, btnReRecord);
        InputUtil.setEditable(false, new EditText[]{etContentPhone, etContentPhoneUser, etCarNo});
    }

    /**
     * Overridden with an empty body, so a call with any city id does nothing on this screen
     * instead of running the parent's version.
     */
    @Override
    public void loadCityPower(String cityId) {

    }

    @Override
    protected void onOrderLoaded(YOrderBean.DataBean bean) {
        // Locking and hiding come after super so they act on views the parent has just filled from
        // bean.
        super.onOrderLoaded(bean);
        setEditTextsEnabled(false);
        setVisibleIfNotEmpty("", ivIdCardZEdit);
        setVisibleIfNotEmpty("", ivIdCardFEdit);
        setVisibleIfNotEmpty("", ivYyzzEdit);
        setVisibleIfNotEmpty("", ivPoaEdit);
        ViewUtil.setVisible(false, tvMe);
        EditTextUtils.setViewsEnabled(false, rb1, rb2);
    }

    @Override
    @OnClick({R.id.tv_content_unitType, R.id.tv_content_idType, R.id.btn_submit, R.id.iv_poa, R.id.btn_submit_remote, R.id.iv_yyzz, R.id.iv_idCard_Z, R.id.iv_idCard_F, R.id.btn_re_record})
    public void onViewClicked(View view) {
        // Ids with no case, such as btn_submit or tv_content_idType, do nothing, and because super
        // is not called the parent's handling for them is skipped too.
        switch (view.getId()) {
            case R.id.iv_poa:
                // An empty stored value means there is no image, so the tap is ignored rather than
                // opening an empty preview.
                if (StringUtils.isEmpty(submitParams.getMmbYSellUserInfo_sqwts()))
                    return;
                showImagePreview(ivPoa, submitParams.getMmbYSellUserInfo_sqwts());
                break;
            case R.id.iv_yyzz:
                // The image behind iv_yyzz depends on certType: when isQualifiedType accepts it,
                // the yyzz value is used, otherwise certImgOne; the same choice is made again for
                // the preview call.
                if (StringUtils.isEmpty(isQualifiedType(submitParams.getMmbYSellUserInfo_certType()) ? submitParams.getMmbYSellUserInfo_yyzz() : submitParams.getMmbYSellUserInfo_certImgOne()))
                    return;
                showImagePreview(ivYyzz, isQualifiedType(submitParams.getMmbYSellUserInfo_certType()) ? submitParams.getMmbYSellUserInfo_yyzz() : submitParams.getMmbYSellUserInfo_certImgOne());
                break;
            case R.id.iv_idCard_Z:
                // Both ID card sides choose by agentCertType: when isPersonalMode is true they use
                // agentSfzz and agentSfzf, otherwise agentCertImgOne and agentCertImgTwo.
                if (StringUtils.isEmpty(isPersonalMode(submitParams.getMmbYSellUserInfo_agentCertType()) ? submitParams.getMmbYSellUserInfo_agentSfzz() : submitParams.getMmbYSellUserInfo_agentCertImgOne()))
                    return;
                showImagePreview(ivIdCardZ, isPersonalMode(submitParams.getMmbYSellUserInfo_agentCertType()) ? submitParams.getMmbYSellUserInfo_agentSfzz() : submitParams.getMmbYSellUserInfo_agentCertImgOne());
                break;
            case R.id.iv_idCard_F:
                if (StringUtils.isEmpty(isPersonalMode(submitParams.getMmbYSellUserInfo_agentCertType()) ? submitParams.getMmbYSellUserInfo_agentSfzf() : submitParams.getMmbYSellUserInfo_agentCertImgTwo()))
                    return;
                showImagePreview(ivIdCardF, isPersonalMode(submitParams.getMmbYSellUserInfo_agentCertType()) ? submitParams.getMmbYSellUserInfo_agentSfzf() : submitParams.getMmbYSellUserInfo_agentCertImgTwo());
                break;
        }
    }
}
