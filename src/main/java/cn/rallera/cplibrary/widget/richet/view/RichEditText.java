/*
 * EditText that holds a current text style and applies it in two ways. Each setter restyles the
 * selected range through restyle. A text watcher adds the same style spans to each newly inserted
 * run through applyTypingStyle. The style object is shared by both paths. The applying flag is
 * raised while applyTypingStyle runs, and the watcher ignores changes while it is set. Panel
 * callbacks map onto the setters, and the image button runs the listener from
 * setOnImageClickListener. Images are inserted by an ImageInserter that is created on first use.
 */
package cn.rallera.cplibrary.widget.richet.view;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import cn.rallera.cplibrary.richet.image.ImageInserter;
import cn.rallera.cplibrary.richet.image.TextStyleState;

import java.util.function.Function;
import java.util.function.Predicate;

/**
 * 富文本输入框。加粗、斜体、下划线、删除线、字号（sp）、颜色作用于选中的文字，
 * 同时成为之后输入文字的样式。可直接作为 FontStylePanel 的监听器；面板上的图片按钮
 * 交给 setOnImageClickListener 设置的监听，选好图片后用 insertImage 插入。
 */
public class RichEditText extends AppCompatEditText implements FontStylePanel.OnFontPanelListener {

    /**
     * Current style. It is used for text typed after any setter call, even when no text was
     * selected.
     */
    private final TextStyleState style = new TextStyleState();
    private boolean applying;
    private Runnable imageClickListener;
    private ImageInserter imageInserter;

    public RichEditText(Context context) {
        this(context, null);
    }

    public RichEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public RichEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // count > 0 means characters were inserted at start..start+count. Pure deletions
                // have count 0 and are skipped.
                if (!applying && count > 0) {
                    applyTypingStyle(start, start + count);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void setBold(boolean bold) {
        style.bold = bold;
        // Only StyleSpans whose style is exactly BOLD are removed. Italic spans, and BOLD_ITALIC
        // spans, in the same range stay.
        restyle(StyleSpan.class, span -> span.getStyle() == Typeface.BOLD,
                span -> new StyleSpan(Typeface.BOLD), bold ? new StyleSpan(Typeface.BOLD) : null);
    }

    public void setItalic(boolean italic) {
        style.italic = italic;
        restyle(StyleSpan.class, span -> span.getStyle() == Typeface.ITALIC,
                span -> new StyleSpan(Typeface.ITALIC), italic ? new StyleSpan(Typeface.ITALIC) : null);
    }

    public void setUnderline(boolean underline) {
        style.underline = underline;
        restyle(UnderlineSpan.class, span -> true, span -> new UnderlineSpan(), underline ? new UnderlineSpan() : null);
    }

    public void setStrikethrough(boolean strikethrough) {
        style.strikethrough = strikethrough;
        restyle(StrikethroughSpan.class, span -> true, span -> new StrikethroughSpan(),
                strikethrough ? new StrikethroughSpan() : null);
    }

    /**
     * 字号（sp），0 表示恢复默认字号
     */
    public void setFontSize(int sizeSp) {
        style.size = sizeSp;
        // copy rebuilds a size span with the same size and unit for the parts outside the
        // selection. A size of 0 or less only removes sizes.
        restyle(AbsoluteSizeSpan.class, span -> true, span -> new AbsoluteSizeSpan(span.getSize(), span.getDip()),
                sizeSp > 0 ? new AbsoluteSizeSpan(sizeSp, true) : null);
    }

    /**
     * 文字颜色，0 表示恢复默认颜色
     */
    public void setFontColor(int color) {
        style.color = color;
        // Color 0 only removes existing color spans, so 0 cannot itself be applied as a color.
        restyle(ForegroundColorSpan.class, span -> true, span -> new ForegroundColorSpan(span.getForegroundColor()),
                color != 0 ? new ForegroundColorSpan(color) : null);
    }

    /**
     * 在光标处插入图片：http(s) 地址从网络加载，否则按本地文件路径加载
     */
    public void insertImage(String pathOrUrl) {
        // The inserter is created on first use and reused after that.
        if (imageInserter == null) {
            imageInserter = new ImageInserter(this, getContext());
        }
        if (pathOrUrl.startsWith("http://") || pathOrUrl.startsWith("https://")) {
            imageInserter.insertImageUrl(pathOrUrl);
        } else {
            imageInserter.insertImageFile(pathOrUrl);
        }
    }

    public void setOnImageClickListener(Runnable listener) {
        imageClickListener = listener;
    }

    @Override
    public void onPanelClick() {
        // With no listener set, the image button does nothing.
        if (imageClickListener != null) {
            imageClickListener.run();
        }
    }

    @Override
    public void onUnderlineChanged(boolean underline) {
        setUnderline(underline);
    }

    @Override
    public void onStreakChanged(boolean streak) {
        setStrikethrough(streak);
    }

    @Override
    public void onBoldChanged(boolean bold) {
        setBold(bold);
    }

    @Override
    public void onItalicChanged(boolean italic) {
        setItalic(italic);
    }

    @Override
    public void onFontSizeChanged(int fontSize) {
        setFontSize(fontSize);
    }

    @Override
    public void onColorChanged(int color) {
        setFontColor(color);
    }

    /**
     * 选中范围内去掉 type 中符合 match 的样式（范围外的部分用 copy 补回），再按需加上 newSpan
     */
    private <T> void restyle(Class<T> type, Predicate<T> match, Function<T, Object> copy, Object newSpan) {
        Editable text = getText();
        if (text == null) return;
        // The selection ends may come in either order, so they are sorted. A -1 (no selection) or
        // an empty selection leaves the text unchanged, but the caller has already updated the
        // style field for later typing.
        int start = Math.min(getSelectionStart(), getSelectionEnd());
        int end = Math.max(getSelectionStart(), getSelectionEnd());
        if (start < 0 || start == end) return;
        for (T span : text.getSpans(start, end, type)) {
            int spanStart = text.getSpanStart(span);
            int spanEnd = text.getSpanEnd(span);
            // Spans that only touch the range at an edge, and spans that do not match, are
            // skipped.
            if (spanEnd <= start || spanStart >= end || !match.test(span)) continue;
            text.removeSpan(span);
            if (spanStart < start) {
                // Exclusive flags keep text typed at either edge out of the span, so new text gets
                // its style only from applyTypingStyle.
                text.setSpan(copy.apply(span), spanStart, start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (spanEnd > end) {
                text.setSpan(copy.apply(span), end, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        if (newSpan != null) {
            text.setSpan(newSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * 给新输入的文字加上当前样式
     */
    private void applyTypingStyle(int start, int end) {
        Editable text = getText();
        // setSpan would throw for an end past the text length, so such a range is skipped.
        if (text == null || end > text.length()) return;
        applying = true;
        if (style.bold) text.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (style.italic) text.setSpan(new StyleSpan(Typeface.ITALIC), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (style.underline) text.setSpan(new UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (style.strikethrough) text.setSpan(new StrikethroughSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The true flag makes AbsoluteSizeSpan scale the size by display density.
        if (style.size > 0) text.setSpan(new AbsoluteSizeSpan(style.size, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (style.color != 0) text.setSpan(new ForegroundColorSpan(style.color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        applying = false;
    }
}
