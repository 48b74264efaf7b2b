/*
 * List adapter for BottomDialog that inflates rows from cp_item_bottom_dialog and leaves binding
 * to the base adapter, changing only the divider afterwards.
 */
package cn.rallera.cplibrary.util.dialog.bottom;

import android.view.View;

import androidx.annotation.NonNull;

import cn.rallera.cplibrary.R;
import cn.rallera.cplibrary.util.dialog.CpBaseDialogAdapter;
import cn.rallera.cplibrary.util.dialog.DialogItem;

/**
 * <br> ClassName: BottomDialogAdapter
 * <br> Description: BottomDialog 的列表适配器
 */

public class BottomDialogAdapter<T extends DialogItem> extends CpBaseDialogAdapter<T> {

    @Override
    protected int getLayoutId() {
        return R.layout.cp_item_bottom_dialog;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // When the dialog is cancelable, the last row hides its divider. With three items, only
        // position 2 loses it.
        if (dialog.isCancelable() && position == list.size() - 1) {
            holder.divider.setVisibility(View.GONE);
        }
    }
}
