/*
 * Builds the picture list for one category by loading numbers 1 to 20. A saved colouring in the
 * app's files directory is preferred and decoded at reduced size; otherwise the small asset
 * thumbnail is used. Numbers above 8 that have no unlock record in SpUtils are marked as ads.
 */
package com.dranorio.tianse.classify;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.lifecycle.ViewModel;

import com.dranorio.common.AppGlobals;
import com.dranorio.tianse.bean.PictureBean;
import com.dranorio.tianse.utils.ConvertUtils;
import com.dranorio.tianse.utils.SpUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class ClassifyItemViewModel extends ViewModel {

    public List<PictureBean> getImgData(int type) {
        List<PictureBean> data = new ArrayList<>();
        String convertIntType = ConvertUtils.convertIntType(type);
        String smallFolder = "picture/" + convertIntType + "/small/";
        for (int i = 1; i < 21; i++) {
            try {
                String bigPiecePath = AppGlobals.getApplication().getFilesDir() + "/picture/"+ convertIntType + "/big/" + i + ".png";
                File bigFile = new File(bigPiecePath);
                Bitmap bitmap;
                if(bigFile.exists()){
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // An inSampleSize of 6 keeps one pixel in six along each side, so a 1200 by
                    // 1200 file decodes to 200 by 200.
                    options.inSampleSize = 6;
                    bitmap = BitmapFactory.decodeFile(bigFile.getAbsolutePath(), options);
                }else {
                    // A missing asset throws IOException, which skips only this number, so the
                    // list can hold fewer than twenty entries.
                    InputStream is = AppGlobals.getApplication().getAssets().open(smallFolder + i + ".png");
                    bitmap = BitmapFactory.decodeStream(is);
                    is.close();
                }
                PictureBean pictureBean = new PictureBean();
                // Numbers 1 to 8 are always free. For example, type 3 with number 12 is an ad
                // unless "3_12" is stored.
                if(i> 8 && isLocked(type, i)){
                    pictureBean.isAd = true;
                }
                pictureBean.bitmap = bitmap;
                pictureBean.picType = type;
                pictureBean.picIndex = i;
                data.add(pictureBean);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return data;
    }

    private boolean isLocked(int type,int index){
        // The key joins type and number with an underscore, the same format that
        // ClassifyItemActivity checks.
        String id = type + "_" + index;
        return !SpUtils.getClassifyUnlockdPic().contains(id);
    }
}
