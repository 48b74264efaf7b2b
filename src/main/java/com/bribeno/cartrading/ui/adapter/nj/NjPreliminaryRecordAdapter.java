/*
 * Binds each order row of the preliminary record list. It fills in the plate, contract price,
 * time, status and validity text, then uses the order's status, expiredStatus and transferStatus
 * codes to decide which action buttons are visible. Button taps either open screens through the
 * host activity or send TradeApi/CarTradeApi requests, and the replies come back through observer
 * classes, some of which call back into this adapter. Changing the buyer runs a chain: confirm
 * popup, certificate deletion, onModifyBuyerResponse, then an owner-type list that opens the
 * personal or company entry screen.
 */
package com.bribeno.cartrading.ui.adapter.nj;

import android.content.Intent;
import android.graphics.Bitmap;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cn.rallera.cplibrary.util.SpanUtils;
import cn.rallera.cplibrary.util.LogUtils;
import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.ViewUtil;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bribeno.cartrading.R;
import com.bribeno.cartrading.api.CarTradeApi;
import com.bribeno.cartrading.api.TradeApi;
import com.bribeno.cartrading.base.BaseActivity;
import com.bribeno.cartrading.common.AppConfig;
import com.bribeno.cartrading.event.LabelHolder;
import com.bribeno.cartrading.event.TitleHolder;
import com.bribeno.cartrading.helper.AppHelper;
import com.bribeno.cartrading.helper.DialogUtils;
import com.bribeno.cartrading.helper.ImageBase64Utils;
import com.bribeno.cartrading.helper.TextFormatUtils;
import com.bribeno.cartrading.model.CreatQrcodeBean;
import com.bribeno.cartrading.model.FindYOrderListBean;
import com.bribeno.cartrading.model.GetExpiredOrderBean;
import com.bribeno.cartrading.model.transfer.TransferParams;
import com.bribeno.cartrading.net.base.BaseObserver;
import com.bribeno.cartrading.net.base.BaseResponse;
import com.bribeno.cartrading.ui.activity.common.InfoStoreActivity;
import com.bribeno.cartrading.ui.activity.js.PreliminaryFinishActivity;
import com.bribeno.cartrading.ui.activity.js.PreliminaryRecordActivity;
import com.bribeno.cartrading.ui.activity.nj.NjAddPreliminaryActivity;
import com.bribeno.cartrading.ui.activity.nj.NjContractActivityActivity;
import com.bribeno.cartrading.ui.activity.nj.NjPreliminaryInfoSubmitActivity;
import com.bribeno.cartrading.ui.activity.nj.NjPreliminaryRecordActivity;
import com.bribeno.cartrading.ui.activity.workbench.transfer.TransferActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Row data comes straight from the constructor's list; each row's MmbYOrder, MmbYCarInfo and
 * seller info are dereferenced without null checks.
 */
public class NjPreliminaryRecordAdapter extends BaseQuickAdapter<FindYOrderListBean.DataBean.RowsBean, BaseViewHolder> {

    /**
     * Labels for the owner-type list dialog; the chosen position indexes this array, and that
     * label decides the entry screen in onModifyBuyerResponse.
     */
    public String[] ownerTypes = {"个人", "公牌"};
    /**
     * Position of the last owner type picked, or -1 before any pick. It is passed to each later
     * owner-type dialog from this adapter and overwritten on every choice.
     */
    public int selectedIndex = -1;

    /**
     * Only the two-argument constructor sets this. getActivity casts it, so an adapter built with
     * the list-only constructor has no activity for its handlers.
     */
    private NjPreliminaryRecordActivity mActivity;

