/*
 * Offers three fixed font sizes as buttons. A click writes the size into a shared TextStyleState
 * given through setFontStyle, reports it to the listener, then marks the clicked button red and
 * the others black. Both the state and the listener must be set before a click: the listener gates
 * the whole update, and the state is written without a null check.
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
 * desc:   字体大小选择面板
 */
public class FontSizeSelectView extends LinearLayout implements View.OnClickListener {
    /**
     * Shared style state; this view writes only its size field.
     */
    private TextStyleState textStyle;

    Button btnSmall;
    Button btnNormal;
    Button btnBig;
    private OnFontSizeChangeListener listener;

    public FontSizeSelectView(Context context) {
        super(context);
        initViews(context);
    }

    private void initViews(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.cp_view_font_size_select, this);
        btnSmall = view.findViewById(R.id.btn_font_size_small);
        btnNormal = view.findViewById(R.id.btn_font_size_normal);
        btnBig = view.findViewById(R.id.btn_font_size_big);

        btnSmall.setOnClickListener(this);
        btnNormal.setOnClickListener(this);
        btnBig.setOnClickListener(this);
    }


    /**
     * Each branch runs in the same order: state, then listener, then highlight, so the listener
     * already sees the new size in the shared state. With no listener a click changes nothing, not
     * even the highlight. Example: tapping the normal button sets size to 16, reports 16, and
     * turns only that button red.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_font_size_small) {
            if (listener != null) {
                textStyle.size = 14;
                listener.onFontSizeChanged(14);
                highlightSize(R.id.btn_font_size_small);
            }
        } else if (v.getId() == R.id.btn_font_size_normal) {
            if (listener != null) {
                textStyle.size = 16;
                listener.onFontSizeChanged(16);
                highlightSize(R.id.btn_font_size_normal);
            }
        } else if (v.getId() == R.id.btn_font_size_big) {
            if (listener != null) {
                textStyle.size = 18;
                listener.onFontSizeChanged(18);
                highlightSize(R.id.btn_font_size_big);
            }
        }
    }

    public void setFontStyle(TextStyleState textStyle) {
        this.textStyle = textStyle;
    }

    public void setOnFontSizeChangeListener(OnFontSizeChangeListener listener) {
        this.listener = listener;
    }


    public FontSizeSelectView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public FontSizeSelectView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * Resets all three buttons to black before painting one red, so at most one is red at a time.
     * An id that matches none of the buttons leaves all of them black. The int view ids widen to
     * long for the comparison.
     */
    private void highlightSize(long resId) {
        btnSmall.setTextColor(Color.BLACK);
        btnNormal.setTextColor(Color.BLACK);
        btnBig.setTextColor(Color.BLACK);
        if (R.id.btn_font_size_small == resId) {
            btnSmall.setTextColor(Color.RED);
        } else if (R.id.btn_font_size_normal == resId) {
            btnNormal.setTextColor(Color.RED);
        } else if (R.id.btn_font_size_big == resId) {
            btnBig.setTextColor(Color.RED);
        }
    }

    public interface OnFontSizeChangeListener {
        void onFontSizeChanged(int fontSize);
    }

}
