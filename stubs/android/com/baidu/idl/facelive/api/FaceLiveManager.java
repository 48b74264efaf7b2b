// Stand-in for the Baidu face-liveness SDK (FaceLiveManager), written from this app's calls; keeps the capture settings set last.
package com.baidu.idl.facelive.api;

import com.baidu.idl.facelive.api.entity.FaceLiveConfig;

public class FaceLiveManager {

    private static final FaceLiveManager instance = new FaceLiveManager();
    private FaceLiveConfig faceConfig;

    public static FaceLiveManager getInstance() {
        return instance;
    }

    public void setFaceConfig(FaceLiveConfig config) {
        this.faceConfig = config;
    }
}
