/*
 * A result screen shown after a flow is submitted. It reads the operation type and order id from
 * the intent extras and retitles the screen for data-entry submissions. On button press it closes
 * the screens belonging to the finished flow from the shared activity stack. For a buyer
 * submission that carries an order id, it opens the preliminary-add screen. The car and buyer
 * branches use the application-wide pre-commit data to decide which screens to close.
 */
package com.bribeno.cartrading.ui.activity.workbench.broker;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.ActivityStack;
import cn.rallera.cplibrary.util.LogUtils;
import cn.rallera.cplibrary.util.StringUtils;

import com.bribeno.cartrading.R;
import com.bribeno.cartrading.common.AppConfig;
import com.bribeno.cartrading.common.OperationType;
import com.bribeno.cartrading.base.BaseActivity;
import com.bribeno.cartrading.base.SwipeBackActivity;
import com.bribeno.cartrading.model.nj.NjPreCommitBean;
import com.bribeno.cartrading.ui.activity.common.CarDescriptionActivity;
import com.bribeno.cartrading.ui.activity.nj.NjAddPreliminaryActivity;
import com.bribeno.cartrading.ui.activity.nj.NjCBuyerInfoEnterActivity;
import com.bribeno.cartrading.ui.activity.nj.NjCOwnerInfoEnterActivity;
import com.bribeno.cartrading.ui.activity.nj.NjCarInfoEnterActivity;
import com.bribeno.cartrading.ui.activity.nj.NjCarPledgeActivity;
import com.bribeno.cartrading.ui.activity.nj.NjContractActivityActivity;
import com.bribeno.cartrading.ui.activity.nj.NjPBuyerInfoEnterActivity;
import com.bribeno.cartrading.ui.activity.nj.NjPOwnerInfoEnterActivity;
import com.bribeno.cartrading.ui.activity.nj.NjPreliminaryRecordActivity;

/**
 * 交易提交
 */
public class TransactionCommitActivity extends SwipeBackActivity {
    @Bind(R.id.btn)
    Button btn;
    @Bind(R.id.tv1)
    TextView tv1;
    @Bind(R.id.tv2)
    TextView tv2;
    @Bind(R.id.tv_title)
    TextView tvTitle;

    //传递过来的状态
    private OperationType applyState;
    /**
     * Read from the AppConfig.idKey extra. It stays null when there are no extras, and the buyer
     * branch then skips opening the preliminary screen.
     */
    private String orderId;
    /**
     * Taken from the application in initView. Its mortgage car type and buyer user type decide
     * which entry screens are closed.
     */
    NjPreCommitBean preCommitBean;

    /**
     * Asks the shared ActivityStack to finish the open screen of the given class.
     */
    private void finishActivity(Class<?> clz) {
        ActivityStack.getInstance().finishActivity(clz);
    }

    @Override
    protected int getLayoutId() {
        // Reuses the certificate layout. Any state not retitled below keeps that layout's own
        // texts.
        return R.layout.activity_certificate_get;
    }

    @Override
    protected BaseActivity getSelf() {
        return this;
    }

    /**
     * Callers must ensure applyState is non-null, because a switch on a null enum throws.
     * Certificate mode only changes the heading. The three entry submissions also rewrite the body
     * text, hide the second line and relabel the button.
     */
    private void updateTitleByState() {
        switch (applyState) {
            //掮客证
            case BROKER_CERTIFICATE:
                tvTitle.setText("领取成功");
                break;

            //车辆、卖方、买方：信息录入完成后
            case CAR_INFO_SUBMIT:
            case OWNER_INFO_SUBMIT:
            case BUYER_INFO_SUBMIT:
                tvTitle.setText("录入完成");
                tv1.setText("信息录入完成");
                tv2.setVisibility(View.GONE);
                btn.setText("返回继续");
                break;
        }
    }

    @Override
    public void initView() {
        Bundle bd = getIntent().getExtras();
        // Without extras, applyState stays null. The texts are then left as laid out, and the
        // button only logs.
        if (null != bd) {
            applyState = (OperationType) bd.getSerializable("preliminary_type");
            orderId = bd.getString(AppConfig.idKey);
        }
        preCommitBean = app.getNjPreCommitBean();

        if (applyState != null)
            updateTitleByState();
    }

    /**
     * 返回继续 或者去添加初步 <br>
     * 返回继续：关闭相关页面<br>
     * 去添加初步：打开初步活动页面
     */
    @OnClick(R.id.btn)
    public void onViewClicked() {
        LogUtils.log("", "TransactionCommitActivity:applyState=" + applyState + ",orderId=" + orderId);
        // With no state, the button returns without closing this screen.
        if (applyState == null) return;
        switch (applyState) {
            //掮客证-关闭经纪人申请、完善账户信息、支付页面
            case BROKER_CERTIFICATE:
                finishActivity(ApplyBrokerActivity.class);
                finishActivity(ImproveAccountInfoActivity.class);
                finishActivity(BrokePayActivity.class);
                break;

            //车辆-从车辆信息录入、车辆描述、车辆写押质押页面
            case CAR_INFO_SUBMIT:
                //抵押车辆类型为"1"时
                if ("1".equals(preCommitBean.getMmbYMortgage_carType())) {
                    finishActivity(NjCarInfoEnterActivity.class);
                    finishActivity(CarDescriptionActivity.class);
                    finishActivity(NjCarPledgeActivity.class);
                }
                break;

            //卖方-从合同信息、个人信息录入、公司信息录入页面
            case OWNER_INFO_SUBMIT:
                finishActivity(NjContractActivityActivity.class);
                finishActivity(NjPOwnerInfoEnterActivity.class);
                finishActivity(NjCOwnerInfoEnterActivity.class);
                break;

            //买方-从个人信息录入、公司信息录入、合同信息、初步记录页面
            case BUYER_INFO_SUBMIT:
                // User type "0" closes the personal buyer entry. Any other value, including null,
                // closes the company buyer entry instead.
                if ("0".equals(preCommitBean.getMmbYBuyUserInfo_userType())) {
                    finishActivity(NjPBuyerInfoEnterActivity.class);
                } else {
                    finishActivity(NjCBuyerInfoEnterActivity.class);
                }
                finishActivity(NjContractActivityActivity.class);
                // With no order id, this closes this screen and returns early, leaving the
                // preliminary record screen open and opening nothing new.
                if (StringUtils.isEmpty(orderId)) {
                    removeFromStack();
                    return;
                }
                // Hands the order id and status "0" to the preliminary-add screen, then finishes
                // the preliminary record screen.
                Intent intent = new Intent();
                intent.putExtra(AppConfig.idKey, orderId);
                intent.putExtra("status", "0");
                openActivityWithIntent(intent, NjAddPreliminaryActivity.class);

                finishActivity(NjPreliminaryRecordActivity.class);
                break;

        }
        // Each state that reaches this point ends by taking this screen off the stack.
        removeFromStack();

    }

    @Override
    protected void initData() {

    }

    @Override
    public String getTitleText() {
        // No toolbar title is supplied; the heading is shown in tvTitle instead.
        return null;
    }

    @Override
    public String getRightTitle() {
        return null;
    }
}
