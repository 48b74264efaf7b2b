/*
 * Encodes a string into a 400x400 px QR code bitmap with medium error correction and UTF-8 text.
 * The code has a one-module quiet border, and the method returns null if encoding fails.
 */
package com.bribeno.cartrading.helper;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.journeyapps.barcodescanner.BarcodeEncoder;

import android.graphics.Bitmap;

import java.util.HashMap;
import java.util.Map;

public class QrCodeUtils {

    /**
     * 生成二维码位图
     */
    public static Bitmap createQrBitmap(String content) {
        Map<EncodeHintType,Object> hints = new HashMap<>();
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.M);
        // UTF-8 lets non-ASCII text encode correctly.
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        hints.put(EncodeHintType.MARGIN, 1);
        BarcodeEncoder barcodeEncoder = new BarcodeEncoder();
        try {
            return barcodeEncoder.encodeBitmap(content, BarcodeFormat.QR_CODE, 400, 400, hints);
        } catch (WriterException e1) {
            e1.printStackTrace();
            // Callers must handle a null bitmap.
            return null;
        }
    }
}
