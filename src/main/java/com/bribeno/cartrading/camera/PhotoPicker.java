/*
 * Lets a screen get a photo from the gallery or a camera and turn the result into a compressed
 * image file. A bottom dialog offers album, camera and cancel buttons. These lead to the gallery
 * picker (request code 201), the in-app CameraActivity, or the system camera, both of which use
 * code 200. Some of these routes check runtime permissions first. When the launched screen
 * returns, the caller passes its onActivityResult values to one of the handle methods, which
 * resolve a file path and run ImageCompressor. All state is static and shared by every caller: the
 * temp photo file, the dialog and two one-second throttles. initTempFile must run before the
 * system camera is used.
 */
package com.bribeno.cartrading.camera;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import cn.rallera.cplibrary.util.ToastUtil;
import cn.rallera.cplibrary.util.LogUtils;
import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;
import cn.rallera.cplibrary.util.dialog.LoadingDialog.AlertDialogBuilder;
import cn.rallera.cplibrary.util.dialog.LoadingDialog.ConfirmListener;
import cn.rallera.cplibrary.util.permission.PermissionChecker;
import cn.rallera.cplibrary.util.system.AppSettingsUtil;
import cn.rallera.cplibrary.util.timer.TimeUtils;

import com.baidu.idl.face.api.utils.FileUtil;
import com.bribeno.cartrading.R;
import com.bribeno.cartrading.helper.DialogUtils;
import com.bribeno.cartrading.helper.ToastHelper;
import com.bribeno.cartrading.ui.activity.common.CameraActivity;

import java.io.File;
import java.util.List;

/**
 * 拍照、选取相册照片、图片压缩
 */
public class PhotoPicker {
    /**
     * When false, setCameraPackage leaves the capture intent implicit, so the system chooses the
     * camera app.
     */
    public static boolean usePreferredCamera = true;
    /**
     * Chooses between a settings dialog and a plain toast in showPermissionRationale.
     */
    public static boolean useDialogForRationale = false;
    /**
     * Output target of the system camera, read back for code 200 by handleCaptureResult and
     * handleCompressedResult; it stays null until initTempFile runs.
     */
    public static File tempImageFile;
    /**
     * Holds the most recently built chooser dialog; button listeners dismiss through this field,
     * and both show methods return it even when the throttle blocked a new one, so the caller may
     * get an older dialog or null.
     */
    private static Dialog picChooseDialog;
    /**
     * Millisecond timestamps for two independent throttles, so a pick and a capture never block
     * each other.
     */
    public static long lastPickTime = 0L;
    public static long lastCaptureTime = 0L;
    /**
     * Requested together with code 600 by restoreAndRequestPermissions.
     */
    private static final String[] requiredPermissions = {
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    /**
     * These colors and the backgrounds below are read each time a chooser dialog is built, so
     * changing them affects only dialogs created afterwards.
     */
    @ColorInt
    public static int albumTextColor = Color.parseColor("#333333");
    @ColorInt
    public static int photographTextColor = Color.parseColor("#333333");
    @ColorInt
    public static int cancelTextColor = Color.parseColor("#333333");

    @DrawableRes
    public static int albumBackground = R.drawable.cp_photo_bgt10_selector;
    @DrawableRes
    public static int photographBackground = R.drawable.cp_photo_bgb10_selector;
    @DrawableRes
    public static int cancelBackground = R.drawable.cp_photo_bg10_selector;

    /**
     * Opens the in-app camera screen, passing the FileUtil save path as outputFilePath along with
     * the caller's contentType. It uses code 200, the same as the system camera, so only
     * handlePickOrCaptureResult, which reads that same FileUtil save file, matches this route; the
     * handlers that read tempImageFile do not.
     */
    private static void startCameraActivity(Activity activity, Fragment fragment, String contentType) {
        Intent intent = new Intent(activity, CameraActivity.class);
        String filePath = FileUtil.getSaveFile(activity.getApplication()).getAbsolutePath();
        intent.putExtra("outputFilePath", filePath);
        intent.putExtra("contentType", contentType);
        // A non-null fragment receives the result in its own onActivityResult instead of the
        // activity's.
        if (fragment == null) {
            activity.startActivityForResult(intent, 200);
        } else {
            fragment.startActivityForResult(intent, 200);
        }
    }
    /**
     * Builds and shows the chooser whose camera button opens CameraActivity with no permission
     * check here. A call within one second of the previous one builds nothing and returns whatever
     * the dialog field already holds.
     */
    public static Dialog showPhotoChooseDialog(Activity activity, Fragment fragment, String contentType) {
        if (allowPickAction()) {
            View view = LayoutInflater.from(activity).inflate(R.layout.cp_dialog_pic_choose, null);
            picChooseDialog = LoadingDialog.createBottomDialog(activity, true, view);
            Button photoAlbum = view.findViewById(R.id.photoAlbum);
            Button photograph = view.findViewById(R.id.photograph);
            Button cancel = view.findViewById(R.id.cancel);

            photoAlbum.setTextColor(albumTextColor);
            photograph.setTextColor(photographTextColor);
            cancel.setTextColor(cancelTextColor);
            photoAlbum.setBackgroundResource(albumBackground);
            photograph.setBackgroundResource(photographBackground);
            cancel.setBackgroundResource(cancelBackground);

            photoAlbum.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View view) {
                    // Blocks repeated taps that arrive before the dialog has closed.
                    if (!DialogUtils.isClickAllowed()) return;
                    picChooseDialog.dismiss();
                    pickFromAlbum(activity, fragment);
                }
            });

