/*
 * Runs the take-photo and pick-from-gallery flows: showPickDialog or the open methods launch a
 * system activity, and the host's onActivityResult hands the result to getResultFile, which turns
 * it into a JPEG in the app's picker directory. The capture path must outlive the camera round
 * trip, so openCamera keeps it in the static cameraPath and in preferences, and the later steps
 * reload it after process recreation. A second openCamera overwrites the stored path, so only one
 * capture can be pending.
 */
package cn.rallera.cplibrary.util.photo;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import cn.rallera.cplibrary.R;
import cn.rallera.cplibrary.util.LogUtils;
import cn.rallera.cplibrary.util.SpUtils;
import cn.rallera.cplibrary.util.dialog.LoadingDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;

/**
 * 拍照 / 相册选图：通过系统的拍照（MediaStore.ACTION_IMAGE_CAPTURE，照片写入 FileProvider 提供的文件）
 * 和相册（ACTION_PICK，没有相册时 ACTION_GET_CONTENT）取图，在 onActivityResult 里用
 * getResultFile 取得结果文件。
 * <p>
 * 请求码：拍照 {@link #REQUEST_CAMERA}（200），相册 {@link #REQUEST_ALBUM}（201）。
 * FileProvider 的 authority 为 "应用包名.provider"（路径见 res/xml/cp_file_paths.xml）。
 * 拍照中的文件路径也存进 SharedPreferences，页面重建后在 onCreate 里调用 restoreState 即可继续取结果。
 */
public class ImagePicker {

    public static final int REQUEST_CAMERA = 200;
    public static final int REQUEST_ALBUM = 201;

    private static final String KEY_CAMERA_PATH = "cp_image_picker_camera_path";
    private static final String DIR_NAME = "cp_picker";

    /** 正在拍照的照片文件路径 */
    private static String cameraPath;

