/*
 * Shows the vehicle owner's entered information as read-only. initData2 runs the parent setup,
 * then hides the action buttons and tvMe and locks the text fields and tvContentIdType.
 * onOrderLoaded lets the parent fill the form, titles the ID photos from the order's car
 * certificate type, hides the edit icons and disables the radio buttons. Tapping an ID image
 * previews its stored picture from preCommitBean.
 */
package com.bribeno.cartrading.ui.activity.nj.skim;

import android.view.View;
import android.widget.EditText;

import butterknife.OnClick;

import cn.rallera.cplibrary.util.InputUtil;
import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.ViewUtil;

import com.bribeno.cartrading.R;
import com.bribeno.cartrading.helper.EditTextUtils;
import com.bribeno.cartrading.model.YOrderBean;
import com.bribeno.cartrading.ui.activity.nj.NjPOwnerInfoEnterActivity;

public class NjPOwnerInfoSkimActivity extends NjPOwnerInfoEnterActivity {

    @Override
    protected void initData2() {

        super.initData2();

        ViewUtil.setVisible(false, btnNext, btnSubmit, btnSubmitRemote , tvMe);

        // The fields stay visible with their loaded values but reject edits.
        InputUtil.setEditable(false, new EditText[]{etContentPhoneUser, etIdCardName, etIdCardNumber, etIdCardNation, etIdCardAddress, etCarNo});

        disableViews(tvContentIdType);
    }

    @Override
    protected void onOrderLoaded(YOrderBean.DataBean dataBean) {
        super.onOrderLoaded(dataBean);
        // The photo title comes from the car certificate type text through photoLabel, not from
        // the buyer's type.
        tvIdCardTitle.setText(photoLabel(dataBean.getCarCertTypeStr()));
        // The buttons hidden in initData2 are hidden again here, together with the edit icons,
        // after the parent has handled the order.
        ViewUtil.setVisible(false, btnNext, btnSubmit, btnSubmitRemote, ivIdCardZEdit, ivIdCardFEdit);
        EditTextUtils.setViewsEnabled(false, rb1, rb2);
    }

    @Override
    @OnClick({R.id.iv_idCard_Z, R.id.iv_idCard_F})
    public void onViewClicked(View view) {
        // Picks images from the seller fields. When isCompanyValue is true, the taps preview sfzz
        // and sfzf. When it is false, they preview certImgOne and certImgTwo. When the chosen URL
        // is empty, the method returns without a preview.
        switch (view.getId()) {
            case R.id.iv_idCard_Z:
                if (StringUtils.isEmpty(isCompanyValue(preCommitBean.getMmbYSellUserInfo_certType()) ? preCommitBean.getMmbYSellUserInfo_sfzz() : preCommitBean.getMmbYSellUserInfo_certImgOne())) {
                    return;
                }
                showImagePreview(ivIdCardZ, isCompanyValue(preCommitBean.getMmbYSellUserInfo_certType()) ? preCommitBean.getMmbYSellUserInfo_sfzz() : preCommitBean.getMmbYSellUserInfo_certImgOne());
                break;
            case R.id.iv_idCard_F:
                if (StringUtils.isEmpty(isCompanyValue(preCommitBean.getMmbYSellUserInfo_certType()) ? preCommitBean.getMmbYSellUserInfo_sfzf() : preCommitBean.getMmbYSellUserInfo_certImgTwo())) {
                    return;
                }
                showImagePreview(ivIdCardF, isCompanyValue(preCommitBean.getMmbYSellUserInfo_certType()) ? preCommitBean.getMmbYSellUserInfo_sfzf() : preCommitBean.getMmbYSellUserInfo_certImgTwo());
                break;
        }
    }
}
