/*
 * Landing page for pre-entry in the selected city: it shows the city name in the title, an ad
 * banner, and a red dot when the city's pre-entry order list has rows. onCreate binds the
 * annotated views, and onResume refreshes the dot each time the page returns to the front, so
 * orders made on pages opened from here show up. The add row opens the progress flow after a city
 * certificate check, or the policy page when isDialogAllowed returns false. The query row opens
 * the record list directly.
 */
package com.bribeno.cartrading.ui.activity.js;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;

import com.bribeno.cartrading.R;
import com.bribeno.cartrading.api.CarTradeApi;
import com.bribeno.cartrading.base.BaseActivity;
import com.bribeno.cartrading.helper.AppHelper;
import com.bribeno.cartrading.model.FindYOrderListBean;
import com.bribeno.cartrading.net.base.BaseObserver;
import com.bribeno.cartrading.ui.activity.ad.BaseAdBannerActivity;
import com.bribeno.cartrading.ui.activity.common.PolicySuggestActivity;

import java.util.List;

public class PreliminaryActivity extends BaseAdBannerActivity {
    @Bind(R.id.iv_dot)
    ImageView ivDot;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.express_container)
    FrameLayout expressContainer;

    /**
     * Shows the red dot when the selected city has pre-entry orders.
     */
    public void refreshOrderDot(boolean showDialog) {
        // Without a selected city id no request is sent, and the dot keeps whatever visibility it
        // already had.
        if (StringUtils.isEmpty(app.getSelectCityId())) {
            return;
        }
        // Only callers passing true get a loading dialog; onResume passes false, so each return to
        // the page refreshes quietly.
        if (showDialog) LoadingDialog.show(getSelf(), "");
        CarTradeApi.getYOrderListDefault(getSelf())
                .subscribe(new BaseObserver<FindYOrderListBean>(getSelf()) {
                    @Override
                    protected void handleSuccess(FindYOrderListBean yRep) {
                        // A null data or rows object throws NullPointerException here; it is
                        // caught and ignored, so the dot stays as it was. With rows of size 3 the
                        // dot becomes VISIBLE; with an empty or null list it becomes GONE.
                        try {
                            List<FindYOrderListBean.DataBean.RowsBean> payOrderList = yRep.getData().getRows();
                        /**
                         * 有预录入订单，所以需要显示红点
                         */
                            ivDot.setVisibility((payOrderList != null && payOrderList.size() > 0) ? View.VISIBLE : View.GONE);
                        } catch (NullPointerException e) {
                            //do nothing
                        }
                    }
                });
    }

    @Override
    protected void initData() {
        // If getSelectCityName returns null, string concatenation shows the literal text null
        // before the suffix.
        tvTitle.setText(app.getSelectCityName() + "预录入");
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fields marked with Bind stay null until this call returns.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.ll_add, R.id.ll_query})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_add:
                // Both branches go through the city certificate check; only the target page
                // differs.
                if (!isDialogAllowed()) {
                    AppHelper.checkCityCertAndOpen(getSelf(), PolicySuggestActivity.class, null);
                    return;
                }
                AppHelper.checkCityCertAndOpen(getSelf(), PreliminaryProgressActivity.class, null);
                break;
            case R.id.ll_query:
                // The record list opens without the certificate check used by the add row.
                openActivity(PreliminaryRecordActivity.class);
                break;
        }
    }

    @Override
    public FrameLayout getAdContainer() {
        // Gives the banner base class the layout container it fills with ads.
        return expressContainer;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_preliminary;
    }

    @Override
    public String getPageTitle() {
        return null;
    }

    @Override
    public String getRightTitle() {
        return null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A quiet refresh runs on every resume, so the dot also covers orders created on pages
        // opened from here.
        refreshOrderDot(false);
    }

    @Override
    protected BaseActivity getSelf() {
        return PreliminaryActivity.this;
    }
}
