/*
 * Hides the soft keyboard of the activity AppGlobals.getActivity returns, via its decor view's
 * window token; that activity must be non-null.
 */
package com.dranorio.mine2.util;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.dranorio.common.AppGlobals;

public class Utils {

    /**
     * 隐藏软键盘：作用于当前前台界面的窗口。
     */
    public static void hideImputMethod() {
        Activity activity = AppGlobals.getActivity();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
    }
}
