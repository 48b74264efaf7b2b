/*
 * Shows saved car info read-only on top of the car info submit screen. initView hides submit,
 * disables the plate type and makes the text fields uneditable. onOrderLoaded runs after the
 * parent fills the form; it drops the trailing camera placeholder and marks every image as
 * display-only. Tapping the hcczd image previews the stored image.
 */
package com.bribeno.cartrading.ui.activity.js.sz_into.skim;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.OnClick;

import cn.rallera.cplibrary.util.InputUtil;
import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.ViewUtil;

import com.bribeno.cartrading.R;
import com.bribeno.cartrading.model.EvaluateDntionImgBean;
import com.bribeno.cartrading.model.YOrderBean;
import com.bribeno.cartrading.ui.activity.js.sz_into.SzIntoCarInfoSubmitActivity;

public class SzIntoCarInfoSkimActivity extends SzIntoCarInfoSubmitActivity {

    //隐藏拍照按钮
    private void collectCarInfo () {
        //隐藏拍照按钮
        EvaluateDntionImgBean bean = evaluateImages.get(evaluateImages.size()-1);
        // Only the last entry is checked, so the camera placeholder is assumed to sit at the end
        // of the list. Each call removes at most one entry.
        if(bean.getType() == EvaluateDntionImgBean.Type.TYPE_CAMERA){
            evaluateImages.remove(bean);
        }
    }

    @Override
    protected void onOrderLoaded(YOrderBean.DataBean trueData) {
        super.onOrderLoaded(trueData);
        this.etRlzl.setHint("");
        this.etHbdbqk.setHint("");
        // The hcczd row appears only when the loaded order has a value for it.
        this.llHcczd.setVisibility(StringUtils.isEmpty(trueData.getMmbYCarInfo().getHcczd()) ? View.GONE : View.VISIBLE);
        this.tvHcczdTitleHint.setVisibility(View.GONE);
        setViewsVisibleIfNotEmpty("", this.ivHcczdFlag);
        //隐藏拍照按钮
        collectCarInfo();

        // Every remaining image becomes TYPE_PIC_SHOW, and the adapter is then notified so the
        // list redraws without the placeholder.
        for (int i = 0; i < this.evaluateImages.size(); i++) {
            this.evaluateImages.get(i).setType(EvaluateDntionImgBean.Type.TYPE_PIC_SHOW);
        }
        this.rvImg.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void initView() {
        super.initView();
        ViewUtil.setVisible(false, this.btnSubmit);
        disableViews(new TextView[]{this.etContentPlateType});
        // The car number, the two hint-changed fields and etSbdh become uneditable here, before
        // any order data arrives.
        InputUtil.setEditable(false, new EditText[]{this.etSbdh, this.etCarNo, this.etHbdbqk, this.etRlzl});
        tvTitleCarImg.setText("");
        //隐藏拍照按钮
        collectCarInfo();
    }

    @Override
    @OnClick({R.id.iv_hcczd})
    public void onViewClicked(View v) {
        if (v.getId() == R.id.iv_hcczd) {
            // An empty stored value opens no preview.
            if (StringUtils.isEmpty(this.commitBean.getMmbYCarInfo_hcczd())) {
                return;
            }
            showImagePreview(this.ivHcczd, this.commitBean.getMmbYCarInfo_hcczd());
        }
    }
}
