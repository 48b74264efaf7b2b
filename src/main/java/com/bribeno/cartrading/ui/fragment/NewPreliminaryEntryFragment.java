/*
 * Shows an entry screen where the user picks a city, sees a broker certificate tag, and opens
 * feature screens. Most feature screens open only after TradeApi.loadCityCert reports a valid
 * certificate for the selected city. City choice, city id, the ukey flag and dialog settings live
 * on the shared app object. They are written here on city selection and in the network callbacks,
 * and read back when requests are built. onResume refreshes the tag and re-reads agent permissions
 * that show or hide three rows. The static certificate helpers take any BaseActivity, so they can
 * be used outside this fragment.
 */
package com.bribeno.cartrading.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.ActivityUtils;
import cn.rallera.cplibrary.util.DensityUtils;
import cn.rallera.cplibrary.util.LogUtils;
import cn.rallera.cplibrary.util.NotificationUtils;
import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;

import com.bribeno.cartrading.R;
import com.bribeno.cartrading.base.BaseActivity;
import com.bribeno.cartrading.base.BaseFragment;
import com.bribeno.cartrading.helper.AppHelper;
import com.bribeno.cartrading.helper.DialogUtils;
import com.bribeno.cartrading.api.CarTradeApi;
import com.bribeno.cartrading.api.TradeApi;
import com.bribeno.cartrading.model.CityBean;
import com.bribeno.cartrading.model.SelectUKeyBean;
import com.bribeno.cartrading.model.nj.SelectCityAgentMoneyBean;
import com.bribeno.cartrading.model.nj.SelectCityCertBean;
import com.bribeno.cartrading.net.base.BaseObserver;
import com.bribeno.cartrading.ui.activity.ah.added.AhPreliminaryActivity;
import com.bribeno.cartrading.ui.activity.js.PreliminaryActivity;
import com.bribeno.cartrading.ui.activity.js.renew.SelectCityActivity;
import com.bribeno.cartrading.ui.activity.js.sz_into.SzIntoRegsiterHomeActivity;
import com.bribeno.cartrading.ui.activity.maintenance.WbHomeActivity;
import com.bribeno.cartrading.ui.activity.nj.NjPreliminaryHomeActivity;
import com.bribeno.cartrading.ui.activity.workbench.TradeMarketActivity;
import com.bribeno.cartrading.ui.activity.workbench.broker.ApplyBrokerActivity;
import com.bribeno.cartrading.ui.activity.workbench.broker.BrokerCertDetailActivity;
import com.bribeno.cartrading.ui.activity.workbench.broker.ImproveAccountInfoActivity;

public class NewPreliminaryEntryFragment extends BaseFragment {

