/*
 * An EditText that shows a clear icon in its end drawable slot while it has focus and holds text,
 * and empties the field when a touch ends over that icon. Focus and text events both funnel into
 * updateClearIcon, which keeps the other three drawables.
 */
package cn.rallera.cplibrary.widget.edittext;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * 带清除按钮的输入框：获得焦点且有文字时右侧显示清除图标，点击图标清空文字
 */
public class ClearEditText extends AppCompatEditText implements View.OnFocusChangeListener, TextWatcher {

    private Drawable clearDrawable;
    private OnFocusChangeListener outerFocusListener;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // An end drawable set in layout XML is reused as the clear icon; otherwise the platform's
        // close icon is used.
        Drawable right = getCompoundDrawablesRelative()[2];
        clearDrawable = right != null ? right
                : ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        if (clearDrawable != null) {
            // Bounds are set here because setCompoundDrawablesRelative draws with the drawable's
            // existing bounds; 40 px text gives a 48 px square.
            int size = (int) (getTextSize() * 1.2f);
            clearDrawable.setBounds(0, 0, size, size);
        }
        super.setOnFocusChangeListener(this);
        addTextChangedListener(this);
        updateClearIcon();
    }

    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener l) {
        // Replacing the registered listener would stop icon updates on focus change, so a caller's
        // listener is stored and called from onFocusChange.
        outerFocusListener = l;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && isClearIconShown()) {
            int left = getWidth() - getPaddingRight() - clearDrawable.getBounds().width();
            // Only x is tested, between the icon's left edge and the right padding. Returning true
            // skips the EditText's own handling of that touch.
            if (event.getX() >= left && event.getX() <= getWidth() - getPaddingRight()) {
                setText("");
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        updateClearIcon();
        if (outerFocusListener != null) {
            outerFocusListener.onFocusChange(v, hasFocus);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        updateClearIcon();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    private boolean isClearIconShown() {
        return clearDrawable != null && getCompoundDrawablesRelative()[2] == clearDrawable;
    }

    private void updateClearIcon() {
        if (clearDrawable == null) return;
        boolean show = hasFocus() && getText() != null && getText().length() > 0;
        Drawable[] d = getCompoundDrawablesRelative();
        setCompoundDrawablesRelative(d[0], d[1], show ? clearDrawable : null, d[3]);
    }
}
