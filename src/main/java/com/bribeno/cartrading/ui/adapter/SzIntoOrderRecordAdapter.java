/*
 * RecyclerView adapter for order records. convert binds each row's time, identifier and status
 * label, shows only the action buttons the status code allows, and wires their clicks. Row and
 * continue clicks open the registration screen with the order id and status. Cancel and delete
 * both call the activity's cancelOrder. The QR action fetches a base64 image through CarTradeApi
 * and shows it in a dialog. Binding, detail opening and QR display all depend on the activity
 * field, which only the two-argument constructor sets.
 */
package com.bribeno.cartrading.ui.adapter;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import cn.rallera.cplibrary.util.dialog.LoadingDialog;
import cn.rallera.cplibrary.util.LogUtils;
import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.ViewUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bribeno.cartrading.R;
import com.bribeno.cartrading.api.CarTradeApi;
import com.bribeno.cartrading.base.BaseActivity;
import com.bribeno.cartrading.common.AppConfig;
import com.bribeno.cartrading.helper.DialogUtils;
import com.bribeno.cartrading.helper.ImageBase64Utils;
import com.bribeno.cartrading.model.CreatQrcodeBean;
import com.bribeno.cartrading.model.FindYOrderListBean;
import com.bribeno.cartrading.net.base.BaseObserver;
import com.bribeno.cartrading.ui.activity.js.sz_into.SzIntoAddRegisterActivity;
import com.bribeno.cartrading.ui.activity.js.sz_into.SzIntoOrderRecordctivity;

import java.util.List;

public class SzIntoOrderRecordAdapter extends BaseQuickAdapter<FindYOrderListBean.DataBean.RowsBean, BaseViewHolder> {

    /**
     * Must be set before rows bind, because bindView reads its resources for status codes 0 to 3
     * and every click handler calls into it.
     */
    private SzIntoOrderRecordctivity activity;

    public SzIntoOrderRecordAdapter(List<FindYOrderListBean.DataBean.RowsBean> list) {
        super(R.layout.item_sz_into_order_record, list);
        // The row is looked up by position in the list captured here, so that list has to stay the
        // one the adapter displays.
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                openOrderDetail(list.get(position));
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder helper, FindYOrderListBean.DataBean.RowsBean item) {
        bindView(helper, item, true);
        bindActions(helper, item);
    }

