/*
 * Shows one transfer order in a form that depends on its status, and lets the receiving user
 * accept or reject it. initView reads the "status" and "id" extras, initData fetches the order and
 * fills the text views, and slideForward sets the title and button labels for status "0", "1" or
 * "2". Tapping the city field loads the transferable cities into cityList and opens a wheel picker
 * that records selectedCityId. The buttons either close the screen or go through a confirm popup
 * to updateYTransferOrder, and its reply decides between closing and opening TransferPayActivity.
 */
package com.bribeno.cartrading.ui.activity.workbench.transfer;

import android.content.Intent;
import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.widget.picker.listener.OnItemSelectListener;
import cn.rallera.cplibrary.util.DrawableUtils;
import cn.rallera.cplibrary.util.InputUtil;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;
import cn.rallera.cplibrary.util.LogUtils;
import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.ViewUtil;
import cn.rallera.cplibrary.widget.edittext.DecimalInputFilter;

import com.bribeno.cartrading.R;
import com.bribeno.cartrading.api.CarTradeApi;
import com.bribeno.cartrading.base.BaseActivity;
import com.bribeno.cartrading.base.SwipeBackActivity;
import com.bribeno.cartrading.helper.DialogUtils;
import com.bribeno.cartrading.model.WheelListBean;
import com.bribeno.cartrading.model.transfer.GetYTransferCityBean;
import com.bribeno.cartrading.model.transfer.GetYTransferOrderBean;
import com.bribeno.cartrading.model.transfer.UpdateYTransferOrderBean;
import com.bribeno.cartrading.net.base.BaseObserver;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 转移订单-详情
 */
