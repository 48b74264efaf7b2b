/*
 * Final screen after an order edit. The "from" extra picks the wording: "1" means the buyer flow,
 * and anything else means the car flow, so the "0" sent by JsUpdateCarInfoActivity shows car text.
 * The first button also finishes JsUpdateOrderInfoActivity through ActivityStack before removing
 * this screen. The second button removes only this screen.
 */
package com.bribeno.cartrading.ui.activity.js.update;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.ActivityStack;

import com.bribeno.cartrading.R;
import com.bribeno.cartrading.base.BaseActivity;
import com.bribeno.cartrading.base.SwipeBackActivity;

public class JsUpdateSuccessActivity extends SwipeBackActivity {


    @Bind(R.id.btn_submit)
    Button btnSubmit;

    @Bind(R.id.btn_submit_remote)
    Button btnSubmitRemote;

    @Bind(R.id.tv1)
    TextView tv1;

    private String fromType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_js_update_success;
    }

    @Override
    protected void initData() {

    }


    @Override
    public String getTitleText() {
        return "修改完成";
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
        // Read once here, so the labels reflect the extra at creation and are not updated later.
        fromType = getIntent().getStringExtra("from");
        btnSubmit.setText("返回预录入首页");
        // A null or "0" value gives the car text. The next line makes the same choice with the
        // condition inverted, so both texts always agree.
        btnSubmitRemote.setText("1".equals(fromType) ? "继续修改买方信息" : "继续修改车辆信息");
        tv1.setText(!"1".equals(fromType) ? "继续修改车辆信息" : "继续修改买方信息");
    }

    @OnClick({R.id.btn_submit, R.id.btn_submit_remote})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                // 返回预录入首页
                ActivityStack.getInstance().finishActivity(JsUpdateOrderInfoActivity.class);
                removeFromStack();
                break;
            case R.id.btn_submit_remote:
                // Only this screen is removed. Unlike the first button, JsUpdateOrderInfoActivity
                // is not finished here.
                removeFromStack();
                break;
        }
    }
}
