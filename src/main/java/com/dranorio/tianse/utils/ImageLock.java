/*
 * Obscures image files by shifting every byte by lockNum and restores them by shifting back. It
 * works either file to file or from an asset straight into a Bitmap.
 */
package com.dranorio.tianse.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.dranorio.common.AppGlobals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 加解密一个文件
 */
public class ImageLock {

    /**
     * write(int) keeps only the low 8 bits, so this shift acts as 64 modulo 256. Byte 10 becomes
     * 10 - 123456, stored as 202, and 202 + 123456 is written back as 10.
     */
    private static final int lockNum = 123456;

    public static void lockImage(String originFile, String distFile) throws IOException {
        lockImage(new File(originFile), new File(distFile));
    }

    /**
     * 加密一张图片
     *
     * @param originFile 原始文件
     * @param distFile   加密后的文件
     */
    public static void lockImage(File originFile, File distFile) throws IOException {
        // Both streams close when the block ends, also on an exception, and read returns -1 only
        // at end of file.
        try (FileInputStream inputStream = new FileInputStream(originFile);
             FileOutputStream outputStream = new FileOutputStream(distFile)) {

            int data;
            while ((data = inputStream.read()) != -1) {
                outputStream.write(data - lockNum);
                outputStream.flush();
            }
        }
    }

    public static void unLockImage(String originFile, String distFile) throws IOException {
        unLockImage(new File(originFile), new File(distFile));

    }

    public static void unLockImage(File originFile, File distFile) throws IOException {
        try (FileInputStream inputStream = new FileInputStream(originFile);
             FileOutputStream outputStream = new FileOutputStream(distFile)) {

            int data;
            while ((data = inputStream.read()) != -1) {
                outputStream.write(data + lockNum);
                outputStream.flush();
            }
        }

    }


    public static Bitmap unLockImage(String originFile) throws IOException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // The asset is read whole into memory and un-shifted before decoding, because
        // BitmapFactory needs the restored bytes.
        InputStream inputStream = AppGlobals.getApplication().getAssets().open(originFile);
        int data;
        while ((data = inputStream.read()) != -1) {
            baos.write(data + lockNum);
            baos.flush();
        }

        ByteArrayInputStream bais = new ByteArrayInputStream(baos.toByteArray());
        // decodeStream returns null if the restored bytes are not a decodable image.
        Bitmap bitmap = BitmapFactory.decodeStream(bais);
        baos.close();
        inputStream.close();


        return bitmap;
    }

}
