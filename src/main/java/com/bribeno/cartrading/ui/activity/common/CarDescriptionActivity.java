/*
 * Lets the user enter a car's displayed mileage and pick a condition for several parts, validates
 * the entries, copies them into the NjPreCommitBean received through the intent, and after a
 * confirmation popup submits it through the NJ or JS API. initView reads the bean and fills two
 * maps keyed by CarConditionItem: radioGroups links each item to its RadioGroup, and
 * conditionValues holds the chosen child index as a string. fillCarCondition pushes the bean's
 * stored values into the radio buttons, the check listeners write choices back into
 * conditionValues, and validateInput copies them into the bean before submission. The server
 * response then decides which screen opens next.
 */
package com.bribeno.cartrading.ui.activity.common;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.ActivityStack;
import cn.rallera.cplibrary.util.InputUtil;
import cn.rallera.cplibrary.util.LogUtils;
import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.ToastUtil;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;

import com.bribeno.cartrading.R;
import com.bribeno.cartrading.base.BaseActivity;
import com.bribeno.cartrading.base.SwipeBackActivity;
import com.bribeno.cartrading.common.OperationType;
import com.bribeno.cartrading.api.CarTradeApi;
import com.bribeno.cartrading.api.TradeApi;
import com.bribeno.cartrading.event.LabelHolder;
import com.bribeno.cartrading.event.TitleHolder;
import com.bribeno.cartrading.helper.DialogUtils;
import com.bribeno.cartrading.model.PreSubmitBean;
import com.bribeno.cartrading.model.nj.NjPreCommitBean;
import com.bribeno.cartrading.model.params.JsPreComParamsBean;
import com.bribeno.cartrading.net.base.BaseObserver;
import com.bribeno.cartrading.ui.activity.js.CarInfoSubmitActivity;
import com.bribeno.cartrading.ui.activity.nj.NjCarInfoEnterActivity;
import com.bribeno.cartrading.ui.activity.nj.NjCarPledgeActivity;
import com.bribeno.cartrading.ui.activity.workbench.ApplyResultActivity;
import com.bribeno.cartrading.ui.activity.workbench.broker.TransactionCommitActivity;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

/**
 * Screen for entering mileage and six car-condition choices; submits through the NJ or JS flow
 * depending on app.isNJ().
 */
public class CarDescriptionActivity extends SwipeBackActivity {

