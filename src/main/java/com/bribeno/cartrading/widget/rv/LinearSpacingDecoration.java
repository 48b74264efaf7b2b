/*
 * Item decoration for LinearLayoutManager lists that puts edge before the first item and after the
 * last, and half the spacing on every inner side. It works along the horizontal or vertical axis,
 * as given by the manager's orientation.
 */
package com.bribeno.cartrading.widget.rv;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class LinearSpacingDecoration extends RecyclerView.ItemDecoration {
    /**
     * 边缘
     */
    private int edge;

    /**
     * 间隔
     */
    private int spacing;

    public LinearSpacingDecoration(int edge, int spacing) {
        this.edge = edge;
        this.spacing = spacing;
    }

    private int getAdapterItemCount(RecyclerView parent) {
        return parent.getAdapter().getItemCount();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int adapterPosition = parent.getChildAdapterPosition(view);
        // The cast requires a LinearLayoutManager or a subclass; any other manager type throws
        // ClassCastException.
        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();

        if (layoutManager.getOrientation() == LinearLayoutManager.HORIZONTAL) //横向设置
        {
            // Position 0 is checked first, so a single item gets edge before it but only spacing /
            // 2 after it. With edge 12 and spacing 8, neighbors sit 4 + 4 = 8 apart.
            if (adapterPosition == 0) {
                outRect.left = edge;
                outRect.right = spacing / 2;
            } else if (adapterPosition == getAdapterItemCount(parent) - 1) {
                outRect.left = spacing / 2;
                outRect.right = edge;
            } else {
                outRect.left = spacing / 2;
                outRect.right = spacing / 2;
            }
        } else if (layoutManager.getOrientation() == LinearLayoutManager.VERTICAL) {
            if (adapterPosition == 0) {
                outRect.top = edge;
                outRect.bottom = spacing / 2;
            } else if (adapterPosition == getAdapterItemCount(parent) - 1) {
                outRect.top = spacing / 2;
                outRect.bottom = edge;
            } else {
                outRect.top = spacing / 2;
                outRect.bottom = spacing / 2;
            }
        }
    }
}
