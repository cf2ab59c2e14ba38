package com.dranorio.tianse.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;

/**
 * 自定义View，涂色画布：点击把点中像素所在的同色连通区域填成当前颜色
 */
public class ColourImageView extends AppCompatImageView {

    /**
     * The line art as handed in; erasing takes a region's pixels back from it.
     */
    private Bitmap mSrcBitmap;
    /**
     * The coloured copy that is shown and returned by getBitmap.
     */
    private Bitmap mBitmap;
    private int mColor;
    private boolean mDelToggle;

    /**
     * One entry per fill: the pixel indexes it changed and the single colour they all had before.
     */
    private final Deque<FillStep> mUndoStack = new ArrayDeque<>();

    public ColourImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Called by the binding with the current color.
     */
    public static void color(ColourImageView view, int color) {
        view.mColor = color;
    }

    /**
     * Keeps the art and shows a mutable copy of it; the undo history starts over.
     */
    @Override
    public void setImageBitmap(Bitmap bm) {
        mSrcBitmap = bm;
        mBitmap = bm == null ? null : bm.copy(Bitmap.Config.ARGB_8888, true);
        mUndoStack.clear();
        super.setImageBitmap(mBitmap);
    }

    public void setDelToggle(boolean delToggle) {
        mDelToggle = delToggle;
    }

    public Bitmap getBitmap() {
        return mBitmap;
    }

    public void clearColoring(Bitmap bitmap) {
        setImageBitmap(bitmap);
    }

    /**
     * Takes back the last fill; does nothing when there is none.
     */
    public void undo() {
        FillStep step = mUndoStack.poll();
        if (step == null) {
            return;
        }
        int width = mBitmap.getWidth();
        for (int index : step.indexes) {
            mBitmap.setPixel(index % width, index / width, step.oldColor);
        }
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mBitmap == null) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Maps the touch from view coordinates back through the image matrix into bitmap
            // pixels; the drawable may be density-scaled, hence the last ratio.
            float[] point = {event.getX() - getPaddingLeft(), event.getY() - getPaddingTop()};
            Matrix inverse = new Matrix();
            getImageMatrix().invert(inverse);
            inverse.mapPoints(point);
            Drawable drawable = getDrawable();
            int x = (int) Math.floor(point[0] * mBitmap.getWidth() / drawable.getIntrinsicWidth());
            int y = (int) Math.floor(point[1] * mBitmap.getHeight() / drawable.getIntrinsicHeight());
            if (x >= 0 && y >= 0 && x < mBitmap.getWidth() && y < mBitmap.getHeight()) {
                fill(x, y);
            }
        }
        return true;
    }

    /**
     * Scanline flood fill of the 4-connected area that has the colour of (x, y). Erase mode puts
     * back the art's own pixels instead of the current colour.
     */
    private void fill(int x, int y) {
        int width = mBitmap.getWidth();
        int height = mBitmap.getHeight();
        int[] pixels = new int[width * height];
        mBitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] src = null;
        if (mDelToggle) {
            src = new int[width * height];
            mSrcBitmap.getPixels(src, 0, width, 0, 0, width, height);
        }
        int oldColor = pixels[y * width + x];

        boolean[] visited = new boolean[width * height];
        int[] changed = new int[width * height];
        int count = 0;
        Deque<Integer> stack = new ArrayDeque<>();
        stack.push(y * width + x);
        while (!stack.isEmpty()) {
            int index = stack.pop();
            int row = index / width;
            int left = index % width;
            while (left > 0 && pixels[row * width + left - 1] == oldColor && !visited[row * width + left - 1]) {
                left--;
            }
            boolean spanAbove = false;
            boolean spanBelow = false;
            for (int col = left; col < width; col++) {
                int i = row * width + col;
                if (pixels[i] != oldColor || visited[i]) {
                    break;
                }
                visited[i] = true;
                changed[count++] = i;
                if (row > 0) {
                    boolean match = pixels[i - width] == oldColor && !visited[i - width];
                    if (match && !spanAbove) {
                        stack.push(i - width);
                    }
                    spanAbove = match;
                }
                if (row < height - 1) {
                    boolean match = pixels[i + width] == oldColor && !visited[i + width];
                    if (match && !spanBelow) {
                        stack.push(i + width);
                    }
                    spanBelow = match;
                }
            }
        }

        int[] indexes = Arrays.copyOf(changed, count);
        boolean painted = false;
        for (int i : indexes) {
            int newColor = mDelToggle ? src[i] : mColor;
            painted |= newColor != oldColor;
            pixels[i] = newColor;
        }
        // A fill with the area's own colour, or an erase of a blank area, changes nothing, so no
        // step is recorded.
        if (!painted) {
            return;
        }
        mBitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        mUndoStack.push(new FillStep(indexes, oldColor));
        invalidate();
    }

    private static class FillStep {
        final int[] indexes;
        final int oldColor;

        FillStep(int[] indexes, int oldColor) {
            this.indexes = indexes;
            this.oldColor = oldColor;
        }
    }
}
