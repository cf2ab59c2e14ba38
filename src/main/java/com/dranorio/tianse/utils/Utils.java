/*
 * Builds a transparent, full-width footer layout 57dp high, and converts dp to pixels using the
 * application's display density.
 */
package com.dranorio.tianse.utils;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;

import com.dranorio.common.AppGlobals;

public class Utils {

    public static LinearLayout getFootView(Context context) {


        LinearLayout linearLayout = new LinearLayout(context);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, dip2px(57f));
        linearLayout.setLayoutParams(lp);
        linearLayout.setBackgroundColor(Color.TRANSPARENT);


        return linearLayout;
    }


    public static int dip2px(float dpValue) {
        final float scale = AppGlobals.getApplication().getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds to nearest, so 57dp at density 2.75 is 156.75, which
        // gives 157 pixels.
        return (int) (dpValue * scale + 0.5f);
    }



}
