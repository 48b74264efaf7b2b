/*
 * Adapter listing trade markets by city and market name. The default market shows a label in place
 * of the delete icon. A delete tap depends on the mode. In edit mode it asks for confirmation,
 * calls CarTradeApi.deleteMarket and, on success, shows a toast and notifies the DeleteCallback.
 * Otherwise it only removes the row from the local list. refresh either replaces or appends rows.
 */
package com.bribeno.cartrading.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bribeno.cartrading.R;
import com.bribeno.cartrading.api.CarTradeApi;
import com.bribeno.cartrading.base.BaseActivity;
import com.bribeno.cartrading.helper.DialogUtils;
import com.bribeno.cartrading.model.MyMarketListBean;
import com.bribeno.cartrading.net.base.BaseObserver;
import com.bribeno.cartrading.net.base.BaseResponse;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.util.ArrayList;
import java.util.List;

public class TradeMarketAdapter extends BaseQuickAdapter<MyMarketListBean.DataBean, BaseViewHolder> {

    private BaseActivity activity;
    private ArrayList<MyMarketListBean.DataBean> markets;
    private boolean isEditMode;
    private DeleteCallback listenner;

    public TradeMarketAdapter(BaseActivity activity, ArrayList<MyMarketListBean.DataBean> markets,
                              boolean isEditMode, DeleteCallback listenner) {
        super(R.layout.item_trade_market, markets);
        this.activity = activity;
        this.markets = markets;
        this.isEditMode = isEditMode;
        this.listenner = listenner;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyMarketListBean.DataBean item) {
        final ImageView ivDelete = (ImageView) helper.getView(R.id.iv_delete);
        TextView tvDefault = (TextView) helper.getView(R.id.tv_default);
        // Both visibilities are set on every bind, so a recycled row never keeps the other state.
        // A default market never offers the delete icon.
        if (item.isIs_default()) {
            tvDefault.setVisibility(View.VISIBLE);
            ivDelete.setVisibility(View.GONE);
        } else {
            tvDefault.setVisibility(View.GONE);
            ivDelete.setVisibility(View.VISIBLE);
        }
        helper.setText(R.id.tv_city, item.getCityName())
                .setText(R.id.tv_market, item.getMarketName());

        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isEditMode is fixed at construction. In edit mode the server performs the
                // deletion, and this adapter does not remove the row itself.
                if (isEditMode) {
                    DialogUtils.createConfirmPopup(activity, "删除提示", "是否删除该交易市场？", "取消", "删除", null
                            , new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    CarTradeApi.deleteMarket(item.getMaketId())
                                            .subscribe(new BaseObserver<BaseResponse>(activity) {
                                                @Override
                                                protected void handleSuccess(BaseResponse data) {
                                                    activity.showToast("删除成功");
                                                    // The list is not changed here, so the callback has
                                                    // to reload or drop the entry.
                                                    listenner.onDeleted();
                                                }
                                            });
                                }
                            });
                } else {
                    // Removes the item at the holder's current layout position from the list
                    // passed in at construction, then redraws every row.
                    markets.remove(helper.getLayoutPosition());
                    notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * With isRefresh true the current rows are cleared first. Null or empty content adds nothing,
     * so refresh(null, true) leaves an empty list. Either way the whole list is redrawn.
     */
    public void refresh(List<MyMarketListBean.DataBean> content, boolean isRefresh) {
        if (isRefresh) {
            getData().clear();
        }
        if (content != null && content.size() > 0) {
            getData().addAll(content);
        }
        notifyDataSetChanged();
    }

    public interface DeleteCallback {
        void onDeleted();
    }
}
