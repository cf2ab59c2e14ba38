package com.dranorio.common.ad.util;

import android.content.Context;
import android.content.Intent;

import com.dranorio.common.ad.stub.RewardVideoActivity;

public class AdUtils {

    /**
     * The rewarded-video screen (a stand-in, which needs no adKey). It finishes with result code
     * 4002 and an int extra "state".
     */
    public static Intent getVideoAdIntent(Context context, String adKey) {
        return new Intent(context, RewardVideoActivity.class);
    }
}
