/*
 * Lets the user top up a wallet, either by tapping a preset amount in a three-column grid loaded
 * from the server or by typing an amount and pressing the button. Both paths call pay, which opens
 * a pay-type popup and then dispatchPay. dispatchPay requests a WeChat or Alipay wallet order from
 * the server and hands its fields to the matching payment helper. A successful Alipay payment is
 * posted as ValueHolder(0) on EventBus and handled by testEventBus on the main thread. The title's
 * right icon opens the withdrawal screen.
 */
package com.bribeno.cartrading.ui.activity.workbench;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.LogUtils;
import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bribeno.cartrading.R;
import com.bribeno.cartrading.base.BaseActivity;
import com.bribeno.cartrading.base.SwipeBackActivity;
import com.bribeno.cartrading.common.PayType;
import com.bribeno.cartrading.common.ServiceType;
import com.bribeno.cartrading.event.ValueHolder;
import com.bribeno.cartrading.helper.DialogUtils;
import com.bribeno.cartrading.helper.EditTextUtils;
import com.bribeno.cartrading.helper.WxPayHelper;
import com.bribeno.cartrading.payauth.AlipayAuthTask;
import com.bribeno.cartrading.api.CarTradeApi;
import com.bribeno.cartrading.model.AlipayWalletOrderBean;
import com.bribeno.cartrading.model.RechargeMoneyBean;
import com.bribeno.cartrading.model.WxwalletorderBean;
import com.bribeno.cartrading.net.base.BaseObserver;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 钱包充值
 */
