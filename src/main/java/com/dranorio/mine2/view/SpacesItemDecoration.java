/*
 * Adds a vertical gap above every RecyclerView item except the one at position 0.
 */
package com.dranorio.mine2.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dranorio.common.Utils;

/**
 * desc   : 菜单之间的间隔距离
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Gap in dp; it is converted to pixels with Utils.dip2px on every offset query.
     */
    private int gap;
    //初始化时传值 进行dp
    public SpacesItemDecoration(int gap) {
        this.gap = gap;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.top = Utils.dip2px(gap);
        // The first item gets no top offset, so the gap appears only between items.
        if (parent.getChildPosition(view) == 0) {
            outRect.top = 0;
        }
    }
}
