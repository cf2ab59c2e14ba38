/*
 * A LinearLayout used as a color swatch. Static helpers paint it with a rounded GradientDrawable
 * and resize it, while the color field only records the last color for getColor.
 */
package com.dranorio.tianse.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dranorio.common.Utils;

/**
 * 自定义View，展示涂色选择器
 */
public class ColorSelectView extends LinearLayout {

    /**
     * Set by color and colorRect but not read when drawing, since the background holds the shown
     * color.
     */
    private int color;

    public ColorSelectView(Context context) {
        super(context);
        init();
    }

    public ColorSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ColorSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public ColorSelectView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
    }

    public static void color(ColorSelectView view, int color) {
        view.setColor(color);

        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        // A radius of 18 against a 36 by 36 intrinsic size rounds the swatch into a circle at that
        // size.
        drawable.setCornerRadius(Utils.dip2px(18));
        drawable.setSize(Utils.dip2px(36), Utils.dip2px(36));
        drawable.setColor(color);

        view.setBackground(drawable);
    }

    public static void colorRect(ColorSelectView view, int color) {
        view.setColor(color);

        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        // No size is set, so the rectangle fills whatever bounds the view has.
        drawable.setCornerRadius(Utils.dip2px(4));
        drawable.setColor(color);

        view.setBackground(drawable);
    }

    public static void colorSize(ColorSelectView view, int size) {

        // The view must already have layout params, as in a layout or after addView, and the size
        // is in pixels for both sides.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = size;
        layoutParams.height = size;
        view.setLayoutParams(layoutParams);
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }
}
