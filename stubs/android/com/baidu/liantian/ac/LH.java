// Stand-in for Baidu's Liantian security module (LH), written from this app's calls; it is started by the face SDK's
// LogicServiceManager.init, so isInitSuc tells whether that init succeeded (and has not been released since).
package com.baidu.liantian.ac;

import com.baidu.idl.face.api.manager.LogicServiceManager;

public class LH {

    public static boolean isInitSuc(int type) {
        return LogicServiceManager.isInitSuccess();
    }
}
