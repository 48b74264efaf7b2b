/*
 * Writes a bitmap as a JPEG file under a caller-given directory, then asks the media scanner to
 * index it. Each failure along the way returns false instead of throwing.
 */
package cn.rallera.cplibrary.util.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片保存
 */
public class ImageUtils {

    /**
     * 把图片以 JPEG 保存为 dirPath 目录下的 fileName.jpg（目录不存在时创建），并通知媒体库扫描，
     * 让相册能看到。成功返回 true。
     */
    public static boolean saveBitmap(Context context, String dirPath, Bitmap bitmap, String fileName) {
        // Compressing a recycled bitmap throws, so both null and recycled input stop here.
        if (bitmap == null || bitmap.isRecycled()) {
            return false;
        }
        File dir = new File(dirPath);
        if (!dir.exists() && !dir.mkdirs()) {
            return false;
        }
        File file = new File(dir, fileName + ".jpg");
        // Try-with-resources closes the stream before the scan below runs, so the scanner reads a
        // finished file.
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                return false;
            }
        } catch (IOException e) {
            return false;
        }
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, new String[]{"image/jpeg"}, null);
        return true;
    }
}
