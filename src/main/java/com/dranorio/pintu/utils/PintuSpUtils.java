/*
 * Persists puzzle progress and picture unlock flags in private SharedPreferences. Progress strings
 * are kept per puzzle index in the "pintu_save" store, and unlocked indices are kept as a string
 * set under "pintu_ad_lock" in the "_setting_info" store.
 */
package com.dranorio.pintu.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.dranorio.common.AppGlobals;

import java.util.HashSet;
import java.util.Set;

public class PintuSpUtils {

    private static SharedPreferences getSp(){
        return AppGlobals.getApplication().getSharedPreferences("_setting_info", Context.MODE_PRIVATE);
    }

    private static SharedPreferences getSp(String spName){
        return AppGlobals.getApplication().getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

    public static void savePintuState(int index,String state){
        getSp("pintu_save").edit()
                .putString(index+"", state)
                .apply();
    }

    /**
     * Parses the comma-separated string stored for index into numbers. For example, "3,,5," yields
     * {3, 5}, a missing entry yields an empty set, and a non-numeric token throws
     * NumberFormatException.
     */
    public static Set<Integer> getPintuState(int index){
        Set<Integer> set = new HashSet<>();
        String s = getSp("pintu_save").getString(index + "", "");
        if(!TextUtils.isEmpty(s)){
            String[] temp = s.split(",");
            for(int i=0;i<temp.length;i++){
                if(TextUtils.isEmpty(temp[i])) continue;
                set.add(Integer.parseInt(temp[i]));
            }
        }
        return set;
    }

    public static boolean readPicUnLocked(int index){
        if(getSp().getStringSet("pintu_ad_lock",new HashSet<>()).contains(index+"")){
            return  true;
        }
        return false;
    }

    public static void savePicUnLocked(int index){
        // Copies the stored set before adding to it, because the set returned by getStringSet must
        // not be modified in place.
        Set<String> set = new HashSet<>(getSp().getStringSet("pintu_ad_lock", new HashSet<String>()));
        set.add(index+"");
        getSp().edit()
                .putStringSet("pintu_ad_lock",set)
                .apply();
    }
}