    /**
     * 弹出"拍照 / 相册 / 取消"选择框
     */
    public static Dialog showPickDialog(Activity activity, Fragment fragment) {
        // activity is required even when fragment is set, since it inflates the layout and hosts
        // the dialog; a null fragment makes the activity receive the result.
        View view = LayoutInflater.from(activity).inflate(R.layout.cp_dialog_pic_choose, null);
        Dialog dialog = LoadingDialog.createBottomDialog(activity, true, view);
        view.findViewById(R.id.photograph).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                openCamera(activity, fragment);
            }
        });
        view.findViewById(R.id.photoAlbum).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                openAlbum(activity, fragment);
            }
        });
        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
        return dialog;
    }

    /**
     * 打开系统相机，照片写入本应用目录下的新文件。应用声明了相机权限但尚未授权时先申请权限（请求码 200），
     * 授权后需再次调用。
     */
    public static void openCamera(Activity activity, Fragment fragment) {
        // An app that lists CAMERA in its manifest must hold it before sending
        // ACTION_IMAGE_CAPTURE; without the declaration the intent goes out at once. The request
        // is made on the activity, so the grant arrives in the activity's
        // onRequestPermissionsResult.
        if (declaresPermission(activity, Manifest.permission.CAMERA)
                && ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
            return;
        }
        File file = new File(pickerDir(activity), "camera_" + System.currentTimeMillis() + ".jpg");
        // The authority must match the provider declared in the manifest, and the file must lie
        // under a path that provider exposes, or getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The path is stored before the launch so it is available however the result comes back.
        cameraPath = file.getAbsolutePath();
        SpUtils.put(activity, KEY_CAMERA_PATH, cameraPath);
        start(activity, fragment, intent, REQUEST_CAMERA);
    }

    /**
     * 打开系统相册选一张图片
     */
    public static void openAlbum(Activity activity, Fragment fragment) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        // When nothing handles ACTION_PICK for images, a generic openable-content chooser is used
        // instead; both report REQUEST_ALBUM.
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("image/*");
        }
        start(activity, fragment, intent, REQUEST_ALBUM);
    }

    /**
     * 在 onActivityResult 中取得结果文件：本应用目录下的 fileName.jpg（已存在时覆盖）。
     * 拍照的照片改名为它，相册选的图片复制为它。取消、不是本类的请求码、拍照没有写入内容
     * 或读取图片失败时返回 null。
     */
    public static File getResultFile(Context context, int requestCode, int resultCode, Intent data, String fileName) {
        // A cancelled capture deletes the file made for it; other non-OK results only return null.
        if (resultCode != Activity.RESULT_OK) {
            if (requestCode == REQUEST_CAMERA) {
                discardCameraFile(context);
            }
            return null;
        }
        File target = new File(pickerDir(context), fileName + ".jpg");
        if (requestCode == REQUEST_CAMERA) {
            if (cameraPath == null) {
                cameraPath = SpUtils.getString(context, KEY_CAMERA_PATH, null);
            }
            File photo = cameraPath == null ? null : new File(cameraPath);
            // Cleared before any check, so each capture result is consumed once; a missing or
            // zero-length file means the camera wrote nothing.
            clearCameraPath(context);
            if (photo == null || !photo.isFile() || photo.length() == 0) {
                return null;
            }
            // Happens when fileName equals the generated camera_ name; renaming onto itself is
            // skipped.
            if (photo.equals(target)) {
                return target;
            }
            // The old target goes first because File.renameTo may fail when the destination exists
            // on some platforms.
            if (target.exists()) {
                target.delete();
            }
            if (photo.renameTo(target)) {
                return target;
            }
            // If the rename fails, for example across file systems, the photo is copied through a
            // file URI instead.
            return copy(context, Uri.fromFile(photo), target) ? target : null;
        }
        if (requestCode == REQUEST_ALBUM) {
            // The gallery returns a content URI in data; copying turns it into an ordinary file
            // the caller can read directly.
            Uri uri = data == null ? null : data.getData();
            if (uri == null) {
                return null;
            }
            return copy(context, uri, target) ? target : null;
        }
        // Request codes other than 200 and 201 are ignored, so every onActivityResult can be
        // passed through.
        return null;
    }

    /**
     * 页面重建（savedInstanceState 不为 null）时找回拍照中的文件路径
     */
    public static void restoreState(Context context, Bundle savedInstanceState) {
        // Reloading only on recreation, and only when memory holds nothing, keeps a path set in
        // this process from being replaced.
        if (savedInstanceState != null && cameraPath == null) {
            cameraPath = SpUtils.getString(context, KEY_CAMERA_PATH, null);
        }
    }

    private static void start(Activity activity, Fragment fragment, Intent intent, int requestCode) {
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    private static File pickerDir(Context context) {
        // getExternalFilesDir returns null when shared storage is unavailable, so internal storage
        // is the fallback.
        File base = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (base == null) {
            base = context.getFilesDir();
        }
        File dir = new File(base, DIR_NAME);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    private static boolean copy(Context context, Uri uri, File target) {
        // Opens whatever the ContentResolver accepts: content URIs from the gallery and file URIs
        // from the camera fallback.
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(target)) {
            if (in == null) {
                return false;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } catch (IOException | SecurityException e) {
            LogUtils.error("ImagePicker", "copy " + uri + " failed: " + e.getMessage());
            target.delete();
            return false;
        }
        return target.length() > 0;
    }

    private static void discardCameraFile(Context context) {
        if (cameraPath == null) {
            cameraPath = SpUtils.getString(context, KEY_CAMERA_PATH, null);
        }
        if (cameraPath != null) {
            new File(cameraPath).delete();
        }
        clearCameraPath(context);
    }

    private static void clearCameraPath(Context context) {
        cameraPath = null;
        SpUtils.put(context, KEY_CAMERA_PATH, (String) null);
    }

    /**
     * Reads the manifest's requested permissions; an unknown package counts as not declared, which
     * skips the permission request.
     */
    private static boolean declaresPermission(Context context, String permission) {
        try {
            String[] requested = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
            return requested != null && Arrays.asList(requested).contains(permission);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
