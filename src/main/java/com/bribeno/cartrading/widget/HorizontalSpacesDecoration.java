/*
 * Adds spacing around the items of a RecyclerView. The first item takes edgeOffset as is, the last
 * uses edgeOffset's left edge as its right margin, and all other items copy spacingOffset.
 */
package com.bribeno.cartrading.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class HorizontalSpacesDecoration extends RecyclerView.ItemDecoration {
    /**
     * 头尾item的偏移量
     */
    private Rect edgeOffset = new Rect();
    /**
     * 中间item的偏移量
     */
    private Rect spacingOffset = new Rect();

    private void copyRect(Rect dest,Rect source){
        dest.left=source.left;
        dest.right=source.right;
        dest.bottom=source.bottom;
        dest.top=source.top;
    }

    /**
     * edgeOffset and spacingOffset start as empty rects, so every offset is zero unless they are
     * changed.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutParams lp =(RecyclerView.LayoutParams) view.getLayoutParams();
        int position = lp.getViewLayoutPosition();
        // The adapter must be set, since its count is read for every item.
        int total = parent.getAdapter().getItemCount();
        // With a single item, the position is both first and last; this branch wins, so that item
        // gets edgeOffset unchanged.
        if (position==0){
            outRect.left=edgeOffset.left;
            outRect.right=edgeOffset.right;
            outRect.bottom=edgeOffset.bottom;
            outRect.top=edgeOffset.top;
        }else if (position==total-1) {
            outRect.left=0;
            outRect.right=edgeOffset.left;
            outRect.bottom=edgeOffset.bottom;
            outRect.top=edgeOffset.top;
        } else{
            copyRect(outRect,spacingOffset);
        }
    }
}
