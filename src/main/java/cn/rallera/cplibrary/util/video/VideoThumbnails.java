/*
 * Extracts one frame from a local file or an http(s) URL with MediaMetadataRetriever. It returns
 * null for an empty path or any runtime failure, and it releases the retriever in every case.
 */
package cn.rallera.cplibrary.util.video;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import java.util.HashMap;

/**
 * 视频首帧缩略图
 */
public class VideoThumbnails {

    /**
     * 取本地路径或网络地址的视频的首帧，取不到时返回 null
     */
    public static Bitmap getThumbnail(String path) {
        if (path == null || path.isEmpty()) {
            return null;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (path.startsWith("http://") || path.startsWith("https://")) {
                // URLs need the overload that takes request headers, here none; the retrieval runs
                // on the calling thread.
                retriever.setDataSource(path, new HashMap<String, String>());
            } else {
                retriever.setDataSource(path);
            }
            return retriever.getFrameAtTime();
        } catch (RuntimeException e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // 释放失败不影响结果
            }
        }
    }
}
