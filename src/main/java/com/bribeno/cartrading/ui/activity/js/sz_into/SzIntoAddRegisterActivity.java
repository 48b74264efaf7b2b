/*
 * Shows an inbound transfer registration as a list of steps and lets the user open each step's
 * screen or submit the order. The order id comes from the launching intent and is copied into a
 * shared commit bean that is also handed to the application object for the step screens. On every
 * resume or pull-to-refresh, the list is rebuilt: with no order id it shows default steps,
 * otherwise it loads the order and builds steps from its status and the car and buyer data.
 * Submitting commits the order, opens the finish screen and closes this one.
 */
package com.bribeno.cartrading.ui.activity.js.sz_into;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Bind;

import cn.rallera.cplibrary.util.LogUtils;
import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;

import com.bribeno.cartrading.R;
import com.bribeno.cartrading.api.CarTradeApi;
import com.bribeno.cartrading.base.BaseActivity;
import com.bribeno.cartrading.base.SwipeBackActivity;
import com.bribeno.cartrading.common.AppConfig;
import com.bribeno.cartrading.common.OperationType;
import com.bribeno.cartrading.helper.TextFormatUtils;
import com.bribeno.cartrading.model.CommitYorderBean;
import com.bribeno.cartrading.model.YOrderBean;
import com.bribeno.cartrading.model.nj.AddPreliminaryBean;
import com.bribeno.cartrading.model.sz.SzIntoCommitBean;
import com.bribeno.cartrading.net.base.BaseObserver;
import com.bribeno.cartrading.ui.activity.js.sz_into.skim.SzIntoCBuyerSkimActivity;
import com.bribeno.cartrading.ui.activity.js.sz_into.skim.SzIntoCarInfoSkimActivity;
import com.bribeno.cartrading.ui.activity.js.sz_into.skim.SzIntoPBuyerSkimActivity;
import com.bribeno.cartrading.ui.adapter.SzIntoAddRegisterAdapter;
import com.lihang.ShadowLayout;

import java.util.ArrayList;

/**
 *
 * describe:变更转入登记
 *
 */
public class SzIntoAddRegisterActivity extends SwipeBackActivity implements SwipeRefreshLayout.OnRefreshListener{

