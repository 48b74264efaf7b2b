/*
 * Shows a trade pre-entry order as five steps (filing, car, seller, buyer, submit) and routes each
 * step's button to the matching entry or view screen. A swipe, onResume or a LabelHolder event
 * reloads the order by orderId. showOrder then stores the ids and recomputes the step labels and
 * which buttons are enabled. When the record status is "1", the filing row is shown and
 * handleRecord decides the filing step and the submit button. The state label texts also serve as
 * stored state, since click routing and isStateUnfinished read them back.
 */
package com.bribeno.cartrading.ui.activity.js;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.DrawableUtils;
import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;
import cn.rallera.cplibrary.widget.scrollview.NEScrollView;

import com.bribeno.cartrading.R;
import com.bribeno.cartrading.base.BaseActivity;
import com.bribeno.cartrading.base.SwipeBackActivity;
import com.bribeno.cartrading.common.AppConfig;
import com.bribeno.cartrading.event.LabelHolder;
import com.bribeno.cartrading.helper.DialogUtils;
import com.bribeno.cartrading.helper.EditTextUtils;
import com.bribeno.cartrading.api.CarTradeApi;
import com.bribeno.cartrading.model.CommitYorderBean;
import com.bribeno.cartrading.model.IsRecordBean;
import com.bribeno.cartrading.model.YOrderBean;
import com.bribeno.cartrading.net.base.BaseObserver;
import com.bribeno.cartrading.ui.activity.js.skim.BusinessLseInfoSkimActivity;
import com.bribeno.cartrading.ui.activity.js.skim.BuyerCInfoSkimActivity;
import com.bribeno.cartrading.ui.activity.js.skim.BuyerPInfoSkimActivity;
import com.bribeno.cartrading.ui.activity.js.skim.CarInfoSkimActivity;
import com.bribeno.cartrading.ui.activity.js.skim.OwnerCInfoSkimActivity;
import com.bribeno.cartrading.ui.activity.js.skim.OwnerPInfoSkimActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PreliminaryProgressOldActivity extends SwipeBackActivity implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * The last order passed to showOrder; it stays null until the first successful load. The btn2
     * and btn3 cases, handleRecord and commitOrder all read it.
     */
    protected YOrderBean.DataBean orderData;
    /**
     * Comes from the intent in initView and can be replaced by a LabelHolder event. An empty value
     * makes loadOrder, cancelEntry and commitOrder return early.
     */
    protected String orderId;
    protected String carInfoId;
    protected String sellUserId;
    protected String buyUserId;
    /**
     * Order status from the last load; in showOrder, any value other than "0" marks the final step
     * as done.
     */
    private String orderStatus = "0";
    /**
     * Filing id from handleRecord. It is null when the lookup returned no data, and the btn22 case
     * then sends isAddNewKey 1.
     */
    protected String recordId;
    /**
     * Set from the seller info in showOrder and overwritten by the filing's name in handleRecord
     * when a filing exists; it is sent to the filing screens.
     */
    protected String corporationName = "";
    @Bind(R.id.iv_liucheng)
    ImageView ivLiucheng;
    @Bind(R.id.tv_cancel)
    protected TextView tvCancel;
    @Bind(R.id.line_v)
    protected View lineV;
    @Bind(R.id.tv_title22)
    TextView tvTitle22;
    @Bind(R.id.tv_state22)
    TextView tvState22;
    @Bind(R.id.view_line22)
    View viewLine22;
    @Bind(R.id.btn22)
    Button btn22;
    @Bind(R.id.tv_title1)
    TextView tvTitle1;
    @Bind(R.id.tv_state1)
    TextView tvState1;
    @Bind(R.id.view_line1)
    View viewLine1;
    @Bind(R.id.btn1)
    Button btn1;
    @Bind(R.id.tv_title2)
    TextView tvTitle2;
    @Bind(R.id.tv_state2)
    TextView tvState2;
    @Bind(R.id.view_line2)
    View viewLine2;
    @Bind(R.id.btn2)
    Button btn2;
    @Bind(R.id.tv_title3)
    TextView tvTitle3;
    @Bind(R.id.tv_state3)
    TextView tvState3;
    @Bind(R.id.view_line3)
    protected View viewLine3;
    @Bind(R.id.btn3)
    Button btn3;
    @Bind(R.id.tv_title4)
    TextView tvTitle4;
    @Bind(R.id.tv_state4)
    TextView tvState4;
    @Bind(R.id.view_line4)
    protected View viewLine4;
    @Bind(R.id.btn4)
    protected Button btn4;
    @Bind(R.id.scrollView)
    NEScrollView scrollView;
    @Bind(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshL;
    @Bind(R.id.rl_22)
    protected RelativeLayout rl_22;
    /**
     * Passed to the buyer type dialog as its selected index; nothing shown here changes it.
     */
    private int selectedBuyerIndex = -1;
    // Set when an event already triggered a refresh, so the next onResume skips it
    boolean eventRefreshPending;

    /**
     * The refresh runs at once with the new id. The flag stops the following onResume from loading
     * the same order a second time.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void comEventBus(LabelHolder labelHolder) {
        orderId = labelHolder.getText();
        eventRefreshPending = true;
        onRefresh();
    }

    @Override
    protected void initData() {
    }

    @Override
    public void initView() {
        // May be null or empty for a new entry, and in that case loadOrder only stops the spinner.
        orderId = getIntent().getStringExtra(AppConfig.idKey);
        swipeRefreshL.setOnRefreshListener(this);
        swipeRefreshL.setRefreshing(false);
        EditTextUtils.bindRefreshOnScroll(scrollView, swipeRefreshL);
        // Starting state until the first load: the filing row is hidden, every step reads not
        // entered, and only btn1 (car) is enabled.
        rl_22.setVisibility(View.GONE);
        updateTitleStates(false, false, false, false, false);
        updateFlowStates(false, true, false, false, false);
    }

    @Override
    public void onRefresh() {
        // Passes false so that no loading dialog covers the swipe spinner.
        loadOrder(orderId, false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag covers exactly one resume, because it is cleared whether or not the refresh was
        // skipped. For example, event, resume, resume gives one load from the event and one from
        // the second resume.
        if (!eventRefreshPending) {
            onRefresh();
        }
        eventRefreshPending = false;
    }

    @OnClick({R.id.tv_cancel, R.id.btn1, R.id.btn2, R.id.btn22, R.id.btn3, R.id.btn4})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        intent.putExtra(AppConfig.idKey, orderId);
        // A view screen opens only when the last row reads "未完成" and the step's own label shows
        // its done text; otherwise the editable submit screen opens.
        boolean updateState = "未完成".equals(tvState4.getText().toString());
        switch (view.getId()) {
            case R.id.tv_cancel:
                cancelEntry(orderId);
                break;
            case R.id.btn1:
                // isAddNewKey is 1 when no car info id is stored yet and 0 to edit the existing
                // one; the seller, filing and buyer cases follow the same rule with their own id.
                intent.putExtra(AppConfig.isAddNewKey, StringUtils.isEmpty(carInfoId) ? 1 : 0);
                if (updateState && "已录入".equals(tvState1.getText().toString())) {
                    openActivityWithIntent(intent, CarInfoSkimActivity.class);
                } else {
                    openActivityWithIntent(intent, CarInfoSubmitActivity.class);
                }
                break;
            case R.id.btn2:
                intent.putExtra(AppConfig.isAddNewKey, StringUtils.isEmpty(sellUserId) ? 1 : 0);
                // carXz "2" picks the company-owner screens and any other value the personal-owner
                // ones. btn2 is enabled only after showOrder has set orderData.
                String carXz = orderData.getMmbYCarInfo().getCarXz();
                if (updateState && "已录入".equals(tvState2.getText().toString())) {
                    openActivityWithIntent(intent, "2".equals(carXz) ? OwnerCInfoSkimActivity.class : OwnerPInfoSkimActivity.class);
                } else {
                    openActivityWithIntent(intent, "2".equals(carXz) ? OwnerCInfoSubmitActivity.class : OwnerPInfoSubmitActivity.class);
                }
                break;
            case R.id.btn22:
                intent.putExtra(AppConfig.isAddNewKey, StringUtils.isEmpty(recordId) ? 1 : 0);
                intent.putExtra(AppConfig.yyzzIdKey, recordId);
                intent.putExtra("yyzz_corporationName", corporationName);
                // The filing row's done label is "已备案" rather than "已录入", because updateStepView
                // overrides that row's text.
                if (updateState && "已备案".equals(tvState22.getText().toString())) {
                    openActivityWithIntent(intent, BusinessLseInfoSkimActivity.class);
                } else {
                    openActivityWithIntent(intent, BusinessLseInfoSubmitActivity.class);
                }
                break;
            case R.id.btn3:
                // With no buyer yet, the user first picks the buyer type. Index 0 opens the
                // personal buyer form and any other index opens the company form.
                boolean isAddNew = StringUtils.isEmpty(buyUserId);
                intent.putExtra(AppConfig.isAddNewKey, isAddNew ? 1 : 0);
                if (isAddNew) {
                    DialogUtils.showListDialog(getSelf(), "买主信息选择", new String[]{"个人买主", "公牌买主"}, selectedBuyerIndex, (index, select) ->
                            openActivityWithIntent(intent, index == 0 ? BuyerPInfoSubmitActivity.class : BuyerCInfoSubmitActivity.class));
                } else {
                    // userType "0" selects the personal buyer screens and any other value the
                    // company ones.
                    String userType = orderData.getMmbYBuyUserInfo().getUserType();
                    if (updateState && "已录入".equals(tvState3.getText().toString())) {
                        openActivityWithIntent(intent, "0".equals(userType) ? BuyerPInfoSkimActivity.class : BuyerCInfoSkimActivity.class);
                    } else {
                        openActivityWithIntent(intent, "0".equals(userType) ? BuyerPInfoSubmitActivity.class : BuyerCInfoSubmitActivity.class);
                    }
                }
                break;
            case R.id.btn4:
                String title = "";
                String message = "";
                // Only the dialog text depends on whether the buyer label reads entered; both
                // texts lead to the same commitOrder call once confirmed.
                boolean noBuyer = !"已录入".equals(tvState3.getText().toString());
                if (noBuyer) {
                    title = "买主信息未录入";
                    message = "本次预录入还未录入买主信息，如继续提交，系统将自动带入您本人的信息至买主信息中，是否继续提交？";
                } else {
                    title = "提示";
                    message = "是否确定录入信息提交？";
                }
                DialogUtils.createConfirmPopup(getSelf(), title, message, "", "", null, () -> commitOrder(orderId));
                break;
        }

    }

    private void cancelEntry(String orderId) {
        // An empty id means no order exists, so there is nothing to delete.
        if (StringUtils.isEmpty(orderId)) {
            showToast("您尚未录入任何内容");
            return;
        }
        DialogUtils.createConfirmPopup(getSelf(), "取消本次录入", "取消本次录入后将删除当前订单，是否取消录入？", "", "", null, () -> {
            LoadingDialog.show(getSelf(), "删除中...");
            // The delete result goes to OldProgressCallback, which is given this activity and the
            // order id.
            CarTradeApi.deleteRecord(orderId)
                    .subscribe(new OldProgressCallback(this, getSelf(), orderId));
        });
    }

    /**
     * Paints one step as done (blue dot, main color, progress line, "已录入") or as not done (gray
     * dot, dark text, plain line, "未录入"). The state text is read back later by the click routing,
     * isStateUnfinished and handleRecord's callers, so it doubles as the step's stored state.
     */
    public void updateStepView(boolean isFinish, TextView tvTitle, TextView tvState, View line) {
        Drawable phoneDrawable = getResources().getDrawable(R.drawable.point_blue);
        Drawable smsDrawable = getResources().getDrawable(R.drawable.point_gray);
        if (isFinish) {
            tvTitle.setTextColor(getResources().getColor(R.color.main_color));
            DrawableUtils.setTextDrawable(getSelf(), phoneDrawable, tvTitle, 8);
            tvState.setText("已录入");
            tvState.setTextColor(getResources().getColor(R.color.main_color));
            line.setBackgroundResource(R.drawable.line_progress);
        } else {
            tvTitle.setTextColor(getResources().getColor(R.color.font_33));
            DrawableUtils.setTextDrawable(getSelf(), smsDrawable, tvTitle, 8);
            tvState.setText("未录入");
            tvState.setTextColor(getResources().getColor(R.color.font_66));
            line.setBackgroundResource(R.drawable.shape_vertical_line2);
        }
        // The filing row swaps its label for "已备案" or "未备案", and the last row always hides its
        // connector because no step follows it.
        if (tvState.getId() == R.id.tv_state22) {
            tvState.setText(isFinish ? "已备案" : "未备案");
        } else if (tvState.getId() == R.id.tv_state4) {
            line.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The arguments map to rows 22, 1, 2, 3 and 4 in that order. Updating the last row also
     * changes what isStateUnfinished returns.
     */
    public void updateTitleStates(boolean firstFinish, boolean carInfoFinish, boolean sellUserFinish, boolean buyUserFinish, boolean allFinish) {
        updateStepView(firstFinish, tvTitle22, tvState22, viewLine22);
        updateStepView(carInfoFinish, tvTitle1, tvState1, viewLine1);
        updateStepView(sellUserFinish, tvTitle2, tvState2, viewLine2);
        updateStepView(buyUserFinish, tvTitle3, tvState3, viewLine3);
        updateStepView(allFinish, tvTitle4, tvState4, viewLine4);
    }

    public void updateFlowStates(boolean btn22Finish, boolean btn1Finish, boolean btn2Finish, boolean btn3Finish, boolean btn4Finish) {
        setButtonState(btn22Finish, btn22);
        setButtonState(btn1Finish, btn1);
        setButtonState(btn2Finish, btn2);
        setButtonState(btn3Finish, btn3);
        setButtonState(btn4Finish, btn4);
        // liucheng1 is the default, liucheng2 once both the seller and buyer buttons are enabled,
        // and liucheng3 if submit is enabled as well. For example, (btn2, btn3, btn4) = (true,
        // true, false) gives liucheng2, and (false, true, true) stays liucheng1.
        int resId = R.drawable.liucheng1;
        if (btn2Finish && btn3Finish) {
            resId = R.drawable.liucheng2;
            if (btn4Finish)
                resId = R.drawable.liucheng3;
        }
        ivLiucheng.setBackgroundResource(resId);
    }

    public void setButtonState(boolean isFinish, Button button) {
        // The background is set together with the enabled flag, so the color always matches
        // whether the button can be tapped.
        if (isFinish) {
            button.setBackgroundResource(R.drawable.shape_bgmain_c5);
            button.setEnabled(true);
        } else {
            button.setBackgroundResource(R.drawable.shape_bgcc_c5);
            button.setEnabled(false);
        }
    }

    protected void loadOrder(String orderId, boolean notEventBus) {
        // With no order yet there is nothing to fetch, but the spinner must still stop.
        if (StringUtils.isEmpty(orderId)) {
            swipeRefreshL.setRefreshing(false);
            return;
        }
        // Every call shown here passes false, so only the swipe spinner shows progress.
        if (notEventBus) LoadingDialog.show(getSelf(), "");
        CarTradeApi.getYOrderByIds(orderId, app.getSelectCityId())
                .subscribe(new BaseObserver<YOrderBean>(getSelf()) {
                    @Override
                    protected void handleSuccess(YOrderBean response) {
                        boolean canVisible = false;
                        try {
                            // A null anywhere along the response chain counts as not recorded and
                            // hides the filing row.
                            canVisible = "1".equals(response.getData().getMmbYOrder().getRecordStatus());
                        } catch (NullPointerException e) {
                            canVisible = false;
                        }
                        // Visibility must be set before showOrder runs, because showOrder reads it
                        // to decide whether submit can be enabled without the filing check.
                        rl_22.setVisibility(!canVisible ? View.GONE : View.VISIBLE);
                        showOrder(response.getData());
                        // Runs after showOrder so that handleRecord finds orderData filled in.
                        checkRecord(orderId, canVisible);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // Stops the spinner once the request stream completes.
                        swipeRefreshL.setRefreshing(false);
                    }
                });
    }

    private void checkRecord(String orderId, boolean canVisible) {
        // The filing lookup runs only when the filing row is visible; otherwise the submit state
        // set by showOrder stands.
        if (!StringUtils.isEmpty(orderId) && canVisible) {
            LoadingDialog.show(getSelf(), "");
            CarTradeApi.isRecord(orderId).subscribe(new BaseObserver<IsRecordBean>(getSelf()) {
                @Override
                protected void handleSuccess(IsRecordBean response) {
                    handleRecord(response);
                }
            });
        }
    }

    protected void showOrder(YOrderBean.DataBean bean) {
        if (bean == null) {
            return;
        }
        // Stored first, so that the click handlers and handleRecord see this order even when a
        // section below is missing.
        orderData = bean;
        {
            YOrderBean.DataBean.MmbYCarInfoBean mmbYCarInfo = bean.getMmbYCarInfo();
            if (mmbYCarInfo != null) {
                btn1.setText(mmbYCarInfo.getCarNo());
            }
        }
        {
            YOrderBean.DataBean.MmbYSellUserInfoBean mmbYSellUserInfo = bean.getMmbYSellUserInfo();
            if (mmbYSellUserInfo != null) {
                btn2.setText(mmbYSellUserInfo.getName());
                corporationName = mmbYSellUserInfo.getCorporationName();
            }
        }
        {
            YOrderBean.DataBean.MmbYBuyUserInfoBean mmbYBuyUserInfo = bean.getMmbYBuyUserInfo();
            if (mmbYBuyUserInfo != null) {
                btn3.setText(mmbYBuyUserInfo.getName());
            }
        }
        // These are the defaults when the order part is missing: the filing button stays enabled,
        // and the seller, buyer and submit buttons stay disabled.
        boolean btn22FINISH = true;
        boolean btn2FINISH = false;
        boolean btn3Finish = false;
        boolean btn4Finish = false;
        if (orderData.getMmbYOrder() != null) {
            orderStatus = bean.getMmbYOrder().getStatus();
            carInfoId = orderData.getMmbYOrder().getCarInfoId();
            sellUserId = orderData.getMmbYOrder().getSellUserId();
            buyUserId = orderData.getMmbYOrder().getBuyUserId();
            boolean carFinish = !StringUtils.isEmpty(orderData.getMmbYOrder().getCarInfoId());
            // A seller or buyer counts as done only when its id is set and its info's getDetele()
            // returns "1".
            boolean sellFinish = !StringUtils.isEmpty(orderData.getMmbYOrder().getSellUserId()) && "1".equals(bean.getMmbYSellUserInfo().getDetele());
            boolean buyFinsih = !StringUtils.isEmpty(orderData.getMmbYOrder().getBuyUserId()) && "1".equals(bean.getMmbYBuyUserInfo().getDetele());
            // The last row is marked done for any status except "0", so the isStateUnfinished
            // calls below must come after this line. For example, status "1" sets tvState4 to
            // "已录入", which disables every button below except btn1.
            updateTitleStates(false, carFinish, sellFinish, buyFinsih, !"0".equals(orderStatus));
            // The seller and buyer buttons open once a car id exists and the order is still
            // unfinished.
            btn2FINISH = !StringUtils.isEmpty(orderData.getMmbYOrder().getCarInfoId()) && isStateUnfinished();
            btn3Finish = !StringUtils.isEmpty(orderData.getMmbYOrder().getCarInfoId()) && isStateUnfinished();
            btn22FINISH = isStateUnfinished();
            // Submit can be enabled here only when the record row is hidden;
            // with the row shown, handleRecord decides.
            btn4Finish = carFinish && sellFinish && buyFinsih && View.GONE == rl_22.getVisibility() && isStateUnfinished();
        }
        // btn1 is always enabled after a load, so the car step stays editable.
        updateFlowStates(btn22FINISH, true, btn2FINISH, btn3Finish, btn4Finish);
    }

    private boolean isStateUnfinished() {
        // True after initView, or after a load whose status was "0".
        return "未录入".equals(tvState4.getText().toString());
    }

    protected void handleRecord(IsRecordBean response) {
        // recordId is null when the lookup returned no data, which leaves the filing step not done
        // and submit disabled.
        recordId = response.getData() != null ? response.getData().getId() : null;
        if (response.getData() != null) {
            corporationName = response.getData() != null ? response.getData().getCorporationName() : "";
        }
        updateStepView(recordId != null, tvTitle22, tvState22, viewLine22);
        // Submit needs a car id, a seller id, a buyer id whose info has getDetele() "1", a visible
        // filing row, an existing filing and an unfinished order.
        boolean IsCheckBuyer = !StringUtils.isEmpty(orderData.getMmbYOrder().getCarInfoId());
        boolean sellUserId = !StringUtils.isEmpty(orderData.getMmbYOrder().getSellUserId());
        boolean buyUserId = !StringUtils.isEmpty(orderData.getMmbYOrder().getBuyUserId()) && "1".equals(orderData.getMmbYBuyUserInfo().getDetele());
        boolean state = IsCheckBuyer && sellUserId && buyUserId && rl_22.getVisibility() == View.VISIBLE && response.getData() != null;
        setButtonState(state && isStateUnfinished(), btn4);
    }

    @Override
    protected BaseActivity getSelf() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_preliminary_progress;
    }

    @Override
    public String getTitleText() {
        return "新增交易录入";
    }

    @Override
    public String getRightTitle() {
        return null;
    }


    private void commitOrder(String orderId) {
        // Nothing can be submitted without an order id.
        if (StringUtils.isEmpty(orderId)) return;
        LoadingDialog.show(getSelf(), "提交中...");
        CarTradeApi.commitOrder(orderId)
                .subscribe(new BaseObserver<CommitYorderBean>(getSelf()) {
                    @Override
                    protected void handleSuccess(CommitYorderBean response) {
                        Intent intent = new Intent();
                        intent.putExtra(AppConfig.idKey, orderId);
                        intent.putExtra(AppConfig.plateNoKey, response.getData().getMmbYCarInfo().getCarNo());
                        // Payment is needed when dzqzf parses above zero and payStatus is not "1".
                        // For example, dzqzf "200" with payStatus "0" opens the pay screen with
                        // "money" set to "200", while "0" or payStatus "1" leads to the finish
                        // screen.
                        if (!(Double.valueOf(orderData.getMmbYOrder().getDzqzf()) <= 0.0) && !"1".equals(orderData.getMmbYOrder().getPayStatus())) {
                            intent.putExtra("money", orderData.getMmbYOrder().getDzqzf());
                            openActivityWithIntent(intent, PreliminaryPayActivity.class);//待支付
                        } else {
                            openActivityWithIntent(intent, PreliminaryFinishActivity.class);//预录入完成
                            // Only the finish path posts the order id, so subscribers such as
                            // comEventBus reload that order.
                            EventBus.getDefault().post(new LabelHolder(orderId));
                        }
                        // Both paths close this screen, so going back does not return to an order
                        // that has already been submitted.
                        removeFromStack();
                        finish();
                    }
                });
    }
}
