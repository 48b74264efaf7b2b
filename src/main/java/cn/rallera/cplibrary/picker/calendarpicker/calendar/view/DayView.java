/*
 * Shows one calendar day as two text lines, a day label and a description, coloured from status
 * codes carried by the bound CalendarDay. bindDay first applies each text's own status through
 * setTextColorByStatus. It then applies the day's overall status through setBackgroundStatus,
 * which can override those colours and the description text. The view keeps the bound day so it
 * can be read back, and recycled when the next day is bound.
 */
package cn.rallera.cplibrary.picker.calendarpicker.calendar.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.rallera.cplibrary.R;
import cn.rallera.cplibrary.calendar.core.data.model.CalendarDay;

/**
 * 日期视图，显示日期文本和描述文本，并根据日期状态渲染背景和文本颜色
 */
public final class DayView extends LinearLayout {
    /**
     * 描述文本，选中状态下显示选中描述
     */
    private TextView descriptionView;

    /**
     * 日期文本
     */
    private TextView dayView;

    /**
     * 当前展示的日期数据
     */
    private CalendarDay day;


    public DayView(Context context) {
        super(context);
        initView(context);
    }

    public DayView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public DayView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * 绑定日期数据
     */
    public void bindDay(CalendarDay day) {
        // The previously bound day is recycled before the field is replaced; reversing the two
        // steps would recycle the new day instead.
        if (getDay() != null) {
            getDay().recycle();
        }
        this.day = day;

        // day must not be null, since its getters are called with no check.
        dayView.setText(day.getDayText());
        setTextColorByStatus(dayView, day.getDayTextStatus());

        descriptionView.setText(day.getDescription());
        setTextColorByStatus(descriptionView, day.getDescriptionStatus());

        // Runs last so its colours and selected description win over those set just above.
        setBackgroundStatus((day));
    }

    /**
     * 获取当前展示的日期数据
     */
    public CalendarDay getDay() {
        return day;
    }

    private void initView(Context context) {
        this.setOrientation(VERTICAL);
        LinearLayout.inflate(context, R.layout.cp_calendar_day_item, this);
        // The white background shows until a day is bound and its status sets one.
        setBackgroundColor(Color.WHITE);
        descriptionView = findViewById(R.id.calendar_day_item_desc);
        dayView = findViewById(R.id.calendar_day_item_day);
    }

    private void setBackgroundStatus(CalendarDay day) {
        // A status outside 0 to 6 leaves the background, colours and enabled state as they were.
        switch (day.getStatus()) {
            case 0:
                setBackgroundColor(ContextCompat.getColor(getContext(), R.color.cp_calendar_day_background_normal_color));
                this.setEnabled(true);
                break;
            case 1:
                setBackgroundColor(ContextCompat.getColor(getContext(), R.color.cp_calendar_day_background_invalid_color));
                // Invalid days get the invalid text colour on the day label whatever its own text
                // status, and the view is disabled.
                setTextColorByStatus(dayView, day.getStatus());
                this.setEnabled(false);
                break;
            case 2:
                setBackgroundColor(ContextCompat.getColor(getContext(), R.color.cp_calendar_day_background_range_color));
                this.setEnabled(true);
                break;
            case 3:
                // Statuses 3, 4 and 5 share the selected colours and swap the description for the
                // selected description; they differ only in the drawable: left end, middle or
                // right end of a range.
                dayView.setTextColor(ContextCompat.getColor(getContext(), R.color.cp_calendar_day_text_select_color));
                descriptionView.setTextColor(ContextCompat.getColor(getContext(), R.color.cp_calendar_day_text_select_color));
                descriptionView.setText(day.getSelectedDescription());
                setBackgroundResource(R.drawable.cp_calendar_day_range_left);
                break;
            case 4:
                dayView.setTextColor(ContextCompat.getColor(getContext(), R.color.cp_calendar_day_text_select_color));
                descriptionView.setTextColor(ContextCompat.getColor(getContext(), R.color.cp_calendar_day_text_select_color));
                descriptionView.setText(day.getSelectedDescription());
                setBackgroundResource(R.drawable.cp_calendar_day_range_middle);
                break;
            case 5:
                dayView.setTextColor(ContextCompat.getColor(getContext(), R.color.cp_calendar_day_text_select_color));
                descriptionView.setTextColor(ContextCompat.getColor(getContext(), R.color.cp_calendar_day_text_select_color));
                descriptionView.setText(day.getSelectedDescription());
                setBackgroundResource(R.drawable.cp_calendar_day_range_right);
                break;
            case 6:
                // Status 6 uses the same background as status 2 here; in setTextColorByStatus, 6
                // maps to the stress text colour instead.
                setBackgroundColor(ContextCompat.getColor(getContext(), R.color.cp_calendar_day_background_range_color));
                this.setEnabled(true);
                break;
        }
    }

    private void setTextColorByStatus(TextView textView, int status) {
        // Maps a status code to a text colour; codes 3 to 5 share the selected colour, and any
        // other code leaves the colour unchanged.
        switch (status) {
            case 0:
                textView.setTextColor(ContextCompat.getColor(getContext(), R.color.cp_calendar_day_text_normal_color));
                break;
            case 1:
                textView.setTextColor(ContextCompat.getColor(getContext(), R.color.cp_calendar_day_text_invalid_color));
                break;
            case 2:
                textView.setTextColor(ContextCompat.getColor(getContext(), R.color.cp_calendar_day_text_range_color));
                break;
            case 3:
            case 4:
            case 5:
                textView.setTextColor(ContextCompat.getColor(getContext(), R.color.cp_calendar_day_text_select_color));
                break;
            case 6:
                textView.setTextColor(ContextCompat.getColor(getContext(), R.color.cp_calendar_day_text_stress_color));
                break;
        }
    }
}
