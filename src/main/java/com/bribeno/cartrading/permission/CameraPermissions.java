/*
 * Public mutable array shared by every caller; leave its entries unchanged.
 */
package com.bribeno.cartrading.permission;

import android.Manifest;

/**
 * 相机（拍照存到存储卡）所需权限
 */
public class CameraPermissions {
    public static final String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
}
