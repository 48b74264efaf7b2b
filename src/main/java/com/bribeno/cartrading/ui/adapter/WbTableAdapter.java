/*
 * Adapter for a table of up to three text columns. The third column's container appears only in
 * isBxMode, and the row at position 0 is drawn bold as the header. refresh clears or appends rows
 * and redraws.
 */
package com.bribeno.cartrading.ui.adapter;

import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bribeno.cartrading.R;
import com.bribeno.cartrading.base.BaseActivity;
import com.bribeno.cartrading.model.WbTableBean;

import java.util.ArrayList;
import java.util.List;

public class WbTableAdapter extends BaseQuickAdapter<WbTableBean, BaseViewHolder> {

    private boolean isBxMode;

    public WbTableAdapter(BaseActivity activity, ArrayList<WbTableBean> content,
                          boolean isBxMode) {
        super(R.layout.item_wb_query_detail_table, content);
        this.isBxMode = isBxMode;
    }

    @Override
    protected void convert(BaseViewHolder helper, WbTableBean item) {
        LinearLayout llBxDes = (LinearLayout) helper.getView(R.id.ll_column3);
        llBxDes.setVisibility(isBxMode ? View.VISIBLE : View.GONE);

        helper.setText(R.id.tv_column1, item.getColumn1())
                .setText(R.id.tv_column2, item.getColumn2())
                .setText(R.id.tv_column3, item.getColumn3());

        // The typeface is set on every bind, not just for row 0, so a recycled header view returns
        // to normal weight when it shows a data row. For example, position 0 is bold and position
        // 3 is normal.
        int position = helper.getLayoutPosition();
        helper.setTypeface(R.id.tv_column1, Typeface.defaultFromStyle(position == 0 ? Typeface.BOLD : Typeface.NORMAL))
                .setTypeface(R.id.tv_column2, Typeface.defaultFromStyle(position == 0 ? Typeface.BOLD : Typeface.NORMAL))
                .setTypeface(R.id.tv_column3, Typeface.defaultFromStyle(position == 0 ? Typeface.BOLD : Typeface.NORMAL));
    }

    /**
     * With isRefresh false rows are appended, and whichever item sits at position 0 stays the bold
     * header.
     */
    public void refresh(List<WbTableBean> content, boolean isRefresh) {
        if (isRefresh) {
            getData().clear();
        }
        if (content != null && content.size() > 0) {
            getData().addAll(content);
        }
        notifyDataSetChanged();
    }

}
