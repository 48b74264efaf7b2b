/*
 * Lets the user register tax disc escrow by choosing a city and a market and entering four text
 * fields, while showing mailing details fetched from the server. On start the city comes from app,
 * and a request fills the mail views and the city list. Picking a city clears the market. The
 * market picker fetches the markets for the current cityId each time it opens. Every pick and
 * every keystroke re-runs updateSubmitButton over the six values cityId, marketId and the four
 * trimmed texts. app.isNJ() picks the backend for both loading and submitting, and success opens
 * the result screen with a type chosen by addMode.
 */
package com.bribeno.cartrading.ui.activity.common;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.InputUtil;
import cn.rallera.cplibrary.util.LogUtils;
import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;
import cn.rallera.cplibrary.widget.picker.listener.OnItemSelectListener;

import com.bribeno.cartrading.R;
import com.bribeno.cartrading.base.BaseActivity;
import com.bribeno.cartrading.base.SwipeBackActivity;
import com.bribeno.cartrading.common.AppConfig;
import com.bribeno.cartrading.common.OperationType;
import com.bribeno.cartrading.api.CarTradeApi;
import com.bribeno.cartrading.api.TradeApi;
import com.bribeno.cartrading.helper.DialogUtils;
import com.bribeno.cartrading.helper.EditTextUtils;
import com.bribeno.cartrading.model.IdentifyMarketListBean;
import com.bribeno.cartrading.model.SelectUKeyBean;
import com.bribeno.cartrading.model.WheelListBean;
import com.bribeno.cartrading.net.base.BaseObserver;
import com.bribeno.cartrading.net.base.BaseResponse;
import com.bribeno.cartrading.ui.activity.workbench.ApplyResultActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 公共-税盘托管登记
 */
public class TaxDiscEscrowActivity extends SwipeBackActivity {


    /**
     * Filled by the view binder when the layout is bound and nulled by its unbind, so these must
     * not be used after unbind.
     */
    @Bind(R.id.tv_city)
    TextView tvCity;
    @Bind(R.id.tv_market)
    TextView tvMarket;
    @Bind(R.id.et_busName)
    EditText etBusName;
    @Bind(R.id.et_busAddess)
    EditText etBusAddess;
    @Bind(R.id.et_name)
    EditText etName;
    @Bind(R.id.et_phone)
    EditText etPhone;
    @Bind(R.id.tv_mailAddress)
    TextView tvMailAddress;
    @Bind(R.id.btn)
    Button btn;
    @Bind(R.id.tv_mailSjr)
    TextView tvMailSjr;
    @Bind(R.id.tv_mailPhone)
    TextView tvMailPhone;

    /**
     * Starts as the app's selected city id and is replaced by the city picker. It is sent as the
     * city for the market query and for submit.
     */
    private String cityId;
    /**
     * Stays null until a market is picked and goes back to null whenever the city changes.
     */
    private String marketId;
    /**
     * Only appended to by fillUKeyInfo, and shown as is by showCityPicker.
     */
    private List<WheelListBean> cityList = new ArrayList<>();
    /**
     * Cleared and rebuilt on each successful market fetch, so it only holds markets of the last
     * city queried.
     */
    private List<WheelListBean> marketList = new ArrayList<>();
    private boolean addMode; //true:新增注册  false：车主注册

