/*
 * Shows up to maxCount evaluation pictures plus an add tile, and reports taps to an ImageCallback.
 * Editable pictures show a tag and a delete icon, camera items show a placeholder drawable, and
 * display-only pictures hide both icons. Deleting works as in the nine-picture grid: remove from
 * the shared list, notify, restore the add tile, refresh. Image and tag taps pass the row's
 * current layout position to the listener, which handles the actual picking or preview.
 */
package com.bribeno.cartrading.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bribeno.cartrading.R;
import com.bribeno.cartrading.base.BaseActivity;
import com.bribeno.cartrading.common.ImageCallback;
import com.bribeno.cartrading.helper.ImageLoader;
import com.bribeno.cartrading.model.EvaluateDntionImgBean;

import java.util.List;

public  class EvaluateUploadPicAdapter extends BaseQuickAdapter<EvaluateDntionImgBean, com.chad.library.adapter.base.BaseViewHolder> {
    private List<EvaluateDntionImgBean> pics;
    /**
     * With a limit of 3, three pictures plus the camera makes 4 items, so ensureAddButton removes
     * the camera tile.
     */
    public int maxCount= 3;
    /**
     * May be null. Image and tag taps are then ignored.
     */
    ImageCallback picListener;
    public EvaluateUploadPicAdapter(BaseActivity mContext, List<EvaluateDntionImgBean> pics, ImageCallback listener) {
        super(R.layout.item_evaluate_pic, pics);
        this.mContext=mContext;
        this.pics = pics;
        picListener=listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, EvaluateDntionImgBean item) {
        final ImageView iv = helper.getView(R.id.iv);
        final ImageView tag = helper.getView(R.id.iv_tag);
        final ImageView delete = helper.getView(R.id.iv_delete);
        if (item.getType() == EvaluateDntionImgBean.Type.TYPE_PIC) {
            ImageLoader.loadImage(mContext, item.getUrl(), iv);
            tag.setVisibility(View.VISIBLE);
            delete.setVisibility(View.VISIBLE);
        } else if (item.getType() == EvaluateDntionImgBean.Type.TYPE_CAMERA) {
            iv.setImageResource(R.drawable.dengjizheng);
            tag.setVisibility(View.INVISIBLE);
            delete.setVisibility(View.INVISIBLE);
        }else if (item.getType() == EvaluateDntionImgBean.Type.TYPE_PIC_SHOW) {
            ImageLoader.loadImage(mContext, item.getUrl(), iv);
            tag.setVisibility(View.GONE);
            delete.setVisibility(View.GONE);
        }

        // Only editable pictures show this icon, so in normal use only they can be deleted.
        delete.setOnClickListener(v -> {
            pics.remove(item);
            notifyItemRemoved(helper.getLayoutPosition());
            notifyItemRangeChanged(helper.getLayoutPosition(), pics.size());
            ensureAddButton(pics);
            notifyDataSetChanged();
        });
        // Reports the tapped ImageView and its current position. This also happens for camera
        // tiles, so the listener must tell the item types apart itself.
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if( picListener==null){
                    return;
                }
                picListener.onImageBound(iv,helper.getLayoutPosition());
            }
        });
        // Tag taps report only the position, through onItemSelected.
        tag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if( picListener==null){
                    return;
                }
                picListener.onItemSelected(helper.getLayoutPosition());
            }
        });
    }

    /**
     * The camera tile is also appended when the last item is a display-only picture, because only
     * a camera at the end stops the append.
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
