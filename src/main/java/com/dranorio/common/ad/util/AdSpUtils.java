package com.dranorio.common.ad.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.dranorio.common.AppGlobals;

/**
 * The stored ad switch. The ad service that set it is outside this app, so it stays 0 (ads off)
 * unless something writes KEY_AD_STATE into SP_NAME.
 */
public class AdSpUtils {
    public static final String SP_NAME = "_ad_info";
    public static final String KEY_AD_STATE = "ad_state";

    private static SharedPreferences getSharedPreferences() {
        return AppGlobals.getApplication().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 1 广告开启，其他值为关闭。
     */
    public static int getADState() {
        return getSharedPreferences().getInt(KEY_AD_STATE, 0);
    }
}
