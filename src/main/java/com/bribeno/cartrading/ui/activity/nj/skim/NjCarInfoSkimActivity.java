/*
 * Read-only car info screen. It locks inputs and selectors and, once the order loads, shows the
 * pledge state and lists registration certificate images in a grid. It also decides where the
 * submit button leads. initData requests the detail. onOrderLoaded stores mortgageId and
 * carCondition3, then calls loadCityPower. onCityPowerLoaded uses both stored values to set the
 * button's label and visibility. onViewClicked applies the same car-condition test to choose the
 * next screen.
 */
package com.bribeno.cartrading.ui.activity.nj.skim;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.OnClick;

import cn.rallera.cplibrary.util.InputUtil;
import cn.rallera.cplibrary.util.LogUtils;
import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.ViewUtil;

import com.bribeno.cartrading.R;
import com.bribeno.cartrading.common.OperationType;
import com.bribeno.cartrading.helper.EditTextUtils;
import com.bribeno.cartrading.model.YOrderBean;
import com.bribeno.cartrading.ui.activity.common.CarDescriptionSkimActivity;
import com.bribeno.cartrading.ui.activity.nj.NjCarInfoEnterActivity;
import com.bribeno.cartrading.ui.adapter.nj.NjSkimAdapter;

import java.util.ArrayList;

public class NjCarInfoSkimActivity extends NjCarInfoEnterActivity {
    /**
     * Set from the loaded order. It must be non-null, together with isCarCondition(), for submit
     * to open the car description preview.
     */
    YOrderBean.DataBean.MmbYCarCondition carCondition3;
    /**
     * An empty value shows the car as not pledged. With no car condition, it also hides the submit
     * button.
     */
    String mortgageId;

    @Override
    protected void initData2() {
        // This method does not call the parent's initData2, so only the locking and titles here
        // run at this step.
        ViewUtil.setEnabled(false, rvImg, ivScan);
        InputUtil.setEditable(false, new EditText[]{etXszCarName, etXszCarNo, etXszCarType, etXszAddress, etXszSyxz, etXszPpxh, etXszSbdh, etXszFdjxh, etXszCcdjrq, etPrice, etHtbh});
        EditTextUtils.setViewsEnabled(false, ivXszEdit, ivXszFEdit);
        disableViews(tvOwnerNature, tvCarKind, tvPledge);
        tvXszTitle.setText("车辆行驶证(公章页)");
        tvTitleCarImg.setText("车辆登记证书");
    }

    @Override
    protected void onOrderLoaded(YOrderBean.DataBean info) {
        super.onOrderLoaded(info);
        ViewUtil.setEnabled(false, ivXszEdit, ivXszFEdit);
        YOrderBean.DataBean.MmbYOrderBean order = info.getMmbYOrder();
        YOrderBean.DataBean.MmbYCarInfoBean carInfo = info.getMmbYCarInfo();
        // If either part is missing, the method returns before setting mortgageId and
        // carCondition3 and before calling loadCityPower.
        if (order == null || carInfo == null) {
            return;
        }
        mortgageId = order.getMortgageId();
        LogUtils.info("", "NjCarInfoSkimActivity:carInfoId=" + order.getCarInfoId() + ",mmbYCarInfo.getDetele()=" + carInfo.getDetele());
        if (StringUtils.isEmpty(mortgageId)) {
            tvPledge.setText("未抵押");
        } else {
            tvPledge.setText("已抵押");
        }
        // Example: "a.jpg,,b.jpg" splits to "a.jpg", "" and "b.jpg", and the empty entry is
        // skipped, leaving two images. With no value at all, rvReplace gets no adapter.
        String carImgReplace = carInfo.getDjzs();
        ArrayList<String> imgList = new ArrayList<>();
        if (!StringUtils.isEmpty(carImgReplace)) {
            String[] split = carImgReplace.split(",");
            for (int i = 0; i < split.length; i++) {
                if (!StringUtils.isEmpty(split[i])) {
                    imgList.add(split[i]);
                }
            }
            rvReplace.setLayoutManager(new GridLayoutManager(getSelf(), 2));
            NjSkimAdapter njSkimAdapter = new NjSkimAdapter(getSelf(), imgList);
            rvReplace.setAdapter(njSkimAdapter);
        }
        // The condition is stored before loadCityPower so that the button logic in
        // onCityPowerLoaded sees it.
        carCondition3 = info.getMmbYCarCondition();
        loadCityPower("");
    }

    @Override
    protected void initData() {
        // The detail is requested here, and its result arrives through onOrderLoaded.
        requestDetail(true);
    }

    @OnClick({R.id.iv_xsz, R.id.iv_xsz_f, R.id.btn_submit})
    @Override
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_xsz:
                if (StringUtils.isEmpty(preCommitBean.getMmbYCarInfo_carXsz())) {
                    return;
                }
                showImagePreview(ivXsz, preCommitBean.getMmbYCarInfo_carXsz());
                break;
            case R.id.iv_xsz_f:
                if (StringUtils.isEmpty(preCommitBean.getMmbYCarInfo_carXszF())) {
                    return;
                }
                showImagePreview(ivXszF, preCommitBean.getMmbYCarInfo_carXszF());
                break;
            case R.id.btn_submit:
                // With a car condition present, this passes preCommitBean as "NjPreCommitBean" to
                // the description preview and returns. Otherwise it opens the pledge skim screen
                // with the car number.
                if (isCarCondition() && carCondition3 != null) {
                    Intent intent = new Intent();
                    intent.putExtra("NjPreCommitBean", preCommitBean);
                    openActivityWithIntent(intent, CarDescriptionSkimActivity.class);
                    return;
                }
                startPreliminaryActivityWithContent(OperationType.CAR_INFO_SUBMIT, preCommitBean.getMmbYCarInfo_carNo(), NjCarPledgeSkimActivity.class);
                break;
        }
    }

    @Override
    protected void onCityPowerLoaded() {
        // There are three outcomes. With a car condition, the button is shown as next. With no
        // mortgage id, it is hidden. With a mortgage id, only the text changes and the visibility
        // is left as it was.
        if (isCarCondition() && carCondition3 != null) {
            btnSubmit.setVisibility(View.VISIBLE);
            btnSubmit.setText("下一步");
        } else {
            if (StringUtils.isEmpty(mortgageId)) {
                btnSubmit.setVisibility(View.GONE);
            } else {
                btnSubmit.setText("查看车辆抵押信息");
            }
        }
    }
}
