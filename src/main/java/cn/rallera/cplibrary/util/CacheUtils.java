/*
 * Measures and deletes file trees recursively. deleteFolder reports its outcome as a code through
 * DeleteCallback.
 */
package cn.rallera.cplibrary.util;

import java.io.File;

/**
 * 缓存目录的大小统计与清理
 */
public class CacheUtils {

    /**
     * 文件或目录（含子目录）的总字节数；不存在时为 0
     */
    public static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        // listFiles returns null on an I/O error, which counts as size 0.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    /**
     * 删除目录中的内容；deleteSelf 为 true 时连目录本身一起删除。
     * 回调 1 表示删除了内容，0 表示目录不存在或本来就是空的，-1 表示有文件没能删除。
     */
    public static void deleteFolder(File dir, DeleteCallback callback, boolean deleteSelf) {
        int result;
        // Code 0 only when nothing is there: size 0 and the directory is null, missing or lists no
        // names. A directory holding only empty files has size 0 but is still deleted.
        if (getFolderSize(dir) == 0 && (dir == null || !dir.exists() || isEmptyDir(dir))) {
            result = 0;
        } else {
            result = delete(dir, deleteSelf) ? 1 : -1;
        }
        if (callback != null) {
            callback.onResult(result);
        }
    }

    private static boolean isEmptyDir(File dir) {
        String[] names = dir.list();
        return names == null || names.length == 0;
    }

    private static boolean delete(File file, boolean deleteSelf) {
        boolean ok = true;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                // Children are always deleted. The &= keeps going after a failure, so as much as
                // possible is removed.
                ok &= delete(child, true);
            }
        }
        if (deleteSelf) {
            // The directory itself goes last, because File.delete only removes empty directories.
            ok &= file.delete();
        }
        return ok;
    }

    public interface DeleteCallback {
        void onResult(int code);
    }
}
