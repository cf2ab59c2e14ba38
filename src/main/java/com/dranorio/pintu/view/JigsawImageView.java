package com.dranorio.pintu.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import com.dranorio.common.Utils;

/**
 * Draggable jigsaw piece that snaps into place near its target position.
 */
public class JigsawImageView extends AppCompatImageView {
    private float offsetX;
    private float offsetY;
    public boolean moveAble = true;
    // index of this piece in the jigsaw
    public int jigsawIndex;
    public boolean isInPintuArea = false;

    public JigsawImageView(Context context) {
        super(context);
        init();
    }

    public JigsawImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public JigsawImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public float currentScreenX;
    public float currentScreenY;

    /**
     * Stores the current on-screen location of this view.
     */
    private void resetScreenPostion(){
        int[] location = new int[2];
        getLocationOnScreen(location);
        currentScreenX = location[0];
        currentScreenY = location[1];
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if(!moveAble){
            // Touches are still consumed when locked, so a placed piece never passes them to views
            // below.
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            bringToFront();
            resetScreenPostion();
            offsetX = event.getX();
            offsetY = event.getY();
            // The content view origin is read only once, on the first press, and reused for every
            // later move.
            if(contentPos == null){
                contentPos = new int[2];
                getRootView().findViewById(android.R.id.content).getLocationOnScreen(contentPos);
            }
        }
        float xInScreen = event.getRawX();
        float yInScreen = event.getRawY();

        // Subtracting the grab point keeps the spot the finger touched under the finger instead of
        // jumping the top-left there.
        float translationX = xInScreen - offsetX;
        float translationY = yInScreen - offsetY;
        setCurrentScreenPosition(translationX - contentPos[0], translationY - contentPos[1]);
        if(event.getAction() == MotionEvent.ACTION_UP){
            detectCorrectPosition();
        }
        return true;
    }

    private OnPintuChangedListener listener;

    private int[] contentPos;


    /**
     * Moves the piece; inside the jigsaw area it is kept above the bottom bar.
     * @param x
     * @param y
     */
    public void setCurrentScreenPosition(float x, float y) {
        if(!moveAble){
            return;
        }
        bringToFront();
        if(isInPintuArea){
            // Keeps the piece's top edge far enough up that its full height stays above the bottom
            // 96dp. For example, with a 2000px screen, density 3 and a 200px-tall piece, max is
            // 2000 - 288 - 200 = 1512.
            float max = Utils.getScreenHeight()-Utils.dip2px(80+16)-getHeight();
            if(y > max) y = max;
        }
        setTranslationX(x);
        setTranslationY(y);
        currentScreenX = x;
        currentScreenY = y;
    }

    public int destX;
    public int destY;

    /**
     * Offsets the target position by the jigsaw area origin.
     * @param x
     * @param y
     */
    public void setPintuAreaXY(int x, int y) {
        // Adds to the existing target rather than replacing it, so each call shifts destX and
        // destY again.
        this.destX += x;
        this.destY += y;
    }

    /**
     * Places the piece directly at its target position.
     */
    public void setToCorrectPos() {
        // A negative z keeps placed pieces beneath the pieces still being dragged.
        setTranslationZ(-1);
        setTranslationX(destX);
        setTranslationY(destY);
        moveAble=false;
        setVisibility(VISIBLE);
    }

    /**
     * Snaps the piece into place when it is within range of its target.
     */
    public void detectCorrectPosition() {
        int offset = Utils.dip2px(15);
        if(new Rect(
                destX-offset,
                destY-offset,
                destX+offset,
                destY+offset
               ).contains((int)currentScreenX,(int)currentScreenY))
        {
            // Posted so the snap runs on the UI thread after the current touch event. The listener
            // is told only after the piece is fixed in place.
            post(() -> {
                setTranslationX(destX);
                setTranslationY(destY);
                moveAble = false;
                if(listener != null)listener.onPintuPartSuccess(jigsawIndex);
                setTranslationZ(-1);
            });
        }
    }

    public void setPintuChangedListener(OnPintuChangedListener listener){
        this.listener = listener;
    }

    private void init() {
    }

    public interface OnPintuChangedListener{
        void onPintuPartSuccess(int jigsawIndex);
    }
}
