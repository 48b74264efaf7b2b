/*
 * RecyclerView adapter for BaseDialog that inflates the subclass's item layout and fills each row
 * from a DialogItem. BaseDialog calls attach before setting the adapter, giving it the dialog's
 * own item list and the dialog to report clicks to. A tap is sent back through dialog.onItemClick
 * with the row's current adapter position.
 */
package cn.rallera.cplibrary.util.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.rallera.cplibrary.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表对话框的适配器：显示每项文字，点击一项交给对话框上报
 */
public abstract class CpBaseDialogAdapter<T extends DialogItem> extends RecyclerView.Adapter<CpBaseDialogAdapter.ViewHolder> {

    protected Context context;
    protected BaseDialog<T> dialog;
    /**
     * Replaced by the dialog's list in attach, so both share one list.
     */
    protected List<T> list = new ArrayList<>();

    /**
     * Package-private, so only BaseDialog in this package can wire the adapter. It must run before
     * the first bind, because dialog is used on click.
     */
    void attach(Context context, BaseDialog<T> dialog, List<T> list) {
        this.context = context;
        this.dialog = dialog;
        this.list = list;
    }

    /**
     * 每项的布局，需含 cp_dialog_item_layout、cp_dialog_item_text 和放在 LinearLayout 中的 cp_dialog_item_divider
     */
    protected abstract int getLayoutId();

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        T item = list.get(position);
        holder.text.setText(item.getText());
        // A color of 0 keeps the color from the layout, and any other value overrides it.
        if (item.getTextColor() != 0) {
            holder.text.setTextColor(item.getTextColor());
        }
        // Every row, including the last, shows its divider here. Subclasses can override
        // onBindViewHolder to change that.
        holder.divider.setVisibility(View.VISIBLE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time rather than captured, so it stays right after
                // items move. NO_POSITION appears while a row is being removed or laid out, and
                // such clicks are ignored.
                int pos = holder.getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION) {
                    dialog.onItemClick(pos);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final View itemLayout;
        public final TextView text;
        public final View divider;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The layout from getLayoutId must contain these ids. A missing text or divider id
            // leaves the field null, and binding then fails.
            itemLayout = itemView.findViewById(R.id.cp_dialog_item_layout);
            text = itemView.findViewById(R.id.cp_dialog_item_text);
            divider = itemView.findViewById(R.id.cp_dialog_item_divider);
        }
    }
}
