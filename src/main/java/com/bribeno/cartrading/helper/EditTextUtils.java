/*
 * Static helpers for form screens, holding no state of their own. They fill an EditText and hide
 * the keyboard, and limit input to digits. They let pull-to-refresh work only at a ScrollView's
 * top, and attach watchers or toggle the enabled state on several views at once. They also build
 * label and value rows inside a GridLayout. The digit filter and the scroll listener stay attached
 * for the life of their views.
 */
package com.bribeno.cartrading.helper;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.rallera.cplibrary.util.DensityUtils;
import cn.rallera.cplibrary.util.InputUtil;

import com.bribeno.cartrading.R;
import com.bribeno.cartrading.base.BaseActivity;
import com.bribeno.cartrading.model.WbContentBean;
import com.bribeno.cartrading.widget.EditTextWatcher;

import java.util.List;

public class EditTextUtils {


    /**
     * 设置文本并关闭输入
     */
    public static void setTextAndCloseKeyboard(EditText et, String text) {
        et.setText(text);
        InputUtil.hideKeyboard(et);
    }

    /**
     * 设置仅输入数字
     */
    public static void restrictToDigits(EditText editText) {
        // The key listener limits typed characters to 0-9, so a decimal point or minus sign cannot
        // be entered.
        editText.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
        editText.addTextChangedListener(new TextWatcher() {@Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // matches needs the whole text to equal "0", so the field is emptied only when a
                // zero is its sole content; e.g. typing 0 into an empty field leaves it empty.
                // setText re-enters this watcher with empty text, which does not match, so it
                // stops there.
                if (editText.getText().toString().matches("^0")) { //禁止0开头
                    editText.setText("");
                }
            }
            @Override
            public void afterTextChanged(Editable s) {}
        });
    }


    /**
     * 设置ScrollView滚动/刷新兼容
     */
    public static void bindRefreshOnScroll(ScrollView sv, SwipeRefreshLayout refreshLayout) {
        sv.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                // Refresh is allowed only at the very top; once scrolled, a downward drag scrolls
                // the content instead of refreshing.
                refreshLayout.setEnabled(sv.getScrollY() == 0);
            }
        });
    }

    /**
     * 绑定EditText监听
     */
    public static void attachTextWatchers(EditText ... editTexts) {
        // null entries are skipped. Each call adds a new EditTextWatcher bound to its own field,
        // so calling twice on one field adds two watchers.
        for (EditText editText : editTexts) {
            if (null != editText) {
                editText.addTextChangedListener(new EditTextWatcher(editText));
            }
        }
    }

    /**
     * 设置Views可用和不可用
     */
    public static void setViewsEnabled(boolean isEnabled, View... views ) {
        // null entries are skipped.
        for (View view : views) {
            if (null != view) {
                view.setEnabled(isEnabled);
            }
        }
    }

    /**
     * 动态加载内容信息
     */
    public static void showWbContent(BaseActivity context, List<WbContentBean> mList, GridLayout gridLayoutPhoneInfoContent)
    {
        // Cleared first so repeated calls replace the rows rather than appending to them.
        gridLayoutPhoneInfoContent.removeAllViews();
        // A null or empty list hides the grid entirely.
        if (mList != null && mList.size() > 0)
        {
            gridLayoutPhoneInfoContent.setVisibility(View.VISIBLE);
            for (int i = 0; i < mList.size(); i++)
            {
                createContentRow(context, mList.get(i), gridLayoutPhoneInfoContent);
            }
        } else
        {
            gridLayoutPhoneInfoContent.setVisibility(View.GONE);
        }
    }

    /**
     *  添加行数据
     */
    private static LinearLayout createContentRow(Activity context, WbContentBean wbContentBean, GridLayout gridLayoutPhoneInfoContent)
    {
        // Each row holds a 100 dp wide title at 16 sp and content at 14 sp that takes the
        // remaining width. Both use the font_33 colour, and each row sits 16 dp below the one
        // before.
        LinearLayout llItemRow = new LinearLayout(context);
        GridLayout.LayoutParams gridLayoutParams = new GridLayout.LayoutParams();
        gridLayoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        gridLayoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        gridLayoutParams.setMargins(0, DensityUtils.dp2px(context, 16), 0, 0);
        llItemRow.setLayoutParams(gridLayoutParams);
        llItemRow.setGravity(Gravity.CENTER_VERTICAL);

        TextView tvTitle = new TextView(context);
        tvTitle.setLayoutParams(new RelativeLayout.LayoutParams(DensityUtils.dp2px(context, 100),LinearLayout.LayoutParams.WRAP_CONTENT));
        tvTitle.setText(wbContentBean.getTitle());
        tvTitle.setTextSize(16);
        tvTitle.setTextColor(context.getResources().getColor(R.color.font_33));
        llItemRow.addView(tvTitle);

        TextView tvContent = new TextView(context);
        tvContent.setLayoutParams(new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT));
        tvContent.setText(wbContentBean.getContent());
        tvContent.setTextSize(14);
        tvContent.setTextColor(context.getResources().getColor(R.color.font_33));

        llItemRow.addView(tvContent);


        // The row is attached here; the return value only gives callers a reference to it.
        gridLayoutPhoneInfoContent.addView(llItemRow);
        return llItemRow;
    }
}
