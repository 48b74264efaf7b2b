/*
 * Builds LivenessSettings from the bundled JSON asset through Gson. It falls back to a fresh
 * default object when the file is missing, unreadable, malformed or empty.
 */
package com.bribeno.cartrading.helper;

import android.content.Context;

import com.bribeno.cartrading.common.LivenessSettings;
import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

import cn.rallera.cplibrary.util.LogUtils;

/**
 * 读取活体检测设置：assets/liveness_settings.json 中有的项覆盖默认值，文件不存在或读不出时全用默认值
 */
public class LivenessSettingsLoader {
    private static final String FILE_NAME = "liveness_settings.json";
    private final Context context;

    private LivenessSettingsLoader(Context context) {
        this.context = context;
    }

    public static LivenessSettingsLoader with(Context context) {
        return new LivenessSettingsLoader(context);
    }

    public LivenessSettings load() {
        // try-with-resources closes the asset stream on both success and failure.
        try (Reader reader = new InputStreamReader(context.getAssets().open(FILE_NAME), StandardCharsets.UTF_8)) {
            LivenessSettings settings = new Gson().fromJson(reader, LivenessSettings.class);
            // Gson returns null for an empty file, which falls through to the defaults.
            if (settings != null) return settings;
        } catch (Exception e) {
            LogUtils.debug("", "LivenessSettingsLoader:" + e.getMessage());
        }
        return new LivenessSettings();
    }
}
