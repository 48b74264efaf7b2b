/*
 * Shows a grid of picked images followed by an add tile, up to maxCount pictures. Picture items
 * load their URL and show a delete icon, while camera items show the add drawable with the delete
 * icon hidden. Deleting removes the item from the shared list, notifies the change, restores the
 * add tile with ensureAddButton, and then refreshes the whole grid.
 */
package com.bribeno.cartrading.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import cn.rallera.cplibrary.widget.imageview.RoundImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bribeno.cartrading.R;
import com.bribeno.cartrading.helper.ImageLoader;
import com.bribeno.cartrading.model.EvaluateDntionImgBean;

import java.util.List;

public class CommonNinePicAdapter extends BaseQuickAdapter<EvaluateDntionImgBean, com.chad.library.adapter.base.BaseViewHolder> {
     private List<EvaluateDntionImgBean> pics;
     /**
      * Maximum number of pictures. The add tile is dropped once the list reaches this many
      * pictures.
      */
     public int maxCount= 9;

    public CommonNinePicAdapter(List<EvaluateDntionImgBean> pics) {
        super(R.layout.item_service, pics);
        this.pics = pics;
    }

    @Override
    protected void convert(BaseViewHolder helper, EvaluateDntionImgBean item) {
        RoundImageView pic = helper.getView(R.id.iv_bg);
        ImageView delete = helper.getView(R.id.iv_delete);
        if (item.getType() == EvaluateDntionImgBean.Type.TYPE_PIC) {
            ImageLoader.loadImage(mContext, item.getUrl(), pic);
            delete.setVisibility(View.VISIBLE);
        } else if (item.getType() == EvaluateDntionImgBean.Type.TYPE_CAMERA) {
            pic.setImageResource(R.drawable.ic80_add);
            delete.setVisibility(View.INVISIBLE);
        }

        delete.setOnClickListener(v -> {
            pics.remove(item);
            // The layout position is read at click time, so it matches the item's current place
            // after earlier removals.
            notifyItemRemoved(helper.getLayoutPosition());
            notifyItemRangeChanged(helper.getLayoutPosition(), pics.size());
            ensureAddButton(pics);
            notifyDataSetChanged();
        });
    }

    /**
     * Appends a camera item when the list is empty or its last item is not a camera, then drops
     * the last item if the size has reached maxCount + 1. For example, with 9 pictures the camera
     * makes 10, so it is removed again; with 3 pictures the list becomes 4 items and keeps the add
     * tile.
     */
    public void ensureAddButton(List<EvaluateDntionImgBean> images){
        if (null==images ||images.size() == 0 || images.get(images.size() - 1).getType() != EvaluateDntionImgBean.Type.TYPE_CAMERA) {
            images.add(images.size(), new EvaluateDntionImgBean(EvaluateDntionImgBean.Type.TYPE_CAMERA));
        }
        if (images.size() >= maxCount + 1) {
            images.remove(pics.size() - 1);
        }
    }
}
