/*
 * Picks one random sample picture for each of the seven categories, numbered 0 to 6. Each pick's
 * origin asset is decoded into a PictureBean tagged with its category and number.
 */
package com.dranorio.tianse.classify;

import android.graphics.Bitmap;

import androidx.lifecycle.ViewModel;

import com.dranorio.common.AppGlobals;
import com.dranorio.tianse.bean.PictureBean;
import com.dranorio.tianse.utils.BitmapUtils;
import com.dranorio.tianse.utils.ConvertUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class ClassifyViewModel extends ViewModel {

    public List<PictureBean> getClassifyImage(){
        List<PictureBean> classifyImages = new ArrayList<>();
        Random random = new Random();
        for(int i=0;i<7;i++){
            // nextInt(19) + 1 yields 1 to 19, so number 20 is never picked.
            int index = random.nextInt(19) + 1;
            String convertIntType = ConvertUtils.convertIntType(i);
            String path = "picture/" + convertIntType + "/origin/" + index + ".png";
            try {
                PictureBean pictureBean = new PictureBean();
                InputStream is = AppGlobals.getApplication().getAssets().open(path);
                Bitmap bitmap = BitmapUtils.decodeBitmapStream(is);
                is.close();
                pictureBean.bitmap = bitmap;
                pictureBean.picIndex = index;
                pictureBean.picType = i;
                classifyImages.add(pictureBean);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return classifyImages;
    }
}
