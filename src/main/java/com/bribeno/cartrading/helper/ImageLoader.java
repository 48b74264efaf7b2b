/*
 * Wraps Glide loads into ImageViews with shared placeholder and error drawables, and decodes raw
 * resources into bitmaps. URL loads keep the image's original size and use the disk cache, local
 * files skip both caches, and circular loads set no placeholder.
 */
package com.bribeno.cartrading.helper;

import static com.bumptech.glide.request.target.Target.SIZE_ORIGINAL;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bribeno.cartrading.R;
import com.bribeno.cartrading.base.BaseApplication;

import java.io.File;
import java.io.InputStream;

/**
 * 图片加载
 */
public class ImageLoader {
    /**
     * Defaults for URL loads; loadImageWithPlaceholder's parameter of the same name shadows
     * placeholderResId, while errorResId is always this field.
     */
    private static int placeholderResId = R.drawable.img_load_default;
    private static int errorResId = R.drawable.img_load_fail;


    /**
     * 加载本地文件，不使用磁盘缓存和内存缓存
     */
    public static void loadFileImage(Context ctx, File source, ImageView imageView) {
        // Skipping disk and memory caches makes a file rewritten at the same path load fresh
        // instead of from a cached copy.
        RequestBuilder<Drawable> builder = Glide.with(ctx).load(source).diskCacheStrategy(DiskCacheStrategy.NONE);
        builder.skipMemoryCache(true).into(imageView);
    }


    public static void loadImageDefault(String url, ImageView imageView) {
        // SIZE_ORIGINAL on both axes loads the image at its own size rather than the view's. The
        // application context ties the request to the app, not to an activity.
        RequestOptions options = new RequestOptions()
                .override(SIZE_ORIGINAL, SIZE_ORIGINAL)
                .error(errorResId)
                .placeholder(placeholderResId)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(BaseApplication.getContext()).load(url).apply(options).into(imageView);
    }


    /**
     * Same as loadImageWithPlaceholder with the default img_load_default placeholder.
     */
    public static void loadImage(Context ctx, String url, ImageView imageView) {
        loadImageWithPlaceholder(ctx, url, imageView, placeholderResId);
    }


    public static void loadImageWithPlaceholder(Context ctx, String url, ImageView imageView, int placeholderResId) {
        RequestOptions options = new RequestOptions()
                .override(SIZE_ORIGINAL, SIZE_ORIGINAL)
                .error(errorResId)
                .placeholder(placeholderResId)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(ctx).load(url).apply(options).into(imageView);
    }


    public static void loadCircleImage(String url, ImageView imageView) {
        // Only the circle crop is applied; no placeholder, error drawable or cache setting is set
        // here.
        RequestOptions options = RequestOptions.bitmapTransform(new CircleCrop());
        Glide.with(BaseApplication.getContext()).load(url).apply(options).into(imageView);
    }


    public static Bitmap decodeRawBitmap(Context ctx, int rawId) {
        BitmapFactory.Options opt = new BitmapFactory.Options();
        // RGB_565 stores 2 bytes per pixel with no alpha, e.g. a 100x100 image takes 20000 bytes
        // instead of 40000 with ARGB_8888.
        opt.inPreferredConfig = Bitmap.Config.RGB_565;
        opt.inPurgeable = true;
        opt.inInputShareable = true;
        //获取资源图片
        InputStream is = ctx.getResources().openRawResource(rawId);
        return BitmapFactory.decodeStream(is, null, opt);
    }
}
