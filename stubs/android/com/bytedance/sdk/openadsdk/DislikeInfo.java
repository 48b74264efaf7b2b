// Stand-in for the Pangle (CSJ) ad SDK, written from this app's calls; the reasons an ad offers for dismissing it.
package com.bytedance.sdk.openadsdk;

import java.util.List;

public interface DislikeInfo {
    List<FilterWord> getFilterWords();
}
