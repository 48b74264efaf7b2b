/*
 * Decides emptiness for mixed values. isEmpty treats a null or empty argument list as empty and
 * returns true on the first empty value. isEmptyValue checks the value's type, and for Object[] it
 * calls isEmpty again, so nested object arrays are checked element by element.
 */
package cn.rallera.cplibrary.util;

import android.graphics.Bitmap;

import java.io.File;
import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

/**
 * 判空工具：一个或多个值中只要有一个为空即为空
 * <li>null 为空</li>
 * <li>字符串（CharSequence）长度为 0 为空</li>
 * <li>集合、Map、数组没有元素为空；Object[] 中任一元素为空也为空</li>
 * <li>File 不存在，或是长度为 0 的文件为空</li>
 * <li>已回收的 Bitmap 为空</li>
 * 其他对象只要不为 null 就不为空。
 */
public class StringUtils {

    /**
     * 传入的值中任一为空（或没有传值）时返回 true。
     * 一个数组作为唯一参数时，按其元素逐一判断，例如 isEmpty(new String[]{"a", ""}) 为 true。
     */
    public static boolean isEmpty(Object... values) {
        // Calling isEmpty() with no arguments, or with a null array, counts as empty.
        if (values == null || values.length == 0) {
            return true;
        }
        for (Object value : values) {
            if (isEmptyValue(value)) {
                return true;
            }
        }
        return false;
    }

    private static boolean isEmptyValue(Object value) {
        if (value == null) {
            return true;
        }
        if (value instanceof CharSequence) {
            return ((CharSequence) value).length() == 0;
        }
        if (value instanceof Collection) {
            return ((Collection<?>) value).isEmpty();
        }
        if (value instanceof Map) {
            return ((Map<?, ?>) value).isEmpty();
        }
        // Object arrays recurse, so new Object[]{"a", new String[]{""}} is empty because of the
        // inner "" element.
        if (value instanceof Object[]) {
            return isEmpty((Object[]) value);
        }
        // Primitive arrays such as int[] are checked only for length, since their elements are
        // never null.
        if (value.getClass().isArray()) {
            return Array.getLength(value) == 0;
        }
        if (value instanceof File) {
            File file = (File) value;
            // An existing directory never counts as empty. Only regular files of length 0 do.
            return !file.exists() || (file.isFile() && file.length() == 0);
        }
        if (value instanceof Bitmap) {
            return ((Bitmap) value).isRecycled();
        }
        // Any other non-null object, for example the number 0, counts as not empty.
        return false;
    }
}
