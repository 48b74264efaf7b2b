/*
 * Hub screen for changing an existing order. It shows the plate and buyer name passed in the
 * intent and branches to either car or buyer editing. Car taps open JsUpdateCarInfoActivity with
 * the order id. Buyer taps show a two-option list. The first option calls changeBuyer, and on
 * success navigateByBuyerType asks for the buyer type and opens pCls or cCls. The second option
 * opens JsUpdateBuyerInfoActivity with the ids read in initView. The click handlers read fields
 * that initView sets, so it must run first.
 */
package com.bribeno.cartrading.ui.activity.js.update;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.bribeno.cartrading.R;
import com.bribeno.cartrading.base.BaseActivity;
import com.bribeno.cartrading.base.SwipeBackActivity;
import com.bribeno.cartrading.api.CarTradeApi;
import com.bribeno.cartrading.common.AppConfig;
import com.bribeno.cartrading.event.LabelHolder;
import com.bribeno.cartrading.helper.DialogUtils;
import com.bribeno.cartrading.helper.TextFormatUtils;
import com.bribeno.cartrading.net.base.BaseObserver;
import com.bribeno.cartrading.net.base.BaseResponse;
import com.bribeno.cartrading.ui.activity.js.BuyerCInfoSubmitActivity;
import com.bribeno.cartrading.ui.activity.js.BuyerPInfoSubmitActivity;
import com.lxj.xpopup.interfaces.OnSelectListener;

import org.greenrobot.eventbus.EventBus;

import cn.rallera.cplibrary.util.dialog.LoadingDialog;

public class JsUpdateOrderInfoActivity extends SwipeBackActivity {


    @Bind(R.id.btn_car)
    Button btnCar;

    @Bind(R.id.ll_car)
    LinearLayout llCar;

    @Bind(R.id.btn_buy)
    Button btnBuy;

    @Bind(R.id.ll_buy)
    LinearLayout llBuy;

    @Bind(R.id.btn_back)
    Button btnBack;

    protected String carText;
    protected String buyerText;
    /**
     * Order matters: showVerifyModeDialog treats index 0 (new buyer, clearing the old one) as the
     * changeBuyer request and any other index as editing the current buyer.
     */
    public String[] buyerOptions = {"添加新买方（清空原买方信息）","修改原买方"};
    /**
     * These labels go through TextFormatUtils.parseAuthStatus in navigateByBuyerType to pick the
     * target screen.
     */
    public String[] buyerTypes = {"个人","公牌"};
    protected String orderId;
    protected String buyerIdFirst;
    protected String buyerIdSecond;

    /**
     * A null response shows a toast and stops. Otherwise a LabelHolder carrying the id is posted
     * before the type dialog opens, so subscribers get the id even if the user never picks a type.
     */
    protected void navigateByBuyerType(BaseResponse response, String id, Class pCls, Class cCls) {
        if (response == null) {
            showToast("修改买家数据异常");
            return;
        }
        EventBus.getDefault().post(new LabelHolder(id));
        DialogUtils.showBottomListDialog(getSelf(), "买主性质", buyerTypes, (i, s) -> {
            Intent intent = new Intent();
            intent.putExtra(AppConfig.idKey, id);
            // 类型为 "2" 时进入 cCls，其余进入 pCls
            Class cls = "0".equals(TextFormatUtils.parseAuthStatus(buyerTypes[i])) ? pCls : "2".equals(TextFormatUtils.parseAuthStatus(buyerTypes[i])) ? cCls : pCls;
            openActivityWithIntent(intent, cls);
            removeFromStack();
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_js_update_order_info;
    }

    @Override
    protected void initData() {

    }


    @Override
    public String getTitleText() {
        return "修改信息";
    }

    @Override
    public String getRightTitle() {
        return null;
    }

    @Override
    protected BaseActivity getSelf() {
        return this;
    }

    @Override
    public void initView() {
        // All five values come from intent extras. A missing extra gives null, which the buttons
        // show as empty text and later intents pass along as null.
        orderId = getIntent().getStringExtra(AppConfig.idKey);
        carText = getIntent().getStringExtra(AppConfig.plateNoKey);
        buyerText = getIntent().getStringExtra(AppConfig.buyerNameKey);
        buyerIdFirst = getIntent().getStringExtra(AppConfig.buyerIdKey);
        buyerIdSecond = getIntent().getStringExtra(AppConfig.jyjgIdKey);
        btnCar.setText(carText);
        btnBuy.setText(buyerText);
    }


    @OnClick({R.id.btn_car, R.id.ll_car, R.id.btn_buy, R.id.ll_buy, R.id.btn_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_car:
            case R.id.ll_car:
                openCarInfo();
                break;
            case R.id.btn_buy:
            case R.id.ll_buy:
                showVerifyModeDialog();
                break;
            case R.id.btn_back:
                removeFromStack();
                break;
        }
    }

    public void openCarInfo() {
        Intent intent = new Intent();
        intent.putExtra(AppConfig.idKey, orderId);
        openActivityWithIntent(intent, JsUpdateCarInfoActivity.class);
    }


    protected void showVerifyModeDialog() {
        DialogUtils.showBottomListDialog(getSelf(), "请选择校验方式", buyerOptions, new OnSelectListener() {
            @Override
            public void onSelect(int i, String s) {
                // Only index 0 sends the changeBuyer request. The else branch covers every other
                // index.
                if (i == 0) {
                    LoadingDialog.show(getSelf(), "");
                    CarTradeApi.changeBuyer(orderId).subscribe(new BaseObserver<BaseResponse>(getSelf()) {
                        @Override
                        protected void handleSuccess(BaseResponse response) {
                            navigateByBuyerType(response, orderId, BuyerPInfoSubmitActivity.class, BuyerCInfoSubmitActivity.class);
                        }
                    });
                } else {
                    // Both buyer ids from the launching intent are passed on unchanged, along with
                    // the order id.
                    Intent intent = new Intent();
                    intent.putExtra(AppConfig.idKey, orderId);
                    intent.putExtra(AppConfig.buyerIdKey, buyerIdFirst);
                    intent.putExtra(AppConfig.jyjgIdKey, buyerIdSecond);
                    openActivityWithIntent(intent, JsUpdateBuyerInfoActivity.class);
                }
            }
        });
    }

}
