/*
 * Builds the picture list from assets pintu/1 to pintu/50, marking pictures above index 4 as
 * needing an ad unless saved as unlocked. getImgData builds only when the list is empty;
 * refreshData always rebuilds.
 */
package com.dranorio.pintu;

import android.graphics.Bitmap;

import androidx.lifecycle.ViewModel;

import com.dranorio.common.AppGlobals;
import com.dranorio.tianse.bean.PictureBean;
import com.dranorio.pintu.utils.BitmapUtils;
import com.dranorio.pintu.utils.PintuSpUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class PintuListViewModel extends ViewModel {

    private List<PictureBean> pintuList = new ArrayList<>();

    public List<PictureBean> getImgData() {
        if (pintuList.size() == 0) {
            initPintuList();
        }
        return pintuList;
    }

    public void refreshData() {
        initPintuList();
    }

    private void initPintuList() {
        List<PictureBean> list = new ArrayList<>();
        // An index whose file fails to open is skipped. pintuList takes the new list once a
        // picture is added, so a run with none keeps the old list.
        for (int i = 1; i <= 50; i++) {
            try {
                InputStream is = AppGlobals.getApplication().getAssets().open("pintu/" + i + "/origin.png");
                Bitmap bitmap = BitmapUtils.decodeBitmapStream(is);
                is.close();
                PictureBean bean = new PictureBean();
                if (i > 4 && !isUnLocked(i)) {//前四个免费
                    bean.isAd = true;
                }
                bean.bitmap = bitmap;
                bean.picIndex = i;
                list.add(bean);
                pintuList = list;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private boolean isUnLocked(int pIndex) {
        return PintuSpUtils.readPicUnLocked(pIndex);
    }
}
