/*
 * Sets a bitmap on a view that must be an ImageView; a null view or bitmap does nothing.
 */
package com.dranorio.tianse.utils;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

public class LayoutUtil {
    public static void setImageViewUri(View view, Bitmap uri) {
        if (view != null && uri != null) {
            ImageView imageView = (ImageView) view;
            imageView.setImageBitmap(uri);
        }
    }
}
