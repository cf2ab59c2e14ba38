package com.dranorio.tianse.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 自定义View，颜色选择盘：色相随角度变化，饱和度从圆心的白色到边缘递增
 */
public class ColorPickView extends View {

    /**
     * Hue stops clockwise from 3 o'clock, the direction SweepGradient draws in, so the angle under
     * the finger is the hue.
     */
    private static final int[] HUES = {Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN,
            Color.BLUE, Color.MAGENTA, Color.RED};

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnColorChangedListener mListener;

    public ColorPickView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnColorChangedListener(OnColorChangedListener listener) {
        mListener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float radius = getRadius();
        if (radius <= 0) {
            return;
        }
        // White fading out from the centre over the hue sweep: the same as HSV saturation at
        // value 1, so the drawn colour and the reported one agree.
        Shader hue = new SweepGradient(w / 2f, h / 2f, HUES, null);
        Shader saturation = new RadialGradient(w / 2f, h / 2f, radius, Color.WHITE, Color.TRANSPARENT, Shader.TileMode.CLAMP);
        mPaint.setShader(new ComposeShader(hue, saturation, PorterDuff.Mode.SRC_OVER));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, getRadius(), mPaint);
    }

    /**
     * Reports the colour under the finger while it is down or moving on the wheel; touches off the
     * wheel report nothing.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float dx = event.getX() - getWidth() / 2f;
        float dy = event.getY() - getHeight() / 2f;
        float distance = (float) Math.hypot(dx, dy);
        float radius = getRadius();
        if (mListener != null && distance <= radius && event.getAction() != MotionEvent.ACTION_CANCEL) {
            float angle = (float) Math.toDegrees(Math.atan2(dy, dx));
            if (angle < 0) {
                angle += 360;
            }
            int color = Color.HSVToColor(new float[]{angle, distance / radius, 1f});
            mListener.onColorChanged(Color.alpha(color), Color.red(color), Color.green(color), Color.blue(color));
        }
        return true;
    }

    private float getRadius() {
        return Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
    }

    public interface OnColorChangedListener {
        void onColorChanged(int alpha, int red, int green, int blue);
    }
}
