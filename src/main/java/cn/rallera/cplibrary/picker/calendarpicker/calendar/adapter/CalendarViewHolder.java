/*
 * Holds one calendar list row, keeping its item view as a MonthView so binding code gets it
 * without casting.
 */
package cn.rallera.cplibrary.picker.calendarpicker.calendar.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.rallera.cplibrary.picker.calendarpicker.calendar.view.MonthView;

public class CalendarViewHolder extends RecyclerView.ViewHolder {

    private final MonthView monthView;

    CalendarViewHolder(View itemView) {
        super(itemView);
        // Any item view that is not a MonthView throws ClassCastException here.
        monthView = (MonthView) itemView;
    }

    /**
     * 获取月份的日期视图
     */
    public MonthView getMonthView() {
        return monthView;
    }
}
