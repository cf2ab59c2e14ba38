package com.dranorio.common.permission;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * PermissionUtils.permission(activity, ...).callback(...).theme(...).request(): onGranted runs at
 * once when everything is granted; otherwise PermissionActivity asks and reports the answer.
 */
public class PermissionUtils {
    /**
     * The storage group stands for the storage permissions the manifest declares.
     */
    private static final String GROUP_STORAGE = "android.permission-group.STORAGE";

    /**
     * The request PermissionActivity is answering.
     */
    static PermissionUtils sInstance;

    private final Activity activity;
    private final List<String> permissions = new ArrayList<>();
    ISimpleCallback callback;
    ThemeCallback themeCallback;

    public interface ThemeCallback {
        void onActivityCreate(Activity activity);
    }

    private PermissionUtils(Activity activity, String... permissions) {
        this.activity = activity;
        for (String permission : permissions) {
            if (GROUP_STORAGE.equals(permission)) {
                this.permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                this.permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            } else {
                this.permissions.add(permission);
            }
        }
    }

    public static PermissionUtils permission(Activity activity, String... permissions) {
        return new PermissionUtils(activity, permissions);
    }

    public PermissionUtils callback(ISimpleCallback callback) {
        this.callback = callback;
        return this;
    }

    public PermissionUtils theme(ThemeCallback themeCallback) {
        this.themeCallback = themeCallback;
        return this;
    }

    public void request() {
        ArrayList<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        if (denied.isEmpty()) {
            callback.onGranted();
            return;
        }
        sInstance = this;
        Intent intent = new Intent(activity, PermissionActivity.class);
        intent.putStringArrayListExtra(PermissionActivity.EXTRA_PERMISSIONS, denied);
        activity.startActivity(intent);
    }
}
