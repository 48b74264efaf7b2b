/*
 * Binds evaluation upload entries to item views, showing each as a deletable picture, an empty
 * add-picture tile or a view-only picture according to its type. The list given to the constructor
 * is kept in pictures and edited in place. The delete button removes an entry, then calls
 * addCameraTile so the list again ends with the tile within maxCount. Taps on the image and the
 * tag go to the ImageCallback with the row's current layout position.
 */
package com.bribeno.cartrading.ui.adapter.nj;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bribeno.cartrading.R;
import com.bribeno.cartrading.common.DocumentType;
import com.bribeno.cartrading.common.ImageCallback;
import com.bribeno.cartrading.base.BaseActivity;
import com.bribeno.cartrading.helper.ImageLoader;
import com.bribeno.cartrading.model.EvaluateDntionImgBean;

import java.util.List;

public class NjEvaluateUploadPicAdapter extends BaseQuickAdapter<EvaluateDntionImgBean, BaseViewHolder> {
    private List<EvaluateDntionImgBean> pictures;
    private DocumentType evaluateType;
    /**
     * Limit on real pictures: addCameraTile trims once the list holds maxCount + 1 entries.
     */
    public int maxCount = 4;

    public NjEvaluateUploadPicAdapter(BaseActivity mContext, List<EvaluateDntionImgBean> datas, DocumentType evaluateType, ImageCallback clickListener) {
        super(R.layout.item_evaluate_pic, datas);
        this.mContext = mContext;
        pictures = datas;
        this.evaluateType = evaluateType;
        this.clickListener = clickListener;
    }

    ImageCallback clickListener;

    @Override
    protected void convert(BaseViewHolder helper, EvaluateDntionImgBean item) {
        final ImageView imageView = helper.getView(R.id.iv);
        ImageView iv_tag = helper.getView(R.id.iv_tag);
        ImageView iv_delete = helper.getView(R.id.iv_delete);
        if (item.getType() == EvaluateDntionImgBean.Type.TYPE_PIC) {//正常列表，有删除按钮
            ImageLoader.loadImage(mContext, item.getUrl(), imageView);
            iv_tag.setVisibility(View.VISIBLE);
            iv_delete.setVisibility(View.VISIBLE);
        } else if (item.getType() == EvaluateDntionImgBean.Type.TYPE_CAMERA) {//添加图片，空
            // The empty tile's placeholder depends on the document type: DYHT gets its own
            // drawable, and every other type gets the other one.
            imageView.setImageResource(DocumentType.DYHT == evaluateType ? R.drawable.dyht : R.drawable.dengjizheng);
            iv_tag.setVisibility(View.INVISIBLE);
            iv_delete.setVisibility(View.INVISIBLE);
        } else if (item.getType() == EvaluateDntionImgBean.Type.TYPE_PIC_SHOW) {//无删除按钮
            ImageLoader.loadImage(mContext, item.getUrl(), imageView);
            iv_tag.setVisibility(View.GONE);
            iv_delete.setVisibility(View.GONE);
        }

        //删除
        iv_delete.setOnClickListener(v -> {
            pictures.remove(item);
            // Position is read at click time, so it reflects earlier removals. The full refresh
            // afterwards covers the tile that addCameraTile may append or drop, which the item
            // notifications do not signal.
            notifyItemRemoved(helper.getLayoutPosition());
            notifyItemRangeChanged(helper.getLayoutPosition(), pictures.size());
            addCameraTile(pictures);
            notifyDataSetChanged();
        });

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null callback turns image and tag taps into no-ops.
                if (null == clickListener)
                    return;
                clickListener.onImageBound(imageView, helper.getLayoutPosition());
            }
        });

        iv_tag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null == clickListener)
                    return;
                clickListener.onItemSelected(helper.getLayoutPosition());
            }
        });
    }

    // Appends the camera tile if it is missing and drops the last entry once the list exceeds maxCount.
    public void addCameraTile(List<EvaluateDntionImgBean> item) {
        if (item == null || item.size() == 0 || item.get(item.size() - 1).getType() != EvaluateDntionImgBean.Type.TYPE_CAMERA) {
            item.add(item.size(), new EvaluateDntionImgBean(EvaluateDntionImgBean.Type.TYPE_CAMERA));
        }
        // With maxCount 4 and pictures passed in, four pictures plus the appended tile make five,
        // so index 4 (the tile itself) is removed and a full list shows no add tile.
        if (item.size() >= maxCount + 1)
            item.remove(pictures.size() - 1);
    }
}
