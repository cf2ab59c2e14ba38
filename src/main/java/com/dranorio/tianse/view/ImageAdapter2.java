/*
 * Binds PictureBean items into RecyclerView grid cells. Each cell shows the item's bitmap, shows
 * lock overlays when the item is flagged as an ad, and is sized as a square from the screen width
 * and the span count given to the constructor.
 */
package com.dranorio.tianse.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranorio.common.Utils;
import com.dranorio.tianse.R;
import com.dranorio.tianse.bean.PictureBean;

import java.util.List;

public class ImageAdapter2 extends BaseQuickAdapter<PictureBean, BaseViewHolder> {

    /**
     * Must be non-zero, since both the cell size and the padding divide by it.
     */
    private int spanCount = 1;

    public ImageAdapter2(int layoutResId, @Nullable List<PictureBean> data, int spanCount) {
        super(layoutResId, data);
        this.spanCount = spanCount;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PictureBean picture) {
        ImageView image = helper.getView(R.id.item_image);
        ImageView lockBg = helper.getView(R.id.item_lock_bg);
        ImageView lock = helper.getView(R.id.item_lock);
        image.setImageBitmap(picture.bitmap);
        // Both branches set visibility because recycled holders keep whatever the previous item
        // left.
        if (picture.isAd) {
            lockBg.setVisibility(View.VISIBLE);
            lock.setVisibility(View.VISIBLE);
        } else {
            lockBg.setVisibility(View.GONE);
            lock.setVisibility(View.GONE);
        }

        // Size each cell as a square fitting the screen width divided by the span count
        FrameLayout frameLayout = helper.getView(R.id.imageBackground);
        // The cast requires this FrameLayout to be the item's root view under a GridLayoutManager.
        GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) frameLayout.getLayoutParams();
        int width = Utils.getScreenWidth();
        // Example: if the width is 1080, dip2px(48) is 144 and dip2px(16) is 48, then with three
        // spans (1080-144)/3-48 gives 264.
        int size = (width - Utils.dip2px(48.0F)) / spanCount - Utils.dip2px(16.0F);
        if (size <= 0) {
            size = Utils.dip2px(32.0F);
        }
        lp.width = size;
        lp.height = size;

        // Padding shrinks as spans increase, so 72 over three spans gives 24 on each side.
        int padding = Utils.dip2px(24.0F) / spanCount;
        image.setPadding(padding, padding, padding, padding);

    }
}
