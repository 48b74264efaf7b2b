/*
 * Builds a vertically scrolling month calendar: a seven-column weekday header above a RecyclerView
 * of months. The constructor inflates the body layout into this view, fills the header grid, then
 * wires the RecyclerView to a linear layout manager, the shared adapter and a sticky decoration.
 * The decoration asks the same adapter for each position's item to build its year-month title, so
 * both must describe the same list. Callers use the getters to load data and to scroll.
 */
package cn.rallera.cplibrary.picker.calendarpicker.calendar.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.SimpleAdapter;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.rallera.cplibrary.R;
import cn.rallera.cplibrary.calendar.core.data.util.DateFormatter;
import cn.rallera.cplibrary.picker.calendarpicker.calendar.adapter.CalendarAdapter;
import cn.rallera.cplibrary.picker.calendarpicker.calendar.view.decoration.DateTitleProvider;
import cn.rallera.cplibrary.picker.calendarpicker.calendar.view.decoration.StickyDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CalendarView extends LinearLayout {

    private final CalendarAdapter adapter = new CalendarAdapter();

    private final RecyclerView recyclerView;

    private final LinearLayoutManager layoutManager;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CalendarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setOrientation(VERTICAL);

        // Inflation must come first, because the header grid and the RecyclerView are found among
        // the children it adds to this view.
        LinearLayout.inflate(context, R.layout.cp_calendar_body, this);

        initWeekHeader(context);

        recyclerView = findViewById(R.id.calendar_body_content);

        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.setAdapter(getAdapter());

        addStickyDecoration(recyclerView);
    }

    private void initWeekHeader(Context context) {
        // SimpleAdapter copies each map's value under the key "week" into the view with the day
        // text id in one grid cell.
        String[] from = {"week"};
        int[] to = {R.id.calendar_week_item_day};

        // The header starts on Sunday, one label per column.
        String[] weeks = new String[]{"日", "一", "二", "三", "四", "五", "六"};
        List<Map<String, String>> weeksList = new ArrayList<>();
        for (String week : weeks) {
            Map<String, String> item = new HashMap<>();
            item.put(from[0], week);
            weeksList.add(item);
        }
        ListAdapter adapter = new SimpleAdapter(context, weeksList, R.layout.cp_calendar_week_item, from, to);
        GridView gridView = findViewById(R.id.calendar_body_week);
        // The column count follows the label count, here seven, so every label sits in a single
        // row.
        gridView.setNumColumns(adapter.getCount());
        gridView.setAdapter(adapter);
        // A transparent selector stops the grid from drawing a highlight when a header cell is
        // tapped.
        gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
    }

    public void addStickyDecoration(RecyclerView recyclerView) {
        StickyDecoration.Builder builder = StickyDecoration.Builder.create(new DateTitleProvider() {
            @Override
            public String getTitle(int position) {
                // Each row's header text comes from its adapter item's time, formatted with the
                // year-month pattern.
                return DateFormatter.format(getAdapter().getItem(position).getTime(), "yyyy年MM月");
            }

        });
        builder.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.cp_calendar_background_decoration_color));
        // getDimension returns pixels as a float, and the cast drops any fraction.
        builder.setHeight((int) getResources().getDimension(R.dimen.cp_calendar_decoration_height));
        builder.setDivideLineColor(ContextCompat.getColor(getContext(), R.color.cp_calendar_month_divide_line_color));
        builder.setDivideLineHeight((int) getResources().getDimension(R.dimen.cp_calendar_decoration_divide_line_height));
        builder.setTextColor(ContextCompat.getColor(getContext(), R.color.cp_calendar_text_decoration_color));
        builder.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        builder.setTextSize((int) getResources().getDimension(R.dimen.cp_calendar_decoration_text_size));
        builder.setTextLeftMargin(dpToPx(18));
        builder.setTextAlign(Paint.Align.LEFT);
        recyclerView.addItemDecoration(builder.build());
    }

    private int dpToPx(float dp) {
        float scale = getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds instead of truncating: 7dp at density 1.5 is 10.5,
        // plus 0.5 gives 11 rather than 10.
        return (int) (dp * scale + 0.5f);
    }

    public CalendarAdapter getAdapter() {
        return adapter;
    }

    public LinearLayoutManager getLayoutManager() {
        return layoutManager;
    }
}
