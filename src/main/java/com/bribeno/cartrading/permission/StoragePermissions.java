/*
 * Single-entry array, shared and mutable; callers must not change it.
 */
package com.bribeno.cartrading.permission;

import android.Manifest;

/**
 * 保存到存储卡所需权限
 */
public class StoragePermissions {
    public static final String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
}
