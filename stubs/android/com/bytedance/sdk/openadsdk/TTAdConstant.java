// Stand-in for the Pangle (CSJ) ad SDK, written from this app's calls; the constants the app reads.
package com.bytedance.sdk.openadsdk;

public interface TTAdConstant {
    int NETWORK_STATE_3G = 3;
    int NETWORK_STATE_WIFI = 4;
    int INTERACTION_TYPE_DOWNLOAD = 4;
}
