/*
 * Keeps app settings in the private "_setting_info" preferences, here a comma-joined list of
 * "categoryId_pictureId" keys for unlocked pictures.
 */
package com.dranorio.tianse.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.dranorio.common.AppGlobals;

import java.util.HashSet;
import java.util.Set;

public class SpUtils {
    private static SharedPreferences getSp() {
        return AppGlobals.getApplication().getSharedPreferences("_setting_info", Context.MODE_PRIVATE);
    }

    private static SharedPreferences getSp(String name) {
        return AppGlobals.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }


    /**
     * 记录解锁过的categoryId，pictureId
     */
    public static void saveClassifyUnlockdPic(int categoryId, int pictureId) {

        // Category 3 and picture 7 give the key "3_7".
        String unlockedPic = categoryId + "_" + pictureId;

        String classifyUnlockdPic = getClassifyUnlockdPic();
        Set<String> unlockedPics = new HashSet<>();

        String[] original = {};
        if (!TextUtils.isEmpty(classifyUnlockdPic)) {
            original = classifyUnlockdPic.split(",");
        }

        // Every split piece, including the empty one before a leading comma, goes into the set.
        for (String s : original) {
            if (!TextUtils.isEmpty(unlockedPic)) {
                unlockedPics.add(s);
            }
        }

        if (!unlockedPics.contains(unlockedPic)) {
            // Appends only new keys. The first save on an empty value stores ",3_7", and a later
            // "1_2" makes ",3_7,1_2". apply writes asynchronously.
            getSp().edit().putString("unlock_classify", classifyUnlockdPic + "," + unlockedPic).apply();
        }
    }

    public static String getClassifyUnlockdPic() {
        return getSp().getString("unlock_classify", "");
    }


}