    @Bind(R.id.swipe_refresh_layout)
    protected SwipeRefreshLayout swipeRefreshL;
    @Bind(R.id.recyclerView)
    protected RecyclerView recyclerView;
    @Bind(R.id.iv_bg)
    protected ImageView ivBg;
    @Bind(R.id.tv_cancel)
    TextView tvCancel;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.shadowLayout)
    protected ShadowLayout shadowLayout;


    /**
     * Passed to the adapter when it is created and emptied at the start of every refresh.
     */
    protected ArrayList<AddPreliminaryBean> preliminaryList = new ArrayList<>();
    protected SzIntoAddRegisterAdapter adapter;

    //订单号
    public String orderId;
    //状态
    public String status;
    //订单数据
    public YOrderBean.DataBean orderData;

    //选择买主类型的索引
    public int selectedIndex = -1;
    //选择买主类型(个人或公牌)
    public String[] buyerTypes = new String[]{"个人", "公牌"};

    /**
     * Its order id decides whether refreshList shows default steps or fetches the order, so it
     * must be set before the first refresh.
     */
    public SzIntoCommitBean commitBean = new SzIntoCommitBean();

    /**
     * 买主录入提交
     */
    public void startBuyerSubmit(int index, String buyerId, String status) {
        // Remembered even when the parsed code matches neither branch and no screen opens. The
        // index must be 0 or 1, since it indexes the two-entry buyerTypes array.
        selectedIndex = index;
        // The parameter status shadows the field of the same name. When the parsed code equals it,
        // the existing buyer id is passed so that buyer is edited. Otherwise a blank form is
        // requested.
        final String str = TextFormatUtils.parseAuthStatus(buyerTypes[index]);
        Intent intent = new Intent();
        if ("0".equals(str)) {
            //个人
            if (str.equals(status))
                intent.putExtra(AppConfig.buyerIdKey, buyerId);
            else
                intent.putExtra(AppConfig.blankFormKey, true);
            openActivityWithIntent(intent, SzIntoPBuyerSubmitActivity.class);
        } else if ("2".equals(str)) {
            //公司
            if (str.equals(status))
                intent.putExtra(AppConfig.buyerIdKey, buyerId);
            else
                intent.putExtra(AppConfig.blankFormKey, true);
            openActivityWithIntent(intent, SzIntoCBuyerSubmitActivity.class);
        }
    }

    /**
     * 提交订单
     */
    public void submitOrder(final String orderId) {
        // An empty id returns before any loading dialog is shown.
        if (StringUtils.isEmpty(orderId)) {
            return;
        }
        LoadingDialog.show(getSelf(), "提交中...");
        CarTradeApi.commitYorderById(orderId)
                .subscribe(new BaseObserver<CommitYorderBean>(getSelf()) {
                    @Override
                    protected void handleSuccess(CommitYorderBean data) {
                        final Intent intent = new Intent();
                        intent.putExtra(AppConfig.idKey, orderId);
                        // The plate number is read from the committed order's car info so the
                        // finish screen can show it.
                        intent.putExtra(AppConfig.plateNoKey, data.getData().getMmbYCarInfo().getCarNo());
                        openActivityWithIntent(intent, SzIntoFinishActivity.class);
                        // The activity is removed from the stack and then finished, so going back
                        // from the finish screen does not return to this list.
                        removeFromStack();
                        finish();
                    }

                    @Override
                    public void handleFail(CommitYorderBean bean) {
                        super.handleFail(bean);
                    }
                });
    }

    @Override
    protected void initData() {
        // orderId is only set in initView from the intent, so this relies on initView having run
        // first; otherwise the bean gets a null id and refreshList always shows the default steps.
        commitBean.setMmbYOrder_id(orderId);
        //将数据放入全局变量,方便获取
        app.setSzIntoCommitBean(commitBean);
    }

    @Override
    public void initView() {
        swipeRefreshL.setOnRefreshListener(this);
        // Ensures no spinner is showing before the first load; each later refresh path turns it
        // off when done.
        swipeRefreshL.setRefreshing(false);

        orderId = getIntent().getStringExtra(AppConfig.idKey);
        // A non-empty status here overrides the status stored on the order when the steps are
        // built.
        status = getIntent().getStringExtra("status");
        shadowLayout.setVisibility(View.GONE);
        ivBg.setBackgroundResource(R.drawable.sz_liucheng_01);
        initRecyclerView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //清除转入登记时缓存的数据
        app.clearSzIntoData();
    }

    @Override
    public void onRefresh() {
        refreshList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilding on every resume makes the steps reflect data entered on a sub-screen as soon
        // as the user returns.
        refreshList();
    }

    protected void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getSelf(), RecyclerView.VERTICAL, false));
        this.adapter = new SzIntoAddRegisterAdapter(getSelf(), preliminaryList);
        this.recyclerView.setAdapter(adapter);
    }

    /**
     * 刷新列表
     */
    protected void refreshList() {
        // This clears the list the adapter was created with; the visible items are then replaced
        // through updateItems with a new list.
        this.preliminaryList.clear();

        if (StringUtils.isEmpty(commitBean.getMmbYOrder_id())) {
            //如果订单id是空, 说明还未有任何的操作, 显示默认步骤
            swipeRefreshL.setRefreshing(false);
            adapter.updateItems(AddPreliminaryBean.getListSZ(), true);
        } else {
            //订单已存在, 请求订单数据
            fetchOrder(true);
        }
    }

    /**
     * Every call in this activity passes true, so the loading dialog is always shown.
     */
    private void fetchOrder(final boolean showLoading) {
        if (showLoading) {
            LoadingDialog.show(getSelf(), "");
        }
        //获取订单信息数据
        CarTradeApi.getYOrderDetail(commitBean.getMmbYOrder_id())
                .subscribe(new BaseObserver<YOrderBean>(getSelf()) {
                    @Override
                    protected void handleSuccess(YOrderBean data) {
                        //显示获取到的转入登记信息
                        showOrderData(data);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // Both the error path and the fail path stop the pull-to-refresh spinner,
                        // after the base observer has handled the failure.
                        swipeRefreshL.setRefreshing(false);
                    }

                    @Override
                    public void handleFail(YOrderBean bean) {
                        super.handleFail(bean);
                        swipeRefreshL.setRefreshing(false);
                    }
                });
    }

    public void showOrderData(YOrderBean data) {
        // A missing response or missing data only logs and returns, so the list stays as
        // refreshList left it.
        if (StringUtils.isEmpty(data, data.getData())) {
            LogUtils.log("", "getYOrder:data is null");
            return;
        }
        //获取到的订单的数据
        orderData = data.getData();
        YOrderBean.DataBean.MmbYOrderBean orderB = orderData.getMmbYOrder(); //订单信息
        YOrderBean.DataBean.MmbYCarInfoBean carInfoB = orderData.getMmbYCarInfo(); //转入车辆信息

        // Without both the order record and the car record no steps can be built, so the method
        // returns early.
        if (orderB == null || carInfoB == null) {
            return;
        }
        //获取买主信息
        YOrderBean.DataBean.MmbYBuyUserInfoBean buyUserInfoB = orderData.getMmbYBuyUserInfo();


        final String carInfoId = orderB.getCarInfoId(); //车辆信息id
        final String buyUserId = orderB.getBuyUserId(); //买主信息id
        boolean hasModifyCarInfo = !StringUtils.isEmpty(carInfoId);
        boolean hasBuyerInfo = buyUserInfoB != null;

        // Example: with the intent status "2" and the order status "0", orderStatus is "2" and the
        // read-only steps are shown.
        String orderStatus = StringUtils.isEmpty(status) ?
                orderB.getStatus() : status; //订单状态

        ArrayList<AddPreliminaryBean> newList = new ArrayList<>();
        int statusId = -1;
        // Only "0" to "3" map to a step id. Any other value leaves -1, so neither case below runs
        // and the adapter receives an empty list.
        switch (orderStatus) {
            case "0":
                statusId = 0;
                break;
            case "1":
                statusId = 1;
                break;
            case "2":
                statusId = 2;
                break;
            case "3":
                statusId = 3;
                break;
        }

        switch (statusId) {
            // Statuses 1 to 3 all show two read-only steps that open the view screens, with the
            // third background image.
            case 1:
            case 2:
            case 3:
                ivBg.setBackgroundResource(R.drawable.sz_liucheng_03);

                // In this branch a missing buyer passes a null user type, which falls back to the
                // personal screen.
                addStatusSteps(buyUserId, buyUserInfoB, carInfoB, hasBuyerInfo ? buyUserInfoB.getUserType() : null, newList);
                break;
            // Status 0 shows the editable steps. The background moves from the first to the second
            // image once a car info id exists.
            case 0:
                ivBg.setBackgroundResource(hasModifyCarInfo ? R.drawable.sz_liucheng_02 : R.drawable.sz_liucheng_01);

                addInitialSteps(carInfoId, buyUserId, carInfoB, buyUserInfoB, hasModifyCarInfo, hasBuyerInfo, newList);
                break;
        }
        //更新adapter
        adapter.updateItems(newList, true);
        swipeRefreshL.setRefreshing(false);
    }

    /**
     * @param buUserId     购买者id
     * @param buyUserInfoB 购买者/买主
     * @param carInfoB     车辆信息
     * @param userType     个人/公司
     * @param newList      集合
     */
    protected void addStatusSteps(String buUserId, YOrderBean.DataBean.MmbYBuyUserInfoBean buyUserInfoB,
                                  YOrderBean.DataBean.MmbYCarInfoBean carInfoB, String userType,
                                  ArrayList<AddPreliminaryBean> newList) {
        // 1.车辆信息录入
        AddPreliminaryBean preliminaryBean2 = new AddPreliminaryBean(
                OperationType.CAR_INFO_SUBMIT,
                "3", "车辆信息录入", carInfoB.getSbdh(), "已录入",
                SzIntoCarInfoSkimActivity.class);
        // In the read-only branch the car step always uses state "3" and calls its data entered.
        // It reads carInfoB directly, which the caller has already checked is not null.
        newList.add(preliminaryBean2);

        // 2.买主信息录入
        AddPreliminaryBean preliminaryBean3 = new AddPreliminaryBean(OperationType.BUYER_INFO_SUBMIT,
                "3", "买主信息录入", buyUserInfoB == null ? "" : buyUserInfoB.getName(), "已录入",
                chooseActivity(userType, SzIntoPBuyerSkimActivity.class, SzIntoCBuyerSkimActivity.class));
        // A missing buyer leaves the buyer type empty, as it leaves the name empty above.
        preliminaryBean3.setBuyerType(buyUserInfoB == null ? "" : buyUserInfoB.getUserType());
        // The buyer id comes from the order record, not from the buyer record, so it is set even
        // when the buyer record is missing.
        preliminaryBean3.setId(buUserId);
        newList.add(preliminaryBean3);
    }

    /**
     * @param carInfoId      车辆信息id
     * @param buUserId       购买者(买主)id
     * @param carInfoB       车辆信息
     * @param buyUserInfoB   购买者/买主
     * @param hasModifyCarIn 车辆信息是否已录入
     * @param hasBuyerInfo   买主信息是否已录入
     * @param newList        集合
     */
    protected void addInitialSteps(String carInfoId, String buUserId, YOrderBean.DataBean.MmbYCarInfoBean carInfoB,
                                   YOrderBean.DataBean.MmbYBuyUserInfoBean buyUserInfoB,
                                   boolean hasModifyCarIn, boolean hasBuyerInfo, ArrayList<AddPreliminaryBean> newList) {
        // 1.车辆信息录入
        AddPreliminaryBean preliminaryBean2 = new AddPreliminaryBean(
                OperationType.CAR_INFO_SUBMIT,
                hasModifyCarIn ? "1" : "0", "车辆信息录入", hasModifyCarIn ? carInfoB.getSbdh() : "车辆信息录入",
                hasModifyCarIn ? "已录入" : "未录入",
                SzIntoCarInfoSubmitActivity.class);
        // Example: with a car info id and no buyer record, the car step gets "1" and "已录入", the
        // buyer step gets "0" and opens the personal screen, and the submit step gets "2".
        preliminaryBean2.setId(carInfoId);
        newList.add(preliminaryBean2);

        // 2.买主信息录入
        AddPreliminaryBean preliminaryBean3 = new AddPreliminaryBean(OperationType.BUYER_INFO_SUBMIT,
                hasModifyCarIn ? hasBuyerInfo ? "1" : "0" : "2",
                "买主信息录入", hasBuyerInfo ? buyUserInfoB.getName() : "买主信息录入",
                hasBuyerInfo ? "已录入" : "未录入",
                hasBuyerInfo ?
                        chooseActivity(buyUserInfoB.getUserType(), SzIntoPBuyerSubmitActivity.class, SzIntoCBuyerSubmitActivity.class) :
                        SzIntoPBuyerSubmitActivity.class);
        // Without a buyer record the buyer type is set to an empty string, not to null.
        preliminaryBean3.setBuyerType(buyUserInfoB == null ? "" : buyUserInfoB.getUserType());
        preliminaryBean3.setId(buUserId);
        newList.add(preliminaryBean3);

        // 3.信息提交
        AddPreliminaryBean preliminaryBean4 = new AddPreliminaryBean(
                OperationType.PRELIMINARY_SUCCESS,
                hasBuyerInfo ? "0" : "2", "录入信息提交", "录入信息提交",
                "未完成",
                SzIntoFinishActivity.class);
        // The submit step reads "未完成" in every case. Its state is "0" once a buyer record exists
        // and "2" before that.
        newList.add(preliminaryBean4);
    }

    /**
     * 根据类型选择跳转到个人还是公司
     *
     * @param userType                //个人还是公司类型
     * @param personal                //个人
     * @param company                 //公司
     * @return 根据类型跳转到不同的地方
     */
    public Class chooseActivity(String userType, Class personal, Class company) {
        // Only "0" and "2" are recognised. Null or any other type falls through to the personal
        // class, the same as "0".
        if ("0".equals(userType)) {
            return personal;
        } else if ("2".equals(userType)) {
            return company;
        }
        return personal;
    }

    @Override
    protected int getLayoutId() {
        // The layout is shared with a different add-preliminary screen, so the ids bound here must
        // exist in that layout.
        return R.layout.activity_nj_add_preliminary;
    }

    @Override
    public String getRightTitle() {
        // Returning null leaves the title bar without a right-side action.
        return null;
    }

    @Override
    public String getTitleText() {
        return "变更转入登记";
    }

    @Override
    protected BaseActivity getSelf() {
        return this;
    }

}
