/*
 * Holds the state of the colouring screen for one picture. init records the category and number,
 * then loads the origin picture from assets. It then loads the colouring source, preferring a
 * saved colouring in the app's files directory over the bundled asset. currentColor, srcBitmap,
 * originBitmap and delColorToggle are LiveData read by ColoringActivity.
 */
package com.dranorio.tianse.coloring;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dranorio.common.AppGlobals;
import com.dranorio.tianse.utils.ConvertUtils;
import com.dranorio.tianse.utils.ImageLock;
import com.dranorio.tianse.view.ColorSelectView;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class ColoringViewModel extends ViewModel {

    /**
     * Palette colours; currentColor starts at the entry with index 3.
     */
    public int[] colors = {
            0xFFFFFFFC, 0xFF000002, 0xFF9D7904, 0xFFA4010E,
            0xFFCC1766, 0xFFEEA032, 0xFFA46D1F, 0xFFDC10B3,
            0xFF00D1FC, 0xFFFF3400, 0xFF0049F6, 0xFF00F621,
            0xFF301DEF, 0xFFA59A00, 0xFFEF3D3F, 0xFF5BA2F3,
            0xFF010F1D, 0xFF3A0308, 0xFFE90B0B, 0xFFA658EB,
            0xFF0A8E47
    };

    private int no;
    private int type;
    public MutableLiveData<Integer> currentColor = new MutableLiveData<>(colors[3]);


    public MutableLiveData<Bitmap> originBitmap = new MutableLiveData<>();
    public MutableLiveData<Bitmap> srcBitmap = new MutableLiveData<>();

    public MutableLiveData<Boolean> delColorToggle = new MutableLiveData<>(false);



    public void init(int type, int no){
        this.type = type;
        this.no = no;

        setOriginPicture();
        setColoringPicture();
    }

    public void setColoringPicture() {
        // The saved colouring sits at the same relative path under the files directory, the same
        // file ClassifyItemViewModel checks for its thumbnails.
        String path = "picture/" + ConvertUtils.convertIntType(type) + "/big/" + no + ".png";
        Bitmap bitmap = getBitmapFromSaved(path);
        if(bitmap != null){
            srcBitmap.setValue(bitmap);
        }else {
            try {
                // The asset is opened and closed only to check that it exists. A missing asset
                // throws, which skips unLockImage and leaves srcBitmap unchanged.
                AppGlobals.getApplication().getAssets().open(path).close();
                bitmap = ImageLock.unLockImage(path);
                srcBitmap.setValue(bitmap);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    public void setOriginPicture() {
        // If the asset is missing, the error is logged and originBitmap keeps its previous value,
        // which is null on first load.
        String path = "picture/" + ConvertUtils.convertIntType(type) + "/origin/" + no + ".png";
        try {
            InputStream is = AppGlobals.getApplication().getAssets().open(path);
            Bitmap bitmap = BitmapFactory.decodeStream(is);
            is.close();
            originBitmap.setValue(bitmap);
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    private Bitmap getBitmapFromSaved(String path) {
        File file = new File(AppGlobals.getApplication().getFilesDir(),path);
        if(file.exists()){
            return BitmapFactory.decodeFile(file.getAbsolutePath());
        }
        return null;
    }

    /**
     * Used as a click handler; the view must be a ColorSelectView, or the cast throws
     * ClassCastException.
     */
    public void onSelectColorClick(View view) {
        int color = ((ColorSelectView) view).getColor();
        currentColor.setValue(color);
    }
}