    /**
     * Protected so the read-only subclass can lock the mileage field.
     */
    @Bind(R.id.et)
    protected EditText et;
    @Bind(R.id.rg_sc_front)
    RadioGroup rgScFront;
    @Bind(R.id.rg_sc_back)
    RadioGroup rgScBack;
    @Bind(R.id.rg_lt_front)
    RadioGroup rgLtFront;
    @Bind(R.id.rg_lt_back)
    RadioGroup rgLtBack;
    /**
     * rgBjwx and rgQmxb are bound but never entered in radioGroups or given listeners, so nothing
     * chosen in them reaches conditionValues or the bean.
     */
    @Bind(R.id.rg_bjwx)
    RadioGroup rgBjwx;
    @Bind(R.id.rg_qmxb)
    RadioGroup rgQmxb;
    @Bind(R.id.btn)
    protected Button btn;
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.rg_ygms)
    RadioGroup rgYgms;
    @Bind(R.id.rg_kqlx)
    RadioGroup rgKqlx;

    /**
     * Read from the intent extra "NjPreCommitBean" in initView; fillCarCondition, validateInput
     * and both submit paths dereference it without a null check.
     */
    NjPreCommitBean preCommitBean;

    /**
     * Chosen index per item as a string, with "" meaning nothing chosen yet; validateInput rejects
     * any empty entry.
     */
    protected Map<CarConditionItem ,String> conditionValues = new HashMap<>();
    /**
     * Item-to-group lookup used by fillCarCondition and the read-only subclass; only
     * initRadioListeners fills it, so both need it to have run first, or radioGroups.get returns
     * null.
     */
    protected Map<CarConditionItem ,RadioGroup> radioGroups = new HashMap<>();
    public enum CarConditionItem {B_BRAKEPADS,A_BRAKEPADS,B_TIRE,A_TIRE,WIPER,AIRFILTER}
    /**
     * Registers one listener per group tagged with its item, and seeds every item with "" so
     * validateInput can detect groups the user never touched.
     */
    private void initRadioListeners(){
        radioGroups.put(CarConditionItem.B_BRAKEPADS,rgScFront);
        radioGroups.put(CarConditionItem.A_BRAKEPADS,rgScBack);
        radioGroups.put(CarConditionItem.B_TIRE,rgLtFront);
        radioGroups.put(CarConditionItem.A_TIRE,rgLtBack);
        radioGroups.put(CarConditionItem.WIPER,rgYgms);
        radioGroups.put(CarConditionItem.AIRFILTER,rgKqlx);

        rgScFront.setOnCheckedChangeListener(new ConditionCheckListener(CarConditionItem.B_BRAKEPADS));
        rgScBack.setOnCheckedChangeListener(new ConditionCheckListener(CarConditionItem.A_BRAKEPADS));
        rgLtFront.setOnCheckedChangeListener(new ConditionCheckListener(CarConditionItem.B_TIRE));
        rgLtBack.setOnCheckedChangeListener(new ConditionCheckListener(CarConditionItem.A_TIRE));
        rgYgms.setOnCheckedChangeListener(new ConditionCheckListener(CarConditionItem.WIPER));
        rgKqlx.setOnCheckedChangeListener(new ConditionCheckListener(CarConditionItem.AIRFILTER));

        conditionValues.put(CarConditionItem.B_BRAKEPADS,"");
        conditionValues.put(CarConditionItem.A_BRAKEPADS,"");
        conditionValues.put(CarConditionItem.B_TIRE,"");
        conditionValues.put(CarConditionItem.A_TIRE,"");
        conditionValues.put(CarConditionItem.WIPER,"");
        conditionValues.put(CarConditionItem.AIRFILTER,"");
    }
    /**
     * One instance per group; condition fixes which map entry a change in that group updates.
     */
    class ConditionCheckListener implements RadioGroup.OnCheckedChangeListener{
        CarConditionItem condition;
        public ConditionCheckListener(CarConditionItem condition){
            this.condition = condition;
        }
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // Stores the position of the checked button inside its group, not its view id:
            // checking the third button stores "2". This matches the "0" to "3" format
            // fillCarCondition uses to restore the buttons.
            conditionValues.put(condition,String.valueOf(group.indexOfChild(findViewById(checkedId))));
        }
    }

    /**
     * app.isNJ() picks the flow; both flows send preCommitBean as validateInput just updated it.
     */
    private void submit(){
        if (app.isNJ())
            submitNjCommit();
        else submitJsCommit();
    }

    private void submitJsCommit(){
        LoadingDialog.show(getSelf(), "提交中...");
        // The JS flow requires the intent extra to be a JsPreComParamsBean; any other
        // NjPreCommitBean makes this cast throw ClassCastException.
        JsPreComParamsBean jsPreComParamsBean = (JsPreComParamsBean) preCommitBean;
        CarTradeApi.submitCarInfo(getSelf(),
                jsPreComParamsBean).subscribe(new BaseObserver<PreSubmitBean>(getSelf()) {
            @Override
            protected void handleSuccess(PreSubmitBean preliminaryBean) {
                onSubmitSuccess(preliminaryBean);
            }

            @Override
            public void handleFail(PreSubmitBean bean) {
                // super.handleFail runs for every failure code first; code 3001 then continues
                // into the success path as well.
                super.handleFail(bean);
                if ("3001".equals(bean.getCode()))
                    onSubmitSuccess(bean);  //3001 也按提交成功处理
            }
        });

    }

    private void submitNjCommit(){
        // Only mortgage car type "0" is submitted here; any other value is stored in app
        // and the pledge screen follows instead.
        if ("0".equals(preCommitBean.getMmbYMortgage_carType())){
            LoadingDialog.show(getSelf(), "提交中...");
            TradeApi.submitCarInfo(getSelf(), preCommitBean)
                    .subscribe(new BaseObserver<PreSubmitBean>(getSelf()) {
                        @Override
                        protected void handleSuccess(PreSubmitBean preliminaryBean) {
                            saveOrderAndCar(preliminaryBean);
                        }

                        @Override
                        public void handleFail(PreSubmitBean bean) {
                            super.handleFail(bean);
                            if ("3001".equals(bean.getCode()))
                                saveOrderAndCar(bean);  //3001 也按提交成功处理
                        }
                    });
        }else {
            app.setNjPreCommitBean(preCommitBean);
            // This screen stays open beneath the pledge screen, unlike the successful submit
            // paths, which remove it.
            startNextActivity(OperationType.CAR_INFO_SUBMIT, NjCarPledgeActivity.class);
        }
    }

    private void saveOrderAndCar(PreSubmitBean preliminaryBean){
        // Without response data there is nothing to copy, so the method logs and stops without
        // navigating.
        if (StringUtils.isEmpty(preliminaryBean, preliminaryBean.getData())){
            LogUtils.log("", "saveYOrderandCar:data is null");
            return;
        }
        PreSubmitBean.DataBean.MmbYOrderBean mmbYOrderBean = preliminaryBean.getData().getMmbYOrder();
        if (mmbYOrderBean != null) {
            preCommitBean.setMmbYCarInfo_dzqzf(mmbYOrderBean.getDzqzf());
            preCommitBean.setMmbYOrder_id(mmbYOrderBean.getId());
            preCommitBean.setMmbYCarInfo_id(mmbYOrderBean.getCarInfoId());   // 保存订单和车辆id
        }
        // The posted order id is the one just copied when mmbYOrder is present; otherwise it is
        // whatever the bean already held.
        EventBus.getDefault().post(new TitleHolder(preCommitBean.getMmbYOrder_id()));

        startNextActivity(OperationType.CAR_INFO_SUBMIT, TransactionCommitActivity.class);
        // Closes the earlier car-info entry screen and then this one, leaving
        // TransactionCommitActivity on top.
        ActivityStack.getInstance().finishActivity(NjCarInfoEnterActivity.class);
        removeFromStack();
    }

    public void fillCarCondition(){
        et.setText(preCommitBean.getMmbYCarCondition_mileage());
        InputUtil.moveCursorToEnd(et);

        // These puts overwrite the "" seeds with the bean's stored values, so a bean that already
        // carries values from "0" to "3" passes validation without new taps.
        conditionValues.put(CarConditionItem.B_BRAKEPADS, preCommitBean.getMmbYCarCondition_bBrakePads());
        conditionValues.put(CarConditionItem.A_BRAKEPADS,preCommitBean.getMmbYCarCondition_aBrakePads());
        conditionValues.put(CarConditionItem.B_TIRE,preCommitBean.getMmbYCarCondition_bTire());
        conditionValues.put(CarConditionItem.A_TIRE,preCommitBean.getMmbYCarCondition_aTire());
        conditionValues.put(CarConditionItem.WIPER,preCommitBean.getMmbYCarCondition_wiper());
        conditionValues.put(CarConditionItem.AIRFILTER,preCommitBean.getMmbYCarCondition_airFilter());

        // Checks the button whose index equals the stored value and unchecks the rest; a value
        // outside "0" to "3" leaves the group with nothing checked. Checking a button fires its
        // group listener, which puts the same index back under an existing key, so the map is not
        // structurally changed during this loop.
        for (CarConditionItem key:conditionValues.keySet()){
            String value = conditionValues.get(key);
            RadioButton button0 = ((RadioButton) radioGroups.get(key).getChildAt(0));
            RadioButton button1 = ((RadioButton) radioGroups.get(key).getChildAt(1));
            button0.setChecked("0".equals(value));
            button1.setChecked("1".equals(value));
            // The code treats the AIRFILTER group as having two buttons and every other group as
            // having four, so children 2 and 3 are touched only for the others.
            if (key == CarConditionItem.AIRFILTER)
                continue;
            RadioButton button2 = ((RadioButton) radioGroups.get(key).getChildAt(2));
            RadioButton button3 = ((RadioButton) radioGroups.get(key).getChildAt(3));
            button2.setChecked("2".equals(value));
            button3.setChecked("3".equals(value));
        }
    }

    @Override
    protected void initData() {
        fillCarCondition();
    }

    @Override
    public String getRightTitle() {
        return null;
    }

    @Override
    public String getPageTitle() {
        return "车况描述";
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        // getSerializableExtra returns null when the extra is missing, and later uses of
        // preCommitBean would then fail.
        preCommitBean = (NjPreCommitBean) intent.getSerializableExtra("NjPreCommitBean");
        InputUtil.setupSoftInput(getSelf(), et);
        initRadioListeners();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_car_description;
    }

    @Override
    protected BaseActivity getSelf() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields and the click wiring; initView and the click handler rely on
        // these fields being set.
        ButterKnife.bind(this);

    }

    @OnClick({R.id.btn, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn:
                preCommitBean.toString();
                // Submission happens only after validateInput passes and the user confirms; the
                // final lambda is the popup's confirm action.
                if (validateInput()){
                    DialogUtils.createConfirmPopup(getSelf(), "保存提示", "是否不再检查，确定提交信息吗？", "取消", "保存", null, () -> {
                        submit();
                    });
                }
                break;
            case R.id.iv_back:
                removeFromStack();
                break;
        }
    }

    /**
     * Returns false with a toast at the first missing entry: mileage first, then any empty
     * condition in HashMap iteration order. Only when everything is filled does it write the
     * trimmed mileage and the six indices into preCommitBean, so a failed check leaves the bean
     * unchanged.
     */
    protected boolean validateInput(){
        if (StringUtils.isEmpty(et.getText().toString().trim())){
            showToast("请输入表显里程");
            return false;
        }

        for (CarConditionItem key:conditionValues.keySet()){
            if (StringUtils.isEmpty(conditionValues.get(key))){
                showToast("请先选择车况");
                return false;
            }
        }

        preCommitBean.setMmbYCarCondition_mileage(et.getText().toString().trim());

        preCommitBean.setMmbYCarCondition_bBrakePads(conditionValues.get(CarConditionItem.B_BRAKEPADS));
        preCommitBean.setMmbYCarCondition_aBrakePads(conditionValues.get(CarConditionItem.A_BRAKEPADS));
        preCommitBean.setMmbYCarCondition_bTire(conditionValues.get(CarConditionItem.B_TIRE));
        preCommitBean.setMmbYCarCondition_aTire(conditionValues.get(CarConditionItem.A_TIRE));
        preCommitBean.setMmbYCarCondition_wiper(conditionValues.get(CarConditionItem.WIPER));
        preCommitBean.setMmbYCarCondition_airFilter(conditionValues.get(CarConditionItem.AIRFILTER));

        return true;
    }

    public void onSubmitSuccess(PreSubmitBean preliminaryBean) {
        try {
            // A null anywhere in getData().getMmbYOrder().getId() throws here, before any
            // navigation, and the catch keeps the user on this screen with a toast.
            String orderId = preliminaryBean.getData().getMmbYOrder().getId();
            Intent intent = new Intent();
            intent.putExtra("applyState", OperationType.CAR_INFO_SUBMIT);
            // Opens the result screen, posts the order id, then closes CarInfoSubmitActivity and
            // this screen.
            openActivityWithIntent(intent, ApplyResultActivity.class);
            EventBus.getDefault().post(new LabelHolder(orderId));
            ActivityStack.getInstance().finishActivity(CarInfoSubmitActivity.class);
            removeFromStack();
            finish();
        }catch (NullPointerException ex){
            ToastUtil.showToast(getSelf(), "提交出错，请到交易记录中继续录入..");
        }
    }

    /**
     * Only the operation type travels in the Bundle, under "preliminary_type"; the bean is not
     * attached, which is why the pledge path stores it in app first.
     */
    public void startNextActivity(OperationType operationType, Class targetClass) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("preliminary_type", operationType);
        intent.putExtras(bundle);
        openActivityWithIntent(intent, targetClass);
    }
}
