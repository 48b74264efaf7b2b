/*
 * Combines the style, size and color pickers and an extra button into one panel, and funnels their
 * events into a single OnFontPanelListener. initViews inflates the layout, creates one
 * TextStyleState and hands that same instance to all three child views, so their writes land in
 * one shared object. Each child gets an adapter listener that forwards to the panel listener. The
 * adapter checks for null at call time, so setOnFontPanelListener may be called before or after
 * construction.
 */
package cn.rallera.cplibrary.widget.richet.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import cn.rallera.cplibrary.R;
import cn.rallera.cplibrary.richet.image.TextStyleState;

/**
 * desc:   字体风格
 */
public class FontStylePanel extends LinearLayout implements View.OnClickListener {

    FontStyleSelectView styleSelectView;
    FontSizeSelectView sizeSelectView;
    FontsColorSelectView colorSelectView;
    Button btnImage;
    private OnFontPanelListener listener;
    private TextStyleState textStyle;


    /**
     * Forwards each toggle unchanged; the child has already stored the toggled value in the shared
     * state before this runs.
     */
    private FontStyleSelectView.OnFontStyleSelectListener styleListener = new FontStyleSelectView.OnFontStyleSelectListener() {
        @Override
        public void onUnderlineChanged(boolean underline) {
            if (listener != null) {
                listener.onUnderlineChanged(underline);
            }
        }

        @Override
        public void onStreakChanged(boolean streak) {
            if (listener != null) {
                listener.onStreakChanged(streak);
            }
        }

        @Override
        public void onBoldChanged(boolean bold) {
            if (listener != null) {
                listener.onBoldChanged(bold);
            }
        }

        @Override
        public void onItalicChanged(boolean italic) {
            if (listener != null) {
                listener.onItalicChanged(italic);
            }
        }
    };

    /**
     * The panel always gives the size view this adapter, so the size view's own listener check
     * passes. It therefore updates the shared state even when no panel listener is set.
     */
    private FontSizeSelectView.OnFontSizeChangeListener sizeListener = new FontSizeSelectView.OnFontSizeChangeListener() {
        @Override
        public void onFontSizeChanged(int fontSize) {
            if (listener != null) {
                listener.onFontSizeChanged(fontSize);
            }
        }
    };

    /**
     * The color event is renamed here: onColorSelected arrives at the panel listener as
     * onColorChanged.
     */
    private FontsColorSelectView.OnColorSelectListener colorListener = new FontsColorSelectView.OnColorSelectListener() {
        @Override
        public void onColorSelected(int color) {
            if (listener != null) {
                listener.onColorChanged(color);
            }
        }
    };

    public FontStylePanel(Context context) {
        super(context);
        initViews(context);
    }

    private void initViews(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.cp_view_font_style_panel, this);
        btnImage = view.findViewById(R.id.btn_img);
        styleSelectView = view.findViewById(R.id.fontStyleSelectView);
        sizeSelectView = view.findViewById(R.id.fontSizeSelectView);
        colorSelectView = view.findViewById(R.id.fontColorSelectView);

        btnImage.setOnClickListener(this);

        // One instance for all three children; giving each child its own would split the style
        // they edit.
        textStyle = new TextStyleState();

        // Every child receives a listener, so once initViews has run their own listener null
        // checks always pass.
        styleSelectView.setOnFontStyleSelectListener(styleListener);
        styleSelectView.setFontStyle(textStyle);

        sizeSelectView.setOnFontSizeChangeListener(sizeListener);
        sizeSelectView.setFontStyle(textStyle);

        colorSelectView.setOnColorSelectListener(colorListener);
        colorSelectView.setFontStyle(textStyle);
    }

    /**
     * Only btnImage is registered with this handler, so every click that reaches it reports
     * onPanelClick.
     */
    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onPanelClick();
        }
    }

    public void setOnFontPanelListener(OnFontPanelListener listener) {
        this.listener = listener;
    }


    public FontStylePanel(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public FontStylePanel(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * Callbacks for the extra button and for each style, size and color change coming from the
     * child views.
     */
    public interface OnFontPanelListener {
        void onPanelClick();

        void onUnderlineChanged(boolean underline);

        void onStreakChanged(boolean streak);

        void onBoldChanged(boolean bold);

        void onItalicChanged(boolean italic);

        void onFontSizeChanged(int fontSize);

        void onColorChanged(int color);
    }
}
