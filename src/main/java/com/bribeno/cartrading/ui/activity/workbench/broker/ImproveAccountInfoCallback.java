/*
 * Takes the result of an image upload and files it on the activity as either the front or back
 * ID-card image, depending on which side the activity currently has selected. It then reveals that
 * side's change control and loads the uploaded file path into that side's image view.
 */
package com.bribeno.cartrading.ui.activity.workbench.broker;

import android.view.View;

import com.bribeno.cartrading.common.DocumentType;
import com.bribeno.cartrading.helper.ImageLoader;
import com.bribeno.cartrading.model.nj.NjUploadImgBroker;

/**
 * 完善账户信息-上传图片回调
 */

class ImproveAccountInfoCallback implements ImproveAccountInfoActivity.UploadCallback {
    final ImproveAccountInfoActivity activity;

    ImproveAccountInfoCallback(ImproveAccountInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUploaded(NjUploadImgBroker.DataBean data) {
        // The activity must set cardSide before the upload finishes. Any value other than the two
        // ID sides stores nothing and changes no view.
        if (activity.cardSide == DocumentType.ID_Z) {
            activity.copyImage = data;
            activity.ivIDZChange.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(activity.getSelf(), data.getFilePath(), activity.ivIDZ);
        } else if (activity.cardSide == DocumentType.ID_F) {
            activity.nationalImage = data;
            activity.ivIDFChange.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(activity.getSelf(), data.getFilePath(), activity.ivIDF);
        }
    }
}
