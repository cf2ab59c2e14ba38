/*
 * Saves two bitmaps after a storage permission request: the first goes to the shared image
 * gallery, the second to a PNG in app-private storage. savePicture raises isSavingPic, then a
 * main-looper task 500 ms later asks for permission. Both outcomes of that request lower the flag
 * again, so observers can show progress for the whole save. picType and picIndex must be set
 * before saving because they choose the private file's path.
 */
package com.dranorio.tianse.coloring;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dranorio.common.AppGlobals;
import com.dranorio.common.ToastUtil;
import com.dranorio.common.permission.ISimpleCallback;
import com.dranorio.common.permission.PermissionUtils;
import com.dranorio.tianse.utils.BitmapUtils;
import com.dranorio.tianse.utils.ConvertUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class PicSaveViewModel extends ViewModel {
    /**
     * True from savePicture until the permission callback finishes, whether permission was granted
     * or denied.
     */
    public MutableLiveData<Boolean> isSavingPic = new MutableLiveData<>();
    public int picType;
    public int picIndex;
    public Bitmap bitmap;
    /**
     * Set true only when the gallery insert returns a non-empty result, and never reset here, so
     * it stays true after one success.
     */
    public boolean picSaveSuccess = false;

    public void savePicture(Bitmap colorBitmap, Bitmap grayBitmap) {
        // LiveData.setValue must run on the main thread, so savePicture must be called from it.
        isSavingPic.setValue(true);
        doSavePic(colorBitmap, grayBitmap);
    }

    private void doSavePic(Bitmap bitmap, Bitmap orginBitmap) {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                PermissionUtils
                        .permission(AppGlobals.getActivity(), "android.permission-group.STORAGE")
                        .callback(new ISimpleCallback() {
                            @Override
                            public void onGranted() {
                                // The gallery save runs before the private file write, and the
                                // flag is lowered only after both return.
                                savePic(bitmap);
                                savePicToFiles(orginBitmap);
                                isSavingPic.setValue(false);
                            }

                            @Override
                            public void onDenied() {
                                ToastUtil.showToast("需要权限才能保存图片");
                                isSavingPic.setValue(false);
                            }
                        }).theme(activity -> activity.getWindow().addFlags(
                        WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)).request();
            }
        }, 500);
    }

    private void savePic(Bitmap bitmap) {
        // Title and description each read the clock separately, so their millisecond suffixes can
        // differ.
        String url = BitmapUtils.insertImage(bitmap, "coloring_" + System.currentTimeMillis(), "desc_" + System.currentTimeMillis());
        // A null or empty result counts as failure.
        if (!TextUtils.isEmpty(url)) {
            ToastUtil.showToast("图片保存成功");
            picSaveSuccess = true;
        } else {
            ToastUtil.showToast("图片保存失败");
        }
    }

    private void savePicToFiles(Bitmap bitmap) {
        //通过 ConvertUtils.convertIntType 方法将 picType 参数转换为其对应的图片类型，然后使用该类型和 picIndex 参数来构建文件路径。
        try {
            // For picIndex 3 the path is picture/<converted type>/big/3.png under the files
            // directory, and an existing file there is overwritten.
            String filename = "picture/" + ConvertUtils.convertIntType(picType) + "/big/" + picIndex + ".png";
            File file = new File(AppGlobals.getApplication().getFilesDir(), filename);

            // mkdirs creates every missing parent folder, so the first save for a type succeeds.
            if (file.getParentFile() != null && !file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }

            try (FileOutputStream outputStream = new FileOutputStream(file)) {
                // PNG is lossless, so the quality value 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                outputStream.flush();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

}
