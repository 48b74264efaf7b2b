// Stand-in for ShadowLayout (com.lihang), written from this app's calls: a FrameLayout that draws a
// white rounded card with a soft shadow around its children.
package com.lihang;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF card = new RectF();
    private final float cornerRadius;
    private final float shadowLimit;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The attributes are ignored for styling: the corner radius, shadow size, shadow colour
        // and white fill are fixed, unlike the library, where XML attributes set them.
        float density = getResources().getDisplayMetrics().density;
        cornerRadius = 8 * density;
        shadowLimit = 5 * density;
        paint.setColor(Color.WHITE);
        paint.setShadowLayer(shadowLimit, 0, shadowLimit / 3, 0x2A000000);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        setWillNotDraw(false);
        int space = (int) shadowLimit;
        setPadding(getPaddingLeft() + space, getPaddingTop() + space,
                getPaddingRight() + space, getPaddingBottom() + space);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        card.set(shadowLimit, shadowLimit, getWidth() - shadowLimit, getHeight() - shadowLimit);
        canvas.drawRoundRect(card, cornerRadius, cornerRadius, paint);
        super.onDraw(canvas);
    }
}
