/*
 * Resolves app-specific cache and file directories. When the external app directory is null, it
 * falls back to internal storage.
 */
package cn.rallera.cplibrary.storage;

import android.content.Context;

import java.io.File;

/**
 * 应用自己的存储目录（卸载时随应用删除，不需要存储权限）
 */
public class AppStorage {

    private final Context context;

    public AppStorage(Context context) {
        // The application context is kept so that the object does not hold on to an Activity.
        this.context = context.getApplicationContext();
    }

    /**
     * 缓存目录
     */
    public File getCacheDir() {
        File dir = context.getExternalCacheDir();
        return dir != null ? dir : context.getCacheDir();
    }

    /**
     * 文件根目录的路径，以分隔符结尾，可直接拼接文件名
     */
    public String getRootPath() {
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // Ends with the separator, so getRootPath() + "a.txt" names a file in that directory.
        return dir.getAbsolutePath() + File.separator;
    }
}
