/*
 * Image helpers that look up screen density, save a bitmap as a PNG into the shared image store,
 * scale a bitmap, and make a grayscale copy.
 */
package com.dranorio.pintu.utils;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.net.Uri;
import android.provider.MediaStore;

import com.dranorio.common.AppGlobals;
import com.dranorio.common.MyLog;

import java.io.OutputStream;

public class PintuUtils {
    public static float getDensity(){
        return AppGlobals.getApplication().getResources().getDisplayMetrics().density;
    }

    /**
     * 保存图片到图库
     * @param source
     * @param title
     * @param description
     * @return
     */
    public static String insertImage(Bitmap source,
                                     String title,
                                     String description) {

        ContentResolver cr = AppGlobals.getApplication().getContentResolver();
        String url = null;
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, title);
        values.put(MediaStore.Images.Media.DESCRIPTION, description);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");

        // uri stays null on any failure, so the method then returns null instead of a content URI
        // string. An inserted row is deleted when writing fails or source is null, so no empty
        // entry remains.
        Uri uri = null;
        try {
            uri = cr.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (source != null) {
                // Writes the bitmap at quality 100; PNG is lossless, so the quality value does not
                // change the output. The finally block closes the stream even if compress throws.
                OutputStream imageOut = cr.openOutputStream(uri);
                try {
                    source.compress(Bitmap.CompressFormat.PNG, 100, imageOut);
                } finally {
                    imageOut.close();
                }


                // parseId reads the numeric row id from the last path segment of the returned URI.
                long id = ContentUris.parseId(uri);
                // Wait until MINI_KIND thumbnail is generated.
                MediaStore.Images.Thumbnails.getThumbnail(cr, id, MediaStore.Images.Thumbnails.MINI_KIND, null);

            } else {
                MyLog.e("Failed to create thumbnail, removing original");
                cr.delete(uri, null, null);
                uri = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (uri != null) {
                cr.delete(uri, null, null);
                uri = null;
            }
        }

        if (uri != null) {
            url = uri.toString();
        }

        return url;
    }

    /**
     * Returns a new filtered bitmap whose width and height are multiplied by scale. For example,
     * scale 0.5 turns 800x600 into 400x300.
     */
    public static Bitmap resizeScaleBitmap(Bitmap bitmap, float scale) {
        // create a matrix for the manipulation
        Matrix matrix = new Matrix();
        // resize the bit map
        matrix.postScale(scale, scale);
        // recreate the new Bitmap and set it back
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

    }

    /**
     * 灰度处理
     * @param bmpOriginal    要处理的图片
     * @return    处理后的图片
     */
    public static Bitmap toGrayscale(Bitmap bmpOriginal) {
        int width, height;
        height = bmpOriginal.getHeight();
        width = bmpOriginal.getWidth();
        // The target uses RGB_565, so any alpha in the source is lost and the result has 16-bit
        // color.
        Bitmap bmpGrayscale = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        Canvas c = new Canvas(bmpGrayscale);
        Paint paint = new Paint();
        ColorMatrix cm = new ColorMatrix();
        cm.setSaturation(0); // 饱和度为0
        ColorMatrixColorFilter f = new ColorMatrixColorFilter(cm);
        paint.setColorFilter(f);
        // Drawing through the zero-saturation filter turns each pixel gray and writes the result
        // into bmpGrayscale.
        c.drawBitmap(bmpOriginal, 0, 0, paint);
        return bmpGrayscale;
    }

}
