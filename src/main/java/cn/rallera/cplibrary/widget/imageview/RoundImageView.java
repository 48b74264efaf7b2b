/*
 * Image view that clips the image it draws to a rounded rectangle filling the whole view. The
 * corner radius starts at 4dp converted to pixels, and setRadius replaces it with a pixel value
 * and redraws.
 */
package cn.rallera.cplibrary.widget.imageview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 圆角图片，默认圆角 4dp
 */
public class RoundImageView extends AppCompatImageView {

    private final Path clipPath = new Path();
    private final RectF rect = new RectF();
    private float radius;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The default radius is scaled by display density; for example, at a density of 3.0 it is
        // 12 px.
        radius = 4 * context.getResources().getDisplayMetrics().density;
    }

    /**
     * 圆角半径（px）
     */
    public void setRadius(float radius) {
        this.radius = radius;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A zero or negative radius, or a view that has not been laid out yet, is drawn with no
        // clipping.
        if (radius > 0 && getWidth() > 0 && getHeight() > 0) {
            clipPath.reset();
            rect.set(0, 0, getWidth(), getHeight());
            clipPath.addRoundRect(rect, radius, radius, Path.Direction.CW);
            // save and restore keep the clip limited to the image drawing, so later drawing on the
            // same canvas is not clipped.
            canvas.save();
            canvas.clipPath(clipPath);
            super.onDraw(canvas);
            canvas.restore();
        } else {
            super.onDraw(canvas);
        }
    }
}
