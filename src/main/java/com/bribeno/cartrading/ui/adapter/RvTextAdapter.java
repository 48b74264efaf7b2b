/*
 * Shows a list of title and content rows whose content is an EditText that may or may not be
 * editable, and writes what the user types back into the row's RvTextBean. Each bind first removes
 * the watcher left by the row that last used the same recycled EditText, sets the new text, styles
 * the field by the bean's flags, and then attaches a new watcher whose reference is kept in the
 * view's tag for the next bind.
 */
package com.bribeno.cartrading.ui.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import cn.rallera.cplibrary.util.DensityUtils;
import cn.rallera.cplibrary.util.DrawableUtils;
import cn.rallera.cplibrary.util.InputUtil;
import cn.rallera.cplibrary.util.LogUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bribeno.cartrading.R;
import com.bribeno.cartrading.model.RvTextBean;

import java.util.List;

public class RvTextAdapter extends BaseQuickAdapter<RvTextBean, BaseViewHolder> {
    private Activity activity;

    public RvTextAdapter(Activity mContext, List<RvTextBean> mData) {
        super(R.layout.item_prenary_text, mData);
        this.mContext = mContext;
        activity = mContext;
    }


    @Override
    protected void convert(BaseViewHolder helper, RvTextBean item) {
        EditText et = helper.getView(R.id.et_content);
        // The content text is set in bindEditText once the previous item's watcher is removed.
        helper.setText(R.id.tv_title, item.getTitle());
        LogUtils.log("", "bean.isEdit()=" + item.isEdit());
        bindEditText(item, et);
    }

    /**
     * The watcher must come off before setText; otherwise loading the new row's text would fire
     * the old watcher and overwrite the previous row's bean with it.
     */
    protected void bindEditText(RvTextBean bean, EditText et) {

        //清除已有watcher
        if (et != null) {
            // The tag is used only to hold this adapter's watcher; anything that is not a
            // TextWatcher is left alone.
            Object tag = et.getTag();
            if (tag instanceof TextWatcher) {
                TextWatcher t = (TextWatcher) tag;
                et.removeTextChangedListener(t);
            }
        }
        et.setText(bean.getContent());
        InputUtil.setupSoftInput(activity, et);
        InputUtil.moveCursorToEnd(et);
        InputUtil.setEditable(bean.isEdit(), et);
        Drawable drawable = null;
        if (bean.isEdit()) {
            // Only editable rows get the edit icon; a null drawable is passed for read-only rows.
            drawable = activity.getDrawable(R.drawable.car_info_edit);
        }
        DrawableUtils.setDrawable(activity, drawable, et, 0);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // An 8dp end margin is set, converted to pixels for the screen density.
        lp.setMargins(0, 0, DensityUtils.dp2px(activity, 8), 0);
        et.setLayoutParams(lp);

        // The background and padding are set on both branches, so a recycled view never keeps
        // styling from a row with the other flag.
        if (bean.isHasContentBg()) {
            et.setBackgroundResource(R.drawable.shape_bgf9_see_c2);
            int startPadding = DensityUtils.dp2px(activity, 6);
            int topPadding = DensityUtils.dp2px(activity, 9);
            int endPadding = DensityUtils.dp2px(activity, 4);
            int bottomPadding = DensityUtils.dp2px(activity, 9);
            et.setPadding(startPadding, topPadding, endPadding, bottomPadding);
        } else {
            et.setBackground(null);
            et.setPadding(0, DensityUtils.dp2px(activity, 2), DensityUtils.dp2px(activity, 4), DensityUtils.dp2px(activity, 6));
        }

        TextWatcher tw = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The stored content is trimmed, so "  abc " typed in is saved as "abc" while the
                // field still shows the spaces.
                bean.setContent(s.toString().trim());
            }
        };
        et.addTextChangedListener(tw);
        // Keeping the watcher in the tag is what allows the next bind of this view to find it and
        // remove it.
        et.setTag(tw);
    }

}
