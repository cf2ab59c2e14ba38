package com.dranorio.common.permission;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import java.util.ArrayList;

/**
 * Helper screen of PermissionUtils: applies the request's theme callback, asks for the permissions
 * not yet granted and hands the answer to the request's callback.
 */
public class PermissionActivity extends AppCompatActivity {
    static final String EXTRA_PERMISSIONS = "permissions";
    private static final int REQUEST_CODE = 1;

    private PermissionUtils request;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        request = PermissionUtils.sInstance;
        PermissionUtils.sInstance = null;
        request.themeCallback.onActivityCreate(this);
        super.onCreate(savedInstanceState);
        ArrayList<String> permissions = getIntent().getStringArrayListExtra(EXTRA_PERMISSIONS);
        ActivityCompat.requestPermissions(this, permissions.toArray(new String[0]), REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                granted = false;
            }
        }
        if (granted) {
            request.callback.onGranted();
        } else {
            request.callback.onDenied();
        }
        finish();
    }
}
