/*
 * Shows an order's car information read-only on top of the CarInfo submit screen. initData loads
 * the order detail without running the parent's version. onOrderLoaded then locks every row, turns
 * the image grid into display-only tiles, stores the car condition and refreshes. onCityChanged
 * shows the next-step button only once that condition is present, and the button opens
 * CarDescriptionSkimActivity with submitParams.
 */
package com.bribeno.cartrading.ui.activity.js.skim;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import butterknife.OnClick;

import cn.rallera.cplibrary.util.InputUtil;
import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.ViewUtil;

import com.bribeno.cartrading.R;
import com.bribeno.cartrading.model.EvaluateDntionImgBean;
import com.bribeno.cartrading.model.RvTextBean;
import com.bribeno.cartrading.model.YOrderBean;
import com.bribeno.cartrading.ui.activity.common.CarDescriptionSkimActivity;
import com.bribeno.cartrading.ui.activity.js.CarInfoSubmitActivity;

/**
 * @Description: 浏览 -- 车辆信息
 */
public class CarInfoSkimActivity extends CarInfoSubmitActivity {
    /********************** 共用逻辑 ***********************/
    YOrderBean.DataBean.MmbYCarCondition carCondition2;

    /**
     * Drops a trailing camera tile from evaluateImages, e.g. [pic, pic, camera] becomes [pic, pic]
     * while [pic, pic] is left as is; it reads the last entry, so the list must not be empty when
     * called.
     */
    private void fillCarInfoToOrder() {
        // 如果最后一张图片是拍摄，则删除
        EvaluateDntionImgBean bean = evaluateImages.get(evaluateImages.size() - 1);
        if (bean.getType() == EvaluateDntionImgBean.Type.TYPE_CAMERA) {
            evaluateImages.remove(bean);
        }
    }

    @OnClick({R.id.btn_submit, R.id.iv_car2, R.id.iv_car1, R.id.et_content_top,
            R.id.et_content_plate_type, R.id.tv_car_leading_in})
    @Override
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Passes submitParams under the key NjPreCommitBean, which the opened screen must read
            // with the same key.
            case R.id.btn_submit:
                Intent intent = new Intent();
                intent.putExtra("NjPreCommitBean", submitParams);
                openActivityWithIntent(intent, CarDescriptionSkimActivity.class);
                break;
            // Both car images open a preview only when their URL in submitParams is non-empty; the
            // other bound ids have no case and do nothing.
            case R.id.iv_car2:
                if (StringUtils.isEmpty(submitParams.getMmbYCarInfo_carXszF())) return;
                showImagePreview(ivCar2, submitParams.getMmbYCarInfo_carXszF());
                break;
            case R.id.iv_car1:
                if (StringUtils.isEmpty(submitParams.getMmbYCarInfo_carXsz())) return;
                showImagePreview(ivCar1, submitParams.getMmbYCarInfo_carXsz());
                break;
        }
    }

    @Override
    protected void onCityChanged() {
        super.onCityChanged();
        // carCondition2 is null until onOrderLoaded sets it, so the button stays hidden until
        // then.
        if (!isCarConditionSet() || carCondition2 == null) {
            btnSubmit.setVisibility(View.GONE);
        } else {
            btnSubmit.setVisibility(View.VISIBLE);
            btnSubmit.setText("下一步");
        }
    }

    @Override
    protected void onOrderLoaded(YOrderBean.DataBean orderBean) {
        super.onOrderLoaded(orderBean);
        for (int i = 0; i < carInfoRows.size(); i++) {
            RvTextBean rvTextBean = carInfoRows.get(i);
            rvTextBean.setEdit(false);
            rvTextBean.setNeed(false);
        }
        rvCar.getAdapter().notifyDataSetChanged();
        setVisibleIfNotEmpty("", ivCar1Flag);
        setVisibleIfNotEmpty("", ivCar2Flag);
        // The hcczd block is shown only when the order's car info has a value.
        llHcczd.setVisibility(StringUtils.isEmpty(orderBean.getMmbYCarInfo().getHcczd()) ? View.GONE : View.VISIBLE);
        tvHcczdTitleHint.setVisibility(View.GONE);
        setVisibleIfNotEmpty("", ivHcczdFlag);

        // The camera tile is removed before the loop, so every remaining image is marked
        // display-only; the notify then redraws the grid.
        fillCarInfoToOrder();
        for (int i = 0; i < evaluateImages.size(); i++) {
            EvaluateDntionImgBean evaluateDntionImgBean = evaluateImages.get(i);
            evaluateDntionImgBean.setType(EvaluateDntionImgBean.Type.TYPE_PIC_SHOW);
        }
        rvImg.getAdapter().notifyDataSetChanged();
        YOrderBean.DataBean.MmbYCarCondition mmbYCarCondition = orderBean.getMmbYCarCondition();
        // Stored for onCityChanged, which keeps the next-step button hidden while this is null.
        this.carCondition2 = mmbYCarCondition;
        refreshData();
    }


    /********************* 浏览逻辑 ***********************/
    @Override
    protected void initData() {
        loadOrderDetail(true);
    }

    @Override
    public void initView() {
        super.initView();
        // Hides the leading-in, top and scan controls, strips the plate type field's drawables and
        // locks the money and htbh fields; fillCarInfoToOrder then drops a trailing camera tile.
        ViewUtil.setVisible(false, tvCarLeadingIn, ivTop, ivScan);
        etContentPlateType.setCompoundDrawables(null, null, null, null);
        InputUtil.setEditable(false, new EditText[]{etContentMoney, etHtbh});
        fillCarInfoToOrder();
    }
}
