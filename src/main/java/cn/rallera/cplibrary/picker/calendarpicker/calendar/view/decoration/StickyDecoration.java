/*
 * Draws a title band above every item of a RecyclerView. getItemOffsets reserves height pixels
 * above each child, and onDrawOver paints the band into that gap after the children are drawn, so
 * it sits on top. The first visible child's band is clamped to the top edge and pushed up as the
 * next band approaches, which gives the sticky effect. Titles come from a DateTitleProvider by
 * adapter position, and style values are fixed when Builder.build() reads them.
 */
package cn.rallera.cplibrary.picker.calendarpicker.calendar.view.decoration;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 每一项上方画一条标题栏（背景、底部分隔线、文字），列表滚动时第一项的标题吸在顶部，
 * 被下一项的标题顶上去
 */
public class StickyDecoration extends RecyclerView.ItemDecoration {

    private final DateTitleProvider provider;
    private final int height;
    private final int backgroundColor;
    private final int divideLineColor;
    private final int divideLineHeight;
    private final int textLeftMargin;
    private final Paint.Align textAlign;
    /**
     * Alignment is set on the paint, so the x passed to drawText is the text's left edge, centre
     * or right edge.
     */
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused for both the background and the divider by changing its colour.
     */
    private final Paint paint = new Paint();

    private StickyDecoration(Builder builder) {
        provider = builder.provider;
        height = builder.height;
        backgroundColor = builder.backgroundColor;
        divideLineColor = builder.divideLineColor;
        divideLineHeight = builder.divideLineHeight;
        textLeftMargin = builder.textLeftMargin;
        textAlign = builder.textAlign;
        textPaint.setColor(builder.textColor);
        textPaint.setTextSize(builder.textSize);
        textPaint.setTypeface(builder.typeface);
        textPaint.setTextAlign(builder.textAlign);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Every item, including the first, gets the gap, so bands are drawn in space that no item
        // covers.
        outRect.set(0, height, 0, 0);
    }

    @Override
    public void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // A child that is being removed or animated can lack an adapter position, and it gets
            // no band.
            if (position == RecyclerView.NO_POSITION) continue;
            // Normal placement: directly above the child, in the reserved gap.
            int top = child.getTop() - height;
            if (i == 0) {
                // 吸顶：第一项的标题至少停在顶部，下一项的标题靠近时被推上去
                top = Math.max(0, top);
                if (childCount > 1) {
                    // The next band starts at child1.getTop() - height, so this band's top may be
                    // at most child1.getTop() - 2 * height. With height 120 and the second child
                    // at 200, the top becomes min(0, -40) = -40, pushing the band 40px up.
                    top = Math.min(top, parent.getChildAt(1).getTop() - 2 * height);
                }
            }
            // Called for each visible child, so the provider must handle every position the
            // adapter reports.
            drawHeader(canvas, parent, top, provider.getTitle(position));
        }
    }

    private void drawHeader(Canvas canvas, RecyclerView parent, int top, String title) {
        int left = parent.getPaddingLeft();
        // The band spans the list width inside its horizontal padding.
        int right = parent.getWidth() - parent.getPaddingRight();
        paint.setColor(backgroundColor);
        canvas.drawRect(left, top, right, top + height, paint);
        if (divideLineHeight > 0) {
            paint.setColor(divideLineColor);
            // The divider covers the bottom divideLineHeight pixels of the band and is drawn over
            // the background.
            canvas.drawRect(left, top + height - divideLineHeight, right, top + height, paint);
        }
        // A null title still leaves the background and the divider.
        if (title == null) return;
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Centres the glyph box vertically; fm.top is negative. With height 120, fm.top -40 and
        // fm.bottom 10, the baseline is top + 75, so the box runs from top + 35 to top + 85.
        float baseline = top + (height - fm.bottom - fm.top) / 2f;
        float x;
        if (textAlign == Paint.Align.CENTER) {
            x = (left + right) / 2f;
        } else if (textAlign == Paint.Align.RIGHT) {
            // For right alignment, textLeftMargin is measured from the right edge.
            x = right - textLeftMargin;
        } else {
            x = left + textLeftMargin;
        }
        canvas.drawText(title, x, baseline, textPaint);
    }

    /**
     * Collects styling before build(). The setters return nothing, so each one is called as a
     * separate statement. Defaults are in pixels: a 120px band, 42px text, a 1px divider and no
     * margin.
     */
    public static class Builder {
        private final DateTitleProvider provider;
        private int height = 120;
        private int backgroundColor = Color.WHITE;
        private int divideLineColor = 0xFFE5E5E5;
        private int divideLineHeight = 1;
        private int textColor = 0xFF333333;
        private int textSize = 42;
        private int textLeftMargin;
        private Typeface typeface = Typeface.DEFAULT;
        private Paint.Align textAlign = Paint.Align.LEFT;

        private Builder(DateTitleProvider provider) {
            this.provider = provider;
        }

        public static Builder create(DateTitleProvider provider) {
            return new Builder(provider);
        }

        /** 标题栏高度（px） */
        public void setHeight(int height) {
            this.height = height;
        }

        public void setBackgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
        }

        public void setDivideLineColor(int divideLineColor) {
            this.divideLineColor = divideLineColor;
        }

        /** 分隔线高度（px） */
        public void setDivideLineHeight(int divideLineHeight) {
            this.divideLineHeight = divideLineHeight;
        }

        public void setTextColor(int textColor) {
            this.textColor = textColor;
        }

        /** 文字大小（px） */
        public void setTextSize(int textSize) {
            this.textSize = textSize;
        }

        /** 文字离左（右对齐时为右）边的距离（px） */
        public void setTextLeftMargin(int textLeftMargin) {
            this.textLeftMargin = textLeftMargin;
        }

        public void setTypeface(Typeface typeface) {
            this.typeface = typeface;
        }

        public void setTextAlign(Paint.Align textAlign) {
            this.textAlign = textAlign;
        }

        /**
         * The decoration reads the builder once here, so setter calls made afterwards do not
         * affect it.
         */
        public StickyDecoration build() {
            return new StickyDecoration(this);
        }
    }
}
