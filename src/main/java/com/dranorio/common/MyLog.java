package com.dranorio.common;

import android.util.Log;

public class MyLog {
    private static final String TAG = "MyLog";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
