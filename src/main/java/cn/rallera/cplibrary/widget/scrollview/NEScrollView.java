/*
 * ScrollView that turns on nested scrolling in every constructor, so its scrolls are passed to a
 * parent that supports nested scrolling.
 */
package cn.rallera.cplibrary.widget.scrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 开启嵌套滚动的 ScrollView，放在 SwipeRefreshLayout 等支持嵌套滚动的父布局里时，
 * 只有滚到顶部后继续下拉才交给父布局处理
 */
public class NEScrollView extends ScrollView {

    public NEScrollView(Context context) {
        this(context, null);
    }

    public NEScrollView(Context context, AttributeSet attrs) {
        // Passes the platform scrollViewStyle so the themed ScrollView defaults still apply.
        this(context, attrs, android.R.attr.scrollViewStyle);
    }

    public NEScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Called after super, so it overrides any value read from attributes or style.
        setNestedScrollingEnabled(true);
    }
}
