/*
 * Shrinks a splash ad view into a small floating window docked at a bottom corner of a root view.
 * A lazily created singleton holds the sizing state. bindSplashAd must run first to record the ad,
 * the container size and the window size. attachClickEye then moves the splash view into the root
 * and animates it down to the corner. When the animation ends, it rehosts the splash inside a
 * fixed-size FrameLayout at the same spot. isShown is only a flag that callers set and read;
 * nothing here changes it.
 */
package com.bribeno.cartrading.ads;

import android.animation.Animator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bribeno.cartrading.base.BaseApplication;

import java.lang.ref.SoftReference;

public class SplashClickEye {

    /**
     * 0 docks the window at the start (left) edge; any other value docks it at the end edge.
     */
    private int alignment;
    private int animationDuration;
    /**
     * volatile so the double-checked locking in getInstance publishes a fully built instance.
     */
    private static volatile SplashClickEye instance;

    /**
     * Soft reference, so the cached ad is not kept alive by this holder; once it is cleared,
     * computeSize falls back to the default size.
     */
    private SoftReference<CSJSplashAd> splashAdRef;
    /**
     * Pixel values. clickEye* is the docked window size. target* is the container size from
     * bindSplashAd, used when the root view reports 0.
     */
    private int clickEyeWidth, clickEyeHeight, targetHeight, targetWidth, marginStart, marginBottom;

    private boolean isShown;

    private SplashClickEye() {
        isShown = false;

        Context context = BaseApplication.getContext();
            this.marginStart = ScreenUtils.dpToPx(context, 16);//默认距离开始边缘边距
            this.marginBottom = ScreenUtils.dpToPx(context, 100);//默认距离底部边距
            this.alignment = 1;//默认对齐组件结尾
            this.animationDuration = 300;//默认动画执行时间

    }

    /**
     * An ad-supplied dp size wins when present. Otherwise the width is 30% of the shorter screen
     * side and the height keeps a 9:16 portrait ratio. E.g. a 1080x2340 screen gives width 324 and
     * height round(324*16/9) = 576 px.
     */
    private void computeSize(Context context) {
        int screenWidth = ScreenUtils.getScreenWidth(context);
        int screenHeight = ScreenUtils.getScreenHeight(context);
        int origin = 16;
        int screenLen = Math.min(screenWidth, screenHeight);

        if (splashAdRef != null && splashAdRef.get() != null && splashAdRef.get().getSplashClickEyeSizeToDp() != null) {
            int[] sizes = splashAdRef.get().getSplashClickEyeSizeToDp();
            clickEyeWidth = ScreenUtils.dpToPx(context, sizes[0]);
            clickEyeHeight = ScreenUtils.dpToPx(context, sizes[1]);
        } else {
            clickEyeWidth = Math.round(screenLen * 0.3f);
            clickEyeHeight = Math.round(((float) clickEyeWidth * origin) / 9);
        }
    }


    public static SplashClickEye getInstance() {
        if (instance == null) {
            synchronized (SplashClickEye.class) {
                if (instance == null) {
                    instance = new SplashClickEye();
                }
            }
        }
        return instance;
    }

    /**
     * Filled by bindSplashAd with the bound view's screen position.
     */
    private int[] locate = new int[2];

    /**
     * Must run before attachClickEye, otherwise clickEyeWidth and clickEyeHeight are still 0 and
     * the splash scales to nothing. container must already be laid out for its width and height to
     * be nonzero.
     */
    public void bindSplashAd(CSJSplashAd splashAd, View view, View container) {
        splashAdRef = new SoftReference<>(splashAd);
        view.getLocationOnScreen(locate);
        targetWidth = container.getWidth();
        targetHeight = container.getHeight();
        computeSize(BaseApplication.getContext());
    }


    /**
     * Drops only the ad reference; the computed sizes stay until the next bind.
     */
    public void clearSplashAd() {
        splashAdRef = null;
    }

    public boolean isShowing() {
        return isShown;
    }

    public void setShowing(boolean showing) {
        isShown = showing;
    }

