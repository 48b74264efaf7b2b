/*
 * Shows the outcome screen after an operation, and the outcome is chosen by an OperationType
 * passed in the intent extras under "applyState". initTitleBar reads the extras, then sets the
 * title, icon, message, hint and button for that state. Clicks on the button or the title back
 * area, and the hardware back key, end in handleResultAction. onViewClicked first runs its own
 * extra steps for REC_FAIL and WITHDRAW. handleResultAction opens a follow-up screen for some
 * states, closes earlier screens through ActivityStack for the tax disc states, and finishes this
 * one. applyState, shareUrl and recordId are set once in initTitleBar and read by the later
 * handlers.
 */
package com.bribeno.cartrading.ui.activity.workbench;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.ActivityStack;
import cn.rallera.cplibrary.util.LogUtils;

import com.bribeno.cartrading.R;
import com.bribeno.cartrading.common.AppConfig;
import com.bribeno.cartrading.common.OperationType;
import com.bribeno.cartrading.event.EmptyHolderB;
import com.bribeno.cartrading.base.BaseActivity;
import com.bribeno.cartrading.ui.activity.ah.added.AhPreliminaryProgressActivity;
import com.bribeno.cartrading.ui.activity.common.BrokerTipsActivity;
import com.bribeno.cartrading.ui.activity.common.PolicySuggestActivity;
import com.bribeno.cartrading.ui.activity.common.TaxDiscEscrowActivity;
import com.bribeno.cartrading.ui.activity.js.PreliminaryProgressActivity;
import com.bribeno.cartrading.ui.activity.login.IdentifyActivity;
import com.bribeno.cartrading.ui.activity.nj.ViewImageActivity;

import org.greenrobot.eventbus.EventBus;

