// Stand-in for the Baidu face-liveness SDK, written from this app's calls; reports the result of LogicServiceManager.init.
package com.baidu.idl.face.api.manager;

public interface LogicInitCallback {
    void onCallback(int resultCode, String resultMsg);
}
