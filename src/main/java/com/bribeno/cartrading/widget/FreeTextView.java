/*
 * A text view the user can drag with one finger. onMeasure caches the view's measured size and the
 * screen size minus the status bar. On each move, onTouchEvent uses those cached values to compute
 * new bounds, clamp them to the screen and apply them with layout. The status and navigation bar
 * heights are read from the platform's android dimension resources.
 */
package com.bribeno.cartrading.widget;

import android.content.Context;

import com.bribeno.cartrading.ads.ScreenUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

public class FreeTextView extends AppCompatTextView {
	private float touchDownX;
	private float touchDownY;
	private Context context;
	private int screenWidth;
	private int screenHeight;
	private int viewWidth, viewHeight;

	public FreeTextView(Context context, AttributeSet attrs) {
	       super(context, attrs);
	       this.context = context;
	}
	
	/**
	 * Checks only that the config_showNavigationBar resource exists, not its value, and then
	 * returns the navigation_bar_height dimension in pixels; otherwise it returns 0.
	 */
	public int getNavigationBarHeight(){
		if (getResources().getIdentifier("config_showNavigationBar", "bool", "android") != 0) {  
		    int resourceId = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
		    return context.getResources().getDimensionPixelSize(resourceId);
		}
		return 0;
	}

	/**
	 * 获得状态栏的高度
	 */
	public int getStatusBarHeight() {
		int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
		return getResources().getDimensionPixelSize(resourceId);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// 初始化视图尺寸
		viewWidth = this.getMeasuredWidth();
		viewHeight = this.getMeasuredHeight();
		// 初始化屏幕尺寸
		screenWidth = ScreenUtils.getScreenWidth(context);
		// The clamps in onTouchEvent compare parent-relative layout coordinates with these screen
		// sizes.
		screenHeight = ScreenUtils.getScreenHeight(context) - getStatusBarHeight();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		super.onTouchEvent(event);
		int action = event.getAction();
		if (isEnabled()) {
			switch (action) {
			case MotionEvent.ACTION_DOWN: // 按下
				touchDownX = event.getX();
				touchDownY = event.getY();
				break;

			case MotionEvent.ACTION_MOVE: // 拖动

				// 获取相对view坐标
				float tempX = event.getX() - touchDownX;
				// getX is relative to the view, and the view moves by the same delta, so the
				// finger keeps its place inside the view and touchDownX stays valid for later
				// moves.
				float tempY = event.getY() - touchDownY;
				// 在手速慢或点击屏幕时 tempX及tempY近乎等于0 为防误差 当在3像素内不滑动控件
				if (Math.abs(tempX) > 3 || Math.abs(tempY) > 3) {
					// Example: with screenWidth 1080, viewWidth 200, left 900 and tempX 50, l is
					// 950 and r is 1150; r is clamped to 1080 and l becomes 880.
					int l = (int) (this.getLeft() + tempX);
					int r = l + viewWidth;
					int t = (int) (this.getTop() + tempY);
					int b = t + viewHeight;
					// 不划出边界判断
					if (l < 0) {
						l = 0;
						r = l + viewWidth;
					} else if (r > screenWidth) {
						r = screenWidth;
						l = r - viewWidth;
					}
					if (t < 0) {
						t = 0;
						b = t + viewHeight;
					} else if (b > screenHeight) {
						b = screenHeight;
						t = b - viewHeight;
					}
					// 直接用layout函数改变控件的位置
					this.layout(l, t, r, b);
				}
				break;

			case MotionEvent.ACTION_UP: // 抬起
				setPressed(false);
				break;

			case MotionEvent.ACTION_CANCEL:
				this.setPressed(false);
				break;
			}
		} else {
			return false;
		}
		// Returning true while enabled keeps the MOVE and UP events of the gesture coming to this
		// view.
		return true;
	}
}
