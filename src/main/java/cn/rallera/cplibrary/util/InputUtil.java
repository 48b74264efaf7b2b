/*
 * Helpers for soft-keyboard handling and for clearing, focusing and locking EditText fields, all
 * working through InputMethodManager and each view's window token. setupSoftInput installs
 * editor-action listeners that reuse hideKeyboard, and showKeyboard reuses moveCursorToEnd before
 * asking for the keyboard. Varargs methods ignore a null array and skip null entries. The class
 * keeps no state, so its methods can be called in any order.
 */
package cn.rallera.cplibrary.util;

import android.app.Activity;
import android.content.Context;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

/**
 * 输入框与软键盘工具
 */
public class InputUtil {

    /**
     * 页面打开时不弹键盘、键盘弹出时页面上移；输入框按下完成（或回车）时收起键盘并取消焦点
     */
    public static void setupSoftInput(Activity activity, EditText... editTexts) {
        // The window flags keep the keyboard hidden when the screen opens and shrink the layout
        // while the keyboard is up. They are set even when no fields are passed.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        if (editTexts == null) return;
        for (EditText editText : editTexts) {
            if (editText == null) continue;
            editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // A Done key gives IME_ACTION_DONE, while a hardware Enter key arrives as a
                    // KeyEvent. Checking both lets either one close the keyboard. The event is
                    // null for plain IME actions, hence the null check.
                    if (actionId == EditorInfo.IME_ACTION_DONE
                            || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                        hideKeyboard(editText);
                        editText.clearFocus();
                    }
                    // Returning false leaves the action unconsumed, so the framework's default
                    // handling for it still runs.
                    return false;
                }
            });
        }
    }

    /**
     * 清空输入框的文字和错误提示，并收起键盘
     */
    public static void clear(Activity activity, EditText... editTexts) {
        if (editTexts == null) return;
        for (EditText editText : editTexts) {
            if (editText == null) continue;
            editText.setText("");
            editText.setError(null);
        }
        // The keyboard is hidden through whichever view holds focus, not through the cleared
        // fields. With no focused view nothing is hidden.
        if (activity.getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * 清除错误提示和焦点，文字保留
     */
    public static void reset(EditText editText) {
        editText.setError(null);
        editText.clearFocus();
    }

    /**
     * 光标移到文字末尾
     */
    public static void moveCursorToEnd(EditText editText) {
        editText.setSelection(editText.getText().length());
    }

    /**
     * 输入框获取焦点、光标移到末尾并弹出键盘
     */
    public static void showKeyboard(EditText editText) {
        editText.requestFocus();
        // Focus is requested before the cursor moves and before showSoftInput, because the input
        // method only opens for a view that has focus.
        moveCursorToEnd(editText);
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Each field's own window token is used, so the keyboard can be hidden even if that field is
     * not the focused one.
     */
    public static void hideKeyboard(EditText... editTexts) {
        if (editTexts == null) return;
        for (EditText editText : editTexts) {
            if (editText == null) continue;
            InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    /**
     * 设置输入框能否编辑；不能编辑时不能获取焦点、没有光标，文字照常显示
     */
    public static void setEditable(boolean editable, EditText... editTexts) {
        if (editTexts == null) return;
        for (EditText editText : editTexts) {
            if (editText == null) continue;
            // Both focus flags are changed because turning off only the touch-mode one would still
            // allow focus from a keyboard or D-pad. Long-click is turned off to block the copy and
            // paste menu.
            editText.setFocusable(editable);
            editText.setFocusableInTouchMode(editable);
            editText.setCursorVisible(editable);
            editText.setLongClickable(editable);
            if (!editable) {
                // A field that already has focus keeps it unless it is cleared here, so a locked
                // field could otherwise stay active.
                editText.clearFocus();
            }
        }
    }
}
