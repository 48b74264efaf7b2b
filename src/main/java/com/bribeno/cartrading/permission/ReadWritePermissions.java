/*
 * Both storage permissions in one shared, mutable array; leave its entries unchanged.
 */
package com.bribeno.cartrading.permission;

import android.Manifest;

/**
 * 读写存储卡所需权限
 */
public class ReadWritePermissions {
    public static final String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
}
