/*
 * Extends the nj progress adapter so that tapping a step acts on the apply state, with a
 * PreliminaryProgressActivity as host. The online-record step opens a popup: submit opens the
 * company filing screen, retry posts apply state "3" and refreshes, and cancel does nothing. The
 * owner-info step opens the step's own screen with the car name and plate. The success step asks
 * for confirmation and then calls commitOrder. Every other state goes to the parent's handler.
 */
package com.bribeno.cartrading.ui.adapter;

import android.content.Intent;

import cn.rallera.cplibrary.util.dialog.LoadingDialog;

import com.chad.library.adapter.base.BaseViewHolder;
import com.bribeno.cartrading.api.CarTradeApi;
import com.bribeno.cartrading.base.BaseActivity;
import com.bribeno.cartrading.common.AppConfig;
import com.bribeno.cartrading.common.OperationType;
import com.bribeno.cartrading.helper.DialogUtils;
import com.bribeno.cartrading.model.nj.AddPreliminaryBean;
import com.bribeno.cartrading.net.base.BaseObserver;
import com.bribeno.cartrading.net.base.BaseResponse;
import com.bribeno.cartrading.ui.activity.js.PreliminaryProgressActivity;
import com.bribeno.cartrading.ui.activity.zj.ZjCYyzzFillingActivity;
import com.bribeno.cartrading.ui.adapter.nj.NjPrlmnryProgressAdapter;

import java.util.ArrayList;

public class JSPrlmnryProgressAdapter extends NjPrlmnryProgressAdapter {
    /**
     * Set by casting in the constructor, so the activity passed in must be a
     * PreliminaryProgressActivity or construction throws ClassCastException.
     */
    protected PreliminaryProgressActivity progressActivity;

    public JSPrlmnryProgressAdapter(BaseActivity activity, ArrayList<AddPreliminaryBean> data) {
        super(activity, data);
        this.progressActivity = (PreliminaryProgressActivity) activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, AddPreliminaryBean item) {
        // Adds nothing; binding is left entirely to the parent.
        super.convert(helper, item);
    }

    @Override
    protected void onStepClick(AddPreliminaryBean item) {
        // One intent, already holding the order id, is shared by the branches that navigate.
        final Intent intent = new Intent();
        intent.putExtra(AppConfig.idKey, progressActivity.orderId);
        if (item.getApplyState() == OperationType.RECORD_ONLINE) {
            DialogUtils.showZjFillingPopup(activity, "企业未备案，无法继续办理", "企业在线备案", "携营业执照原件现场办理",
                    new DialogUtils.ZjFillingListener() {
                        @Override
                        public void onSubmit() {
                            activity.openActivityWithIntent(intent, ZjCYyzzFillingActivity.class);
                        }

                        @Override
                        public void onRetry() {
                            submitApplyState("3");
                        }

                        @Override
                        public void cancel() {
                        }
                    });
        } else if (item.getApplyState() == OperationType.OWNER_INFO_SUBMIT) {
            // If reading the car name or plate throws, the exception is swallowed and the screen
            // still opens with only the order id.
            try {
                intent.putExtra(AppConfig.carNameKey, progressActivity.orderData.getMmbYCarInfo().getCarName());
                intent.putExtra(AppConfig.plateNoKey, progressActivity.orderData.getMmbYCarInfo().getCarNo());
            } catch (Exception e) {
            }
            // The target screen comes from the step item itself, so every owner-info step opens
            // the screen its own data names.
            activity.openActivityWithIntent(intent, item.getPreCls());
        } else if (item.getApplyState() == OperationType.PRELIMINARY_SUCCESS) {
            if (null == progressActivity) return;
            // The order is committed only after the user accepts the risk notice.
            DialogUtils.createConfirmPopup(
                    activity, "风险提示",
                    "请确保录入信息正确，并核实交易双方证件信息。如因信息录入错误而产生交易纠纷，请自行承担",
                    "", "", null, () ->
                            progressActivity.commitOrder(progressActivity.orderId));

        } else {
            super.onStepClick(item);
        }
    }

    /**
     * 修改申请状态
     */
    protected void submitApplyState(String applyState) {
        // The loading dialog is shown before the update call; on success the progress screen
        // reloads through onRefresh.
        LoadingDialog.show(activity, "提交中...");
        CarTradeApi.updateStatus(progressActivity.orderId, applyState).subscribe(new BaseObserver<BaseResponse>(activity) {
            @Override
            protected void handleSuccess(BaseResponse data) {
                progressActivity.onRefresh();
            }
        });
    }
}