    public NjPreliminaryRecordAdapter(List<FindYOrderListBean.DataBean.RowsBean> rows) {
        super(R.layout.item_preliminary_record, rows);
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                FindYOrderListBean.DataBean.RowsBean.MmbYOrderBean mmbYOrder = NjPreliminaryRecordAdapter.this.getData().get(position).getMmbYOrder();
                // Rows ignore taps when the order has expired (expiredStatus "1") or is unfinished
                // and already handed over (status "0" with transferStatus "2"). Any other row
                // opens the add-preliminary screen, the same as the 继续录入 button.
                if ("1".equals(mmbYOrder.getExpiredStatus())) {
                    return;
                }
                if ("0".equals(mmbYOrder.getStatus()) && "2".equals(mmbYOrder.getTransferStatus())) {
                    return;
                }
                //添加初压数据
                startAddPreliminary(NjPreliminaryRecordAdapter.this.getData().get(position));
            }
        });
    }

    //初始化构造函数
    public NjPreliminaryRecordAdapter(NjPreliminaryRecordActivity mContext, List<FindYOrderListBean.DataBean.RowsBean> rows) {
        // Chains to the list constructor so the row click listener is registered, then stores the
        // activity both as the base adapter's context and as mActivity.
        this(rows);
        this.mContext = mContext;
        this.mActivity = mContext;
    }

    /**
     * Visibility is bound before the listeners. canRefund is always true here, so the update-buyer
     * button reads 变更买方 and stays hidden for status "2" rows.
     */
    @Override
    protected void convert(BaseViewHolder holder, FindYOrderListBean.DataBean.RowsBean bean) {
        //展示的数据和点击状态按钮
        bindItemView(holder, bean, true);
        bindButtons(holder, bean);
    }

    /**
     * 初压单点击按钮
     */
    protected void bindButtons(BaseViewHolder holder, FindYOrderListBean.DataBean.RowsBean bean) {
        String orderId = bean.getMmbYOrder().getId();
        String carNum = bean.getMmbYCarInfo().getCarNo();
        // Car type "2" makes the cancel-contract flow use the seller's agent id and name instead
        // of the seller's own.
        boolean isCarXzTwo = "2".equals(bean.getMmbYCarInfo().getCarXz());
        String orderStatus = bean.getMmbYOrder().getStatus();//订单状态
        FindYOrderListBean.DataBean.RowsBean.MmbYSellUserInfoBean sellUserInfo = bean.getMmbYSellUserInfo();

        //更多
        holder.getView(R.id.iv_more).setOnClickListener(new PreliminaryRecordClickListener(NjPreliminaryRecordAdapter.this, bean, orderId, isCarXzTwo, sellUserInfo, orderStatus));

        // Starts the change-buyer chain; this button is made visible only for completed rows
        // (status "1").
        holder.getView(R.id.btn_updateBuyer).setOnClickListener(v -> changeBuyer(orderId));
        //取消合同
        holder.getView(R.id.btn_cancel).setOnClickListener(v -> {
            // handleModifyBuyer needs the concrete record activity, so in any other host the
            // cancel button does nothing.
            if (getActivity() instanceof NjPreliminaryRecordActivity) {
                handleModifyBuyer(bean, orderId, isCarXzTwo, sellUserInfo, (NjPreliminaryRecordActivity) getActivity(), orderStatus);
            }
        });
        // For these rows, scan opens the contract screen with alter set to false.
        bindScanButton(holder, bean, NjContractActivityActivity.class);
        //预览
        holder.getView(R.id.btn_barcode).setOnClickListener(v -> showQrcode(orderId, carNum));
        //继续录入
        holder.getView(R.id.btn_preliminary).setOnClickListener(v -> {
            startAddPreliminary(bean);

        });

        //选择建账点缴费
        holder.getView(R.id.btn_pay_store).setOnClickListener(v -> {
            // Pay-store first fetches the expired-order details; the reply goes to
            // ExpiredOrderCallback together with this row.
            TradeApi.loadExpiredOrder(orderId).subscribe(new ExpiredOrderCallback(NjPreliminaryRecordAdapter.this, getActivity(), bean));
        });

        //转移
        holder.getView(R.id.btn_transfer).setOnClickListener(v -> {
            startTransfer(bean);
        });
        //转移取消
        holder.getView(R.id.btn_cancelTransfer).setOnClickListener(v -> {
            //取消转移
            cancelTransfer(orderId);
        });
    }

    /**
     * 选择切换买家
     */
    public void showChangeBuyerDialog(String orderId) {
        // The popup only holds the order id; no request is sent until
        // ChangeBuyerConfirmListener.onConfirm runs.
        DialogUtils.createConfirmPopup(getActivity(), "变更买方", "请确认是否变更买方",
                "取消", "确定", null, new ChangeBuyerConfirmListener(this, orderId));
    }
    /**
     * 更多
     */
    public void onMoreClick(FindYOrderListBean.DataBean.RowsBean bean,String orderId, boolean isCarXzTwo, FindYOrderListBean.DataBean.RowsBean.MmbYSellUserInfoBean sellUserInfo,  String orderStatus, View v) {
        // Takes the same path as the cancel button, including the host type check; the clicked
        // view is not used.
        if (getActivity() instanceof NjPreliminaryRecordActivity) {
            handleModifyBuyer(bean,orderId, isCarXzTwo, sellUserInfo, (NjPreliminaryRecordActivity) getActivity(), orderStatus);
        }
    }


    private void handleModifyBuyer(FindYOrderListBean.DataBean.RowsBean bean, String orderId, boolean isCarXzTwo, FindYOrderListBean.DataBean.RowsBean.MmbYSellUserInfoBean sellUserInfo, NjPreliminaryRecordActivity activity, String orderStatus) {
        // Unfinished orders (status "0") skip the refund lookup and only show the activity's
        // message for the order. Any other status asks AppHelper.loadCancelMoney for the refund
        // amount for the order's city, and the flow continues in ContractFlowCallback.
        if ("0".equals(orderStatus)) {
            activity.showMessage(orderId);
        } else {
            AppHelper.loadCancelMoney(activity, bean.getMmbYOrder().getCityId(), new ContractFlowCallback(this, activity, orderId, isCarXzTwo, sellUserInfo, bean));
        }
    }

    /**
     * 跳转终压信息提交页，或者跳转终压完成页
     *
     */
    public void openFinalPage(GetExpiredOrderBean bean, FindYOrderListBean.DataBean.RowsBean rowBean, boolean isCity) {
        // Missing response data stops here with a toast, before any intent is built.
        if(StringUtils.isEmpty(bean,bean.getData())){
            getActivity().showToast("数据为空");
            return;
        }
        String finalMoney = bean.getData().getFinalMoney();
        Intent intent = new Intent();
        // An empty or "0" final amount means nothing is left to pay. For example, finalMoney "0"
        // with isCity true opens NjPreliminaryInfoSubmitActivity and posts a TitleHolder, while
        // isCity false opens PreliminaryFinishActivity. Any other amount, such as "200", opens
        // InfoStoreActivity with the whole data object and the city flag.
        if (StringUtils.isEmpty(finalMoney) || "0".equals(finalMoney)) {
            intent.putExtra(AppConfig.idKey, rowBean.getMmbYOrder().getId());
            intent.putExtra(AppConfig.plateNoKey, bean.getData().getCarNo());
            if (isCity) {
                getActivity().openActivityWithIntent(intent, NjPreliminaryInfoSubmitActivity.class);
                // Only the city branch posts this event, which carries the order id to EventBus
                // subscribers.
                EventBus.getDefault().post(new TitleHolder(rowBean.getMmbYOrder().getId()));
            } else {
                getActivity().openActivityWithIntent(intent, PreliminaryFinishActivity.class);
            }
        } else {
            intent.putExtra(AppConfig.idKey, rowBean.getMmbYOrder().getId());
            intent.putExtra("data", bean.getData());
            intent.putExtra(AppConfig.city, isCity);
            getActivity().openActivityWithIntent(intent, InfoStoreActivity.class);
        }
    }

    protected void startTransfer(FindYOrderListBean.DataBean.RowsBean bean) {
        // TransferParams.getTransferData builds the object from the whole row, and it is passed to
        // TransferActivity as "data".
        TransferParams transferValues = TransferParams.getTransferData(bean);
        Intent intent = new Intent();
        intent.putExtra("data", transferValues);
        getActivity().openActivityWithIntent(intent, TransferActivity.class);
    }

    /**
     * 获取订单状态文本
     *
     */
    public static String getStatusText(String status, String expiredStatus) {
        // An expiredStatus of "1" takes precedence over any status. Codes "0", "1" and "2" map to
        // their labels, and any other code falls back to 未完成. A null status with a non-"1"
        // expiredStatus throws NullPointerException, because a switch on a null String throws.
        if ("1".equals(expiredStatus)) {
            return "待启用";
        }
        String statusText = "未完成";
        switch (status) {
            case "0":
                statusText = "未完成";
                break;
            case "1":
                statusText = "已完成";
                break;
            case "2":
                statusText = "已完结";
                break;
        }
        return statusText;
    }

    /**
     * 切换买家
     */
    public void changeBuyer(String orderId) {
        // Only delegates to showChangeBuyerDialog, which starts the chain: popup,
        // deleteCertificate request, ChangeBuyerCallback, then onModifyBuyerResponse.
        showChangeBuyerDialog(orderId);
    }

    public BaseActivity getActivity() {
        // Returns a cast of the stored host, which is null when the list-only constructor was
        // used.
        return (BaseActivity) mActivity;
    }

    /**
     * 取消转移
     */
    protected void cancelTransfer(String orderId){
        // An empty order id returns without showing the popup.
        if(StringUtils.isEmpty(orderId)){
            return;
        }
        DialogUtils.createConfirmPopup(getActivity(), "取消转移订单","是否取消转移订单","","",null, () -> {
            LoadingDialog.show(getActivity(), "取消中...");
            // The loading dialog appears only after the user confirms; the reply goes to
            // PreliminaryEventCallback along with this order id.
            CarTradeApi.cancelPaymentRecord(orderId).subscribe(new PreliminaryEventCallback(this, getActivity(),orderId));
        });

    }

    /**
     * 扫码按钮，有的需要跳转到扫码页
     */
    protected void bindScanButton(BaseViewHolder holder, FindYOrderListBean.DataBean.RowsBean bean, Class activity) {
        String orderId = bean.getMmbYOrder().getId();
        // The target screen is a parameter, and the order id is captured when the row is bound,
        // not when the button is tapped.
        holder.getView(R.id.btn_scan).setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra(AppConfig.idKey, orderId);
            intent.putExtra("alter", false);
            getActivity().openActivityWithIntent(intent, activity);
        });
    }

    /**
     * 绑定数据
     */
    protected void bindItemView(BaseViewHolder holder, FindYOrderListBean.DataBean.RowsBean bean, boolean canRefund) {
        AppCompatActivity activity = getActivity();
        bean.getMmbYOrder().getDzqzf();//缴款费用
        String status = bean.getMmbYOrder().getStatus();
        String expiredStatus = bean.getMmbYOrder().getExpiredStatus();//启用状态
        String orderId = bean.getMmbYOrder().getId();//订单id
        bean.getMmbYBuyUserInfo();
        // The price gets a ￥ prefix only when the car has a trade price; for example "150000"
        // shows as "￥ 150000", and an empty price leaves the label with nothing after 合同车价.
        String priceStr = (StringUtils.isEmpty(bean.getMmbYCarInfo().getJyjg())) ? "" : ("￥ " + bean.getMmbYCarInfo().getJyjg());
        String statusText = getStatusText(status, expiredStatus);
        String startTime = bean.getMmbYOrder().getCreateTime();
        String plateNo = bean.getMmbYCarInfo().getCarNo();
        TextView tv_valid = holder.getView(R.id.tv_valid);
        // The validity label is shown only when the order has a handle type; its date reads 长期
        // when expiredTime is empty.
        tv_valid.setVisibility(StringUtils.isEmpty(bean.getMmbYOrder().getHandleType()) ? View.GONE : View.VISIBLE);
        SpanUtils spanUtils = new SpanUtils(activity);
        spanUtils.append(plateNo + "\n");
        spanUtils.setFontSize(16, true);
        spanUtils.setForegroundColor(activity.getResources().getColor(R.color.font_33));
        spanUtils.appendLine();
        spanUtils.setFontSize(14, true);
        spanUtils.setForegroundColor(activity.getResources().getColor(R.color.font_66));
        spanUtils.append("");
        spanUtils.setFontSize(14, true);
        spanUtils.setForegroundColor(activity.getResources().getColor(R.color.font_66));
        //合同价
        spanUtils.append("合同车价：" + priceStr);
        // One span carries the plate in 16-size font_33 colour, followed by 14-size font_66 lines
        // ending with the contract price.
        SpannableStringBuilder knifeString = spanUtils.create();

        //绑定其他属性
        holder.setText(R.id.tv_time, startTime)
                .setText(R.id.tv_plateNo_type_money, knifeString)
                .setText(R.id.tv_state, statusText)
                .setText(R.id.tv_valid, "有效期：" + ((StringUtils.isEmpty(bean.getMmbYOrder().getExpiredTime())) ? "长期" : bean.getMmbYOrder().getExpiredTime()));
        //更多
        View iv_more = holder.getView(R.id.iv_more);
        //按钮
        TextView btn_updateBuyer = (TextView) holder.getView(R.id.btn_updateBuyer);
        // Every button is looked up here and then all are hidden before the status branches show
        // some, because a recycled holder keeps the visibility from its previous row.
        TextView btn_cancel = holder.getView(R.id.btn_cancel);
        TextView btn_scan = holder.getView(R.id.btn_scan);
        TextView btn_barcode = holder.getView(R.id.btn_barcode);
        TextView btn_preliminary = holder.getView(R.id.btn_preliminary);
        TextView btn_pay_store = holder.getView(R.id.btn_pay_store);
        TextView btn_transfer = holder.getView(R.id.btn_transfer);
        TextView btn_cancelTransfer = holder.getView(R.id.btn_cancelTransfer);
        //设置所有按钮为false
        ViewUtil.setVisible(false, iv_more, btn_updateBuyer, btn_scan, btn_cancel, btn_barcode, btn_preliminary, btn_pay_store, btn_transfer, btn_cancelTransfer);
        if (canRefund) {
            btn_updateBuyer.setText("变更买方");
        } else {
            btn_updateBuyer.setText("修改信息");
        }
        String transferStatus = bean.getMmbYOrder().getTransferStatus();//转移状态
        // Branches are tested in order, so an expiredStatus of "1" shows only cancel and
        // pay-store, whatever the status or transfer state. Unfinished rows then depend on
        // transferStatus: "0" or empty shows cancel and 继续录入, "1" also shows the transfer button,
        // and "2" shows only cancel-transfer.
        if ("1".equals(expiredStatus)) {
            //待启用状态
            btn_cancel.setVisibility(View.VISIBLE);
            btn_pay_store.setVisibility(View.VISIBLE);
        } else if ("0".equals(status) || StringUtils.isEmpty(statusText)) {
            //未完成的
            if ("0".equals(transferStatus) || StringUtils.isEmpty(transferStatus)) {
                //未转移
                btn_cancel.setVisibility(View.VISIBLE);
                btn_preliminary.setVisibility(View.VISIBLE);
                btn_preliminary.setText("继续录入");
            } else if ("1".equals(transferStatus)) {
                btn_transfer.setVisibility(View.VISIBLE);
                btn_cancel.setVisibility(View.VISIBLE);
                btn_preliminary.setVisibility(View.VISIBLE);
                btn_preliminary.setText("继续录入");
            } else if ("2".equals(transferStatus)) {
                // This matches the row-click guard: a status "0" order with transferStatus "2"
                // offers nothing but cancelling the transfer.
                btn_cancelTransfer.setVisibility(View.VISIBLE);
            }
        } else if ("1".equals(status)) {
            //已完成
            iv_more.setVisibility(View.VISIBLE);
            //btn_updateBuyer显示
            btn_updateBuyer.setVisibility(View.VISIBLE);
            btn_scan.setVisibility(View.VISIBLE);
            btn_barcode.setVisibility(View.VISIBLE);
        } else if ("2".equals(status)) {
            //已完结
            btn_scan.setVisibility(View.VISIBLE);
            // Finished rows show update-buyer only when canRefund is false and the app's isSZ
            // check is also false.
            btn_updateBuyer.setVisibility((canRefund || getActivity().getApp().isSZ()) ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * 开始添加初压
     */
    protected void startAddPreliminary(FindYOrderListBean.DataBean.RowsBean bean) {
        Intent intent = new Intent();
        // The add screen receives the order id, status, car info id and mortgage id; it is reached
        // from both the row tap and the 继续录入 button.
        intent.putExtra(AppConfig.idKey, bean.getMmbYOrder().getId());
        intent.putExtra("status", bean.getMmbYOrder().getStatus());
        intent.putExtra("carInfo_id", bean.getMmbYOrder().getCarInfoId());
        intent.putExtra("mortgageId", bean.getMmbYOrder().getMortgageId());
        getActivity().openActivityWithIntent(intent, NjAddPreliminaryActivity.class);
    }

    /**
     * 修改买家信息返回
     */
    public void onModifyBuyerResponse(BaseResponse bean, String orderId, Class personal, Class company) {
        // A null reply stops the flow with a toast, and no event is posted.
        if (bean == null) {
            getActivity().showToast("修改买家数据异常");
            return;
        }
        // Hosts other than the two record activities get no event, but the list dialog still
        // opens.
        if (getActivity() instanceof NjPreliminaryRecordActivity) {
            EventBus.getDefault().post(new TitleHolder(orderId));
        } else if (getActivity() instanceof PreliminaryRecordActivity) {
            EventBus.getDefault().post(new LabelHolder(orderId));
        }
        // The personal and company classes come from the caller, so ChangeBuyerCallback decides
        // which entry screens can open.
        DialogUtils.showListDialog(getActivity(), "买主性质", ownerTypes, selectedIndex, (position, text) -> {
            selectedIndex = position;
            Intent intent = new Intent();
            intent.putExtra(AppConfig.idKey, orderId);
            // The company class opens only when parseAuthStatus returns "2" for the chosen label;
            // any other result, including "0", opens the personal class.
            getActivity().openActivityWithIntent(intent, ("0".equals(TextFormatUtils.parseAuthStatus(ownerTypes[position])) || !"2".equals(TextFormatUtils.parseAuthStatus(ownerTypes[position]))) ? personal : company);
        });

    }

    /**
     * 生成二维码
     */
    public void showQrcode(String orderId, String carNum) {
        // An empty order id shows the failure toast and sends no request.
        if (StringUtils.isEmpty(orderId)) {
            getActivity().showToast("二维码生成失败");
            return;
        }
        //显示加载对话框
        LoadingDialog.show(getActivity(), "");
        TradeApi.createQrcode(orderId).subscribe(new BaseObserver<CreatQrcodeBean>(getActivity()) {
            @Override
            protected void handleSuccess(CreatQrcodeBean bean) {
                // A null reply is only logged, and no toast is shown.
                if (bean == null) {
                    LogUtils.log("", "creatQrcode data is null...");
                    return;
                }
                Bitmap bitmap = ImageBase64Utils.base64ToBitmap(bean.getData());
                // If the base64 decode gives an empty bitmap, the same failure toast is shown.
                // Otherwise the dialog shows the code with the plate and the order number from the
                // reply.
                if (StringUtils.isEmpty(bitmap)) {
                    NjPreliminaryRecordAdapter.this.getActivity().showToast("二维码生成失败");
                } else {
                    new DialogUtils().showBarCodeDialog(NjPreliminaryRecordAdapter.this.getActivity(), bitmap, carNum, bean.getOrderNoSq());
                }
            }
        });
    }
}
