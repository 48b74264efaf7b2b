/*
 * Inserts images into a rich text editor as spans at the cursor. The URL and file entry points
 * load a bitmap asynchronously through Glide, scale it to the editor's inner width and hand it
 * with its Uri to insertBitmap. insertBitmap places the image on its own line as a UriImageSpan
 * and covers the same characters with a click span that hides the soft keyboard. The editor,
 * context and request manager are set once and shared by every call.
 */
package cn.rallera.cplibrary.richet.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.rallera.cplibrary.R;
import cn.rallera.cplibrary.util.LogUtils;
import cn.rallera.cplibrary.widget.richet.view.RichEditText;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;

/**
 * 图片插入器，负责将本地图片和网络图片通过Span拼接插入到EditText
 */

public class ImageInserter {

    private RichEditText editText;
    private Context context;
    private RequestManager requestManager;

    public ImageInserter(RichEditText editText, Context context) {
        this.editText = editText;
        this.context = context;
        this.requestManager = Glide.with(context);
    }

    public void insertImageUrl(String url) {
        Uri uri = Uri.parse(url);

        // Width is read when the call is made; before the editor is measured it is zero or less,
        // and the loaded bitmap is then inserted unscaled.
        int width = editText.getMeasuredWidth() - editText.getPaddingLeft() - editText.getPaddingRight();

        RequestOptions mOptions = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.ic_launcher_cp)
                .error(R.drawable.ic_launcher_cp);

        // The target runs later, so the text and cursor may have changed by the time insertBitmap
        // reads the selection.
        requestManager.asBitmap().load(url).apply(mOptions).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                Bitmap bitmap = width > 0 ? scaleToWidth(resource, width) : resource;
                insertBitmap(uri, bitmap);
            }
        });
    }

    public void insertImageFile(String path) {
        Uri uri = Uri.parse(path);

        int width = editText.getMeasuredWidth() - editText.getPaddingLeft() - editText.getPaddingRight();

        RequestOptions mOptions = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.ic_launcher_cp)
                .error(R.drawable.ic_launcher_cp);

        // Loads from a local path; the Uri parsed from the same path becomes the span's source.
        requestManager.asBitmap().load(new File(path)).apply(mOptions).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                Bitmap bitmap = width > 0 ? scaleToWidth(resource, width) : resource;
                insertBitmap(uri, bitmap);
            }
        });
    }

    /**
     * 将图片作为Span插入到EditText光标处，并在图片所在范围添加一个ClickableSpan，
     * 用于隐藏输入法面板。
     */
    public void insertBitmap(Uri uri, Bitmap bitmap) {
        int start = editText.getSelectionStart();

        // The image covers characters 1 to 4, the "img" text; the leading newline puts it on its
        // own line and the two trailing newlines leave a line below it.
        SpannableString spannableString = new SpannableString("\nimg\n\n");
        ImageSpan span = new UriImageSpan(context, bitmap, uri);
        spannableString.setSpan(span, 1, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        try {
            // A position outside the text, such as -1 when there is no selection, makes insert
            // throw; the error is only logged.
            editText.getEditableText().insert(start, spannableString);
        } catch (IndexOutOfBoundsException e) {
            LogUtils.error("", "IndexOutOfBoundsException=" + e.getMessage());
        }

        //添加隐藏键盘的点击Span
        addHideKeyboardSpan(start + 1, start + spannableString.length() - 2, uri.getPath());

        editText.requestLayout();
        editText.requestFocus();
    }

    /**
     * 为指定字符范围添加点击后隐藏输入法的ClickableSpan
     */
    public void addHideKeyboardSpan(int start, int end, final String displayedImage) {
        // LinkMovementMethod is what routes taps to ClickableSpan.onClick.
        editText.setMovementMethod(LinkMovementMethod.getInstance());

        ClickableSpan span = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
            }
        };

        // Exclusive on both ends, so text typed at either edge of the image is not clickable.
        editText.getEditableText().setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public static Bitmap scaleToWidth(Bitmap bitmap, int width) {
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        // Height keeps the aspect ratio with integer division: 800x600 scaled to width 400 gives
        // 600*400/800 = 300.
        int toHeight = bitmapHeight * width / bitmapWidth;
        return scaleBitmap(bitmap, width, toHeight);
    }

    public static Bitmap scaleBitmap(Bitmap bitmap, int w, int h) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        float sx = ((float) w) / width;
        float sy = ((float) h) / height;
        Matrix matrix = new Matrix();
        matrix.postScale(sx, sy); // 长和宽放大缩小的比例
        // The matrix scales the whole source bitmap, and filter true smooths the result.
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
    }
}
