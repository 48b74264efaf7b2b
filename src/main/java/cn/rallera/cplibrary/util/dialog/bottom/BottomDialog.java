/*
 * A dialog variant that always reports itself as cancelable and uses the createAdapter hook of
 * BaseDialog to list its items with a BottomDialogAdapter.
 */
package cn.rallera.cplibrary.util.dialog.bottom;

import cn.rallera.cplibrary.util.dialog.BaseDialog;
import cn.rallera.cplibrary.util.dialog.CpBaseDialogAdapter;
import cn.rallera.cplibrary.util.dialog.DialogItem;

/**
 * <br> ClassName: BottomDialog
 * <br> Description: 底部弹出的dialog
 */

public class BottomDialog<T extends DialogItem> extends BaseDialog<T> {

    public boolean isCancelable() {
        return true;
    }

    @Override
    protected CpBaseDialogAdapter<T> createAdapter() {
        return new BottomDialogAdapter<>();
    }
}
