/*
 * Shows four color swatches. A click picks the swatch's color, enlarges that swatch and shrinks
 * the others, stores the color in the shared TextStyleState if one is set, then reports it to the
 * listener. Unlike the other pickers, the highlight and the state update happen even when no
 * listener is set.
 */
package cn.rallera.cplibrary.widget.richet.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import cn.rallera.cplibrary.R;
import cn.rallera.cplibrary.util.DensityUtils;
import cn.rallera.cplibrary.richet.image.TextStyleState;

/**
 * desc:   字体颜色选择面板
 */
public class FontsColorSelectView extends LinearLayout implements View.OnClickListener {
    /**
     * Needed later by setItemHeight to convert heights through DensityUtils.
     */
    private Context context;
    private OnColorSelectListener listener;
    private TextStyleState textStyle;
    ImageView blackView;
    ImageView greyView;
    ImageView redView;
    ImageView blueView;

    public FontsColorSelectView(Context context) {
        super(context);
        initViews(context);
    }

    private void initViews(Context context) {
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.cp_view_font_color_select, this);
        blackView = view.findViewById(R.id.ivw_black);
        greyView = view.findViewById(R.id.ivw_grey);
        redView = view.findViewById(R.id.ivw_red);
        blueView = view.findViewById(R.id.ivw_blue);

        blackView.setOnClickListener(this);
        greyView.setOnClickListener(this);
        redView.setOnClickListener(this);
        blueView.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        long id = v.getId();
        // Starts at the same value as the black branch, so an id that matches no swatch still
        // reports that color.
        int c = Color.parseColor("#FF212121");
        if (R.id.ivw_black == id) {
            c = Color.parseColor("#FF212121");
        }else if (R.id.ivw_grey == id) {
            c = Color.parseColor("#FF878787");
        }else if (R.id.ivw_red == id) {
            c = Color.parseColor("#FFF64C4C");
        }else if (R.id.ivw_blue == id) {
            c = Color.parseColor("#FF007AFF");
        }
        // The highlight runs before the state write and the callback, and it needs neither the
        // state nor the listener.
        highlightSelected(id);
        if (textStyle != null) {
            textStyle.color = c;
        }
        if (listener!=null){
            listener.onColorSelected(c);
        }
    }

    /**
     * Keeps the shared state; a chosen color is written to it before the listener is called.
     */
    public void setFontStyle(TextStyleState textStyle) {
        this.textStyle = textStyle;
    }


    public void setOnColorSelectListener(OnColorSelectListener listener) {
        this.listener = listener;
    }

    public FontsColorSelectView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public FontsColorSelectView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }


    /**
     * Resets all four swatches to height 34, then sets the clicked one to 42, so after a click on
     * a swatch exactly one is enlarged. An id that matches no swatch leaves all four at 34.
     * Heights are passed through DensityUtils.dp2px with the stored context.
     */
    private void highlightSelected(long id) {
        setItemHeight(blackView,34);
        setItemHeight(greyView,34);
        setItemHeight(redView,34);
        setItemHeight(blueView,34);
        if (R.id.ivw_black == id) {
            setItemHeight(blackView,42);
        } else if (R.id.ivw_grey == id) {
            setItemHeight(greyView,42);
        } else if (R.id.ivw_red == id) {
            setItemHeight(redView,42);
        } else if (R.id.ivw_blue == id) {
            setItemHeight(blueView,42);
        }
    }

    /**
     * Reuses the view's existing layout params and changes only the height. It then assigns them
     * back with setLayoutParams so that the view is laid out again.
     */
    private void setItemHeight(View view, int height){
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = DensityUtils.dp2px(context,height);
        view.setLayoutParams(layoutParams);
    }

    /**
     * Receives the color int produced by Color.parseColor.
     */
    public interface OnColorSelectListener {
        void onColorSelected(int color);
    }
}
