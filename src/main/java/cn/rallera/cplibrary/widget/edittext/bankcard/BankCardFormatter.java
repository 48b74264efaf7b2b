/*
 * A TextWatcher that rewrites an EditText's content into digit groups of four after each change,
 * then puts the cursor back after the same number of digits it followed before.
 */
package cn.rallera.cplibrary.widget.edittext.bankcard;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 银行卡号输入格式化：只保留数字，每 4 位加一个空格，例如 "6222020200112233445" 显示为
 * "6222 0202 0011 2233 445"。取值时去掉空格即可。
 */
public class BankCardFormatter implements TextWatcher {

    private final EditText editText;
    /**
     * True while this watcher replaces the text, so the afterTextChanged call that the replace
     * triggers returns at once.
     */
    private boolean formatting;

    private BankCardFormatter(EditText editText) {
        this.editText = editText;
    }

    public static void attach(EditText editText) {
        editText.addTextChangedListener(new BankCardFormatter(editText));
    }

    /**
     * 去掉非数字字符后每 4 位以空格分组
     */
    public static String format(CharSequence text) {
        StringBuilder sb = new StringBuilder();
        int digits = 0;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c < '0' || c > '9') continue;
            if (digits > 0 && digits % 4 == 0) sb.append(' ');
            sb.append(c);
            digits++;
        }
        return sb.toString();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (formatting) return;
        String formatted = format(s);
        // Text already in grouped form is left as typed, cursor included.
        if (formatted.contentEquals(s)) return;
        // 按光标前的数字个数换算格式化后的光标位置
        int cursor = editText.getSelectionEnd();
        int digitsBefore = 0;
        for (int i = 0; i < cursor && i < s.length(); i++) {
            char c = s.charAt(i);
            if (c >= '0' && c <= '9') digitsBefore++;
        }
        formatting = true;
        s.replace(0, s.length(), formatted);
        formatting = false;
        // One space precedes each completed group of four before the cursor: 5 digits give 5 + 1 =
        // 6, and 4 digits give 4 + 0 = 4, right after the fourth digit and before its space.
        int pos = digitsBefore + Math.max(0, (digitsBefore - 1) / 4);
        editText.setSelection(Math.min(pos, formatted.length()));
    }
}
