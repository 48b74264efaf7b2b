/*
 * A single-column picker built from a RecyclerView inside a FrameLayout. A LinearSnapHelper
 * settles the nearest row on the centre line, and top and bottom padding of half the visible rows
 * lets the first and last items reach it. When scrolling stops or a row is tapped, select()
 * records the position, restyles the visible rows, and notifies the listener only if the position
 * changed. onScrolled restyles rows by their distance from the centre. Height is forced to
 * itemHeight() times visibleItemCount, and dispatchDraw paints the centre background below the
 * rows and the lines above them.
 */
package cn.rallera.cplibrary.picker.wheelpicker.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import cn.rallera.cplibrary.widget.picker.listener.OnOptionSelectedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 单列滚轮：上下滑动选择，停下时中间一行为选中项。
 * 可显示中间行的背景（curtain）、上下分隔线（indicator）和远离中间时缩小变淡的弧形效果（curved）。
 * 每项显示其 toString()。
 */
public class OptionWheelLayout extends FrameLayout {

    private final RecyclerView recyclerView;
    private final LinearLayoutManager layoutManager;
    /**
     * Picks the child whose centre is nearest the list's centre.
     */
    private final LinearSnapHelper snapHelper = new LinearSnapHelper();
    private final WheelAdapter adapter = new WheelAdapter();
    /**
     * The layout's own copy of the items; setData replaces its contents.
     */
    private final List<Object> data = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF curtainRect = new RectF();

    /**
     * Number of rows shown; the centre row is the selected one.
     */
    private int visibleItemCount = 5;
    private int itemSpace;
    private final float textSizeSp = 16;
    private int textColor = 0xFF999999;
    private int selectedTextColor = 0xFF333333;
    private boolean indicatorEnabled;
    private int indicatorColor = 0xFFE5E5E5;
    private boolean curtainEnabled;
    private int curtainColor = 0x11000000;
    private int curtainCorner;
    private boolean curvedEnabled;
    /**
     * Index of the selected item, or 0 when there is no data.
     */
    private int currentPosition;
    private OnOptionSelectedListener listener;

    public OptionWheelLayout(Context context) {
        this(context, null);
    }

