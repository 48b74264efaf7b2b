/*
 * Item decoration that gives grid cells an outer margin at the grid's edges and an even gap
 * between cells. getItemOffsets reads the span count and adapter position. It picks horizontal
 * offsets from the column checks and vertical offsets from the row checks. Edge sides take
 * leftEdge or topEdge, and inner sides take half the spacing, so two neighbors together add up to
 * the full gap. Column checks handle GridLayoutManager and vertical StaggeredGridLayoutManager,
 * while row checks handle only GridLayoutManager.
 */
package com.bribeno.cartrading.widget.rv;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    /**
     * 左右边缘
     */
    private int leftEdge;
    /**
     * 上下边缘
     */
    private int topEdge;
    private int horizontalSpacing;
    private int verticalSpacing;


    public GridSpacingDecoration(int leftEdge, int topEdge, int hSpacing, int vSpacing) {
        this.leftEdge = leftEdge;
        this.topEdge = topEdge;
        this.horizontalSpacing = hSpacing;
        this.verticalSpacing = vSpacing;
    }


    /**
     * A position is in the first column when it divides evenly by the span count, e.g. positions
     * 0, 3 and 6 with 3 spans.
     */
    private boolean isFirstColumn(RecyclerView parent, int pos, int spanCount) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            if (pos % spanCount == 0) {
                return true;
            }
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int orientation = ((StaggeredGridLayoutManager) layoutManager).getOrientation();
            if (orientation == StaggeredGridLayoutManager.VERTICAL) {
                if (pos % spanCount == 0)// 如果是第一列
                {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * With 3 spans, positions 2, 5 and 8 match.
     */
    private boolean isLastColumn(RecyclerView parent, int pos, int spanCount) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            if ((pos + 1) % spanCount == 0)// 如果是最后一列
            {
                return true;
            }
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int orientation = ((StaggeredGridLayoutManager) layoutManager).getOrientation();
            if (orientation == StaggeredGridLayoutManager.VERTICAL) {
                if ((pos + 1) % spanCount == 0)// 如果是最后一列
                {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int spanCount = getSpanCount2(parent);
        int itemPosition = parent.getChildAdapterPosition(view);

        // The first-column test runs first, so with one span every item takes leftEdge on the left
        // and only half the spacing on the right.
        if (isFirstColumn(parent, itemPosition, spanCount)) {
            outRect.left = leftEdge;
            // With horizontalSpacing 20 and leftEdge 16 across 3 spans, the left/right offsets are
            // 16/10, 10/10 and 10/16, giving 20 between cells. An odd value such as 15 gives 7 on
            // each side.
            outRect.right = horizontalSpacing / 2;
        } else if (isLastColumn(parent, itemPosition, spanCount)) {
            outRect.left = horizontalSpacing / 2;
            outRect.right = leftEdge;
        } else {
            outRect.left = horizontalSpacing / 2;
            outRect.right = horizontalSpacing / 2;
        }

        boolean top = isFirstRow(parent, itemPosition, spanCount, getAdapterItemCount(parent));
        // When all items fit in one row, the first-row branch wins, so that row gets topEdge on
        // top and half the spacing below.
        if (top) {
            outRect.top = topEdge;
            outRect.bottom = verticalSpacing / 2;
        } else if (isLastRow(parent, itemPosition, spanCount, getAdapterItemCount(parent))) {
            outRect.top = verticalSpacing / 2;
            outRect.bottom = topEdge;
        } else {
            outRect.top = verticalSpacing / 2;
            outRect.bottom = verticalSpacing / 2;
        }
    }

    private boolean isFirstRow(RecyclerView parent, int pos, int spanCount, int childCount) {
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            int rowNum = pos / spanCount + 1;
            if (rowNum == 1) {
                return true;
            }
        }
        return false;
    }

    private boolean isLastRow(RecyclerView parent, int pos, int spanCount, int childCount) {
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            int rowNum;

            // The row count is the item count divided by the span count, rounded up. For example,
            // 7 items in 3 spans give 3 rows, so position 6 (6 / 3 + 1 = 3) is in the last row.
            if (childCount % spanCount != 0) {
                rowNum = childCount / spanCount + 1;
            } else {
                rowNum = childCount / spanCount;
            }
            if (rowNum == pos / spanCount + 1) {
                return true;
            }
        }
        return false;
    }

    private int getAdapterItemCount(RecyclerView parent) {
        return parent.getAdapter().getItemCount();
    }

    /**
     * Returns -1 when the manager is neither grid type.
     */
    private int getSpanCount2(RecyclerView parent) {
        int spanCount = -1;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        }
        return spanCount;
    }
}
