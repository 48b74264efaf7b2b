package com.bribeno.cartrading.common;

import android.widget.ImageView;

/**
 * 图片列表回调
 *
 */
public interface ImageCallback {
    /**
     * 点击后回调
     *
     * @param position 位置
     */
    void onItemSelected(int position);

    /**
     * 图片加载
     *
     * @param imageView 显示的view
     * @param position  位置
     */
    void onImageBound(ImageView imageView, int position);
}
