/*
 * Builds styled text one segment at a time in a single SpannableStringBuilder. append moves
 * segmentStart to the current end, and each setter then covers the range from segmentStart to the
 * end. Styles must therefore be set after the append they belong to and before the next one.
 */
package cn.rallera.cplibrary.util;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

/**
 * 富文本拼接：append 追加一段文字，随后的 set 方法作用于最后追加的那一段，create 得到结果
 */
public class SpanUtils {

    private final Context context;
    private final SpannableStringBuilder builder = new SpannableStringBuilder();
    /** 最后追加的一段的起点 */
    private int segmentStart;

    public SpanUtils(Context context) {
        this.context = context;
    }

    public SpanUtils append(CharSequence text) {
        // The start is recorded before appending, so the segment is exactly the newly added text.
        segmentStart = builder.length();
        // A null text adds an empty segment, and setSpan skips empty segments, so later setters do
        // nothing until the next append.
        builder.append(text == null ? "" : text);
        return this;
    }

    /**
     * 追加换行（换行单独成一段）
     */
    public SpanUtils appendLine() {
        // Because the newline becomes the last segment, a setter called right after appendLine
        // styles only the "\n".
        return append("\n");
    }

    public SpanUtils setForegroundColor(int color) {
        setSpan(new ForegroundColorSpan(color));
        return this;
    }

    /**
     * isDp 为 true 时 size 按 dp 处理，否则为 px
     */
    public SpanUtils setFontSize(int size, boolean isDp) {
        setSpan(new AbsoluteSizeSpan(size, isDp));
        return this;
    }

    public SpannableStringBuilder create() {
        // Returns the live builder, not a copy, so later append calls on this object change text
        // already handed out.
        return builder;
    }

    private void setSpan(Object span) {
        // An empty last segment gets no span, since a zero-length span would have no visible
        // effect here.
        if (builder.length() > segmentStart) {
            // EXCLUSIVE_EXCLUSIVE stops the span from spreading onto text appended later at its
            // end.
            builder.setSpan(span, segmentStart, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
