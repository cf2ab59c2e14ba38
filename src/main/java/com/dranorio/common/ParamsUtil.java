package com.dranorio.common;

import android.content.Context;

public class ParamsUtil {

    /**
     * The parameters set up here fed the ad and statistics services, which are outside this app and
     * not rebuilt, so there is nothing to prepare.
     */
    public static void init(Context context) {
    }
}