    /**
     * These fields are filled by the ViewBinder before initView runs and are nulled again on
     * unbind.
     */
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_city)
    TextView tvCity;
    @Bind(R.id.ll_preliminary)
    LinearLayout llPreliminary;
    @Bind(R.id.tv_broker_tag)
    TextView tvBrokerTag;
    @Bind(R.id.ll_broker)
    View llBroker;
    @Bind(R.id.ll_collecCar)
    View llCollecCar;
    @Bind(R.id.ll_wdzrdj)
    RelativeLayout llWdzrdj;
    @Bind(R.id.ll_wb)
    LinearLayout llWb;

    @Override
    protected void initArgs(Bundle bundle) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_preliminary_entry;
    }

    @Override
    protected BaseFragment getSelf() {
        return this;
    }


    /**
     * This is the single handler for all six clickable ids; taps arrive here already debounced by
     * the ViewBinder.
     */
    @OnClick({R.id.ll_broker, R.id.ll_preliminary, R.id.tv_city, R.id.ll_wdzrdj,R.id.ll_collecCar,R.id.ll_wb})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_city:
                // Request code 1 is the one onActivityResult matches; the result carries the
                // chosen city.
                startActivityForResult(new Intent(activity, SelectCityActivity.class), 1);
                break;
            case R.id.ll_preliminary: {
                // The label is filled from app's selected city in initView and onActivityResult.
                // An empty label means no city was chosen, so a toast is shown and no certificate
                // request is sent.
                String cityName = tvCity.getText().toString().trim();
                if (StringUtils.isEmpty(cityName)) {
                    showToast("请先选择城市");
                    return;
                }
                // The callback reports success only for status "200", term "false" and
                // examineStatus "1". On any other result checkCertThen shows its own dialog, so
                // this lambda does nothing when it fails.
                checkCertThen(activity, (data, success) -> {
                    if (success) {
                        // The name checks run in order, so a name matching 南京 never reaches the
                        // 马鞍山 test; every other city opens PreliminaryActivity.
                        if (cityName.contains("南京")) {
                            openActivity(NjPreliminaryHomeActivity.class);
                        } else if (cityName.contains("马鞍山")) {
                            openActivity(AhPreliminaryActivity.class);
                        } else {
                            openActivity(PreliminaryActivity.class);
                        }
                    }
                });
            }
            // The braces above scope cityName to this case, so the later case can declare its own
            // city variable.
            break;
            case R.id.ll_broker:
                // The broker row is not gated by checkCertThen. loadCityCert updates the tag and
                // then calls handleCertStatusSimple with keepActivity true, which opens the
                // certificate detail for a valid, unexpired certificate.
                loadCityCert();
                break;
            case R.id.ll_collecCar:
                // This row is bound for clicks but takes no action here; loadAgentPermissions only
                // controls its visibility.
                break;
            case R.id.ll_wdzrdj:
                // This case has no braces, so city is visible to the later cases of the switch.
                String city = tvCity.getText().toString().trim();
                if (StringUtils.isEmpty(city)) {
                    showToast("请先选择城市");
                    return;
                }
                // This row uses the same gate as the preliminary row; only a successful
                // certificate check opens SzIntoRegsiterHomeActivity.
                checkCertThen(activity, (data, success) -> {
                    if (success) {
                        openActivity(SzIntoRegsiterHomeActivity.class);
                    }
                });
                break;
            case R.id.ll_wb:
                // Opens with no city or certificate check; loadAgentPermissions decides whether
                // the row is visible at all.
                openActivity(WbHomeActivity.class);
                break;
        }
    }

    /**
     * Sends the same request as refreshBrokerStatus, but also shows the loading dialog and follows
     * up with the status-driven dialogs and navigation.
     */
    private void loadCityCert() {
        String selectCityId = app.getSelectCityId();
        LoadingDialog.show(activity, "");
        TradeApi.loadCityCert(selectCityId).subscribe(new BaseObserver<SelectCityCertBean>(activity) {
            @Override
            protected void handleSuccess(SelectCityCertBean selectCityCertBean) {
                String status = selectCityCertBean.getData().getStatus();
                String examineStatus = selectCityCertBean.getData().getExamineStatus();
                String term = selectCityCertBean.getData().getTerm();
                updateBrokerTag(status,term,examineStatus);
                // With keepActivity true, status "200" and term "false" open
                // BrokerCertDetailActivity whatever the examineStatus is.
                handleCertStatusSimple(activity, selectCityCertBean, true);

            }
        });
    }

    @Override
    public void onResume() {
        // Both requests run on every resume, so returning from the city, certificate or apply
        // screens refreshes the tag and the row visibility. Only loadAgentPermissions shows a
        // loading dialog.
        super.onResume();
        refreshBrokerStatus(false);
        loadAgentPermissions();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for the city picker, request code 1, are handled; other codes pass through
        // to super alone.
        if (requestCode == 1) {
            if (requestCode == 1 && data != null) {
                // The city screen returns a CityBean.DataBean under the "dataBean" extra.
                CityBean.DataBean dataBean = (CityBean.DataBean) data.getSerializableExtra("dataBean");
                // The city is saved before the label is set, so app.getSelectCityName already
                // holds the new choice. An empty bean is ignored, and the label then shows the
                // previous city again.
                saveSelectedCity(dataBean);
                tvCity.setText(app.getSelectCityName());
                // The ukey status is reloaded only while app holds no ukey flag. Once a flag is
                // stored, later city changes do not request it again.
                if (StringUtils.isEmpty(app.getIsUkeyRegister())) {
                    loadUkeyStatus();   //加载ukey
                }
            }
        }
    }

    /**
     * Confirming the permission prompt does nothing further; cancelling only shows a toast warning
     * that message notifications will not arrive.
     */
    private void requestNotifyPermission() {
        NotificationUtils.requestPermission(activity, false, new NotificationUtils.PermissionCallback() {

            @Override
            public void confirm() {

            }

            @Override
            public void cancel() {
                showToast("若禁止，消息通知将收不到");
            }
        });
    }

    @Override
    public void initData() {
        // The notification permission is requested only from the update check's finish callback,
        // so the two prompts come one after the other.
        AppHelper.checkUpdate(activity, false, new AppHelper.FinishCallback() {
            @Override
            public void finish() {
                requestNotifyPermission();
            }
        });
    }

    @Override
    protected void initView() {
        // The top padding is the status bar height plus 15dp, and the bottom padding is 15dp. For
        // example, a 72 px status bar at density 3 gives 72 + 45 = 117 px on top and 45 px at the
        // bottom.
        tvTitle.setPadding(0, ActivityUtils.getStatusBarHeight(activity) + DensityUtils.dp2px(activity, 15.0F), 0, DensityUtils.dp2px(activity, 15.0F));
        tvCity.setText(app.getSelectCityName());
        // initView asks for the ukey status unconditionally; loadUkeyStatus itself skips the
        // request when no city name is stored.
        loadUkeyStatus();
    }


    protected void loadAgentPermissions() {
        // The collect-car row is hidden before the request. It therefore stays hidden when the
        // response or its data is empty, while llWdzrdj and llWb keep whatever visibility they
        // had.
        llCollecCar.setVisibility(View.GONE);
        String selectCityId = app.getSelectCityId();
        LoadingDialog.show(activity, "");
        TradeApi.loadCityAgentMoney(selectCityId).subscribe(new BaseObserver<SelectCityAgentMoneyBean>(activity) {
            @Override
            protected void handleSuccess(SelectCityAgentMoneyBean selectCityAgentMoneyBean) {
                // When StringUtils.isEmpty reports the bean or its data empty, nothing is changed,
                // including the dialog settings on app.
                if (StringUtils.isEmpty(selectCityAgentMoneyBean, selectCityAgentMoneyBean.getData())) {
                    return;
                }

                // Each flag shows its row only for the exact string "1"; any other value,
                // including null, hides it.
                if ("1".equals(selectCityAgentMoneyBean.getData().getScbPowre())) {
                    llCollecCar.setVisibility(View.VISIBLE);
                } else {
                    llCollecCar.setVisibility(View.GONE);
                }
                llWdzrdj.setVisibility("1".equals(selectCityAgentMoneyBean.getData().getZydjPowre()) ? View.VISIBLE : View.GONE);
                llWb.setVisibility("1".equals(selectCityAgentMoneyBean.getData().getShowCondition()) ? View.VISIBLE : View.GONE);
                // These three values are stored on app; this fragment does not read them back.
                app.setIsDialog(selectCityAgentMoneyBean.getData().getIsDialog());
                app.setDialogH5(selectCityAgentMoneyBean.getData().getDialogH5());
                app.setAdvertise(selectCityAgentMoneyBean.getData().getAdvertise());
            }
        });
    }


    /**
     * @Description 加载城市ukey信息
     */
    public void loadUkeyStatus() {
        // With no selected city name, no ukey request is made and the stored flag stays as it was.
        if (StringUtils.isEmpty(app.getSelectCityName())) {
            return;
        }
        // app.isNJ() chooses between TradeApi and CarTradeApi. Both branches store
        // getIsUkeyRegister on app; only the TradeApi branch logs the stored value.
        if (app.isNJ()) {
            TradeApi.selectUKey().subscribe(new BaseObserver<SelectUKeyBean>(activity) {
                @Override
                protected void handleSuccess(SelectUKeyBean selectUKeyBean) {
                    if (StringUtils.isEmpty(selectUKeyBean, selectUKeyBean.getData())) {
                        LogUtils.log("", "selectUkey data is null...");
                        return;
                    }
                    app.setIsUkeyRegister(selectUKeyBean.getData().getIsUkeyRegister());
                    LogUtils.log("", "isUkeyRegister[0]11111111=" + app.getIsUkeyRegister());
                }
            });
        } else {
            CarTradeApi.selectUKey().subscribe(new BaseObserver<SelectUKeyBean>(activity) {
                @Override
                protected void handleSuccess(SelectUKeyBean selectUKeyBean) {
                    if (StringUtils.isEmpty(selectUKeyBean, selectUKeyBean.getData())) {
                        LogUtils.log("", "selectUkey data is null...");
                        return;
                    }
                    app.setIsUkeyRegister(selectUKeyBean.getData().getIsUkeyRegister());
                }
            });
        }
    }

    /**
     * @Description 保存选择的城市信息
     */
    public void saveSelectedCity(CityBean.DataBean dataBean) {
        // An empty bean returns early and leaves app's previous city untouched.
        if (StringUtils.isEmpty(dataBean)) return;
        // These four values on app feed the city id used by loadCityCert, checkCertThen and
        // loadAgentPermissions, and the city name checked by loadUkeyStatus.
        app.setSelectCityName(dataBean.getCityName());
        app.setSelectCityId(dataBean.getCityId());
        app.setSelectCarNoLp(dataBean.getCarNoLp());
        app.setSelectIsTransfer(dataBean.getIsTransfer());
        LogUtils.log("", "保存城市信息＝" + app.getSelectCityName() + "--" + app.getSelectIsTransfer());
    }
    /**
     * 根据城市证书查询结果，统一处理跳转与提示。
     */
    public static void handleCertStatus(BaseActivity activity, SelectCityCertBean certBean, boolean keepActivity, boolean clickEnable) {
        // The status string picks the reaction. "5101", "5103" and "5201" show a two-button popup
        // whose confirm opens ImproveAccountInfoActivity, TradeMarketActivity or
        // ApplyBrokerActivity. "5102" and "5104" show a one-button notice, with "5102" using the
        // server's applicationStatus text. "200" depends on term, and any other status shows
        // nothing.
        String status = certBean.getData().getStatus();
        String applicationStatus = certBean.getData().getApplicationStatus();
        String term = certBean.getData().getTerm();
        String examineStatus = certBean.getData().getExamineStatus();
        if ("5101".equals(status)) {
            DialogUtils.createConfirmPopup(activity, "提示", "本功能需要领取二手车商证才能使用", "取消", "申领", null, () -> activity.openActivity(ImproveAccountInfoActivity.class));
        } else if ("5102".equals(status)) {
            DialogUtils.showConfirmDialog(activity, "提示", applicationStatus, "知道了", new com.lxj.xpopup.interfaces.OnConfirmListener() {
                @Override
                public void onConfirm() {

                }
            });
        } else if ("5103".equals(status)) {
            DialogUtils.createConfirmPopup(activity, "提示", "您还未开通该城市权限。", "取消", "申请开通", null, new com.lxj.xpopup.interfaces.OnConfirmListener() {
                @Override
                public void onConfirm() {
                    activity.openActivity(TradeMarketActivity.class);
                }
            });
        } else if ("5104".equals(status)) {
            DialogUtils.showConfirmDialog(activity, "提示", "车商证已被禁用，请联系工作人员", "知道了", new com.lxj.xpopup.interfaces.OnConfirmListener() {
                @Override
                public void onConfirm() {

                }
            });
        } else if ("5201".equals(status)) {
            DialogUtils.createConfirmPopup(activity, "提示", "本功能需要领取二手车商证才能使用", "取消", "申领", null, () -> ApplyBrokerActivity.jumpToMe(activity, clickEnable));
        } else if ("200".equals(status)) {
            // For term "false", keepActivity true opens the detail screen directly. keepActivity
            // false shows a notice only when examineStatus is not "1". Because checkCertThen
            // succeeds exactly on "200"/"false"/"1", its failure path reaches this branch only
            // with examineStatus not "1", so the notice always shows there.
            if ("false".equals(term)) {
                // 未过期
                if (keepActivity) {
                    BrokerCertDetailActivity.jumpToMe(activity, certBean.getData().getCertId());
                } else {
                    if (!"1".equals(examineStatus)) {
                        DialogUtils.showConfirmDialog(activity, "提示", "请领取二手车商证", "知道了", new com.lxj.xpopup.interfaces.OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                            }
                        });
                    }
                }
            } else if ("true".equals(term)) {
                // 已过期
                DialogUtils.createConfirmPopup(activity, "提示", "您的二手车商证已过期，暂时无法使用", "取消", "重新申领", null, () -> BrokerCertDetailActivity.jumpToMe(activity, certBean.getData().getCertId()));
            }
        }
    }

    /**
     * clickEnable 默认为 false。
     */
    public static void handleCertStatusSimple(BaseActivity activity, SelectCityCertBean certBean, boolean keepActivity) {
        // clickEnable only matters in the "5201" branch, where it is passed to
        // ApplyBrokerActivity.jumpToMe.
        handleCertStatus(activity, certBean, keepActivity, false);
    }

    /**
     * 用户点击功能前校验城市证书。若已认证则回调成功；若未认证则回调失败并弹窗提示。
     */
    public static void checkCertThen(BaseActivity activity, SelectCertCallback callback) {
        // The method is static, so it reads the city id through activity.getApp() rather than the
        // fragment's app field.
        String selectCityId = activity.getApp().getSelectCityId();
        LoadingDialog.show(activity, "");
        TradeApi.loadCityCert(selectCityId).subscribe(new BaseObserver<SelectCityCertBean>(activity) {
            @Override
            protected void handleSuccess(SelectCityCertBean selectCityCertBean) {
                String status = selectCityCertBean.getData().getStatus();
                String examineStatus = selectCityCertBean.getData().getExamineStatus();
                String term = selectCityCertBean.getData().getTerm();

                // The literals are on the left, so null fields simply fail the test. For example,
                // "200", "false", "0" fails: the callback gets false, and then
                // handleCertStatusSimple shows the notice.
                if ("200".equals(status) && "false".equals(term) && "1".equals(examineStatus)) {
                    // A null callback is allowed; on failure the dialog is then the only effect.
                    if(callback!=null)
                    callback.onCertResult(selectCityCertBean.getData(), true);
                } else {
                    if(callback!=null)
                    callback.onCertResult(selectCityCertBean.getData(), false);
                    // The callback runs before the dialog call, so callers see the failure first.
                    handleCertStatusSimple(activity, selectCityCertBean, false);
                }
            }
        });
    }

    /**
     * data is the response's certificate data; success is true only for the "200"/"false"/"1"
     * case.
     */
    public interface SelectCertCallback {
        void onCertResult(SelectCityCertBean.DataBean data, boolean success);
    }

    /**
     * 刷新资质标签状态
     */
    private void refreshBrokerStatus(boolean showLoading) {
        // Sends the same certificate request as loadCityCert but only updates the tag, so onResume
        // refreshes it without popping dialogs or navigating.
        String selectCityId = app.getSelectCityId();
        if (showLoading) {
            LoadingDialog.show(activity, "");
        }
        TradeApi.loadCityCert(selectCityId).subscribe(new BaseObserver<SelectCityCertBean>(activity) {
            @Override
            protected void handleSuccess(SelectCityCertBean selectCityCertBean) {
                String status = selectCityCertBean.getData().getStatus();
                String examineStatus = selectCityCertBean.getData().getExamineStatus();
                String term = selectCityCertBean.getData().getTerm();
                updateBrokerTag(status, term, examineStatus);
            }
        });
    }

    /**
     * 根据接口状态更新资质标签文字
     */
    private void updateBrokerTag(String status, String term, String examineStatus) {
        // "5101", "5103" and "5201" share one label. Under "200", the label depends on term and
        // then on examineStatus: for example "200", "false", "-1" gives 未通过. Combinations not
        // listed leave the previous text in place.
        if ("5101".equals(status)) {
            tvBrokerTag.setText("未领取");
        } else if ("5102".equals(status)) {
            tvBrokerTag.setText("开户中");
        } else if ("5103".equals(status)) {
            tvBrokerTag.setText("未领取");
        } else if ("5104".equals(status)) {
            tvBrokerTag.setText("已禁用");
        } else if ("5201".equals(status)) {
            tvBrokerTag.setText("未领取");
        } else if ("200".equals(status)) {
            if ("false".equals(term)) {
                if ("0".equals(examineStatus)) {
                    tvBrokerTag.setText("审核中");
                } else if ("1".equals(examineStatus)) {
                    tvBrokerTag.setText("已领取");
                } else if ("-1".equals(examineStatus)) {
                    tvBrokerTag.setText("未通过");
                }
            } else if ("true".equals(term)) {
                tvBrokerTag.setText("已过期 ");
            }
        }
    }
}