    protected void bindActions(BaseViewHolder helper, FindYOrderListBean.DataBean.RowsBean item) {
        // Both ids are read at bind time and captured by the listeners below. Each bind replaces
        // all four listeners, so a recycled view never keeps an older row's id.
        final String orderId = item.getMmbYOrder().getId();
        final String licenseCode = item.getMmbYCarInfo().getCarNo();
        helper.getView(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.cancelOrder(orderId);
            }
        });
        helper.getView(R.id.tv_continue).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openOrderDetail(item);
            }
        });
        helper.getView(R.id.tv_qrCode).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showQrCode(orderId, licenseCode);
            }
        });
        // Delete and cancel send the same order id to the activity's cancelOrder.
        helper.getView(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.cancelOrder(orderId);
            }
        });
    }

    /**
     * Delegates to the list constructor for the layout and item-click setup, then supplies the
     * host activity that binding and the clicks need.
     */
    public SzIntoOrderRecordAdapter(SzIntoOrderRecordctivity context, List<FindYOrderListBean.DataBean.RowsBean> list) {
        this(list);
        mContext = context;
        activity = context;
    }

    protected void bindView(BaseViewHolder helper, FindYOrderListBean.DataBean.RowsBean item, boolean flag) {
        final String statu = item.getMmbYOrder().getStatus();
        FindYOrderListBean.DataBean.RowsBean.MmbYCarInfoBean mmbYCarInfo = item.getMmbYCarInfo();
        String status = getStatusText(statu);
        TextView tvState = (TextView) helper.getView(R.id.tv_state);
        TextView tvReason = (TextView) helper.getView(R.id.tv_reason);
        helper.setText(R.id.tv_time, item.getMmbYOrder().getCreateTime())
                .setText(R.id.tv_car_sbdh, mmbYCarInfo.getSbdh())
                .setText(R.id.tv_state, status);
        final TextView tvCancel = (TextView) helper.getView(R.id.tv_cancel);
        final TextView tvContinue = (TextView) helper.getView(R.id.tv_continue);
        final TextView tvQrCode = (TextView) helper.getView(R.id.tv_qrCode);
        final TextView tvDelete = (TextView) helper.getView(R.id.tv_delete);

        // Hides every button and the reason first, so a recycled row does not keep buttons from
        // its previous status. Only the matching branch below re-shows any. For example, "1" shows
        // cancel and QR in dark text, "3" shows delete and the server reason in red, and "2" shows
        // none.
        ViewUtil.setVisible(false, tvCancel, tvContinue, tvQrCode, tvDelete, tvReason);

        // The StringUtils.isEmpty check on the label is a fallback; getStatusText never returns an empty label, so
        // in practice only "0" matches here.
        if ("0".equals(statu) || StringUtils.isEmpty(status)) { // 未完成
            ViewUtil.setVisible(true, tvCancel, tvContinue);
            tvState.setTextColor(activity.getResources().getColor(R.color.red));
        } else if ("1".equals(statu)) { // 已完成
            ViewUtil.setVisible(true, tvCancel, tvQrCode);
            tvState.setTextColor(activity.getResources().getColor(R.color.font_33));
        } else if ("2".equals(statu)) { // 已完结
            tvState.setTextColor(activity.getResources().getColor(R.color.font_33));
        } else if ("3".equals(statu)) { // 未通过
            ViewUtil.setVisible(true, tvDelete, tvReason);
            tvReason.setText(item.getMmbYOrder().getReason());
            tvState.setTextColor(activity.getResources().getColor(R.color.red));
        }
    }

    public BaseActivity getActivity() {
        return activity;
    }

    /**
     * The order id goes under AppConfig.idKey and the raw status code under "status". The host's
     * openActivityWithIntent chooses the target class.
     */
    protected void openOrderDetail(FindYOrderListBean.DataBean.RowsBean item) {
        final Intent intent = new Intent();
        intent.putExtra(AppConfig.idKey, item.getMmbYOrder().getId());
        intent.putExtra("status", item.getMmbYOrder().getStatus());
        getActivity().openActivityWithIntent(intent, SzIntoAddRegisterActivity.class);
    }

    /**
     * Codes 0, 1 and 2 get their own labels, and every other code falls back to 未通过. A null code
     * throws NullPointerException, because a String switch calls hashCode.
     */
    public static String getStatusText(String final_status) {
        String status = "未通过";
        switch (final_status) {
            case "0":
                status = "未完成";
                break;
            case "1":
                status = "已完成";
                break;
            case "2":
                status = "已完结";
                break;
        }
        return status;
    }

    /**
     * An empty order id shows the failure toast and sends no request. Otherwise a loading dialog
     * opens and the QR request runs. On success the base64 payload is decoded and shown with the
     * plate number and the returned order number.
     */
    public void showQrCode(String orderId, String licenseCode) {
        if (StringUtils.isEmpty(orderId)) {
            getActivity().showToast("二维码生成失败");
            return;
        }
        LoadingDialog.show(getActivity(), "");
        CarTradeApi.getCreateQrcode(orderId)
                .subscribe(new BaseObserver<CreatQrcodeBean>(getActivity()) {

                    @Override
                    protected void handleSuccess(CreatQrcodeBean data) {
                        // A null body is only logged, and the user sees nothing further.
                        if (data == null) {
                            LogUtils.log("", "creatQrcode data is null...");
                            return;
                        }
                        Bitmap bitmap = ImageBase64Utils.base64ToBitmap(data.getData());
                        // If the decoded bitmap counts as empty, the user gets the same failure
                        // toast as for a missing id.
                        if (StringUtils.isEmpty(bitmap)) {
                            getActivity().showToast("二维码生成失败");
                            return;
                        }
                        DialogUtils.showBarCodeDialog(getActivity(), bitmap, licenseCode, data.getOrderNoSq());
                    }
                });
    }
}
