// Stand-in for the Baidu face-liveness SDK (LogicServiceManager), written from this app's calls; init checks it was given a
// licence id and file name and answers 1000 on success; a liveness run has no camera here, so it hands back the face a test
// set with setCapturedFace (the decoded image as Base64, the liveness score, the risk level) as resultJson
// {"riskLevel":..,"faceliveness":..,"dec_image":".."} with code 0, and fails with a message when none is set.
package com.baidu.idl.face.api.manager;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class LogicServiceManager {

    public static final int INIT_SUCCESS = 1000;
    public static final int INIT_FAIL = 1001;
    public static final int NOT_INITIALISED = 2001;
    public static final int NO_ACCESS_TOKEN = 2002;
    public static final int NO_FACE = 2003;

    private static LogicServiceManager instance;
    private static String capturedImage;
    private static double capturedLiveness;
    private static int capturedRiskLevel;

    private boolean initialised;

    public static synchronized LogicServiceManager getInstance() {
        if (instance == null) {
            instance = new LogicServiceManager();
        }
        return instance;
    }

    public static synchronized void release() {
        instance = null;
    }

    /** True once init succeeded and until release(). */
    public static synchronized boolean isInitSuccess() {
        return instance != null && instance.initialised;
    }

    /** The face the next liveness runs hand back, as the camera would have taken it; null clears it. */
    public static synchronized void setCapturedFace(String decImageBase64, double faceliveness, int riskLevel) {
        capturedImage = decImageBase64;
        capturedLiveness = faceliveness;
        capturedRiskLevel = riskLevel;
    }

    public void init(Context context, String licenseId, String licenseFileName, LogicInitCallback callback) {
        initialised = context != null && !TextUtils.isEmpty(licenseId) && !TextUtils.isEmpty(licenseFileName);
        if (callback != null) {
            callback.onCallback(initialised ? INIT_SUCCESS : INIT_FAIL, initialised ? "success" : "licence id or file missing");
        }
    }

    public void startFaceLiveness(Context context, Map<String, Object> params, LogicServiceCallbck callback) {
        Map<String, Object> data = new HashMap<>();
        int code;
        String image;
        double liveness;
        int risk;
        synchronized (LogicServiceManager.class) {
            image = capturedImage;
            liveness = capturedLiveness;
            risk = capturedRiskLevel;
        }
        if (!initialised) {
            code = NOT_INITIALISED;
            data.put("resultMsg", "face sdk not initialised");
        } else if (params == null || TextUtils.isEmpty((CharSequence) params.get("access_token"))) {
            code = NO_ACCESS_TOKEN;
            data.put("resultMsg", "access_token missing");
        } else if (TextUtils.isEmpty(image)) {
            code = NO_FACE;
            data.put("resultMsg", "no face captured");
        } else {
            try {
                JSONObject json = new JSONObject();
                json.put("riskLevel", risk);
                json.put("faceliveness", liveness);
                json.put("dec_image", image);
                data.put("resultJson", json.toString());
                data.put("resultMsg", "success");
                code = 0;
            } catch (JSONException e) {
                code = NO_FACE;
                data.put("resultMsg", e.getMessage());
            }
        }
        // The stub answers at once on the calling thread. The real SDK first opens its camera
        // screen and answers only after a capture.
        callback.onCallback(code, data);
    }
}