public class ApplyResultActivity extends BaseActivity {

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.iv)
    ImageView iv;
    @Bind(R.id.tv)
    TextView tv;
    @Bind(R.id.tv_hint)
    TextView tvHint;
    @Bind(R.id.btn)
    Button btn;
    /**
     * Set only in initTitleBar from the extras; it stays null when the intent carried no extras.
     */
    private OperationType applyState;
    /**
     * shareUrl and recordId come from the extras, and only the ZJ_REMOTE exit action uses them,
     * forwarding both to ViewImageActivity.
     */
    String shareUrl;
    String recordId;


    /**
     * Runs the exit action for the current state. Every branch ends in finishWithAnimation, so
     * this screen closes after whatever else the branch does.
     */
    private void handleResultAction() {
        switch (applyState) {
            case BUYER_INFO_SUBMIT:
                // The province extra picks the progress screen. true opens
                // AhPreliminaryProgressActivity, while false or absent opens
                // PreliminaryProgressActivity. The record id is passed along either way.
                startActivityWithId(getIntent().getStringExtra(AppConfig.idKey), getIntent().getBooleanExtra(AppConfig.province, false) ? AhPreliminaryProgressActivity.class : PreliminaryProgressActivity.class);
                finishWithAnimation();
                break;
            case CAR_INFO_SUBMIT:
            case OWNER_INFO_SUBMIT:
            case BUSINESS_LICENSE_SUBMIT:
                finishWithAnimation();
                break;
            // Finishes the tax disc and policy screens that are still on the stack before
            // navigateToPreliminary runs.
            case TAXDISC_ESCROW_ADD:
                ActivityStack.getInstance().finishActivity(TaxDiscEscrowActivity.class);
                ActivityStack.getInstance().finishActivity(PolicySuggestActivity.class);
                navigateToPreliminary();
                finishWithAnimation();
                break;
            // The owner variant finishes the broker tips screen instead. It posts an EmptyHolderB
            // event on the default EventBus rather than navigating.
            case TAXDISC_ESCROW_OWNER:
                ActivityStack.getInstance().finishActivity(TaxDiscEscrowActivity.class);
                ActivityStack.getInstance().finishActivity(BrokerTipsActivity.class);
                EventBus.getDefault().post(new EmptyHolderB());
                finishWithAnimation();
                break;
            // Hands the share URL and record id to ViewImageActivity with isNj set to false.
            case ZJ_REMOTE:
                Intent intent = new Intent();
                intent.putExtra(AppConfig.qrcodeUrlKey, shareUrl);
                intent.putExtra(AppConfig.idKey, recordId);
                intent.putExtra("isNj", false);
                openActivityWithIntent(intent, ViewImageActivity.class);
                finishWithAnimation();
                break;
            default:
                finishWithAnimation();
                break;
        }
    }


    /**
     * Opens cls with id under AppConfig.idKey. id can be null, because getStringExtra returns null
     * for a missing extra.
     */
    public void startActivityWithId(String id, Class cls) {
        Intent intent = new Intent();
        intent.putExtra(AppConfig.idKey, id);
        openActivityWithIntent(intent, cls);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_result;
    }

    @Override
    protected void initTitleBar() {
        super.initTitleBar();
        // setOnClickListener replaces any listener set earlier on this view, so the title back
        // area runs handleResultAction directly.
        findViewById(R.id.ll_title_back).setOnClickListener(view -> handleResultAction());
        Bundle bundle = getIntent().getExtras();
        // Without extras the method returns early, which leaves applyState null and the layout's
        // own texts in place.
        if (bundle == null) {
            LogUtils.log("", "---bundle is null");
            return;
        }
        applyState = (OperationType) bundle.getSerializable("applyState");
        bundle.getString(AppConfig.infoStoreKey);
        shareUrl = bundle.getString(AppConfig.shareKey);
        recordId = bundle.getString(AppConfig.idKey);
        String hint = bundle.getString("zj_hint");
        // These are the defaults for every state: the button is hidden and the success icon shows.
        // Each case overrides them, and a state with no case keeps them.
        btn.setVisibility(View.GONE);
        iv.setImageResource(R.drawable.state_success);

        switch (applyState) {
            case REC_ING:
                iv.setImageResource(R.drawable.state_success);
                tv.setText("认证申请审核时间1-2个工作日，请耐心等待");
                btn.setVisibility(View.GONE);
                tvTitle.setText("二手车商认证");
                break;
            // Failure states switch to the fail icon. For REC_FAIL the button then leads to
            // IdentifyActivity through onViewClicked.
            case REC_FAIL:
                iv.setImageResource(R.drawable.fankui_fail);
                tv.setText("认证申请未通过，请填写准确的资料，重新认证");
                btn.setVisibility(View.VISIBLE);
                btn.setText("重新认证");
                tvTitle.setText("二手车商认证");
                break;
            // For WITHDRAW, the button's click opens the wallet record list through onViewClicked.
            case WITHDRAW:
                iv.setImageResource(R.drawable.state_success);
                tv.setText("提现申请已提交，请等待审核。");
                btn.setVisibility(View.VISIBLE);
                btn.setText("查看提现记录");
                tvTitle.setText("提现");
                break;
            case CAR_INFO_SUBMIT:
                tvTitle.setText("预录入");
                tv.setText("车辆信息录入完成");
                btn.setVisibility(View.VISIBLE);
                btn.setText("返回继续");
                break;
            case OWNER_INFO_SUBMIT:
                tvTitle.setText("现场交易合同签署");
                tv.setText("车主信息录入完成");
                btn.setVisibility(View.VISIBLE);
                btn.setText("返回继续");
                break;
            case BUYER_INFO_SUBMIT:
                tvTitle.setText("现场交易合同签署");
                tv.setText("买主信息录入完成");
                btn.setVisibility(View.VISIBLE);
                btn.setText("返回继续");
                break;
            case BUSINESS_LICENSE_SUBMIT:
                tvTitle.setText("现场法人授权完成");
                tv.setText("企业备案完成");
                btn.setVisibility(View.VISIBLE);
                btn.setText("返回录入");
                break;
            case MODIFY_PSW:
                tvTitle.setText("修改电子支付密码");
                tv.setText("新支付密码设置成功");
                btn.setVisibility(View.VISIBLE);
                btn.setText("返回");
                break;
            case RESET_PSW:
                tvTitle.setText("重置电子支付密码");
                tv.setText("新支付密码设置成功");
                btn.setVisibility(View.VISIBLE);
                btn.setText("返回");
                break;
            case INFO_STORE:
                tvTitle.setText("存储成功");
                tv.setText("信息存储成功！");
                btn.setVisibility(View.VISIBLE);
                btn.setText("返回预录入首页");
                break;
            // Both tax disc states share one success layout and differ only in their exit actions.
            case TAXDISC_ESCROW_ADD:
                showTaxDiscSuccess();
                break;
            case TAXDISC_ESCROW_OWNER:
                showTaxDiscSuccess();
                break;
            // Hides the one-line message and shows the multi-line text in the hint view instead.
            case TRANSFER_ORDER_SUBMIT:
                tvTitle.setText("转移订单");
                tv.setVisibility(View.GONE);
                tvHint.setVisibility(View.VISIBLE);
                tvHint.setText("订单转移已成功提交，请等待对方接收；\n如取消转移，请在订单列表中点击“取消转移”按钮");
                btn.setVisibility(View.VISIBLE);
                btn.setText("返回");
                break;
            case TRANSFER_ORDER_PAY:
                tvTitle.setText("支付成功");
                tv.setText("支付成功！");
                btn.setVisibility(View.VISIBLE);
                btn.setText("返回");
                break;
            case CANCEL_ORDER:
                tvTitle.setText("取消成功");
                tv.setText("取消成功！");
                btn.setVisibility(View.VISIBLE);
                btn.setText("返回");
                break;
            // The message is the zj_hint extra as passed in. The button's handler opens the image
            // screen with the share URL.
            case ZJ_REMOTE:
                tvTitle.setText("支付成功");
                tv.setText(hint);
                btn.setVisibility(View.VISIBLE);
                btn.setText("分享");
                break;
            case WB_QUERY:
                iv.setImageResource(R.drawable.fankui_fail);
                tv.setText("未查询到车辆数据\n查询费用会自动退回至支付账户");
                btn.setVisibility(View.VISIBLE);
                btn.setText("返回");
                tvTitle.setText("查询结果");
                break;
        }
    }

    @Override
    public String getRightTitle() {
        return null;
    }


    @Override
    public void initView() {
    }

    /**
     * Shows the registration success text, with a reminder in the hint view, for both tax disc
     * states.
     */
    private void showTaxDiscSuccess() {
        tvTitle.setText("登记成功");
        tv.setText("税盘托管登记完成！");
        tvHint.setVisibility(View.VISIBLE);
        tvHint.setText("请及时寄出税盘或UKEY的副盘");
        btn.setVisibility(View.VISIBLE);
        btn.setText("继续录入");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected BaseActivity getSelf() {
        return this;
    }

    @Override
    public String getTitleText() {
        return null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (applyState == OperationType.TAXDISC_ESCROW_ADD) {
                ActivityStack.getInstance().finishActivity(TaxDiscEscrowActivity.class);
                ActivityStack.getInstance().finishActivity(PolicySuggestActivity.class);
                navigateToPreliminary();
            } else if (applyState == OperationType.TAXDISC_ESCROW_OWNER) {
                ActivityStack.getInstance().finishActivity(TaxDiscEscrowActivity.class);
                ActivityStack.getInstance().finishActivity(BrokerTipsActivity.class);
                EventBus.getDefault().post(new EmptyHolderB());
            }
            finishWithAnimation();

            return true;
        }
        // Any other key goes to the base class handling.
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.btn, R.id.ll_title_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn:
            case R.id.ll_title_back:
                switch (applyState) {
                    case REC_FAIL:
                        openActivityWithState(applyState, IdentifyActivity.class);
                        break;
                    case WITHDRAW:
                        openActivity(WalletRecordActivity.class);
                        // Finishes the withdraw and recharge screens on the stack after the record
                        // list is opened.
                        ActivityStack.getInstance().finishActivity(WalletWithDrawActivity.class);
                        ActivityStack.getInstance().finishActivity(WalletRechargeActivity.class);
                        break;
                }
                handleResultAction();
                break;
        }
    }
}
