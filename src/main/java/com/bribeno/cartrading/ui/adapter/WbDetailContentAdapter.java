/*
 * Adapter whose entries show either claim records or maintenance records from the same bean,
 * chosen once by isBxMode. In that mode it shows the claim date, the assessed amount in 元, a
 * description block, repair items and materials. Otherwise it shows the date, mileage in 公里,
 * detail and other fields, with the description block hidden. refresh replaces or appends entries.
 */
package com.bribeno.cartrading.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bribeno.cartrading.R;
import com.bribeno.cartrading.base.BaseActivity;
import com.bribeno.cartrading.model.WbDetailContentBean;

import java.util.ArrayList;
import java.util.List;

public class WbDetailContentAdapter extends BaseQuickAdapter<WbDetailContentBean, BaseViewHolder> {

    private boolean isBxMode;

    public WbDetailContentAdapter(BaseActivity activity, ArrayList<WbDetailContentBean> content,
                                  boolean isBxMode) {
        super(R.layout.item_wb_query_detail_list, content);
        this.isBxMode = isBxMode;
    }

    @Override
    protected void convert(BaseViewHolder helper, WbDetailContentBean item) {
        LinearLayout llBxDes = (LinearLayout) helper.getView(R.id.ll_bx_des);
        llBxDes.setVisibility(isBxMode ? View.VISIBLE : View.GONE);

        helper.setText(R.id.tv_time, isBxMode ? item.getPzArray_claim_date() : item.getWbArray_date())
                .setText(R.id.tv_moneyOrMileage, isBxMode ? ("核损金额：" + item.getPzArray_total_fee() + "元")
                        : ("里程：" + item.getWbArray_mile() + "公里"))
                .setText(R.id.tv_bx_des, item.getPzArray_description())
                .setText(R.id.tv_bx_xm, isBxMode ? item.getPzArray_repair_detail() : item.getWbArray_detail())
                .setText(R.id.tv_bx_cl, isBxMode ? item.getPzArray_material() : item.getWbArray_other());

    }

    /**
     * isRefresh clears the list before adding. Null or empty content adds nothing, leaving the
     * list cleared or unchanged before the full redraw.
     */
    public void refresh(List<WbDetailContentBean> content, boolean isRefresh) {
        if (isRefresh) {
            getData().clear();
        }
        if (content != null && content.size() > 0) {
            getData().addAll(content);
        }
        notifyDataSetChanged();
    }
}
