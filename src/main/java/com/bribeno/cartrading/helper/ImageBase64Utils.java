/*
 * Converts between image data and Base64 text. fileToBase64 reads a file's bytes and encodes them,
 * and base64ToBitmap decodes such text back into a Bitmap; the two share no state.
 */
package com.bribeno.cartrading.helper;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;

import cn.rallera.cplibrary.util.LogUtils;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class ImageBase64Utils {

    public static String fileToBase64(String filePath, Activity context) {
        String result = "";
        LogUtils.log("", "imageToBase64=");
        // An empty path returns null, but a read failure below returns the empty string, so
        // callers must handle both.
        if (TextUtils.isEmpty(filePath)) {
            return null;
        }
        InputStream in = null;
        byte[] data = null;
        //读取图片字节数组
        try {
            in = new FileInputStream(filePath);
            data = new byte[in.available()];
            in.read(data);
            //对字节数组Base64编码
            result = Base64.encodeToString(data, Base64.DEFAULT);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closed in finally so the stream is released even when reading fails.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return result;

    }


    public static Bitmap base64ToBitmap(String base64) { //base64 字符串转 位图
        // Stays null if decoding throws or BitmapFactory cannot read the bytes as an image.
        Bitmap bitmap = null;
        try {
            byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

}
