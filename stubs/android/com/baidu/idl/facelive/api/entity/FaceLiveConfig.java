// Stand-in for the Baidu face-liveness SDK, written from this app's calls; holds the capture thresholds and the liveness kind the app sets.
package com.baidu.idl.facelive.api.entity;

import java.util.EnumMap;
import java.util.Map;

public class FaceLiveConfig {

    private final Map<FaceLivenessType, LivenessValueModel> models = new EnumMap<>(FaceLivenessType.class);
    private FaceLivenessType livenessType;
    /**
     * Nothing in this stub reads these thresholds back, so they shape no capture here, whereas the
     * SDK's camera screen checks frames against them.
     */
    private double blurness, brightness, brightnessMax, headPitch, headYaw, headRoll;
    private double occlusionLeftEye, occlusionRightEye, occlusionNose, occlusionMouth;
    private double occlusionLeftContour, occlusionRightContour, occlusionChin;
    private boolean showResultView, openRecord, showTimeoutDialog;
    private int outputImageType;

    /** The model of one liveness kind, made on first use so the caller can fill it in. */
    public LivenessValueModel getLivenessValueModel(FaceLivenessType type) {
        LivenessValueModel model = models.get(type);
        if (model == null) {
            model = new LivenessValueModel();
            models.put(type, model);
        }
        return model;
    }

    public void setFaceLivenessType(FaceLivenessType type, LivenessValueModel model) {
        livenessType = type;
        if (type != null && model != null) {
            models.put(type, model);
        }
    }

    public void setShowResultView(boolean v) {
        showResultView = v;
    }

    public void setOpenRecord(boolean v) {
        openRecord = v;
    }

    public void setIsShowTimeoutDialog(boolean v) {
        showTimeoutDialog = v;
    }

    public void setOutputImageType(int v) {
        outputImageType = v;
    }

    public void setBlurnessValue(double v) {
        blurness = v;
    }

    public void setBrightnessValue(double v) {
        brightness = v;
    }

    public void setBrightnessMaxValue(double v) {
        brightnessMax = v;
    }

    public void setOcclusionLeftEyeValue(double v) {
        occlusionLeftEye = v;
    }

    public void setOcclusionRightEyeValue(double v) {
        occlusionRightEye = v;
    }

    public void setOcclusionNoseValue(double v) {
        occlusionNose = v;
    }

    public void setOcclusionMouthValue(double v) {
        occlusionMouth = v;
    }

    public void setOcclusionLeftContourValue(double v) {
        occlusionLeftContour = v;
    }

    public void setOcclusionRightContourValue(double v) {
        occlusionRightContour = v;
    }

    public void setOcclusionChinValue(double v) {
        occlusionChin = v;
    }

    public void setHeadPitchValue(double v) {
        headPitch = v;
    }

    public void setHeadYawValue(double v) {
        headYaw = v;
    }

    public void setHeadRollValue(double v) {
        headRoll = v;
    }
}
