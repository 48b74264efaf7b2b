/*
 * Binds rows for a rounded bottom dialog. After the base binding, it picks each row's background
 * selector from the dialog's height mode, whether there is a title, and the row's position. It
 * then gives the divider a height of 0.5dp and side margins taken from the dialog's divider
 * margin.
 */
package cn.rallera.cplibrary.util.dialog.bottomround;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import cn.rallera.cplibrary.R;
import cn.rallera.cplibrary.util.dialog.CpBaseDialogAdapter;
import cn.rallera.cplibrary.util.dialog.DialogItem;
import cn.rallera.cplibrary.util.DensityUtils;

/**
 * <br> ClassName: BottomRoundDialogAdapter
 * <br> Description: 底部圆角dialog的列表适配器
 */

public class BottomRoundDialogAdapter<T extends DialogItem> extends CpBaseDialogAdapter<T> {

    @Override
    protected int getLayoutId() {
        return R.layout.cp_item_bottom_round_dialog;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT. Any other height clears the row background so
        // the container's background shows through instead.
        if (dialog.getHeight() != -2) {
            holder.itemLayout.setBackground(null);//stretch 时 background设置在 linearLayout上
        } else {
            //wrap_content 时 background设置在 itemLayout上
            if (position == 0) {
                if (dialog.hasTitle()) {
                    if (getItemCount() == 1) {
                        holder.itemLayout.setBackground(context.getResources().getDrawable(R.drawable.cp_photo_bgb10_selector));
                    } else {
                        holder.itemLayout.setBackground(context.getResources().getDrawable(R.drawable.cp_photo_selector));
                    }
                } else {
                    if (getItemCount() == 1) {
                        holder.itemLayout.setBackground(context.getResources().getDrawable(R.drawable.cp_photo_bg10_selector));
                    } else {
                        holder.itemLayout.setBackground(context.getResources().getDrawable(R.drawable.cp_photo_bgt10_selector));
                    }
                }
            } else if (position == list.size() - 1) {
                holder.itemLayout.setBackground(context.getResources().getDrawable(R.drawable.cp_photo_bgb10_selector));
            } else {
                holder.itemLayout.setBackground(context.getResources().getDrawable(R.drawable.cp_photo_selector));
            }
        }
        // The divider is rebuilt on every bind, with 0.5dp converted to pixels for its height and
        // the same converted margin on the left and right.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(context, 0.5f));
        params.setMargins(DensityUtils.dp2px(context, dialog.getDividerMargin()), 0, DensityUtils.dp2px(context, dialog.getDividerMargin()), 0);
        holder.divider.setLayoutParams(params);
    }
}
