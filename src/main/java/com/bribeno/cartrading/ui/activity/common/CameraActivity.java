/*
 * Builds its layout in code, asks for the camera permission and drives the legacy Camera API
 * through the lifecycle: onResume opens the camera, onPause releases it, and the surface callbacks
 * start or stop the preview. A shot writes the JPEG bytes to the output path and closes with
 * RESULT_OK. A denied permission, a camera that will not open, or Cancel close with
 * RESULT_CANCELED, while a failed save shows a toast and restarts the preview.
 */
package com.bribeno.cartrading.ui.activity.common;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import cn.rallera.cplibrary.util.LogUtils;
import cn.rallera.cplibrary.util.ToastUtil;

/**
 * 自定义相机（证件照）：预览并拍照，照片存到 extra "outputFilePath"，成功时返回 RESULT_OK。
 * extra "contentType" 为 IDCardFront / IDCardBack 时提示拍身份证的哪一面。
 */
@SuppressWarnings("deprecation")
public class CameraActivity extends AppCompatActivity implements SurfaceHolder.Callback {
    private static final int REQUEST_CAMERA = 1;

    /**
     * Null while released; openCamera, takePicture and startPreview each test it before use.
     */
    private Camera camera;
    private SurfaceHolder holder;
    /**
     * Preview starts only when the camera is open and the surface exists. Either can come first,
     * so both paths call startPreview and it checks this flag.
     */
    private boolean surfaceReady;
    /**
     * Set during a capture so repeated taps do nothing until the shot is saved or fails.
     */
    private boolean taking;
    private String outputFilePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // May be null, in which case savePhoto cannot write and the user gets the save-failed
        // toast instead of RESULT_OK.
        outputFilePath = getIntent().getStringExtra("outputFilePath");
        String contentType = getIntent().getStringExtra("contentType");

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        SurfaceView surfaceView = new SurfaceView(this);
        root.addView(surfaceView);
        holder = surfaceView.getHolder();
        holder.addCallback(this);

        TextView hint = new TextView(this);
        hint.setTextColor(Color.WHITE);
        hint.setTextSize(16);
        hint.setPadding(0, 60, 0, 0);
        if ("IDCardFront".equals(contentType)) {
            hint.setText("请将身份证人像面放入取景框内");
        } else if ("IDCardBack".equals(contentType)) {
            hint.setText("请将身份证国徽面放入取景框内");
        } else {
            hint.setText("请将证件放入取景框内");
        }
        root.addView(hint, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));

        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER);
        bar.setPadding(0, 0, 0, 60);
        Button cancel = new Button(this);
        cancel.setText("取消");
        cancel.setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });
        Button shoot = new Button(this);
        shoot.setText("拍照");
        shoot.setOnClickListener(v -> takePicture());
        bar.addView(cancel);
        bar.addView(shoot);
        root.addView(bar, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        setContentView(root);

        // With the permission missing, onResume skips the camera, and onRequestPermissionsResult
        // opens it once the permission is granted.
        if (!hasCameraPermission()) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
        }
    }

    private boolean hasCameraPermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume because the permission can be revoked while the activity is
        // paused.
        if (hasCameraPermission()) {
            openCamera();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        releaseCamera();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the request from onCreate is handled. It asked for one permission, so
        // grantResults[0] is that result, and an empty array counts as a denial.
        if (requestCode != REQUEST_CAMERA) return;
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            openCamera();
        } else {
            ToastUtil.showToast(this, "请允许软件开启相机");
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    private void openCamera() {
        if (camera != null) return;
        try {
            // Camera.open() opens the first back-facing camera and returns null when the device
            // has none. A RuntimeException, for instance from a busy camera, is logged and then
            // treated as a failure below.
            camera = Camera.open();
        } catch (RuntimeException e) {
            LogUtils.error("", "CameraActivity:" + e.getMessage());
        }
        if (camera == null) {
            ToastUtil.showToast(this, "相机打开失败");
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        // Both settings turn by 90 degrees for a portrait screen: the display setting rotates the
        // preview, and setRotation applies the same turn to the captured JPEG.
        camera.setDisplayOrientation(90);
        Camera.Parameters parameters = camera.getParameters();
        parameters.setRotation(90);
        camera.setParameters(parameters);
        startPreview();
    }

    private void startPreview() {
        if (camera == null || !surfaceReady) return;
        try {
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (IOException e) {
            LogUtils.error("", "CameraActivity:" + e.getMessage());
        }
    }

    private void releaseCamera() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
        // Cleared so a capture cut off by a pause does not leave the shutter dead after resume.
        taking = false;
    }

    private void takePicture() {
        if (camera == null || taking) return;
        taking = true;
        // Only the JPEG callback is given. It is delivered on the thread that opened the camera,
        // which here is the main thread through onResume.
        camera.takePicture(null, null, (data, cam) -> savePhoto(data));
    }

    private void savePhoto(byte[] data) {
        if (data != null && outputFilePath != null) {
            File file = new File(outputFilePath);
            File dir = file.getParentFile();
            // Missing parent folders are created first so a new output path can be opened; if
            // mkdirs fails, the open throws the IOException handled below.
            if (dir != null && !dir.exists()) dir.mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(data);
                setResult(RESULT_OK);
                finish();
                return;
            } catch (IOException e) {
                LogUtils.error("", "CameraActivity:" + e.getMessage());
            }
        }
        ToastUtil.showToast(this, "照片保存失败");
        // The preview stops after takePicture, so a failed save clears taking and restarts the
        // preview to let the user shoot again.
        taking = false;
        startPreview();
    }

    @Override
    public void surfaceCreated(@NonNull SurfaceHolder surfaceHolder) {
        surfaceReady = true;
        // May run before or after openCamera, and whichever comes second starts the preview.
        startPreview();
    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder surfaceHolder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder surfaceHolder) {
        surfaceReady = false;
        // The preview stops before the surface goes away; the camera itself stays open until
        // onPause.
        if (camera != null) camera.stopPreview();
    }
}
