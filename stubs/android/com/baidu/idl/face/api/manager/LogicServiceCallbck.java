// Stand-in for the Baidu face-liveness SDK, written from this app's calls; reports a liveness run (keys "resultJson", "resultMsg").
package com.baidu.idl.face.api.manager;

import java.util.Map;

public interface LogicServiceCallbck {
    void onCallback(int resultCode, Map<String, Object> data);
}