    /**
     * attach splash clickeye to the view.
     *
     * @param splashContainer, splash view that is shrunk into the clickeye.
     * @param rootView,        view the clickeye is attached to.
     * @return the container holding the clickeye, or null.
     */
    public ViewGroup attachClickEye(View splashContainer, ViewGroup rootView, ClickEyeListener listener) {
        // Returns null with no side effects when either view is missing.
        if (splashContainer == null || rootView == null) {
            return null;
        }

        int[] clickPos = new int[2];
        splashContainer.getLocationOnScreen(clickPos);
        final Context context = rootView.getContext();
        final int splashWidth = splashContainer.getWidth();
        final int splashHeight = splashContainer.getHeight();
        int rootViewWidth = rootView.getWidth();
        int rootViewHeight = rootView.getHeight();

        // An unmeasured root reports 0, so the size captured in bindSplashAd is used instead.
        if (rootViewWidth == 0) {
            rootViewWidth = targetWidth;
        }
        if (rootViewHeight == 0) {
            rootViewHeight = targetHeight;
        }

        // Ratios that turn the full splash size into the window size, e.g. 324 / 1080 = 0.3. The
        // splash must have a nonzero width and height.
        float scaleXRatio = clickEyeWidth / (float) splashWidth;
        float scaleYRatio = clickEyeHeight / (float) splashHeight;

        final float finalX;
        if (alignment == 0) {
            finalX = marginStart;
        } else {
            // End-aligned, with marginStart serving as the end margin too. E.g. root 1080 px,
            // margin 48 px (16 dp at density 3) and width 324 give finalX = 708.
            finalX = rootViewWidth - marginStart - clickEyeWidth;
        }
        // E.g. root 2340 px, marginBottom 300 px and height 576 give finalY = 1464.
        final float finalY = rootViewHeight - marginBottom - clickEyeHeight;


        //start multi-steps animation for clickeye mode
        // step 1, reset all params
        ScreenUtils.resetTransform(splashContainer);
        // Adds the splash at full size so the animation starts from the whole view; addView fails
        // if splashContainer still has a parent.
        rootView.addView(splashContainer, new FrameLayout.LayoutParams(splashWidth, splashHeight));

        // Created now so it can be returned at once, but it is added to rootView only when the
        // animation ends.
        final FrameLayout clickEyeContainer = new FrameLayout(context);

        // step 2, scale down and move to the bottom corner.
        splashContainer.setPivotX(0);
        // Pivot at the top-left, so scaling shrinks toward that corner and x/y place it exactly at
        // finalX, finalY.
        splashContainer.setPivotY(0);
        // With tension 0 the overshoot interpolator eases out without passing the target.
        final ViewPropertyAnimator clickEyeAnimator = splashContainer.animate().scaleX(scaleXRatio).scaleY(scaleYRatio).x(finalX).y(finalY)
                .setInterpolator(new OvershootInterpolator(0));

        clickEyeAnimator.setDuration(animationDuration).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (listener != null) {
                    listener.onClickEyeStart(animationDuration);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // step 1 reset scale
                ScreenUtils.resetTransform(splashContainer);

                // Undoes the animated scale and position; from here on the container's size and
                // translation, not the splash's own transform, give the window its look.
                splashContainer.setScaleX(1f);
                splashContainer.setScaleY(1f);
                splashContainer.setX(0);
                splashContainer.setY(0);

                //start animation
                int[] location = new int[2];
                rootView.getLocationOnScreen(location);
                // Translation that puts the container where the animation ended, offset by the
                // root's screen position and the splash's original screen position.
                float animatorX = finalX - location[0] + clickPos[0];
                float animatorY = finalY - location[1] + clickPos[1];
                // step 2 attach to clickeyecontainer
                rootView.removeView(splashContainer);
                // MATCH_PARENT fills the clickEyeWidth x clickEyeHeight container, so the splash
                // is laid out at window size rather than scaled.
                clickEyeContainer.addView(splashContainer, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

                // step 3, attach clickeye to rootView
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(clickEyeWidth, clickEyeHeight);
                rootView.addView(clickEyeContainer, params);

                clickEyeContainer.setTranslationX(animatorX);
                clickEyeContainer.setTranslationY(animatorY);

                if (listener != null) {
                    // Fired only after the window is attached and positioned.
                    listener.onClickEyeDocked();
                }


            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        return clickEyeContainer;
    }


    /**
     * Callbacks around the docking animation: the start callback receives the duration in ms, and
     * the docked callback fires once the window is attached.
     */
    public interface ClickEyeListener {

        /**
         * notify that click eye animation start.
         * @param animationDuration
         */
        void onClickEyeStart(int animationDuration);

        /**
         * notify that click eye is docked to the bottom corner.
         */
        void onClickEyeDocked();
    }


}
