/*
 * Formats text for display and checks form input: it sizes the parts of a money string, maps null
 * or empty strings to empty results, and validates phone and code fields by length.
 */
package com.bribeno.cartrading.helper;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.widget.TextView;

import cn.rallera.cplibrary.util.LogUtils;
import cn.rallera.cplibrary.util.StringUtils;

/**
 * 字符相关工具类
 */
public class TextFormatUtils {
    static {
        String[] ss = {"", "", "", "", "", "", "", "",
                "", "", "", "", ""};
    }

    /**
     * The first two characters of createPrice get size indexs and the rest get indexe, both in
     * dip. If createPrice is "8800" with 12 and 18, "88" is drawn at 12dip and "00" at 18dip.
     * Empty input is logged and yields an empty span.
     */
    public static SpannableString buildMoneySpan(String pricString, int indexs, int indexe){
        if (StringUtils.isEmpty(pricString)){
            LogUtils.log("log","money is empty ");
            return new SpannableString("");
        }

        String createPrice ="" +  pricString;
        SpannableString builder = new SpannableString(createPrice);
        AbsoluteSizeSpan sizeSizeTip = new AbsoluteSizeSpan(indexs,true);  // true 表示单位为 dip
        AbsoluteSizeSpan sizePrice = new AbsoluteSizeSpan(indexe,true);
        // Math.min keeps one-character input valid: tipEnd becomes 1 and the second span covers
        // nothing.
        int tipEnd = Math.min(2, createPrice.length());
        builder.setSpan( sizeSizeTip,0,tipEnd, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        builder.setSpan( sizePrice,tipEnd,createPrice.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return builder;
    }

    /**
     * 表单取值：null 记为 ""，其余去掉首尾空白后原样返回。
     * Retrofit 发送 @Field/@FieldMap 时会自行做 URL 编码，这里不再编码。
     */
    public static String encode(String value){
        return value == null ? "" : value.trim();
    }

    /**
     * Returns the empty literal for null or for anything StringUtils.isEmpty treats as empty, and
     * returns other input unchanged.
     */
    public static String emptyIfNull(String authStatusStatus){
        return StringUtils.isEmpty(authStatusStatus) ? "" : authStatusStatus;
    }

    public static String parseAuthStatus(String authStatus){
        return (!StringUtils.isEmpty(authStatus) && authStatus.contains("")) ? "2" : "0";
    }

    public static String normalizeStatus(String status){
       return (!StringUtils.isEmpty(status) && status.equals("2")) ? "" : "";
    }

    /**
     * Checks the raw, untrimmed length and never checks for digits, so any 11 characters pass; a
     * null view returns false.
     */
    public static boolean isPhoneValid(TextView textView){
       return (textView != null &&
                ! StringUtils.isEmpty(textView.getText().toString()) &&
                textView.getText().toString().length() == 11);
    }

    /**
     * Unlike isPhoneValid, this trims first, so " 123456 " passes with a length of 6.
     */
    public static boolean isCodeValid(TextView textView){
       return (textView != null &&
                ! StringUtils.isEmpty(getTrimmedText(textView)) &&
                getTrimmedText(textView).length() == 6);
    }

    /**
     * Expects a non-null view; isCodeValid checks for null before calling it.
     */
    public static String getTrimmedText(TextView textView){
        return textView.getText().toString().trim();
    }
}
