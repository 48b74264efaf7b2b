/*
 * Toggles bold, italic, underline and strikethrough from four buttons. Each flag is stored in a
 * shared TextStyleState and its new value is reported to a listener. Both the state and the
 * listener must be set; otherwise a click only turns the clicked button black. Each button's color
 * tracks its own flag on its own: red when on, black when off.
 */
package cn.rallera.cplibrary.widget.richet.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import cn.rallera.cplibrary.R;
import cn.rallera.cplibrary.richet.image.TextStyleState;

/**
 * desc:   字体风格设置
 */
public class FontStyleSelectView extends LinearLayout implements View.OnClickListener {
    /**
     * Kept from initViews and used here only to get the inflater.
     */
    private Context context;

    private TextStyleState textStyle;

    Button btnBold;
    Button btnItalic;
    Button btnUnderline;
    Button btnStreak;
    private OnFontStyleSelectListener listener;

    public FontStyleSelectView(Context context) {
        super(context);
        initViews(context);
    }

    private void initViews(Context context) {
        this.context = context;
        View view = LayoutInflater.from(this.context).inflate(R.layout.cp_view_font_style_select, this);
        btnBold = view.findViewById(R.id.btn_bold);
        btnItalic = view.findViewById(R.id.btn_italic);
        btnUnderline = view.findViewById(R.id.btn_underline);
        btnStreak = view.findViewById(R.id.btn_streak);

        btnBold.setOnClickListener(this);
        btnItalic.setOnClickListener(this);
        btnUnderline.setOnClickListener(this);
        btnStreak.setOnClickListener(this);
    }

    /**
     * Sets the button black first, then flips the flag that matches the view id, and turns the
     * button red only if that flag is now on. Example: clicking bold while bold is false sets it
     * true, reports true and leaves the button red. A second click sets it false, reports false
     * and leaves it black. The listener sees the state already flipped.
     */
    private void setFontStyle(View v) {
        Button btn = (Button) v;
        boolean isSelected = false;
        btn.setTextColor(Color.BLACK);
        if (listener != null && textStyle != null) {
            int id = v.getId();
            if (id == R.id.btn_bold) {
                textStyle.bold = !textStyle.bold;
                isSelected = textStyle.bold;
                listener.onBoldChanged(textStyle.bold);
            } else if (id == R.id.btn_italic) {
                textStyle.italic = !textStyle.italic;
                isSelected = textStyle.italic;
                listener.onItalicChanged(textStyle.italic);
            } else if (id == R.id.btn_underline) {
                textStyle.underline = !textStyle.underline;
                isSelected = textStyle.underline;
                listener.onUnderlineChanged(textStyle.underline);
            } else if (id == R.id.btn_streak) {
                textStyle.strikethrough = !textStyle.strikethrough;
                isSelected = textStyle.strikethrough;
                listener.onStreakChanged(textStyle.strikethrough);
            }
            // isSelected stays false for an id outside the four buttons, so such a view stays
            // black.
            if (isSelected) {
                btn.setTextColor(Color.RED);
            }
        }
    }

    @Override
    public void onClick(View v) {
        setFontStyle(v);
    }

    public void setOnFontStyleSelectListener(OnFontStyleSelectListener listener) {
        this.listener = listener;
    }

    public FontStyleSelectView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public FontStyleSelectView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * Overload that takes the state; the View overload above handles clicks.
     */
    public void setFontStyle(TextStyleState textStyle) {
        this.textStyle = textStyle;
    }

    public interface OnFontStyleSelectListener {
        void onUnderlineChanged(boolean underline);

        void onStreakChanged(boolean streak);

        void onBoldChanged(boolean bold);

        void onItalicChanged(boolean italic);
    }

}
