/*
 * Builds a LivenessVsIdcardResult from a JSON string by reading three top-level keys with
 * defaulting opt calls, so a missing key gives a default value rather than an error.
 */
package com.bribeno.cartrading.model.liveness;

import com.baidu.idl.face.api.exception.FaceException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 解析人脸 SDK 回传的 resultJson：顶层的 riskLevel、faceliveness、dec_image。
 * 空串或不是 JSON 时返回 null（调用方遇 null 直接返回）。
 */
public class PoliceCheckResultParser implements Parser<LivenessVsIdcardResult> {

    @Override
    public LivenessVsIdcardResult parse(String baseJson) throws FaceException {
        // Trimming means input such as "   " counts as blank.
        if (baseJson == null || baseJson.trim().isEmpty()) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(baseJson);
            LivenessVsIdcardResult result = new LivenessVsIdcardResult();
            // optInt gives 0 when the key is missing, so {"faceliveness":0.9} yields riskLevel 0.
            result.setRiskLevel(json.optInt("riskLevel"));
            result.setFaceliveness(json.optDouble("faceliveness", 0));
            // The null fallback keeps a missing dec_image as null rather than an empty string.
            result.setDec_image(json.optString("dec_image", null));
            return result;
        } catch (JSONException e) {
            return null;
        }
    }
}
