package com.dranorio.pintu;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dranorio.common.AppGlobals;
import com.dranorio.pintu.utils.PintuSpUtils;
import com.dranorio.pintu.utils.PintuUtils;
import com.dranorio.pintu.view.JigsawImageView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Holds one puzzle: the picture cut into 5x5 piece views, the pieces still in the list and the
 * indexes already placed.
 */
public class PintuViewModel extends ViewModel {

    /**
     * Board side in dp; must match pintu_area in pintu_activity_pintu.
     */
    private static final int PINTU_SIZE = 300;
    private static final int PARTS = 5;

    public int pintuIndex;

    public JigsawImageView[] jigsawImageViews = new JigsawImageView[PARTS * PARTS];

    /**
     * Pieces still waiting in the list, in list order. The adapter shows this same list.
     */
    public List<JigsawImageView> mPintuList = new ArrayList<>();

    public Set<Integer> finishedJigsaw = new HashSet<>();

    public MutableLiveData<Boolean> success = new MutableLiveData<>();
    public MutableLiveData<Boolean> isSavingPic = new MutableLiveData<>();
    public MutableLiveData<Boolean> picSaveSuccess = new MutableLiveData<>();

    public void init() {
        try {
            InputStream is = AppGlobals.getApplication().getAssets().open("pintu/" + pintuIndex + "/origin.png");
            Bitmap origin = BitmapFactory.decodeStream(is);
            is.close();
            // Scaled so the picture is exactly as wide as the board, e.g. 300dp at density 3 is 900 px.
            Bitmap bitmap = PintuUtils.resizeScaleBitmap(origin, PINTU_SIZE * PintuUtils.getDensity() / origin.getWidth());
            int partWidth = bitmap.getWidth() / PARTS;
            int partHeight = bitmap.getHeight() / PARTS;
            for (int i = 0; i < PARTS * PARTS; i++) {
                // Index i is row i / 5, column i % 5; destX and destY are its place inside the board.
                JigsawImageView imageView = new JigsawImageView(AppGlobals.getApplication());
                imageView.jigsawIndex = i;
                imageView.destX = i % PARTS * partWidth;
                imageView.destY = i / PARTS * partHeight;
                imageView.setImageBitmap(Bitmap.createBitmap(bitmap, imageView.destX, imageView.destY, partWidth, partHeight));
                jigsawImageViews[i] = imageView;
                mPintuList.add(imageView);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the placed indexes as a comma-separated string under this picture's index.
     */
    public void savePintuState() {
        PintuSpUtils.savePintuState(pintuIndex, TextUtils.join(",", finishedJigsaw));
    }

    /**
     * Puts each saved piece at its place, counts it as finished and takes it off the list. Run
     * after the board offset is added to destX and destY.
     */
    public void loadPintuState() {
        for (int index : PintuSpUtils.getPintuState(pintuIndex)) {
            jigsawImageViews[index].setToCorrectPos();
            finishedJigsaw.add(index);
            mPintuList.remove(jigsawImageViews[index]);
        }
    }

    /**
     * Crops the board (x, y, width, height) out of the screen picture and saves it to the gallery.
     */
    public void savePintu(Bitmap bitmap, int x, int y, int width, int height) {
        isSavingPic.setValue(true);
        Bitmap pintu = Bitmap.createBitmap(bitmap, x, y, width, height);
        String url = PintuUtils.insertImage(pintu, "pintu_" + System.currentTimeMillis(), "desc_" + System.currentTimeMillis());
        isSavingPic.setValue(false);
        picSaveSuccess.setValue(!TextUtils.isEmpty(url));
    }

    public boolean isPintuInList(int jigsawIndex) {
        for (JigsawImageView imageView : mPintuList) {
            if (imageView.jigsawIndex == jigsawIndex) {
                return true;
            }
        }
        return false;
    }
}
