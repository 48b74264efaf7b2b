/*
 * Builds a bottom-sheet dialog in code, with a cancel/title/confirm header over three linked
 * wheels for year, month and day, and reports the chosen numbers or a cancellation to an
 * OnDateSelectedListener. Wheel positions become values by offset: year is firstYear plus
 * position, while month and day are position plus one. A listener on the year and month wheels
 * rebuilds the day list so its length matches the selected month.
 */
package cn.rallera.cplibrary.views.picker.date;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.rallera.cplibrary.picker.wheelpicker.widget.OptionWheelLayout;
import cn.rallera.cplibrary.util.DensityUtils;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;
import cn.rallera.cplibrary.widget.picker.listener.OnOptionSelectedListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 年 / 月 / 日三列滚轮的日期选择框，默认选中今天，年份范围为今年前 10 年到后 10 年。
 * 月份从 1 开始。用 Builder 创建，show 时传入回调。
 */
public class DateSelector {

    /**
     * Years on each side of the current one: with current year Y the list runs from Y−10 to Y+10,
     * which is 21 items.
     */
    private static final int YEAR_RANGE = 10;

    private final Activity activity;
    private final String title;
    private final int themeColor;

    private DateSelector(Builder builder) {
        activity = builder.activity;
        title = builder.title;
        themeColor = builder.themeColor;
    }

    /**
     * 格式化为 yyyy-MM-dd，例如 (2024, 3, 5) 为 "2024-03-05"
     */
    public static String formatDate(int year, int month, int day) {
        return String.format(Locale.CHINA, "%04d-%02d-%02d", year, month, day);
    }

    public void show(OnDateSelectedListener listener) {
        Calendar today = Calendar.getInstance();
        // firstYear is captured by the lambdas below, so every position-to-year conversion uses
        // the same base even if the year changes while the dialog is open.
        int firstYear = today.get(Calendar.YEAR) - YEAR_RANGE;
        int pad = DensityUtils.dp2px(activity, 16);

        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout header = new LinearLayout(activity);
        header.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = headerText("取消", 0xFF666666, pad);
        TextView titleView = headerText(title == null ? "" : title, 0xFF333333, pad);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        TextView ok = headerText("确定", themeColor, pad);
        header.addView(cancel);
        header.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        header.addView(ok);
        root.addView(header, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(activity, 48)));

        LinearLayout wheels = new LinearLayout(activity);
        wheels.setPadding(pad, 0, pad, pad);
        OptionWheelLayout yearWheel = wheel();
        OptionWheelLayout monthWheel = wheel();
        OptionWheelLayout dayWheel = wheel();
        wheels.addView(yearWheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        wheels.addView(monthWheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        wheels.addView(dayWheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(wheels);

        yearWheel.setData(numbers(firstYear, firstYear + 2 * YEAR_RANGE, "年"));
        yearWheel.setDefaultPosition(YEAR_RANGE);
        monthWheel.setData(numbers(1, 12, "月"));
        // Calendar.MONTH is 0-based, so it is already the position of the current month in the
        // 1–12 list.
        monthWheel.setDefaultPosition(today.get(Calendar.MONTH));
        // daysOf needs a 1-based month, hence the +1; the day wheel starts sized for the current
        // month.
        dayWheel.setData(numbers(1, daysOf(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1), "日"));
        dayWheel.setDefaultPosition(today.get(Calendar.DAY_OF_MONTH) - 1);

        // 年或月变化时按当月天数重建日列表，原来选中的日超出时取当月最后一天
        OnOptionSelectedListener refreshDays = (position, item) -> {
            // Reads all three wheels rather than the callback arguments, since either the year or
            // the month wheel may have triggered it.
            int year = firstYear + yearWheel.getCurrentPosition();
            int month = monthWheel.getCurrentPosition() + 1;
            // day is a 0-based position, for example 30 for the 31st, and it is reapplied to the
            // rebuilt list.
            int day = dayWheel.getCurrentPosition();
            dayWheel.setData(numbers(1, daysOf(year, month), "日"));
            dayWheel.setDefaultPosition(day);
        };
        yearWheel.setOnOptionSelectedListener(refreshDays);
        monthWheel.setOnOptionSelectedListener(refreshDays);

        Dialog dialog = LoadingDialog.createBottomDialog(activity, true, root);
        // dialog.cancel triggers the cancel listener, so the button and any other cancel route the
        // dialog allows all end in listener.cancel.
        cancel.setOnClickListener(v -> dialog.cancel());
        dialog.setOnCancelListener(d -> {
            if (listener != null) listener.cancel();
        });
        ok.setOnClickListener(v -> {
            // dismiss, not cancel, so confirming does not also report a cancellation.
            dialog.dismiss();
            if (listener != null) {
                listener.onDateSelected(firstYear + yearWheel.getCurrentPosition(),
                        monthWheel.getCurrentPosition() + 1, dayWheel.getCurrentPosition() + 1);
            }
        });
        dialog.show();
    }

    private OptionWheelLayout wheel() {
        OptionWheelLayout wheel = new OptionWheelLayout(activity);
        wheel.setCurtainEnabled(true);
        // Keeps the theme's RGB and sets alpha to 0x1A, about 10%; the default 0xFF2457E2 becomes
        // 0x1A2457E2.
        wheel.setCurtainColor((themeColor & 0x00FFFFFF) | 0x1A000000);
        wheel.setIndicatorEnabled(true);
        return wheel;
    }

    private TextView headerText(String text, int color, int pad) {
        TextView view = new TextView(activity);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        view.setPadding(pad, 0, pad, 0);
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    private static List<String> numbers(int from, int to, String unit) {
        List<String> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(i + unit);
        }
        return list;
    }

    private static int daysOf(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // clear resets every field, so no leftover time affects the month set next; day 1 is valid
        // in every month.
        calendar.clear();
        calendar.set(year, month - 1, 1);
        // getActualMaximum gives the real length, for example 29 for month 2 of a leap year and 28
        // otherwise.
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * month and day are 1-based; cancel is called on any dialog cancellation, never after a
     * confirmation.
     */
    public interface OnDateSelectedListener {
        void onDateSelected(int year, int month, int day);

        void cancel();
    }

    public static class Builder {
        private final Activity activity;
        private String title;
        private int themeColor = 0xFF2457E2;

        private Builder(Activity activity) {
            this.activity = activity;
        }

        public static Builder create(Activity activity) {
            return new Builder(activity);
        }

        /**
         * Setters return void, so configure the builder with separate statements before build.
         */
        public void setThemeColor(int themeColor) {
            this.themeColor = themeColor;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public DateSelector build() {
            return new DateSelector(this);
        }
    }
}
