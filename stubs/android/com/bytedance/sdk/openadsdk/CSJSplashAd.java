// Stand-in for the Pangle (CSJ) ad SDK, written from this app's calls; a loaded splash ad (none is ever loaded here).
package com.bytedance.sdk.openadsdk;

public interface CSJSplashAd {
    int[] getSplashClickEyeSizeToDp();
}
