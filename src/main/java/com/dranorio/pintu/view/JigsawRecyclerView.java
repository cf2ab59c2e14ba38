/*
 * RecyclerView that passes every touch event, with its raw screen coordinates, to an optional move
 * listener before normal dispatch. This lets a caller follow a finger as it drags out of the list.
 */
package com.dranorio.pintu.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class JigsawRecyclerView extends RecyclerView {
    private float startY;
    private float startX;

    public JigsawRecyclerView(Context context) {
        super(context);
    }

    public JigsawRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public JigsawRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private float offsetX,offsetY;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On ACTION_DOWN the raw and view-local start points are recorded; other actions leave
        // them unchanged.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            startX = ev.getRawX();
            startY = ev.getRawY();
            offsetX = ev.getX();
            offsetY = ev.getY();
        }

        if (null != moveListener) {
            moveListener.onItemMove(ev, ev.getRawX(), ev.getRawY());
        }


        // Calling super after the listener keeps normal scrolling and child touch handling
        // working.
        return super.dispatchTouchEvent(ev);
    }

    private OnItemMoveListener moveListener;

    public void setOnItemMoveListener(OnItemMoveListener moveListener) {
        this.moveListener = moveListener;
    }

    public interface OnItemMoveListener {
        void onItemMove(MotionEvent event,float rawX, float rawY);
    }
}
