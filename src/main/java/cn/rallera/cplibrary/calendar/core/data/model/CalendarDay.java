/*
 * Holds the display data for one calendar day and reuses instances through a static pool. obtain()
 * pops a pooled object or creates one, the caller fills it through the setters, and recycle()
 * resets every field and pushes it back. Three independent status ints describe the cell, its day
 * text and its description text, each using the STATUS_ constants.
 */
package cn.rallera.cplibrary.calendar.core.data.model;

import java.util.ArrayDeque;
import java.util.Date;

/**
 * 日历中一天的显示数据。对象可复用：obtain() 取一个，显示完毕 recycle() 放回。
 * <p>
 * 状态（getStatus / 文字状态）：0 普通，1 不可选，2 范围内，3 选中（范围起点），4 范围中间，5 范围终点，6 强调（如今天）
 */
public class CalendarDay {

    public static final int STATUS_NORMAL = 0;
    public static final int STATUS_INVALID = 1;
    public static final int STATUS_RANGE = 2;
    public static final int STATUS_SELECTED_START = 3;
    public static final int STATUS_SELECTED_MIDDLE = 4;
    public static final int STATUS_SELECTED_END = 5;
    public static final int STATUS_STRESS = 6;

    /**
     * Cap on pooled objects; recycled objects beyond 64 are simply not kept.
     */
    private static final int MAX_POOL_SIZE = 64;
    /**
     * Shared by all threads; every access goes through synchronized(POOL).
     */
    private static final ArrayDeque<CalendarDay> POOL = new ArrayDeque<>();

    private Date date;
    private String dayText;
    private String description;
    private String selectedDescription;
    private int status;
    private int dayTextStatus;
    private int descriptionStatus;

    /**
     * Private so that instances come only from obtain().
     */
    private CalendarDay() {
    }

    public static CalendarDay obtain() {
        synchronized (POOL) {
            // push and poll both work on the head, so the most recently recycled object is handed
            // out first.
            CalendarDay day = POOL.poll();
            return day != null ? day : new CalendarDay();
        }
    }

    /**
     * 清空数据并放回复用池，之后不能再使用这个对象
     */
    public void recycle() {
        // Reset before pooling so the next obtain() starts from nulls and STATUS_NORMAL.
        date = null;
        dayText = null;
        description = null;
        selectedDescription = null;
        status = STATUS_NORMAL;
        dayTextStatus = STATUS_NORMAL;
        descriptionStatus = STATUS_NORMAL;
        synchronized (POOL) {
            // The contains check stops a day recycled twice from sitting in the pool twice and
            // being handed to two callers.
            if (POOL.size() < MAX_POOL_SIZE && !POOL.contains(this)) {
                POOL.push(this);
            }
        }
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public String getDayText() {
        return dayText;
    }

    public void setDayText(String dayText) {
        this.dayText = dayText;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getSelectedDescription() {
        return selectedDescription;
    }

    public void setSelectedDescription(String selectedDescription) {
        this.selectedDescription = selectedDescription;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getDayTextStatus() {
        return dayTextStatus;
    }

    public void setDayTextStatus(int dayTextStatus) {
        this.dayTextStatus = dayTextStatus;
    }

    public int getDescriptionStatus() {
        return descriptionStatus;
    }

    public void setDescriptionStatus(int descriptionStatus) {
        this.descriptionStatus = descriptionStatus;
    }
}
