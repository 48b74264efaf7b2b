/*
 * Strips every space from the watched EditText on each edit and moves the cursor to the end.
 */
package com.bribeno.cartrading.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 输入框监听：去掉输入的空格，光标保持在末尾
 */
public class EditTextWatcher implements TextWatcher {

    private final EditText editText;

    public EditTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        if (text.contains(" ")) {
            // setText fires afterTextChanged again. The second pass finds no space, so the
            // recursion stops. For example, "a b" becomes "ab" with the cursor at 2.
            editText.setText(text.replace(" ", ""));
            editText.setSelection(editText.getText().length());
        }
    }
}
