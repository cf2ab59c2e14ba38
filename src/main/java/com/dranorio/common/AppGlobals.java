package com.dranorio.common;

import android.app.Activity;
import android.app.Application;

/**
 * Process-wide access to the application and the activity in front. CommonApplication fills both.
 */
public class AppGlobals {
    static Application sApplication;
    static Activity sActivity;

    /**
     * Height in px of MainActivity's bottom bar, read after its first layout; 0 before that.
     */
    public static int appBottomBarHeight = 0;

    public static Application getApplication() {
        return sApplication;
    }

    /**
     * The most recently resumed activity, or null once it has been destroyed.
     */
    public static Activity getActivity() {
        return sActivity;
    }
}
