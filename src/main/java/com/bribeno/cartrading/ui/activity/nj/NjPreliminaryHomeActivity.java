/*
 * Home screen for Nanjing pre-entry with an add entry, a record query entry, a remaining-count
 * label and an ad container supplied to the base class. Each time the screen resumes,
 * loadRemainingTimes fetches the first page of orders and stores the remaining-add count and
 * restriction status in fields. loadAdIfEnabled later reads those fields when the user taps add.
 * Tapping add therefore acts on whatever the latest response left in restricted, which is null
 * before any response arrives and so is handled like "0".
 */
package com.bribeno.cartrading.ui.activity.nj;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;

import com.bribeno.cartrading.R;
import com.bribeno.cartrading.api.TradeApi;
import com.bribeno.cartrading.base.BaseActivity;
import com.bribeno.cartrading.helper.AppHelper;
import com.bribeno.cartrading.helper.DialogUtils;
import com.bribeno.cartrading.model.FindYOrderListBean;
import com.bribeno.cartrading.net.base.BaseObserver;
import com.bribeno.cartrading.ui.activity.ad.BaseAdBannerActivity;
import com.bribeno.cartrading.ui.activity.common.PolicySuggestActivity;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.util.List;

/**
 * 南京预录入
 */
public class NjPreliminaryHomeActivity extends BaseAdBannerActivity {
    @Bind(R.id.tv_useCount)
    TextView tvUseCount;
    @Bind(R.id.ll_add)
    LinearLayout llAdd;
    @Bind(R.id.ll_query)
    LinearLayout llQuery;
    @Bind(R.id.iv_dot)
    ImageView ivDot;

    /**
     * remainingTimes and restricted are set only by a successful loadRemainingTimes response and
     * stay null until one arrives.
     */
    private String remainingTimes;
    private String restricted;
    @Bind(R.id.express_container)
    FrameLayout mExpressContainer;


    @Override
    public String getTitleText() {
        return "南京预录入";
    }

    @Override
    public String getRightTitle() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_nj_preliminary_home;
    }

    @Override
    protected BaseActivity getSelf() {
        return this;
    }


    @Override
    public void initView() {
        super.initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the count and the dot after the user returns from
        // the add or record screens. A loading dialog is shown each time.
        loadRemainingTimes(true);
    }

    @OnClick({R.id.ll_add, R.id.ll_query})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_add:
                // The add branch returns without navigating when DialogUtils.isClickAllowed says
                // no.
                if (!DialogUtils.isClickAllowed()) return;
                // The city is first checked for new entries being disabled; when they are allowed,
                // loadAdIfEnabled opens the add screen depending on restricted.
                AppHelper.checkCityCertAndOpen(getSelf(), NjAddPreliminaryActivity.class, new AppHelper.StringCallback() {
                    @Override
                    public void onResult(String accountNo) {
                        loadAdIfEnabled();
                    }
                });
                break;
            case R.id.ll_query:
                if (!DialogUtils.isClickAllowed()) return;
                openActivity(NjPreliminaryRecordActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public FrameLayout getAdContainer() {
        return mExpressContainer;
    }

    private void loadAdIfEnabled() {
        // Empty or "0" means no daily limit applies, so the add screen opens straight away, or
        // PolicySuggestActivity opens when isDialogAllowed is false. Both returns end the method,
        // so restricted is not tested again.
        if (StringUtils.isEmpty(restricted)||"0".equals(restricted)){
            if (!isDialogAllowed()) {
                openActivity(PolicySuggestActivity.class);
                return;
            }else {
                openActivity(NjAddPreliminaryActivity.class);
            }
            return;
        }
        // With "1" the user must confirm spending one of today's adds, and the message shows
        // remainingTimes, e.g. "3" gives a message saying 3 are left. Only confirming leads on to
        // the same isDialogAllowed choice. Cancel has a null listener and does nothing.
        if ("1".equals(restricted)) {
            DialogUtils.createConfirmPopup(getSelf(), "是否消耗一次新增次数", "您今日剩余新增次数" + remainingTimes + "次","取消", "确定",null, new OnConfirmListener() {
                @Override
                public void onConfirm() {
                    if (!isDialogAllowed()) {
                        openActivity(PolicySuggestActivity.class);
                        return;
                    }else {
                        openActivity(NjAddPreliminaryActivity.class);
                    }
                }
            });

        }else if ("2".equals(restricted)) {
            // With "2" today's adds are used up, so only a notice is shown and its confirm does
            // nothing. Any other value of restricted leads nowhere.
            DialogUtils.showConfirmDialog(getSelf(), "提示", "今日新增次数已用尽，请明日再使用", "知道了", new OnConfirmListener() {
                @Override
                public void onConfirm() {

                }
            });
        }
    }

    /**
     * 获取订单列表及今日剩余新增次数
     */
    public void loadRemainingTimes(boolean isShowDialog) {
        // Without a selected city no request is made, so the fields and views keep their previous
        // values.
        if (StringUtils.isEmpty(app.getSelectCityId())) return;
        if (isShowDialog) LoadingDialog.show(getSelf(), "");
        TradeApi.loadYOrderListFirstPage(getSelf()).subscribe(new BaseObserver<FindYOrderListBean>(getSelf()) {
            @Override
            protected void handleSuccess(FindYOrderListBean response) {
                // If response.getData() is null, getRows throws before remainingTimes and
                // restricted are updated. The caught NullPointerException then leaves every view
                // as it was.
                try {
                    FindYOrderListBean.DataBean dataList = response.getData();
                    List<FindYOrderListBean.DataBean.RowsBean> rows = dataList.getRows();
                    remainingTimes = response.getRemainingTimes();//剩余次数
                    restricted = response.getRestricted(); //限制状态
                    // The count label is hidden but keeps its space when there is no limit
                    // (restricted empty or "0"). Its text is still updated either way.
                    tvUseCount.setVisibility(StringUtils.isEmpty(restricted)||"0".equals(restricted)? View.INVISIBLE : View.VISIBLE);
                    tvUseCount.setText("今日剩余新增次数：" + remainingTimes);
                    // The dot shows only when the first page holds at least one row. A null or
                    // empty list hides it completely.
                    if (rows != null && rows.size() > 0) {
                        ivDot.setVisibility(View.VISIBLE);
                    } else {
                        ivDot.setVisibility(View.GONE);
                    }
                } catch (NullPointerException ignored) {
                }
            }
        });
    }

}
