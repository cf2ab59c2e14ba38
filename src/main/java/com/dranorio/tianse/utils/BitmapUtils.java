package com.dranorio.tianse.utils;

import android.app.ActivityManager;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.provider.MediaStore;

import com.dranorio.common.AppGlobals;
import com.dranorio.common.MyLog;

import java.io.InputStream;
import java.io.OutputStream;

public class BitmapUtils {
    /**
     * Decodes at a reduced resolution chosen from current free system memory; returns null if the
     * stream cannot be decoded.
     */
    public static Bitmap decodeBitmapStream(InputStream inputStream) {
        long availMemory = getAvailMemory(AppGlobals.getApplication());

        int sampleSize;
        // The threshold is 1,024,000,000 bytes. Below it a sample size of 4 is used, otherwise 2
        // (the decoder rounds a sample size down to a power of two).
        // At size 2 a 4000x3000 image decodes to about 2000x1500.
        if (availMemory < 1024 * 1000000) {
            sampleSize = 4;
        } else {
            sampleSize = 2;
        }

        // Receives the padding reported by the decoder; its value is not used here.
        Rect rect = new Rect(0, 0, 0, 0);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeStream(inputStream, rect, options);
    }

    /**
     * Returns ActivityManager's availMem in bytes, which is free memory for the whole system, not
     * just this app.
     */
    public static long getAvailMemory(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(mi);
        return mi.availMem;
    }

    /**
     * Insert an image and create a thumbnail for it.
     *
     * @param title       The title of the image.
     * @param description The description of the image.
     * @return The URL to the newly created image, or <code>null</code> if the
     * image failed to be stored for any reason.
     */
    public static String insertImage(Bitmap source, String title,
                                     String description) {
        ContentResolver cr = AppGlobals.getApplication().getContentResolver();
        Uri url = null;
        try {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.TITLE, title);
            values.put(MediaStore.Images.Media.DESCRIPTION, description);
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
            // The row is created before any pixels exist. Every later failure path deletes it so
            // no empty entry is left in the media store.
            url = cr.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            // A null bitmap still inserts a row first; that row is removed and null is returned.
            if (source != null) {
                OutputStream imageOut = cr.openOutputStream(url);
                try {
                    source.compress(Bitmap.CompressFormat.PNG, 100, imageOut);
                } finally {
                    // Closing in finally releases the stream even when compress throws.
                    imageOut.close();
                }
                // The id is the trailing number of the returned content URI.
                long id = ContentUris.parseId(url);
                // Wait until MINI_KIND thumbnail is generated.
                MediaStore.Images.Thumbnails.getThumbnail(cr, id,
                        MediaStore.Images.Thumbnails.MINI_KIND, null);
            } else {
                MyLog.e("Failed to create thumbnail, removing original");
                cr.delete(url, null, null);
                url = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (url != null) {
                cr.delete(url, null, null);
                url = null;
            }
        }

        return url == null ? null : url.toString();
    }
}