public class WalletRechargeActivity extends SwipeBackActivity {
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.et)
    EditText et;
    @Bind(R.id.btn)
    Button btn;

    private MyAdapter adapter;
    /**
     * Shared with MyAdapter as its data list; refreshData changes the rows through getData.
     */
    List<RechargeMoneyBean.DataBean> rechargeList = new ArrayList<>();


    /**
     * Grid adapter that highlights the selected preset amount and starts a payment when a row is
     * tapped.
     */
    public class MyAdapter extends BaseQuickAdapter<RechargeMoneyBean.DataBean, BaseViewHolder> {

        /**
         * -1 means no row is selected, so every row is drawn unhighlighted.
         */
        public int selectedPosition = -1;

        public MyAdapter(List<RechargeMoneyBean.DataBean> rechargeList) {
            super(R.layout.item_wallet_recharge, rechargeList);
            setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Highlighting comes first, then the payment for that row's amount; a row at
                    // position 2 showing 50 starts pay("50").
                    setSelectedPosition(position);
                    pay(getData().get(position).getMoney());
                }
            });
        }

        @Override
        protected void convert(BaseViewHolder helper, RechargeMoneyBean.DataBean item) {
            LinearLayout ll = helper.getView(R.id.ll);
            TextView tvPrice = helper.getView(R.id.tv_price);

            // Compares layout positions, so only the row whose position equals selectedPosition
            // gets the blue background and main-color text.
            if (getSelectedPosition() == helper.getLayoutPosition()) {
                ll.setBackgroundResource(R.drawable.shape_sblue_c4);
                tvPrice.setTextColor(getResources().getColor(R.color.main_color));
            } else {
                ll.setBackgroundResource(R.drawable.shape_bg_c4);
                tvPrice.setTextColor(getResources().getColor(R.color.font_33));
            }
            // A money value of 100 is shown as "100元".
            tvPrice.setText(item.getMoney() + "元");
        }

        public int getSelectedPosition() {
            return selectedPosition;
        }

        public void refreshData(List<RechargeMoneyBean.DataBean> data, boolean isRefresh) {
            // With isRefresh true the old rows are dropped first; a null or empty list then leaves
            // the grid empty instead of untouched.
            if (isRefresh) getData().clear();
            if (data != null && data.size() > 0) {
                getData().addAll(data);
            }
            notifyDataSetChanged();
        }

        public void setSelectedPosition(int selectedPosition) {
            this.selectedPosition = selectedPosition;
            // Rebinds every row, so the previous highlight is cleared along with the new one being
            // drawn.
            notifyDataSetChanged();
        }
    }

    /**
     * 使用微信支付 钱包
     */
    private void requestWxPay(String money) {
        LoadingDialog.show(getSelf(), "");
        CarTradeApi.getWxWalletOrder(money).subscribe(new BaseObserver<WxwalletorderBean>(getSelf()) {
            @Override
            protected void handleSuccess(WxwalletorderBean wxwalletorderBean) {
                if (StringUtils.isEmpty(wxwalletorderBean, wxwalletorderBean.getMap())) {
                    showToast("data is null");
                    return;
                }
                // The wallet-recharge business type is stored on the app object before the WeChat
                // payment is launched.
                app.setWxPayType(ServiceType.WALLET);//微信支付业务类型：钱包充值
                WxwalletorderBean.MapBean bean = wxwalletorderBean.getMap();
                WxPayHelper.pay(getSelf(), bean.getMch_id(),
                        bean.getPrepay_id(), bean.getNonce_str(), bean.getTimestamp(), bean.getSignAgainTwo());
            }
        });
    }

    /**
     * 充值支付
     */
    private void pay(final String toPayMoney) {
        DialogUtils.showPayTypePopupWithMode(getSelf(), false, new DialogUtils.PayTypeListener() {
            @Override
            public void onPayTypeSelected(PayType type) {
                dispatchPay(type, toPayMoney);
            }
        });
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        // Three amounts per row.
        recyclerView.setLayoutManager(new GridLayoutManager(getSelf(), 3));
        adapter = new MyAdapter(rechargeList);
        recyclerView.setAdapter(adapter);
    }

    /**
     * 请求充值分配额度
     */
    private void loadRechargeList() {
        LoadingDialog.show(getSelf(), "");
        CarTradeApi.getAmountAllocationList().subscribe(new BaseObserver<RechargeMoneyBean>(getSelf()) {
            @Override
            protected void handleSuccess(RechargeMoneyBean rechargeMoneyBean) {
                if (StringUtils.isEmpty(rechargeMoneyBean, rechargeMoneyBean.getData())) {
                    LogUtils.log("", "--getAmountAllocationList data is null");
                    return;
                }
                adapter.refreshData(rechargeMoneyBean.getData(), true);
            }
        });
    }

    @Override
    protected void initData() {
        loadRechargeList();
    }

    @Override
    public String getRightTitle() {
        return null;
    }

    @Override
    protected int getRightIconRes() {
        return R.drawable.ic24_tixian;
    }


    @Override
    public void initView() {
        // Restricts input to digits, so typed amounts are whole numbers.
        EditTextUtils.restrictToDigits(et);
        initRecyclerView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wallet_recharge;
    }

    @Override
    public String getTitleText() {
        return "钱包充值";
    }

    @Override
    protected BaseActivity getSelf() {
        return this;
    }

    @OnClick({R.id.btn, R.id.iv_title_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn:
                // Surrounding spaces are trimmed, so an input of only spaces counts as empty and
                // stops before pay.
                String money = et.getText().toString().trim();
                if (StringUtils.isEmpty(money)) {
                    showToast("请先输入充值金额");
                    return;
                }
                // A typed amount leaves the grid selection unchanged.
                pay(money);
                break;
            case R.id.iv_title_right:
                openActivity(WalletWithDrawActivity.class);
                break;
        }
    }

    /**
     * 支付分发
     */
    private void dispatchPay(PayType type, String toPayMoney) {
        switch (type) {
            case WALLET_PAY:
            // WALLET_PAY falls through to the WeChat path and uses the same installed-app check.
            case WEIXIN_PAY:
                if (WxPayHelper.isWxInstalled(getSelf())) {
                    requestWxPay(toPayMoney);
                } else {
                    showToast("请安装微信");
                }
                break;
            case ALI_PAY:
                // Alipay has no app check and goes straight to the order request.
                requestAlipay(toPayMoney);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void testEventBus(ValueHolder holder) {
        // 0 means success; any other value clears the grid highlight so that a new amount can be
        // picked.
        if (holder.getValue() == 0) {
            showToast("充值成功");
        } else {
            showToast("充值失败");
            adapter.setSelectedPosition(-1);
        }
        // Runs on both outcomes, after the toast has been shown.
        removeFromStack();
    }

    /**
     * 使用支付宝充值
     */
    private void requestAlipay(String money) {
        LoadingDialog.show(getSelf(), "");
        CarTradeApi.getAlipayWalletOrder(money).subscribe(new BaseObserver<AlipayWalletOrderBean>(getSelf()) {
            @Override
            protected void handleSuccess(AlipayWalletOrderBean bean) {
                if (StringUtils.isEmpty(bean, bean.getMap())) {
                    showToast("data is null...");
                    return;
                }
                AlipayAuthTask.start2(getSelf(), bean.getMap(), new AlipayAuthTask.AuthCallback() {
                    @Override
                    public void onAuthSuccess() {
                        // Success is reported only through EventBus, so the toast and the
                        // removeFromStack call happen in testEventBus.
                        EventBus.getDefault().post(new ValueHolder(0));
                    }

                    @Override
                    public void onAuthFailure() {
                        // Failure is handled here without an event, so the screen stays open and
                        // the highlight is reset.
                        showToast("充值失败");
                        adapter.setSelectedPosition(-1);
                    }
                });
            }
        });
    }
}
