package com.dranorio.pintu.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;

import com.dranorio.common.AppGlobals;

import java.io.InputStream;

public class BitmapUtils {
    /**
     * 根据图片流加载图片
     *
     * @param inputStream 图片的输入流
     * @return 压缩后的图片
     */
    public static Bitmap decodeBitmapStream(InputStream inputStream){
        int scale = 1;
        // availMem is in bytes, so below 1,024,000,000 free the image is sampled harder (4) than
        // otherwise (2); with 2, a 4000x3000 image decodes to 2000x1500. The decoder rounds a
        // sample size down to a power of two.
        if(BitmapUtils.getAvailMemory(AppGlobals.getApplication()) < 1024000000L){
            scale = 4;
        }else {
            scale = 2;
        }
        Rect outPadding = new Rect();
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inSampleSize = scale;
        // Returns null if the stream holds no decodable image.
        return BitmapFactory.decodeStream(inputStream, outPadding, opts);
    }

    public static long getAvailMemory(Context context) {// 获取android当前可用内存大小
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(mi);
        return mi.availMem;
    }

}
