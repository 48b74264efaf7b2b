/*
 * Shrinks photos in two stages. decodeScaled decodes with a power-of-two sample size, then
 * rescales so the chosen side is at most 1280 pixels. write re-encodes the bitmap as JPEG at
 * falling quality until the data fits in 500 KB or quality reaches 30. The width and height entry
 * points write a new file in the app cache directory and return its path, while compressIfTooTall
 * rewrites an existing file in place. Failures are logged and show up as a null path or an
 * unchanged file.
 */
package com.bribeno.cartrading.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import cn.rallera.cplibrary.storage.AppStorage;
import cn.rallera.cplibrary.util.LogUtils;

/**
 * 图片压缩：按宽或按高缩到上限以内，再降低 JPEG 质量直到不超过大小上限
 */
public class ImageCompressor {
    /** 压缩后宽（或高）的上限，像素 */
    private static final int MAX_SIDE = 1280;
    /** 压缩后文件大小的上限，KB */
    private static final int MAX_KB = 500;

    /**
     * 宽度不超过上限，压缩结果存到缓存目录下的 fileName，返回其路径；读不出图片时返回 null
     */
    public static String compressImageWithWidth(Context context, String filePath, String fileName) {
        return compress(context, filePath, fileName, true);
    }

    /**
     * 高度不超过上限，其余同 compressImageWithWidth
     */
    public static String compressImageWithHeight(Context context, String filePath, String fileName) {
        return compress(context, filePath, fileName, false);
    }

    /**
     * 图片高度超过上限时按高度缩小，原地覆盖
     */
    public static void compressIfTooTall(File file) {
        if (file == null || !file.isFile()) return;
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), bounds);
        // Only the bounds are read first, so images already within the height limit are left alone
        // without decoding their pixels.
        if (bounds.outHeight <= MAX_SIDE) return;
        Bitmap bitmap = decodeScaled(file.getAbsolutePath(), false);
        if (bitmap == null) return;
        try {
            write(bitmap, file);
        } catch (IOException e) {
            LogUtils.error("", "compressIfTooTall:" + e.getMessage());
        }
    }

    private static String compress(Context context, String filePath, String fileName, boolean byWidth) {
        Bitmap bitmap = decodeScaled(filePath, byWidth);
        if (bitmap == null) return null;
        File out = new File(new AppStorage(context).getCacheDir(), fileName);
        try {
            write(bitmap, out);
        } catch (IOException e) {
            LogUtils.error("", "compress:" + e.getMessage());
            return null;
        }
        return out.getAbsolutePath();
    }

    /**
     * 读图片并把宽（byWidth）或高缩到 MAX_SIDE 以内；读不出时返回 null
     */
    private static Bitmap decodeScaled(String filePath, boolean byWidth) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        // Zero or negative bounds mean the file could not be read as an image.
        if (options.outWidth <= 0 || options.outHeight <= 0) return null;
        int side = byWidth ? options.outWidth : options.outHeight;
        int sampleSize = 1;
        // Picks the largest power of two that keeps the side at or above 1280; e.g. for a 5000 px
        // side, 5000/2=2500 passes and 5000/4=1250 stops, so sampleSize is 2.
        while (side / (sampleSize * 2) >= MAX_SIDE) {
            sampleSize *= 2;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(filePath, options);
        if (bitmap == null) return null;
        side = byWidth ? bitmap.getWidth() : bitmap.getHeight();
        // Continuing the example, a 2500 px side gives scale 1280/2500=0.512, so a 2500x1875
        // bitmap becomes 1280x960; Math.max keeps each side at least 1 pixel.
        if (side > MAX_SIDE) {
            float scale = (float) MAX_SIDE / side;
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        }
        return bitmap;
    }

    private static void write(Bitmap bitmap, File out) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        int quality = 90;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        // Steps through 90, 80, ... down to 30; at 30 the loop stops even if the data is still
        // over 500 KB.
        while (bytes.size() > MAX_KB * 1024 && quality > 30) {
            quality -= 10;
            bytes.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        }
        File dir = out.getParentFile();
        if (dir != null && !dir.exists()) dir.mkdirs();
        // The file is opened only after encoding has finished in memory from the already decoded
        // bitmap, so overwriting the source file in compressIfTooTall is safe for the encoding.
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bytes.writeTo(fos);
        }
    }
}
