/*
 * Turns the BuyerC submit screen into a read-only view. loadInitialData hides the submit buttons
 * and locks inputs and selectors. onOrderLoaded waits until the parent has filled the form from
 * the order, then disables the remaining editable parts. onViewClicked only opens previews of
 * uploaded images read from submitParams. Both overrides call super first, so the parent's state
 * exists before it is locked.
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
import com.bribeno.cartrading.ui.activity.js.BuyerCInfoSubmitActivity;

/**
 * @Description: 查看 -- 企业用户信息
 */
public class BuyerCInfoSkimActivity extends BuyerCInfoSubmitActivity {

    @Override
    protected void loadInitialData() {
        super.loadInitialData();
        ViewUtil.setVisible(false, btnSubmit, btnSubmitRemote);
        // Locks the four text fields so the shown values can't be typed over, and disables the
        // three selector text views.
        InputUtil.setEditable(false, new EditText[]{etContentPhone, etContentPhoneUser, etCarNo, etPrice});
        disableViews(tvUseNature, tvZjType, tvTransferCity);
    }

    @Override
    protected void onOrderLoaded(YOrderBean.DataBean bean) {
        super.onOrderLoaded(bean);
        // Called after super so it acts on the state the parent leaves once the form is filled.
        setEditTextsEnabled(false);
        setVisibleIfNotEmpty("", ivIdCardZEdit);
        setVisibleIfNotEmpty("", ivIdCardFEdit);
        setVisibleIfNotEmpty("", ivYyzzEdit);
        setVisibleIfNotEmpty("", ivPoaEdit);
        ViewUtil.setVisible(false, tvMe);
        // Disables rb1 and rb2 so the loaded choice stays as shown.
        EditTextUtils.setViewsEnabled(false, rb1, rb2);
    }

    @OnClick({R.id.tv_content_unitType, R.id.tv_content_idType, R.id.btn_submit,
            R.id.iv_poa, R.id.btn_submit_remote, R.id.iv_yyzz, R.id.iv_idCard_Z, R.id.iv_idCard_F})
    @Override
    public void onViewClicked(View view) {
        // Only the four image ids have cases; every other bound id falls to default and does
        // nothing.
        switch (view.getId()) {
            case R.id.iv_yyzz:
                // certType picks the source. If isQualifiedType accepts it, the yyzz image is
                // used, otherwise certImgOne. An empty URL returns early, so no blank preview
                // opens.
                if (StringUtils.isEmpty(isQualifiedType(submitParams.getMmbYBuyUserInfo_certType())
                        ? submitParams.getMmbYBuyUserInfo_yyzz()
                        : submitParams.getMmbYBuyUserInfo_certImgOne())) return;
                showImagePreview(ivYyzz, isQualifiedType(submitParams.getMmbYBuyUserInfo_certType())
                        ? submitParams.getMmbYBuyUserInfo_yyzz()
                        : submitParams.getMmbYBuyUserInfo_certImgOne());
                break;
            case R.id.iv_poa:
                if (StringUtils.isEmpty(submitParams.getMmbYBuyUserInfo_sqwts())) return;
                showImagePreview(ivPoa, submitParams.getMmbYBuyUserInfo_sqwts());
                break;
            case R.id.iv_idCard_Z:
                // Front and back use agentCertType the same way: in personal mode the agentSfzz or
                // agentSfzf image, otherwise agentCertImgOne or agentCertImgTwo, each skipped when
                // empty.
                if (StringUtils.isEmpty(isPersonalMode(submitParams.getMmbYBuyUserInfo_agentCertType())
                        ? submitParams.getMmbYBuyUserInfo_agentSfzz()
                        : submitParams.getMmbYBuyUserInfo_agentCertImgOne())) return;
                showImagePreview(ivIdCardZ, isPersonalMode(submitParams.getMmbYBuyUserInfo_agentCertType())
                        ? submitParams.getMmbYBuyUserInfo_agentSfzz()
                        : submitParams.getMmbYBuyUserInfo_agentCertImgOne());
                break;
            case R.id.iv_idCard_F:
                if (StringUtils.isEmpty(isPersonalMode(submitParams.getMmbYBuyUserInfo_agentCertType())
                        ? submitParams.getMmbYBuyUserInfo_agentSfzf()
                        : submitParams.getMmbYBuyUserInfo_agentCertImgTwo())) return;
                showImagePreview(ivIdCardF, isPersonalMode(submitParams.getMmbYBuyUserInfo_agentCertType())
                        ? submitParams.getMmbYBuyUserInfo_agentSfzf()
                        : submitParams.getMmbYBuyUserInfo_agentCertImgTwo());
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