public class OrderTransferDetailActivity extends SwipeBackActivity {

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_carNo)
    TextView tvCarNo;
    @Bind(R.id.tv_carKind)
    TextView tvCarKind;
    @Bind(R.id.tv_carSbdh)
    TextView tvCarSbdh;
    @Bind(R.id.tv_brandType)
    TextView tvBrandType;
    @Bind(R.id.tv_useNature)
    TextView tvUseNature;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_carName)
    TextView tvCarName;
    @Bind(R.id.tv_transferAccount)
    TextView tvTransferAccount;
    @Bind(R.id.et_money)
    EditText etMoney;
    @Bind(R.id.tv_city)
    TextView tvCity;
    @Bind(R.id.btn1)
    Button btn1;
    @Bind(R.id.btn2)
    Button btn2;
    @Bind(R.id.tv_transferTime)
    TextView tvTransferTime;
    @Bind(R.id.tv_takeTime)
    TextView tvTakeTime;
    @Bind(R.id.ll_yzy)
    LinearLayout llYzy;
    @Bind(R.id.ll_yjs)
    LinearLayout llYjs;

    /**
     * Order state from the "status" extra: "0" keeps the form editable with accept and reject
     * buttons, while "1" and "2" turn btn1 into a close button and hide btn2. Other values match
     * none of the status branches.
     */
    private String status;
    /**
     * Order id from the "id" extra; the detail, city and update requests all send it.
     */
    private String transferId;
    /**
     * Picker entries built from the city reply; the city tap requests cities only while this list
     * is empty, so after one successful load later taps reuse it.
     */
    private List<WheelListBean> cityList = new ArrayList<>();
    /**
     * Set only when the user picks a city in the picker; checkInput refuses an accept while it is
     * empty, and it is sent as it stands with both accept and reject.
     */
    private String selectedCityId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_transfer_detail;
    }


    @Override
    protected void initData() {
        // The order detail is the only data loaded up front; cities are fetched lazily on the
        // first city tap.
        loadTransferDetail();
    }

    /**
     * 获取订单信息
     */
    private void loadTransferDetail() {
        LoadingDialog.show(getSelf(), "");
        CarTradeApi.getYTransferOrder(transferId)
                .subscribe(new BaseObserver<GetYTransferOrderBean>(getSelf()) {
                    @Override
                    protected void handleSuccess(GetYTransferOrderBean bean) {
                        // data is null
                        if (StringUtils.isEmpty(bean, bean.getData())) {
                            LogUtils.log("", "getYTransferOrder data is null");
                            return;
                        }
                        // Past the guard the data is present; the eight common fields are filled
                        // for every status before the status-specific parts below.
                        GetYTransferOrderBean.DataBean data = bean.getData();
                        tvCarNo.setText(data.getCarNo());
                        tvCarKind.setText(data.getCarType());
                        tvCarSbdh.setText(data.getSbdh());
                        tvBrandType.setText(data.getPpxh());
                        tvUseNature.setText(data.getSyxz());
                        tvTime.setText(data.getCcdjrq());
                        tvCarName.setText(data.getCarName());
                        tvTransferAccount.setText(data.getTransferPhone());

                        // Status "1": the server's accepted price and city are shown read-only.
                        // The cursor moves to the end before editing is turned off, and the city
                        // view is disabled, so tapping it no longer opens the picker;
                        // selectedCityId is not set from this data.
                        if ("1".equals(status)) {
                            etMoney.setText(data.getNewJyjg());
                            InputUtil.moveCursorToEnd(etMoney);
                            InputUtil.setEditable(false, etMoney);

                            tvCity.setText(data.getTakeCityName());
                            tvCity.setEnabled(false);
                            DrawableUtils.setDrawable(getSelf(), null, tvCity, 0);
                        } else if ("2".equals(status)) {
                            ViewUtil.setVisible(false, llYjs);
                            ViewUtil.setVisible(true, llYzy);
                            tvTransferTime.setText(data.getTransferTime());
                            tvTakeTime.setText(data.getTakeTime());
                        }
                    }
                });
    }


    /**
     * @desc 城市弹窗选择
     */
    private void showCityPicker() {
        // The listener casts the chosen item back to WheelListBean, so cityList must hold only
        // those; it stores both the display name and the id.
        DialogUtils.showWheelPicker(getSelf(), "\u9009\u62e9\u57ce\u5e02", cityList, new OnItemSelectListener() {
            @Override
            public void onItemSelected(int position, Object item) {
                WheelListBean listBean = (WheelListBean) item;
                tvCity.setText(listBean.getName());
                selectedCityId = listBean.getId();
            }
        });
    }

    /**
     * Validation for accepting only: an empty price fails first, then a missing city, each with
     * its own toast; the reject path never calls it.
     */
    private boolean checkInput() {
        if (StringUtils.isEmpty(etMoney.getText().toString())) {
            showToast("\u8bf7\u8f93\u5165\u5408\u540c\u8f66\u4ef7");
            return false;
        }
        if (StringUtils.isEmpty(selectedCityId)) {
            showToast("\u8bf7\u9009\u62e9\u8f6c\u79fb\u57ce\u5e02");
            return false;
        }
        return true;
    }

    /**
     * 获取转移城市
     */
    private void loadCities() {
        LoadingDialog.show(getSelf(), "");
        CarTradeApi.getYTransferCity(transferId)
                .subscribe(new BaseObserver<GetYTransferCityBean>(getSelf()) {
                    @Override
                    protected void handleSuccess(GetYTransferCityBean bean) {
                        // data is null
                        if (StringUtils.isEmpty(bean, bean.getData())) {
                            LogUtils.log("", "getYTransferOrder data is null");
                            return;
                        }
                        List<GetYTransferCityBean.DataBean> cities = bean.getData();
                        // Each server city becomes a WheelListBean of name and id, appended to
                        // cityList, and the picker opens right after. An empty reply adds nothing
                        // and opens no picker, so the next city tap requests again.
                        if (cities != null && cities.size() > 0) {
                            for (int i = 0; i < cities.size(); i++) {
                                WheelListBean listBean = new WheelListBean(cities.get(i).getCityName(), cities.get(i).getCityId());
                                cityList.add(listBean);
                            }
                            showCityPicker();
                        }
                    }
                });
    }

    @Override
    public void initView() {
        // status and transferId stay null until this runs.
        status = getIntent().getStringExtra("status");
        transferId = getIntent().getStringExtra("id");

        // setFilters replaces any filters the field already had with this single
        // DecimalInputFilter.
        InputFilter[] filters = {
                new DecimalInputFilter(2)
        };
        etMoney.setFilters(filters);
        InputUtil.setupSoftInput(getSelf(), etMoney);
    }

    @OnClick({R.id.tv_city, R.id.btn1, R.id.btn2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_city:
                // Cities are requested only while cityList is empty; once filled, the picker
                // reopens from the cached list without another request.
                if (cityList.size() <= 0) {
                    loadCities();
                } else {
                    showCityPicker();
                }
                break;
            case R.id.btn1:
                // btn1 accepts only in status "0" and only after checkInput passes; in every other
                // status it closes the screen.
                if ("0".equals(status)) {
                    if (checkInput()) {
                        // 确认接收
                        submitOrder("0");
                    }
                } else {
                    // 返回
                    removeFromStack();
                }
                break;
            // slideForward hides btn2 in status "1" and "2". This path skips checkInput, so the
            // price and city sent may be empty.
            case R.id.btn2:
                // 拒绝接收
                submitOrder("1");
                break;
            default:
        }
    }

    /**
     * 接收或拒绝接收
     *
     * @param type 类型  0:接收   1:拒绝
     */
    private void submitOrder(String type) {

        // Title and message are chosen by type: "1" gives the reject texts and anything else the
        // accept texts. Nothing is sent until the user confirms.
        DialogUtils.createConfirmPopup(getSelf(),
                "1".equals(type)? "\u62d2\u7edd\u63a5\u6536":"\u786e\u8ba4\u63a5\u6536",
                "1".equals(type) ? "\u8bf7\u786e\u8ba4\u662f\u5426\u62d2\u7edd\u63a5\u6536\u8be5\u8ba2\u5355" : "\u8bf7\u786e\u8ba4\u662f\u5426\u63a5\u6536\u8be5\u8ba2\u5355",
                "",
                "",
                null,
                new OnConfirmListener() {
                    @Override
                    public void onConfirm() {

                        LoadingDialog.show(getSelf(), "");
                        // The current price text and selectedCityId go along with the type for
                        // both accept and reject.
                        CarTradeApi.updateYTransferOrder(transferId, type, etMoney.getText().toString(), selectedCityId)
                                .subscribe(new BaseObserver<UpdateYTransferOrderBean>(getSelf()) {
                                    @Override
                                    protected void handleSuccess(UpdateYTransferOrderBean bean) {
                                        // A reject closes the screen whatever the reply contains.
                                        if ("1".equals(type)) {
                                            // 拒绝接收
                                            removeFromStack();
                                        } else {
                                            // data is null
                                            if (StringUtils.isEmpty(bean, bean.getData())) {
                                                LogUtils.log("", "getYTransferOrder data is null");
                                                return;
                                            }
                                            // For an accept, the reply's money decides the next
                                            // step. Exactly "0" means nothing is owed, so a toast
                                            // shows and the screen closes. Any other value, such
                                            // as "1500.00", passes the reply data to
                                            // TransferPayActivity under "data" and leaves this
                                            // screen on the stack.
                                            if ("0".equals(bean.getData().getMoney())) {
                                                showToast("\u63a5\u6536\u6210\u529f");
                                                removeFromStack();
                                            } else {
                                                // 待支付
                                                Intent intent = new Intent();
                                                intent.putExtra("data", bean.getData());
                                                openActivityWithIntent(intent, TransferPayActivity.class);
                                            }

                                        }
                                    }
                                });
                    }
                });

    }


    /**
     * 根据状态修改UI
     */
    @Override
    protected void slideForward() {
        // super runs first, then the title and btn1 label follow status. btn2 stays visible only
        // for "0", and a status matching no case leaves the layout's own texts.
        super.slideForward();
        switch (status) {
            case "0": // 待接收
                tvTitle.setText("\u5f85\u63a5\u6536");
                btn1.setText("\u786e\u8ba4\u63a5\u6536");
                break;
            case "1": // 已接收
                tvTitle.setText("\u5df2\u63a5\u6536");
                btn1.setText("\u8fd4\u56de");
                btn2.setVisibility(View.GONE);
                break;
            case "2": // 已转移
                tvTitle.setText("\u5df2\u8f6c\u79fb");
                btn1.setText("\u8fd4\u56de");
                btn2.setVisibility(View.GONE);
                break;
            default:
        }
    }

    @Override
    public String getTitleText() {
        return "\u8be6\u60c5";
    }

    @Override
    public String getRightTitle() {
        return null;
    }

    @Override
    protected BaseActivity getSelf() {
        return this;
    }

}
