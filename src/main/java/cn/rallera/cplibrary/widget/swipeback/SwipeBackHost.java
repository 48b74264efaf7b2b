package cn.rallera.cplibrary.widget.swipeback;

/**
 * 支持滑动返回的页面
 */
public interface SwipeBackHost {
    /**
     * Gives the page's SwipeBackLayout so edges and edge size can be set.
     */
    SwipeBackLayout getSwipeBackLayout();
}
