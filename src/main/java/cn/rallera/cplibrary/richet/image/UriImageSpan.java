/*
 * An ImageSpan that draws a bitmap, keeps the Uri it came from and reports it as its source
 * string; getSource needs a non-null uri.
 */
package cn.rallera.cplibrary.richet.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

/**
 * 图片 Span
 */
public class UriImageSpan extends ImageSpan {

    private Uri uri;

    public UriImageSpan(@NonNull Context context, @NonNull Bitmap b, Uri uri) {
        super(context, b);
        this.uri = uri;
    }

    @Override
    public String getSource() {
        return uri.toString();
    }
}