            photograph.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View view) {
                    if (!DialogUtils.isClickAllowed()) return;
                    picChooseDialog.dismiss();
                    startCameraActivity(activity, fragment, contentType);// 自定义相机
                }
            });

            cancel.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View view) {
                    picChooseDialog.dismiss();
                }
            });
            picChooseDialog.show();
        }
        return picChooseDialog;
    }

    /**
     * Opens the gallery only when read-storage access is already granted. Otherwise it only
     * requests the permission with code 203 and returns, so the gallery needs another call once
     * the grant arrives.
     */
    public static void pickFromAlbum(Activity activity, Fragment fragment) {
        int storagePermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE);
        if (storagePermission != PackageManager.PERMISSION_GRANTED) {
            // 检查是否需要显示权限说明
            boolean shouldShowRationale = ActivityCompat.shouldShowRequestPermissionRationale(
                    activity,
                    Manifest.permission.READ_EXTERNAL_STORAGE
            );
            // When the system will not show its explanation, a message is shown as well; the
            // permission is then requested with code 203.
            if (!shouldShowRationale) {
                // shouldShowRequestPermissionRationale is false before the first request and after
                // the user chose not to be asked again, so those are the cases that get this
                // message.
                showPermissionRationale(activity, "请允许访问存储空间");
            }
            ActivityCompat.requestPermissions(
                    activity,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                    203
            );

        } else {
            launchGalleryPicker(activity, fragment);
        }
    }

    /**
     * Same chooser as showPhotoChooseDialog, except that the camera button goes through
     * requestCameraPermissionAndCapture to the system camera. That camera writes to tempImageFile,
     * so initTempFile must have run first.
     */
    public static Dialog showPhotoDialogWithPermission(Activity activity, Fragment fragment) {
        if (allowPickAction()) {
            LayoutInflater inflater = LayoutInflater.from(activity);
            View view = inflater.inflate(R.layout.cp_dialog_pic_choose, null);
            picChooseDialog = LoadingDialog.createBottomDialog(activity, true, view);
            Button pickFromAlbum = view.findViewById(R.id.photoAlbum);
            Button captureWithCamera = view.findViewById(R.id.photograph);
            Button cancelSelection = view.findViewById(R.id.cancel);

            pickFromAlbum.setTextColor(albumTextColor);
            captureWithCamera.setTextColor(photographTextColor);
            cancelSelection.setTextColor(cancelTextColor);
            pickFromAlbum.setBackgroundResource(albumBackground);
            captureWithCamera.setBackgroundResource(photographBackground);
            cancelSelection.setBackgroundResource(cancelBackground);
            pickFromAlbum.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View view) {
                    if (!DialogUtils.isClickAllowed()) return;
                    picChooseDialog.dismiss();
                    pickFromAlbum(activity, fragment);
                }
            });
            captureWithCamera.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View view) {
                    if (!DialogUtils.isClickAllowed()) return;
                    picChooseDialog.dismiss();
                    requestCameraPermissionAndCapture(activity, fragment);

                }
            });
            cancelSelection.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View view) {
                    picChooseDialog.dismiss();
                }
            });
            picChooseDialog.show();
        }
        return picChooseDialog;
    }

    /**
     * Asks for camera and both storage permissions with code 600, then restores or creates
     * tempImageFile from the given saved-state bundle.
     */
    public static void restoreAndRequestPermissions(Activity activity, Bundle outState) {
        // 1. 检测并请求所需权限
        PermissionChecker.checkAndRequest(activity, requiredPermissions, 600);
        // 2. 恢复或创建临时文件
        initTempFile(outState);
    }

    /**
     * Reuses a File stored under the key tempFile, so a capture in progress keeps its target after
     * the screen is recreated. Otherwise it names a new file in the image folder under external
     * storage, using the current millisecond time plus .jpg.
     */
    public static void initTempFile(Bundle savedInstanceState) {

        // 1. 恢复临时文件路径（若之前保存过）
        if (savedInstanceState != null && savedInstanceState.containsKey("tempFile")) {
            tempImageFile = (File) savedInstanceState.getSerializable("tempFile");
        } else {
            // 2. 创建新的临时文件
            String dir = ensureDirectory(Environment.getExternalStorageDirectory().getPath() + "/image/");
            tempImageFile = new File(dir, System.currentTimeMillis() + ".jpg");
        }
    }

    /**
     * Allows the action only if at least 1000 ms have passed since the previous call, and records
     * every call, rejected ones included. Since lastPickTime starts at 0, the first call passes;
     * if it is at T, a call at T+500 is rejected and moves the mark to T+500. A call at T+1200 is
     * then only 700 ms later and is rejected too, so steady tapping stays blocked.
     */
    public static boolean allowPickAction() {
        long currentTime = System.currentTimeMillis();
        long elapsed = currentTime - lastPickTime;
        boolean isAllowed = elapsed >= 1000L;
        lastPickTime = currentTime;
        return isAllowed;
    }

    /**
     * On Android 6.0 and later the camera permission is checked again here, and the output URI
     * comes from FileProvider with the authority applicationId + ".provider", which must match a
     * provider declared for the app. Older versions pass a plain file URI instead.
     */
    private static void launchSystemCamera(Activity activity, Fragment fragment) {
        // Android 6.0 及以上
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 1. 检查相机权限
            int cameraPermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA);
            // Without camera access it requests the permission with code 222, shows a toast and
            // returns without launching anything.
            if (cameraPermission != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(
                        activity,
                        new String[]{Manifest.permission.CAMERA},
                        222
                );
                ToastUtil.showToast(activity, "请允许软件开启相机");
                return;
            }

            // 2. 创建相机意图
            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            setCameraPackage(cameraIntent, activity);

            // 3. 设置输出路径（使用 FileProvider）
            Uri uri = FileProvider.getUriForFile(
                    activity,
                    AppSettingsUtil.getApplicationId(activity) + ".provider",
                    tempImageFile
            );
            // With EXTRA_OUTPUT set, the camera writes the full image to this URI, which is why
            // the handlers read tempImageFile rather than the returned intent.
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);

            // 4. 启动相机
            if (fragment == null) {
                activity.startActivityForResult(cameraIntent, 200);
            } else {
                fragment.startActivityForResult(cameraIntent, 200);
            }
        } else {
            // 低于 Android 6.0
            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            setCameraPackage(cameraIntent, activity);

            // 设置输出路径（直接使用 Uri.fromFile）
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempImageFile));

            // 启动相机
            if (fragment == null) {
                activity.startActivityForResult(cameraIntent, 200);
            } else {
                fragment.startActivityForResult(cameraIntent, 200);
            }
        }
    }

    /**
     * Creates the directory and any missing parents when absent, and returns the input path
     * whether or not creation succeeded; null or empty input yields the empty string.
     */
    public static String ensureDirectory(String dirPath) {
        if (TextUtils.isEmpty(dirPath)) {
            return "";
        }

        File dir = new File(dirPath);
        if (!dir.exists()) {
            dir.mkdirs();  // 不存在则创建
        }
        return dirPath;
    }

    /**
     * Turns a URI into a filesystem path. A URI with no scheme or a file scheme uses its path
     * directly, while a content URI reads the DATA column of the first row. Any other scheme gives
     * null, and so does a content query with no cursor, no row or no DATA column.
     */
    public static String getRealPathFromUri(Context context, Uri uri) {
        if (uri == null) return null;
        String scheme = uri.getScheme();
        String path = null;

        if (scheme == null) {  // 无协议时直接路径
            path = uri.getPath();
        } else if (ContentResolver.SCHEME_FILE.equals(scheme)) {  // file://协议
            path = uri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {  // content://协议（相册）

            // 查询 MediaStore 数据库
            Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    int columnIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (columnIndex > -1) {
                        path = cursor.getString(columnIndex);
                    }
                }
                // Closed after reading, on every path that obtained a cursor.
                cursor.close();
            }
        }
        return path;
    }

    /**
     * Throttled by allowCaptureAction. With camera and write-storage both granted it launches the
     * system camera. Otherwise it may show its own message, then requests both permissions and
     * leaves the capture for a later call after the grant.
     */
    public static void requestCameraPermissionAndCapture(Activity activity, Fragment fragment) {
        // 1. 检查是否允许拍照
        if (!allowCaptureAction()) return;

        // 2. 检查权限
        boolean hasCameraPermission = ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED;

        boolean hasStoragePermission = ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED;

        // 3. 判断是否需要请求权限
        boolean shouldShowCameraRationale = ActivityCompat.shouldShowRequestPermissionRationale(
                activity,
                Manifest.permission.CAMERA
        );

        boolean shouldShowStorageRationale = ActivityCompat.shouldShowRequestPermissionRationale(
                activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        );

        // 4. 处理权限请求
        if (hasCameraPermission && hasStoragePermission) {
            // 已有权限，直接拍照
            launchSystemCamera(activity, fragment);
        } else {
            // 需要请求权限
            // Only the missing permission is named in the message. Both permissions are then
            // requested together, with code 209.
            if (hasCameraPermission) {
                // Each branch shows the own message only when the system would not explain the
                // missing permission itself.
                if (!shouldShowStorageRationale) {
                    showPermissionRationale(activity, "请允许访问存储空间");
                }
            } else if (hasStoragePermission) {
                if (!shouldShowCameraRationale) {
                    showPermissionRationale(activity, "请允许访问相机");
                }
            } else {
                // With both permissions missing, the message appears only when neither would get a
                // system explanation.
                if (!shouldShowStorageRationale && !shouldShowCameraRationale) {
                    showPermissionRationale(activity, "请允许访问存储空间和相机");
                }
            }

            // 5. 请求权限
            ActivityCompat.requestPermissions(
                    activity,
                    new String[]{
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA
                    },
                    209
            );

        }
    }
    /**
     * Resolves the photo for code 200 from tempImageFile and for code 201 from the gallery result
     * URI, then always compresses by width into fileName + ".jpg". Returns null for a non-OK
     * result, an unknown request code, no URI, an empty path or a failed compression, with a toast
     * in the last two cases.
     */
    public static File handleCaptureResult(Context context, int requestCode, int resultCode, Intent data, String fileName) {
        // 1. 检查结果是否成功
        if (resultCode != Activity.RESULT_OK) {
            return null;
        }
        Uri uri = null;
        // 2. 处理结果
        if (requestCode == 200) {  //  相机拍照
            uri = Uri.fromFile(tempImageFile);
        } else if (requestCode == 201) {  //  相册选取
            if (data != null) {
                uri = data.getData();
            }
        }
        if (uri != null) {
            // 1. 获取真实文件路径
            String filePath = getRealPathFromUri(context, uri);
            // Logs the source size in whole kilobytes by integer division, or 0 when the path is
            // null.
            LogUtils.debug("", "原图路径=" + filePath + ",原图大小=" + (filePath == null ? 0 : new File(filePath).length() / 1024) + "kb");
            if (StringUtils.isEmpty(filePath)) {
                ToastUtil.showToast(context, "图片路径不正确，换张图试试");
                return null;
            }
            // 2. 压缩图片
            String outputPath = ImageCompressor.compressImageWithWidth(context, filePath, fileName + ".jpg");
            if (StringUtils.isEmpty(outputPath)) {
                ToastHelper.showToast( "图片压缩失败");
                return null;
            }
            // 3. 返回处理后的文件
            File file = new File(outputPath);
            LogUtils.debug("", "压缩路径=" + outputPath);
            return file;
        }
        return null;
    }
    /**
     * Shows a chooser over the external image picker and uses code 201, which the handle methods
     * expect for gallery results.
     */
    private static void launchGalleryPicker(Activity activity, Fragment fragment) {
        Intent pickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        if (fragment == null) {
            activity.startActivityForResult(
                    Intent.createChooser(pickIntent, "请选择图片"),
                    201
            );
        } else {
            fragment.startActivityForResult(
                    Intent.createChooser(pickIntent, "请选择图片"),
                    201
            );
        }
    }

    /**
     * Handles both sources for callers that used CameraActivity: code 200 reads the FileUtil save
     * file rather than tempImageFile, and code 201 resolves the gallery URI. Returns null on a
     * non-OK result, an unknown code, an empty path or a failed compression.
     */
    public static File handlePickOrCaptureResult(Context context, int requestCode, int resultCode, Intent data, String fileName) {
        // 检查结果是否成功
        if (resultCode != Activity.RESULT_OK) {
            return null;
        }
        // 获取原图路径
        String filePath = null;
        if (requestCode == 200) {  //  相机拍照
            filePath = FileUtil.getSaveFile(context).getAbsolutePath();
        } else if (requestCode == 201) {  //  相册选取
            if (data != null) {
                Uri selectedImage = data.getData();
                if (selectedImage != null) {
                    filePath = getRealPathFromUri(context, selectedImage);
                }
            }
        }
        LogUtils.debug("", "原图路径=" + filePath + ",原图大小=" + (filePath == null ? 0 : new File(filePath).length() / 1024) + "kb");
        if (StringUtils.isEmpty(filePath)) {
            ToastUtil.showToast(context, "图片路径不正确，换张图试试");
            return null;
        }
        // 判断文件大小是否大于 1MB
        File compressedFile;
        long fileSizeKB = new File(filePath).length() / 1024;
        // Camera photos under 1024 KB are returned as they are, while gallery images are always
        // compressed. By integer division, 1048575 bytes counts as 1023 KB and is kept, but
        // 1048576 bytes counts as 1024 KB and is compressed; an 800 KB gallery image is still
        // compressed.
        if (fileSizeKB < 1024 && requestCode == 200) { // 拍照且小于1MB 不压缩
            compressedFile = new File(filePath);
        } else{
            String compressedPath = ImageCompressor.compressImageWithWidth(context, filePath, fileName + ".jpg");
            if (StringUtils.isEmpty(compressedPath)) {
                ToastHelper.showToast("图片压缩失败");
                return null;
            }
            compressedFile = new File(compressedPath);
            LogUtils.debug("", "压缩路径=" + compressedPath);
        }
        return compressedFile;
    }
    /**
     * Same flow as handleCaptureResult, but compresses by height instead of width and also logs
     * the compressed size.
     */
    public static File handleCompressedResult(Context context, int requestCode, int resultCode, Intent data, String fileName) {
        // 1. 检查结果是否成功
        if (resultCode != Activity.RESULT_OK) {
            return null;
        }
        // 2. 处理结果
        Uri uri = null;
        if (requestCode == 200) {  //  相机拍照
            uri = Uri.fromFile(tempImageFile);
        } else if (requestCode == 201) {  //  相册选取
            if (data != null) {
                uri = data.getData();
            }
        }
        if (uri != null) {
            // 1. 获取真实文件路径
            String filePath = getRealPathFromUri(context, uri);
            LogUtils.debug("", "---原图路径=" + filePath);
            if (StringUtils.isEmpty(filePath)) {
                ToastUtil.showToast(context, "---图片路径不正确，换张图试试");
                return null;
            }
            // 2. 压缩图片
            String outputPath = ImageCompressor.compressImageWithHeight(context, filePath, fileName + ".jpg");
            if (StringUtils.isEmpty(outputPath)) {
                ToastHelper.showToast( "图片压缩失败");
                return null;
            }
            // 3. 返回处理后的文件
            File file = new File(outputPath);
            LogUtils.debug("", "---压缩路径=" + outputPath);
            LogUtils.debug("", "---压缩大小=" + file.length() / 1024 + "kb");
            return file;
        }
        return null;
    }
    /**
     * Same rule as allowPickAction, kept on its own timestamp so that a recent pick does not block
     * a capture.
     */
    public static boolean allowCaptureAction() {
        long currentTime = System.currentTimeMillis();
        long elapsed = currentTime - lastCaptureTime;
        boolean isAllowed = elapsed >= 1000L;
        lastCaptureTime = currentTime;
        return isAllowed;
    }
    /**
     * Scans installed packages and matches them by app label. A matching system app ends the scan
     * with its package name; otherwise the last matching non-system package wins. With no match
     * the result is the empty string, and an exception around the whole scan gives null.
     */
    public static String findCameraPackage(Context context) {
        try {
            String cameraPackage = "";
            PackageManager pm = context.getPackageManager();
            List<PackageInfo> packages = pm.getInstalledPackages(0);
            for (int i = 0; i < packages.size(); i++) {
                try {
                    PackageInfo packageInfo = packages.get(i);
                    // 应用名称
                    String appName = packageInfo.applicationInfo.loadLabel(context.getPackageManager()).toString();
                    String str = "相机,照相机,照相,拍照,摄像,Camera,camera";
                    // The test is whether the label occurs inside this list string, not whether it
                    // equals one entry. So "Camera", "amera" or an empty label all match, while a
                    // longer label such as "Camera Pro" does not.
                    if (str.contains(appName)) {
                        cameraPackage = packageInfo.packageName;
                        // 判断是不是在系统中预置的
                        if ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                            //如果等于0 就不是系统预装的 如果不等于0就是系统预装的
                            break;
                        }
                    }
                } catch (Exception e) {
                    // An error on one package is printed and that package is skipped; the scan
                    // goes on.
                    e.printStackTrace();
                }
            }
            if (cameraPackage != null) {
                return cameraPackage;
            } else {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    public static boolean isPreferredCameraEnabled() {
        return usePreferredCamera;
    }
    //设置拍照所用相机的包名
    public static void setCameraPackage(Intent intent, Context context) {
        // Pins the intent to one camera app only while the preferred-camera option is on. The
        // fallback name is used only when findCameraPackage returned null, and a package is set
        // only if it has a launch intent; otherwise, or on any exception, the intent stays
        // implicit.
        if (!isPreferredCameraEnabled()) {
            return;
        }

        try {
            String packageName = findCameraPackage(context);
            if (packageName == null) {
                packageName = "com.android.camera";
            }
            if (context.getPackageManager().getLaunchIntentForPackage(packageName) != null) {
                intent.setPackage(packageName);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Shows the message either as a dialog whose confirm button opens this app's settings and
     * whose cancel does nothing, or as a toast, depending on useDialogForRationale.
     */
    public static void showPermissionRationale(Activity activity, String message) {
        if (useDialogForRationale) {
            // The TimeUtils throttle is switched off while the dialog is built and then set to
            // true, whatever value it held before.
            TimeUtils.throttleEnabled = false;
            AlertDialogBuilder builder = AlertDialogBuilder.create(activity);
            builder.setTitle("提示");
            builder.setMessage(message);
            builder.setCancelText("拒绝");
            builder.setConfirmText("设置");
            builder.setTitleSize(20);
            builder.setMessageSize(16);
            builder.setButtonSize(20);
            builder.setMessageColor(Color.parseColor("#8d8d8d"));
            builder.setCancelable(false);
            // 确认后打开应用设置
            builder.build().setConfirmListener(new ConfirmListener() {
                @Override
                public void onConfirm() {
                    AppSettingsUtil.openAppSettings(activity);
                }

                @Override
                public void cancel() {
                }
            });
            TimeUtils.throttleEnabled = true;
        } else {
            ToastUtil.showToast(activity, message);
        }
    }
}
