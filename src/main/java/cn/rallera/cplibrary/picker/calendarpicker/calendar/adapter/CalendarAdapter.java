/*
 * Backs a RecyclerView with one item per month, each stored as a Calendar set to the first of that
 * month at midnight. Binding hands the month, the shared selectedDate and a click callback to a
 * MonthView. A click stores the date, rebinds every month so the old and new selections redraw,
 * and then notifies the outside listener.
 */
package cn.rallera.cplibrary.picker.calendarpicker.calendar.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.rallera.cplibrary.picker.calendarpicker.calendar.view.MonthView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 日历列表的适配器：每项是一个月（默认从本月起 12 个月），点击一天即选中它并回调
 */
public class CalendarAdapter extends RecyclerView.Adapter<CalendarViewHolder> {

    private final List<Calendar> months = new ArrayList<>();
    private Date selectedDate;
    private OnDaySelectedListener listener;

    public CalendarAdapter() {
        setMonths(Calendar.getInstance(), 12);
    }

    /**
     * 从 start 所在的月份起显示 count 个月
     */
    public void setMonths(Calendar start, int count) {
        months.clear();
        // Cloned so the caller's Calendar is not moved.
        Calendar month = (Calendar) start.clone();
        // Normalised to day 1 at 00:00. For example, a start of 15 March 14:30 with count 3 gives
        // 1 March, 1 April and 1 May; count 0 leaves the list empty.
        month.set(Calendar.DAY_OF_MONTH, 1);
        month.set(Calendar.HOUR_OF_DAY, 0);
        month.set(Calendar.MINUTE, 0);
        month.set(Calendar.SECOND, 0);
        month.set(Calendar.MILLISECOND, 0);
        for (int i = 0; i < count; i++) {
            months.add((Calendar) month.clone());
            month.add(Calendar.MONTH, 1);
        }
        notifyDataSetChanged();
    }

    /**
     * 第 position 个月的 1 日
     */
    public Calendar getItem(int position) {
        return months.get(position);
    }

    public Date getSelectedDate() {
        return selectedDate;
    }

    public void setSelectedDate(Date date) {
        selectedDate = date;
        // A full refresh is used because the previous selection may be in any month.
        notifyDataSetChanged();
    }

    public void setOnDaySelectedListener(OnDaySelectedListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public CalendarViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CalendarViewHolder(new MonthView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(@NonNull CalendarViewHolder holder, int position) {
        holder.getMonthView().bindMonth(getItem(position), selectedDate, new MonthView.OnDayClickListener() {
            @Override
            public void onDayClick(Date date) {
                // Selection is stored before the listener runs, so getSelectedDate() already
                // returns the new date inside onDaySelected.
                setSelectedDate(date);
                if (listener != null) {
                    listener.onDaySelected(date);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return months.size();
    }

    public interface OnDaySelectedListener {
        void onDaySelected(Date date);
    }
}
