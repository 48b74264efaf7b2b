// Stand-in for the Pangle (CSJ) ad SDK, written from this app's calls; the dislike callback an ad reports through.
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {

    interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }
}
