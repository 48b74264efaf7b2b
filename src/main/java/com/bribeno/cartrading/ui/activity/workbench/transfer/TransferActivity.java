/*
 * Lets the user hand an order over to another account by phone number. initView reads a
 * TransferParams from the "data" extra and shows its car and price fields. Submit validates the
 * number, asks for confirmation, and calls transferOrder with the order id and phone; on success
 * it opens ApplyResultActivity and closes this screen. transferParams is set only in initView and
 * is read again when the confirm fires.
 */
package com.bribeno.cartrading.ui.activity.workbench.transfer;

import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.InputUtil;
import cn.rallera.cplibrary.util.StringUtils;

import com.bribeno.cartrading.R;
import com.bribeno.cartrading.api.CarTradeApi;
import com.bribeno.cartrading.api.TradeApi;
import com.bribeno.cartrading.base.BaseActivity;
import com.bribeno.cartrading.base.SwipeBackActivity;
import com.bribeno.cartrading.common.OperationType;
import com.bribeno.cartrading.helper.DialogUtils;
import com.bribeno.cartrading.model.transfer.TransferParams;
import com.bribeno.cartrading.net.base.BaseObserver;
import com.bribeno.cartrading.net.base.BaseResponse;
import com.bribeno.cartrading.ui.activity.workbench.ApplyResultActivity;
import com.lxj.xpopup.interfaces.OnConfirmListener;

/***
 * @desc 转移订单
 */
public class TransferActivity extends SwipeBackActivity {

    @Bind(R.id.tv_carNo)
    TextView tvCarNo;
    @Bind(R.id.tv_carName)
    TextView tvCarName;
    @Bind(R.id.tv_number)
    TextView tvNumber;
    @Bind(R.id.tv_type)
    TextView tvType;
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.et_phone)
    EditText etPhone;
    @Bind(R.id.btn_submit)
    Button btnSubmit;

    /**
     * Read from the "data" extra in initView; the confirm handler takes the order id and city id
     * from it.
     */
    private TransferParams transferParams;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_transfer;
    }

    /**
     * Nothing is loaded from the network here; everything shown comes from the intent extra.
     */
    @Override
    protected void initData() {

    }

    @Override
    public void initView() {
        // The cast assumes the extra was stored as a TransferParams; the fields below show its
        // values exactly as it carries them.
        transferParams = (TransferParams) getIntent().getSerializableExtra("data");

        tvCarNo.setText(transferParams.getCarNo());
        tvCarName.setText(transferParams.getCarName());
        tvNumber.setText(transferParams.getOwnerNo());
        tvPrice.setText(transferParams.getMoney());

        InputUtil.setupSoftInput(getSelf(), etPhone);
    }

    @Override
    public String getTitleText() {
        return "\u8f6c\u79fb\u8ba2\u5355";
    }

    @Override
    public String getRightTitle() {
        return null;
    }

    @Override
    protected BaseActivity getSelf() {
        return this;
    }

    @OnClick(R.id.btn_submit)
    public void onViewClicked() {
        String phone = etPhone.getText().toString().trim();
        // A valid number must be non-empty after trimming and exactly 11 characters in the field
        // as typed. A ten-digit entry, for example, shows the error toast and no popup.
        if (StringUtils.isEmpty(phone) || etPhone.length() != 11) {
            showToast("\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u5bf9\u65b9\u624b\u673a\u53f7");
        } else {
            // The popup message appends the trimmed number so the user confirms the exact target;
            // no request is made before confirm.
            DialogUtils
                    .createConfirmPopup(getSelf(), "\u8f6c\u79fb\u8ba2\u5355", "\u8bf7\u786e\u8ba4\u662f\u5426\u8f6c\u79fb\u8ba2\u5355\u81f3" + phone, "", "", null, new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            // Nanjing ("320100") has no transfer endpoint of its own, so both
                            // branches send the same request and succeed the same way.
                            if ("320100".equals(transferParams.getCityId())) {
                                // The response body is not examined; any reply that reaches
                                // handleSuccess leads to the result screen.
                                CarTradeApi.transferOrder(transferParams.getId(), phone)
                                        .subscribe(new BaseObserver<BaseResponse>(getSelf()) {
                                            @Override
                                            protected void handleSuccess(BaseResponse response) {
                                                goToApplyResult();
                                            }
                                        });
                            } else {
                                CarTradeApi.transferOrder(transferParams.getId(), phone)
                                        .subscribe(new BaseObserver<BaseResponse>(getSelf()) {
                                            @Override
                                            protected void handleSuccess(BaseResponse response) {
                                                goToApplyResult();
                                            }
                                        });
                            }
                        }
                    });
        }
    }

    /**
     * 跳转申请结果页面
     */
    private void goToApplyResult() {
        // Opens ApplyResultActivity with the TRANSFER_ORDER_SUBMIT state, then removes this screen
        // from the stack.
        Intent intent = new Intent();
        intent.putExtra("applyState", OperationType.TRANSFER_ORDER_SUBMIT);
        openActivityWithIntent(intent, ApplyResultActivity.class);
        removeFromStack();
    }
}
