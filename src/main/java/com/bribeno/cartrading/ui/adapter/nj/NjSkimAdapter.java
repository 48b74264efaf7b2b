/*
 * Shows a read-only grid of image paths: each cell loads its path into a rounded image view and
 * opens a preview of that image when tapped.
 */
package com.bribeno.cartrading.ui.adapter.nj;

import android.view.View;

import cn.rallera.cplibrary.widget.imageview.RoundImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bribeno.cartrading.R;
import com.bribeno.cartrading.base.BaseActivity;
import com.bribeno.cartrading.helper.ImageLoader;

import java.util.ArrayList;

public class NjSkimAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private BaseActivity activity;

    public NjSkimAdapter(BaseActivity activity, ArrayList<String> path) {
        super(R.layout.item_evaluate_pic, path);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder holder, String path) {
        RoundImageView imageView = holder.getView(R.id.iv);
        ImageLoader.loadImageDefault(path, imageView);
        // The tag and delete icons in the item layout are hidden on every bind, which also resets
        // any recycled view that showed them.
        holder.setVisible(R.id.iv_tag, false)
                .setVisible(R.id.iv_delete, false);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The preview gets both the tapped view and the path captured at bind time.
                activity.showImagePreview(imageView, path);
            }
        });
    }
}
