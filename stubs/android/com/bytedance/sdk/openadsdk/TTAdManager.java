// Stand-in for the Pangle (CSJ) ad SDK, written from this app's calls; hands out the ad loader and needs no permission here.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }

    /** The stand-in reads no device state, so there is no permission to ask for. */
    public void requestPermissionIfNecessary(Context context) {
    }
}
