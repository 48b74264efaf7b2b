/*
 * Reserves a strip below each eligible row in getItemOffsets and paints it in onDraw. Both steps
 * ask hasDivider, so the reserved gap and the painted strip always match.
 */
package com.bribeno.cartrading.widget.rv;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.rallera.cplibrary.util.DensityUtils;

import com.bribeno.cartrading.R;

/**
 * Draws a horizontal divider under each row of a vertical list; the last row gets one only with
 * showLastDivider.
 */
public class RVDividerDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();
    private int dividerHeight;
    private boolean showDivider = true;
    private boolean showLastDivider;

    public RVDividerDecoration(Context context) {
        paint.setColor(context.getResources().getColor(R.color.line));
        // The default is 0.5dp, never less than 1 pixel, so the line cannot vanish when the
        // conversion rounds to 0.
        dividerHeight = Math.max(1, DensityUtils.dp2px(context, 0.5F));
    }

    public void setDividerColor(int color) {
        paint.setColor(color);
    }

    public void setDividerHeight(int dividerHeight) {
        this.dividerHeight = dividerHeight;
    }

    public void setShowDivider(boolean showDivider) {
        this.showDivider = showDivider;
    }

    public void setShowLastDivider(boolean showLastDivider) {
        this.showLastDivider = showLastDivider;
    }

    private boolean hasDivider(View view, RecyclerView parent) {
        if (!showDivider) {
            return false;
        }
        int position = parent.getChildAdapterPosition(view);
        // Rows without an adapter position, such as ones being removed, get no divider.
        return position != RecyclerView.NO_POSITION
                && (showLastDivider || position < parent.getAdapter().getItemCount() - 1);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only the bottom is offset, so rows are pushed apart by exactly one divider height.
        outRect.set(0, 0, 0, hasDivider(view, parent) ? dividerHeight : 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (hasDivider(child, parent)) {
                // The strip fills the gap under the child, spanning the width between the parent's
                // left and right padding.
                int top = child.getBottom();
                c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(),
                        top + dividerHeight, paint);
            }
        }
    }
}
