/*
 * Plain holder for liveness-detection settings, with a default on every field. The fields are set
 * only by their initializers or by Gson, which fills them from JSON keys of the same name. For any
 * key the file leaves out, the getters return these defaults.
 */
package com.bribeno.cartrading.common;

import java.util.ArrayList;
import java.util.List;

/**
 * 活体检测的采集阈值和活体方式（字段名同 assets/liveness_settings.json 的键），未配置的项取这里的默认值
 */
public class LivenessSettings {
    /** 活体方案 id */
    private String planId = "YOUR_FACE_PLAN_ID";
    /** 0-颜色活体；1-动作活体；2-静默活体 */
    private int livenessType = 2;
    private double livenessScore = 0.8;
    /** 动作活体的动作（眨眼、张嘴等） */
    private List<String> actionList = new ArrayList<>();
    /**
     * Default count kept when the JSON has no actionRandomNumber key.
     */
    private int actionRandomNumber = 3;
    /**
     * The numeric thresholds from here down follow the same rule: each default holds unless the
     * JSON sets that key.
     */
    private double blurness = 0.5;
    private double brightness = 40;
    private double brightnessMax = 220;
    private double occlusionLeftEye = 0.6;
    private double occlusionRightEye = 0.6;
    private double occlusionNose = 0.7;
    private double occlusionMouth = 0.7;
    private double occlusionLeftContour = 0.8;
    private double occlusionRightContour = 0.8;
    private double occlusionChin = 0.6;
    private double headPitch = 20;
    private double headYaw = 18;
    private double headRoll = 20;

    public String getPlanId() {
        return planId;
    }

    public int getLivenessType() {
        return livenessType;
    }

    public double getLivenessScore() {
        return livenessScore;
    }

    /**
     * Returns the field itself; when the JSON has no actionList key, this is the initial empty
     * list, not null.
     */
    public List<String> getActionList() {
        return actionList;
    }

    public int getActionRandomNumber() {
        return actionRandomNumber;
    }

    public double getBlurness() {
        return blurness;
    }

    public double getBrightness() {
        return brightness;
    }

    public double getBrightnessMax() {
        return brightnessMax;
    }

    public double getOcclusionLeftEye() {
        return occlusionLeftEye;
    }

    public double getOcclusionRightEye() {
        return occlusionRightEye;
    }

    public double getOcclusionNose() {
        return occlusionNose;
    }

    public double getOcclusionMouth() {
        return occlusionMouth;
    }

    public double getOcclusionLeftContour() {
        return occlusionLeftContour;
    }

    public double getOcclusionRightContour() {
        return occlusionRightContour;
    }

    public double getOcclusionChin() {
        return occlusionChin;
    }

    public double getHeadPitch() {
        return headPitch;
    }

    public double getHeadYaw() {
        return headYaw;
    }

    public double getHeadRoll() {
        return headRoll;
    }
}