    public OptionWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemSpace = dp(20);
        recyclerView = new RecyclerView(context);
        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // Rows scrolled into the padding stay visible, so rows above and below the centre are
        // drawn.
        recyclerView.setClipToPadding(false);
        recyclerView.setOverScrollMode(OVER_SCROLL_NEVER);
        snapHelper.attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                // Selection is committed only once the list comes to rest on a snapped row.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    View snap = snapHelper.findSnapView(layoutManager);
                    if (snap != null) {
                        select(layoutManager.getPosition(snap), true);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                // Restyles on every scroll step, so scale, alpha and colour follow the movement.
                updateItemAppearance();
            }
        });
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Layout params are usually not set yet at this point, so this mainly sets the padding;
        // onMeasure fixes the height.
        applySize();
    }

    public void setData(List<?> items) {
        data.clear();
        if (items != null) {
            data.addAll(items);
        }
        adapter.notifyDataSetChanged();
        // New data always starts at the first item, without a callback.
        setDefaultPosition(0);
    }

    /**
     * 滚到第 position 项并选中（超出范围时取最近的一项），不回调监听
     */
    public void setDefaultPosition(int position) {
        if (data.isEmpty()) {
            currentPosition = 0;
            return;
        }
        // Clamped into range: with 10 items, 15 becomes 9 and -2 becomes 0.
        currentPosition = Math.max(0, Math.min(position, data.size() - 1));
        // LinearLayoutManager measures the offset from the top padding, which is where the centre
        // row starts, so offset 0 puts the item in the middle.
        layoutManager.scrollToPositionWithOffset(currentPosition, 0);
        // Posted because the children are laid out only after the scroll request.
        recyclerView.post(this::updateItemAppearance);
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    /**
     * 当前选中项，没有数据时为 null
     */
    public Object getCurrentItem() {
        return data.isEmpty() ? null : data.get(currentPosition);
    }

    public void setOnOptionSelectedListener(OnOptionSelectedListener listener) {
        this.listener = listener;
    }

    public void setVisibleItemCount(int count) {
        // Even counts are raised by one so that there is a middle row; for example, 4 becomes 5.
        visibleItemCount = count % 2 == 0 ? count + 1 : Math.max(1, count);
        applySize();
    }

    /**
     * 相邻两项文字之间的距离（px）
     */
    public void setItemSpace(int space) {
        itemSpace = space;
        applySize();
    }

    public void setTextColor(int color) {
        textColor = color;
        updateItemAppearance();
    }

    public void setSelectedTextColor(int color) {
        selectedTextColor = color;
        updateItemAppearance();
    }

    public void setIndicatorEnabled(boolean enabled) {
        indicatorEnabled = enabled;
        invalidate();
    }

    public void setCurtainEnabled(boolean enabled) {
        curtainEnabled = enabled;
        invalidate();
    }

    public void setCurtainColor(int color) {
        curtainColor = color;
        invalidate();
    }

    /**
     * 中间行背景的圆角（dp）
     */
    public void setCurtainCorner(int cornerDp) {
        curtainCorner = cornerDp;
        invalidate();
    }

    public void setCurvedEnabled(boolean enabled) {
        curvedEnabled = enabled;
        updateItemAppearance();
    }

    private void select(int position, boolean notify) {
        // Positions outside the data are ignored.
        if (position < 0 || position >= data.size()) return;
        // Snapping back to the current item does not call the listener.
        boolean changed = position != currentPosition;
        currentPosition = position;
        updateItemAppearance();
        if (notify && changed && listener != null) {
            listener.onOptionSelected(position, data.get(position));
        }
    }

    private int itemHeight() {
        // Text size in pixels plus the gap. At a scaled density of 3 this is 48 + dp(20) = 48 + 60
        // = 108px.
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeSp, getResources().getDisplayMetrics())) + itemSpace;
    }

    private void applySize() {
        // Half the rows, excluding the centre row: 5 visible rows of 108px give 216px of padding
        // at the top and bottom.
        int half = itemHeight() * (visibleItemCount / 2);
        recyclerView.setPadding(0, half, 0, half);
        // Null before the view is attached to a parent.
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp != null) {
            lp.height = itemHeight() * visibleItemCount;
            setLayoutParams(lp);
        }
        // Rebinds so every row takes the new itemHeight().
        adapter.notifyDataSetChanged();
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height from the parent is replaced; with 5 rows of 108px the view is 540px tall.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(itemHeight() * visibleItemCount, MeasureSpec.EXACTLY));
    }

    private void updateItemAppearance() {
        // Effects fade over a range one row longer than half the window, which is 324px for 5 rows
        // of 108px. max(1, …) keeps the division defined.
        float center = recyclerView.getHeight() / 2f;
        float range = Math.max(1, itemHeight() * (visibleItemCount / 2 + 1));
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            int position = recyclerView.getChildAdapterPosition(child);
            // Before the first layout the height is 0, so the distance is estimated from the
            // position gap times the row height.
            float distance = recyclerView.getHeight() == 0 ? Math.abs(position - currentPosition) * itemHeight()
                    : Math.abs((child.getTop() + child.getBottom()) / 2f - center);
            ((TextView) child).setTextColor(position == currentPosition ? selectedTextColor : textColor);
            // Clamped to 1. A row 216px from the centre with a range of 324 gives a ratio of
            // 0.667, a scale of 0.833 and an alpha of 0.6 when curved is on.
            float ratio = Math.min(1f, distance / range);
            float scale = curvedEnabled ? 1f - 0.25f * ratio : 1f;
            child.setScaleX(scale);
            child.setScaleY(scale);
            child.setAlpha(curvedEnabled ? 1f - 0.6f * ratio : 1f);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Top of the centre row, which equals the list padding: (540 - 108) / 2 = 216.
        float top = (getHeight() - itemHeight()) / 2f;
        float bottom = top + itemHeight();
        // Drawn before the children so the background sits behind the text.
        if (curtainEnabled) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(curtainColor);
            curtainRect.set(0, top, getWidth(), bottom);
            // The corner radius is stored in dp and converted here.
            canvas.drawRoundRect(curtainRect, dp(curtainCorner), dp(curtainCorner), paint);
        }
        super.dispatchDraw(canvas);
        // Drawn after the children so the lines stay on top.
        if (indicatorEnabled) {
            paint.setColor(indicatorColor);
            // Half a dp, but at least one pixel.
            paint.setStrokeWidth(Math.max(1, dp(1) / 2f));
            canvas.drawLine(0, top, getWidth(), top, paint);
            canvas.drawLine(0, bottom, getWidth(), bottom, paint);
        }
    }

    private int dp(float dp) {
        // Rounds by adding 0.5 before truncating.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    private class WheelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView textView = new TextView(parent.getContext());
            textView.setGravity(Gravity.CENTER);
            textView.setSingleLine(true);
            // ViewHolder is abstract, so an empty anonymous subclass wraps the TextView.
            return new RecyclerView.ViewHolder(textView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            TextView textView = (TextView) holder.itemView;
            // Set on each bind so that a changed itemHeight() reaches recycled rows.
            textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight()));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
            textView.setText(String.valueOf(data.get(position)));
            textView.setTextColor(position == currentPosition ? selectedTextColor : textColor);
            textView.setOnClickListener(v -> {
                // Reads the position at click time, because the bound position can shift after
                // data changes.
                int pos = holder.getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION) {
                    // Scrolls by the gap between the row's centre and the list's centre.
                    recyclerView.smoothScrollBy(0, (int) ((v.getTop() + v.getBottom()) / 2f - recyclerView.getHeight() / 2f));
                    // Selected right away. When the scroll comes to rest the same position is
                    // found, changed is false, and the listener is not called a second time.
                    select(pos, true);
                }
            });
        }

        @Override
        public int getItemCount() {
            return data.size();
        }
    }
}
