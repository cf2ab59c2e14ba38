/*
 * Reads and writes the agreement flag in a private preferences file. The flag defaults to false
 * and is only ever set to true, and apply writes it to disk asynchronously.
 */
package com.dranorio.stdapp.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.dranorio.common.AppGlobals;

public class SpUtils {

    private static SharedPreferences getSp() {
        return AppGlobals.getApplication().getSharedPreferences("_setting_info", Context.MODE_PRIVATE);
    }

    /**
     * 用户是否已经同意过协议
     */
    public static boolean readHasShowAgreement() {
        return getSp().getBoolean("has_show_agreement", false);
    }

    public static void saveHasShowAgreement() {
        getSp().edit()
                .putBoolean("has_show_agreement", true)
                .apply();
    }
}
