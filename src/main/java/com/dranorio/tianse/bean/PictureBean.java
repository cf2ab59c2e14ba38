/*
 * Holds one picture tile: its bitmap, category, number and ad-lock flag.
 */
package com.dranorio.tianse.bean;

import android.graphics.Bitmap;

public class PictureBean {
    public Bitmap bitmap;
    public boolean isAd;
    public int picType;
    public int picIndex;
}
