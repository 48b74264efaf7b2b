/*
 * Signature pad. Finished strokes are painted into an offscreen bitmap, and the stroke in progress
 * lives in path and is drawn over it. drawnBounds records the extent of movement so that save can
 * crop around the strokes. save then writes the bitmap, optionally cropped and flattened onto
 * white, as PNG or JPEG. clear empties the bitmap and the signed flag. A stroke that ends before
 * the first layout is lost, because there is no bitmap to commit it to.
 */
package com.bribeno.cartrading.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 手写签名板：手指画线，save 把签名存成图片
 */
public class MyHandWriteView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    /** 已画笔迹的范围，用于裁掉四周空白 */
    private final RectF drawnBounds = new RectF();
    /**
     * Holds all committed strokes. It is recreated on every size change.
     */
    private Bitmap bitmap;
    private Canvas cacheCanvas;
    /**
     * Previous touch point. It is used as the curve control point and as the bounds start.
     */
    private float lastX, lastY;
    private boolean signed;

    public MyHandWriteView(Context context) {
        this(context, null);
    }

    public MyHandWriteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(10);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A zero-sized bitmap cannot be created, so the old one is kept until a real size arrives.
        if (w <= 0 || h <= 0) return;
        Bitmap old = bitmap;
        bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        cacheCanvas = new Canvas(bitmap);
        // Old strokes are copied at the top-left. Anything beyond the new width or height is cut
        // off.
        if (old != null) cacheCanvas.drawBitmap(old, 0, 0, null);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap != null) canvas.drawBitmap(bitmap, 0, 0, null);
        // The in-progress stroke is drawn on top because it reaches the bitmap only on ACTION_UP.
        canvas.drawPath(path, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                path.reset();
                path.moveTo(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                // Curves to the midpoint with the previous point as control, which smooths the
                // line. For example, last (0,0) and now (10,4) end the segment at (5,2).
                path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                // The first move after a clear restarts the bounds from the stroke start,
                // discarding the bounds of erased strokes. A plain tap with no move commits a dot
                // on ACTION_UP but leaves signed false.
                if (!signed) drawnBounds.set(lastX, lastY, lastX, lastY);
                drawnBounds.union(x, y);
                signed = true;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                path.lineTo(x, y);
                // The stroke is committed before path is reset. Without a bitmap the stroke is
                // discarded.
                if (cacheCanvas != null) cacheCanvas.drawPath(path, paint);
                path.reset();
                break;
            default:
                // Unhandled actions skip the lastX/lastY update and the redraw.
                return super.onTouchEvent(event);
        }
        lastX = x;
        lastY = y;
        invalidate();
        return true;
    }

    /** 清空签名 */
    public void clear() {
        path.reset();
        // drawnBounds is left as is. Resetting signed makes the next move restart it.
        if (bitmap != null) bitmap.eraseColor(Color.TRANSPARENT);
        signed = false;
        invalidate();
    }

    /** 是否已签名 */
    public boolean hasSignature() {
        return signed;
    }

    /**
     * 保存签名图片（.png 存 PNG，其余存 JPEG）
     *
     * @param clearBlank  是否裁掉四周空白
     * @param blank       裁剪后保留的边距
     * @param transparent 是否保留透明背景（仅 PNG），否则铺白底
     */
    public void save(String filePath, boolean clearBlank, int blank, boolean transparent) throws IOException {
        if (bitmap == null) throw new IOException("签名板尚未布局");
        Bitmap out = bitmap;
        if (clearBlank && signed) {
            // The stroke extends half its width past the recorded points. For example, with width
            // 10, left bound 100 and blank 20, the crop starts at 100 - 5 - 20 = 75, clamped at 0.
            float half = paint.getStrokeWidth() / 2;
            int left = Math.max(0, (int) (drawnBounds.left - half) - blank);
            int top = Math.max(0, (int) (drawnBounds.top - half) - blank);
            int right = Math.min(bitmap.getWidth(), (int) Math.ceil(drawnBounds.right + half) + blank);
            int bottom = Math.min(bitmap.getHeight(), (int) Math.ceil(drawnBounds.bottom + half) + blank);
            // An empty crop rectangle falls back to the whole bitmap.
            if (right > left && bottom > top) {
                out = Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top);
            }
        }
        // The extension check ignores case, so ".PNG" also selects PNG.
        Bitmap.CompressFormat format = filePath.toLowerCase().endsWith(".png")
                ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        // JPEG has no alpha channel, so JPEG output is always flattened onto white. PNG output is
        // flattened only when transparent is false.
        if (!transparent || format != Bitmap.CompressFormat.PNG) {
            Bitmap filled = Bitmap.createBitmap(out.getWidth(), out.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(filled);
            canvas.drawColor(Color.WHITE);
            canvas.drawBitmap(out, 0, 0, null);
            out = filled;
        }
        File file = new File(filePath);
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) dir.mkdirs();
        // The stream is closed by try-with-resources, and write errors surface as IOException.
        try (FileOutputStream fos = new FileOutputStream(file)) {
            out.compress(format, 100, fos);
        }
    }
}
