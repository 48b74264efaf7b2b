/*
 * An InputFilter that rebuilds the text an edit would produce and accepts the edit only if the
 * whole result matches a digits-with-optional-fraction pattern.
 */
package cn.rallera.cplibrary.widget.edittext;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * 数字输入过滤：只允许数字和一个小数点，小数点后最多 digits 位（digits 为 0 时不能输入小数点）。
 * 会让结果不合规的输入整段不被接受，删除总是允许。
 */
public class DecimalInputFilter implements InputFilter {

    private final Pattern pattern;

    public DecimalInputFilter(int digits) {
        pattern = Pattern.compile(digits > 0 ? "\\d*(\\.\\d{0," + digits + "})?" : "\\d*");
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString()
                + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        // With digits 2, "12.34" and "12." pass while "12.345" is refused; an empty source means a
        // deletion.
        if (end == start || pattern.matcher(result).matches()) {
            return null;
        }
        return "";
    }
}
