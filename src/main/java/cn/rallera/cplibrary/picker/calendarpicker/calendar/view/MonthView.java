/*
 * Builds a month grid as a vertical stack of seven-cell horizontal rows, and rebuilds all child
 * views on each bindMonth call. Leading and trailing cells are empty weighted Views, so each day
 * keeps its weekday column. Each real day gets a CalendarDay filled with its text, today's stress
 * status and the selected status. It also gets a DayView that reports its date through
 * OnDayClickListener.
 */
package cn.rallera.cplibrary.picker.calendarpicker.calendar.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import cn.rallera.cplibrary.calendar.core.data.model.CalendarDay;

import java.util.Calendar;
import java.util.Date;

/**
 * 一个月的日期：按周排成行（周日在前），每天一个 DayView，点击可选的日期回调该日期
 */
public class MonthView extends LinearLayout {

    private static final int DAYS_IN_WEEK = 7;

    public MonthView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        // RecyclerView params, because this view is created as an adapter item.
        setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * 显示 month 所在的月份；selected 为选中的日期（可为 null），today 强调显示
     */
    public void bindMonth(Calendar month, Date selected, OnDayClickListener listener) {
        removeAllViews();
        Calendar day = (Calendar) month.clone();
        day.set(Calendar.DAY_OF_MONTH, 1);
        // Calendar.SUNDAY is 1, so a month starting on Sunday gets 0 leading blanks and one
        // starting on Saturday gets 6.
        int blanks = day.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int daysInMonth = day.getActualMaximum(Calendar.DAY_OF_MONTH);
        Calendar today = Calendar.getInstance();
        Calendar selectedDay = null;
        if (selected != null) {
            selectedDay = Calendar.getInstance();
            selectedDay.setTime(selected);
        }

        LinearLayout row = null;
        int cells = blanks + daysInMonth;
        // Rounds up to whole weeks. A 31-day month starting on Wednesday has 3 blanks and 34
        // cells, so (34 + 6) / 7 = 5 rows, which is 35 cells with one trailing blank.
        int rows = (cells + DAYS_IN_WEEK - 1) / DAYS_IN_WEEK;
        for (int cell = 0; cell < rows * DAYS_IN_WEEK; cell++) {
            if (cell % DAYS_IN_WEEK == 0) {
                row = new LinearLayout(getContext());
                row.setOrientation(HORIZONTAL);
                addView(row, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            int dayOfMonth = cell - blanks + 1;
            if (dayOfMonth < 1 || dayOfMonth > daysInMonth) {
                // Blank cells also get weight 1, so every row splits its width into seven equal
                // columns.
                row.addView(new View(getContext()), new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
                continue;
            }
            day.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            CalendarDay calendarDay = CalendarDay.obtain();
            calendarDay.setDate(day.getTime());
            calendarDay.setDayText(String.valueOf(dayOfMonth));
            // Today gets the stress status on both text parts and the "今天" description; other days
            // get an empty description.
            boolean isToday = sameDay(day, today);
            calendarDay.setDescription(isToday ? "今天" : "");
            calendarDay.setDayTextStatus(isToday ? CalendarDay.STATUS_STRESS : CalendarDay.STATUS_NORMAL);
            calendarDay.setDescriptionStatus(isToday ? CalendarDay.STATUS_STRESS : CalendarDay.STATUS_NORMAL);
            if (selectedDay != null && sameDay(day, selectedDay)) {
                calendarDay.setStatus(CalendarDay.STATUS_SELECTED_START);
                calendarDay.setSelectedDescription("已选");
            }
            DayView dayView = new DayView(getContext());
            dayView.bindDay(calendarDay);
            // The date is captured now because the next iteration moves day on.
            final Date date = day.getTime();
            dayView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicks on a disabled DayView are ignored.
                    if (listener != null && v.isEnabled()) {
                        listener.onDayClick(date);
                    }
                }
            });
            row.addView(dayView, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
    }

    private static boolean sameDay(Calendar a, Calendar b) {
        // Compares year and day of year, so the time of day does not matter.
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    public interface OnDayClickListener {
        void onDayClick(Date date);
    }
}
