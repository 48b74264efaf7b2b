/*
 * A DialogFragment that builds its layout in code: an optional bold title, then a RecyclerView
 * filled by an adapter from createAdapter(), set at the bottom of the window with a transparent
 * background. Setters store configuration that onCreateView and onStart read later, so they must
 * be called before show. The adapter calls onItemClick back with the tapped position, which
 * dismisses the dialog and then tells the listener. height decides both the window height and
 * whether rounded corners come from the whole list or from each item's background.
 */
package cn.rallera.cplibrary.util.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.rallera.cplibrary.util.DensityUtils;
import cn.rallera.cplibrary.util.dialog.bottomround.BottomRoundDialogAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 从底部弹出的列表对话框：设置标题和列表项后 show(FragmentManager, tag)，点击一项时对话框关闭并上报该项。
 * 默认使用圆角样式（BottomRoundDialogAdapter）。
 */
public class BaseDialog<T extends DialogItem> extends DialogFragment {

    private String title;
    /**
     * Owned by the dialog. setItems copies the caller's entries into it, and the adapter receives
     * this same list.
     */
    private final List<T> items = new ArrayList<>();
    /**
     * A pixel height applied in onStart. Any value other than WRAP_CONTENT also switches the list
     * to fill the space below the title.
     */
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    /**
     * Stored here for subclasses or adapters to read through getDividerMargin. This class does not
     * use it in its own layout.
     */
    private float dividerMargin;
    private OnItemClickListener<T> listener;

    public BaseDialog<T> setTitle(String title) {
        this.title = title;
        return this;
    }

    public boolean hasTitle() {
        return !TextUtils.isEmpty(title);
    }

    /**
     * The list is cleared first, so a null argument leaves the dialog with no items.
     */
    public BaseDialog<T> setItems(List<T> items) {
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        return this;
    }

    /**
     * 对话框高度（px），默认 WRAP_CONTENT（-2）
     */
    public BaseDialog<T> setHeight(int height) {
        this.height = height;
        return this;
    }

    public int getHeight() {
        return height;
    }

    /**
     * 分隔线左右的边距（dp）
     */
    public BaseDialog<T> setDividerMargin(float dividerMargin) {
        this.dividerMargin = dividerMargin;
        return this;
    }

    public float getDividerMargin() {
        return dividerMargin;
    }

    public BaseDialog<T> setOnItemClickListener(OnItemClickListener<T> listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Subclasses override this to supply another item layout. It is called once per onCreateView.
     */
    protected CpBaseDialogAdapter<T> createAdapter() {
        return new BottomRoundDialogAdapter<>();
    }

    /**
     * 点击了第 position 项：关闭对话框并上报
     */
    void onItemClick(int position) {
        // The item is read before dismissing, and the listener is called after the dialog has
        // started closing. dismissAllowingStateLoss avoids an exception if the host state is
        // already saved.
        T item = items.get(position);
        dismissAllowingStateLoss();
        if (listener != null) {
            listener.onItemClick(position, item);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Context context = requireContext();
        // 10 dp converted to pixels gives the side and bottom gap between the white content and
        // the screen edges.
        int margin = DensityUtils.dp2px(context, 10);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(margin, 0, margin, margin);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        // 拉伸高度时背景放在整个列表上，包裹内容时由各项自己的背景拼成圆角
        if (height != ViewGroup.LayoutParams.WRAP_CONTENT) {
            content.setBackground(roundBackground(context, true, true));
        }
        if (hasTitle()) {
            TextView titleView = new TextView(context);
            titleView.setText(title);
            titleView.setTextColor(0xFF999999);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            titleView.setTypeface(Typeface.DEFAULT_BOLD);
            titleView.setGravity(Gravity.CENTER);
            titleView.setMinHeight(DensityUtils.dp2px(context, 48));
            // The title gets only its top corners rounded, so it joins the list below it.
            titleView.setBackground(roundBackground(context, true, false));
            content.addView(titleView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        CpBaseDialogAdapter<T> adapter = createAdapter();
        // attach must run before setAdapter so the adapter has its list and dialog when
        // RecyclerView first asks for a count.
        adapter.attach(context, this, items);
        recyclerView.setAdapter(adapter);
        // With a fixed height the list gets zero height and weight 1, filling what is left under
        // the title. Otherwise it wraps its items.
        content.addView(recyclerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                height == ViewGroup.LayoutParams.WRAP_CONTENT ? ViewGroup.LayoutParams.WRAP_CONTENT : 0, 1));
        // The content fills the root only for a fixed height, so the white background drawn in
        // that case reaches the bottom margin.
        root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                height == ViewGroup.LayoutParams.WRAP_CONTENT ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT));
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog() can be null when the fragment is not shown as a dialog, and there is no
        // window to style then.
        if (getDialog() == null) return;
        Window window = getDialog().getWindow();
        if (window != null) {
            // A transparent window lets the rounded corners and the root padding show instead of
            // the default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            // The window spans the full width. Its height is the configured value, and -2
            // (WRAP_CONTENT) sizes it to the content.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height);
        }
    }

    private static GradientDrawable roundBackground(Context context, boolean top, boolean bottom) {
        // The radius is 10 dp in pixels. setCornerRadii takes x and y pairs for top-left,
        // top-right, bottom-right and bottom-left, so the first four values are the top corners.
        // With r = 30 px, top true and bottom false, the array is {30,30,30,30,0,0,0,0}.
        float r = DensityUtils.dp2px(context, 10);
        float t = top ? r : 0;
        float b = bottom ? r : 0;
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.WHITE);
        drawable.setCornerRadii(new float[]{t, t, t, t, b, b, b, b});
        return drawable;
    }

    public interface OnItemClickListener<T> {
        void onItemClick(int position, T item);
    }
}