    @Override
    protected BaseActivity getSelf() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tax_disc_escrow;
    }

    @Override
    public String getTitleText() {
        return "税盘托管登记";
    }

    @Override
    public String getRightTitle() {
        return null;
    }

    @Override
    protected void initData() {
        tvCity.setText(app.getSelectCityName());
        cityId = app.getSelectCityId();
        // Runs once after the city is pre-filled from app. The market is still unset here,
        // so the button starts disabled until a market is picked and the fields are filled.
        updateSubmitButton();
        // Passing true fills the mail views and the city list without opening the city picker on
        // screen entry.
        loadUKeyInfo(true);
    }

    @Override
    public void initView() {
        // A missing extra reads as false. The flag only matters in navigateToResult.
        addMode = getIntent().getBooleanExtra(AppConfig.taxDiscEscrowKey, false);
        InputUtil.setupSoftInput(getSelf(), new EditText[]{etBusName, etBusAddess, etName, etPhone});
        EditTextUtils.attachTextWatchers(etBusName, etBusAddess, etName, etPhone);
        // All four fields share one watcher, so an edit in any of them re-checks the button.
        etBusName.addTextChangedListener(textWatcher);
        etBusAddess.addTextChangedListener(textWatcher);
        etName.addTextChangedListener(textWatcher);
        etPhone.addTextChangedListener(textWatcher);
    }

    @OnClick({R.id.tv_city, R.id.tv_market, R.id.btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_city: //选择城市
                // An empty list triggers a load with loadCityOnly false, so the picker opens again
                // once the data arrives. showCityPicker below still runs at once with whatever
                // cityList holds then.
                if (cityList.size() <= 0) {
                    loadUKeyInfo(false);
                }
                showCityPicker();
                break;
            case R.id.tv_market: //选择市场
                showMarketPicker();
                break;
            case R.id.btn:
                submit();
                break;
        }
    }

    //获取ukey邮寄信息及可选城市
    private void loadUKeyInfo(final boolean loadCityOnly) {
        LoadingDialog.show(getSelf(), "");
        // app.isNJ() picks the backend. Both calls return the same SelectUKeyBean, so one
        // filler serves both paths.
        if (app.isNJ()) {
            TradeApi.selectUKey().subscribe(new BaseObserver<SelectUKeyBean>(getSelf()) {
                @Override
                protected void handleSuccess(SelectUKeyBean selectUKeyBean) {
                    fillUKeyInfo(selectUKeyBean, loadCityOnly);
                }
            });
        } else {
            CarTradeApi.selectUKey().subscribe(new BaseObserver<SelectUKeyBean>(getSelf()) {
                @Override
                protected void handleSuccess(SelectUKeyBean selectUKeyBean) {
                    fillUKeyInfo(selectUKeyBean, loadCityOnly);
                }
            });
        }
    }

    //填充获取到的ukey信息
    private void fillUKeyInfo(SelectUKeyBean selectUKeyBean,boolean loadCityOnly){
        // A response without data returns early, leaving the mail views and cityList unchanged.
        if (StringUtils.isEmpty(new Object[]{selectUKeyBean, selectUKeyBean.getData()})) {
            LogUtils.log("", "selectUkey data is null...");
            return;
        }

        SelectUKeyBean.DataBean dataBeans = selectUKeyBean.getData();
        tvMailSjr.setText(dataBeans.getRecipient());//收件人
        tvMailAddress.setText(dataBeans.getAddress());//地址
        tvMailPhone.setText(dataBeans.getTel());//电话

        final List<SelectUKeyBean.DataBean.MarketcitysBean> marketcitysBeans = dataBeans.getMarketcitys();
        // A null or empty city list adds nothing and opens no picker, even when loadCityOnly is
        // false.
        if (marketcitysBeans != null && marketcitysBeans.size() > 0) {
            for (int i = 0; i < marketcitysBeans.size(); i++) {
                // Each entry keeps the city name for display and the city id as the value. A pick
                // of entry i later gives cityName(i) to tvCity and cityId(i) to cityId.
                cityList.add(new WheelListBean(marketcitysBeans.get(i).getCityName(), marketcitysBeans.get(i).getCityId()));
            }

            //判断是否加载完城市信息后直接弹出选城框
            if (!loadCityOnly){
                showCityPicker();
            }
        }
    }

    //城市选择框
    private void showCityPicker() {
        DialogUtils.showWheelPicker(getSelf(), "选择城市", cityList, new OnItemSelectListener() {
            @Override
            public void onItemSelected(int position, Object item) {
                // The cast holds because showCityPicker only passes cityList, which holds
                // WheelListBean items.
                WheelListBean bean = (WheelListBean) item;
                tvCity.setText(bean.getName());
                // The market chosen earlier is cleared when the city changes, so marketId always
                // belongs to the current city.
                cityId = bean.getId();
                marketId = null;
                tvMarket.setText("");
                updateSubmitButton();
            }
        });
    }

    //市场选择框
    private void showMarketPicker() {
        // A market query without a city id is refused with a toast before any loading dialog is
        // shown.
        if (StringUtils.isEmpty(cityId)) {
            showToast("请先选择城市");
            return;
        }
        LoadingDialog.show(getSelf(), "");

        // Markets are not cached. Each tap refetches for the current cityId, so a changed city
        // never shows stale markets.
        CarTradeApi.getIdentifyMarketList(cityId, "").subscribe(new BaseObserver<IdentifyMarketListBean>(getSelf()) {

            @Override
            protected void handleSuccess(IdentifyMarketListBean identifyMarketListBean) {
                if (StringUtils.isEmpty(new Object[]{identifyMarketListBean, identifyMarketListBean.getData()})) {
                    LogUtils.log("", "---UserApi.selectCityMarketList,data is null");
                    return;
                }
                List<IdentifyMarketListBean.DataBean> marketlist = identifyMarketListBean.getData();
                // With no markets the toast shows and marketList keeps its previous contents, but
                // no picker opens.
                if (marketlist.size() > 0) {
                    // Clearing first keeps the previous city's markets out of the new list.
                    marketList.clear();
                    for (int i = 0; i < marketlist.size(); i++) {
                        marketList.add(new WheelListBean(marketlist.get(i).getDeptName(), marketlist.get(i).getId()));
                    }
                    DialogUtils.showWheelPicker(getSelf(), "选择市场", marketList, new OnItemSelectListener() {
                        @Override
                        public void onItemSelected(int position, Object item) {
                            WheelListBean bean = (WheelListBean) item;
                            tvMarket.setText(bean.getName());
                            marketId = bean.getId();
                            updateSubmitButton();
                        }
                    });
                } else {
                    showToast("该城市暂无交易市场");
                }
            }
        });
    }

    /**
     * Both backends receive the same six values in the same order: city id, market id, then the
     * trimmed business name, business address, name and phone. A success on either path leads to
     * navigateToResult.
     */
    private void submit() {
        LoadingDialog.show(getSelf(), "");
        if (app.isNJ()) {
            TradeApi.submitCertDetail(cityId, marketId, getTrimmedText(etBusName), getTrimmedText(etBusAddess), getTrimmedText(etName), getTrimmedText(etPhone))
                    .subscribe(new BaseObserver<BaseResponse>(getSelf()) {
                @Override
                protected void handleSuccess(BaseResponse baseResponse) {
                    navigateToResult();
                }
            });
        } else {
            CarTradeApi.updateXStatus(cityId, marketId, getTrimmedText(etBusName), getTrimmedText(etBusAddess), getTrimmedText(etName), getTrimmedText(etPhone))
                    .subscribe(new BaseObserver<BaseResponse>(getSelf()) {
                @Override
                protected void handleSuccess(BaseResponse baseResponse) {
                    navigateToResult();
                }
            });
        }
    }

    //监听输入框字符改变
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        // Only afterTextChanged acts, so the button state follows the field text after every
        // change.
        @Override
        public void afterTextChanged(Editable editable) {
            updateSubmitButton();
        }
    };

    //更新提交按钮状态，是否可用
    private void updateSubmitButton() {
        // The six checked values match those submit sends. The background drawable is swapped
        // together with the enabled state, so the look always matches whether tapping works.
        if (StringUtils.isEmpty(new String[]{cityId, marketId, getTrimmedText(etBusName), getTrimmedText(etBusAddess), getTrimmedText(etName), getTrimmedText(etPhone)})) {
            btn.setEnabled(false);
            btn.setBackgroundResource(R.drawable.shape_bghalfmain_c5);
        } else {
            btn.setBackgroundResource(R.drawable.shape_bgmain_c5);
            btn.setEnabled(true);
        }
    }

    private void navigateToResult() {
        // Writes "0" into app before leaving, so later screens read the updated
        // registration flag.
        app.setIsUkeyRegister("0");
        Intent intent = new Intent();
        // addMode true gives TAXDISC_ESCROW_ADD and false gives TAXDISC_ESCROW_OWNER, passed under
        // the "applyState" key for ApplyResultActivity.
        intent.putExtra("applyState", addMode ? OperationType.TAXDISC_ESCROW_ADD : OperationType.TAXDISC_ESCROW_OWNER);
        openActivityWithIntent(intent, ApplyResultActivity.class);
    }

    /**
     * Trimming means a field holding only spaces yields an empty string, both for the button check
     * and for the submitted values.
     */
    private String getTrimmedText(TextView tv) {
        return tv.getText().toString().trim();
    }

}
