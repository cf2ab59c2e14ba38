package com.dranorio.pintu.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranorio.common.Utils;
import com.dranorio.pintu.R;
import com.dranorio.tianse.bean.PictureBean;

import java.util.List;

/**
 * Grid of puzzle pictures; a locked picture is covered by its lock.
 */
public class PintuListAdapter extends BaseQuickAdapter<PictureBean, BaseViewHolder> {

    private int spanCount;

    public PintuListAdapter(int layoutResId, @Nullable List<PictureBean> data, int spanCount) {
        super(layoutResId, data);
        this.spanCount = spanCount;
    }

    @Override
    protected void convert(BaseViewHolder helper, PictureBean item) {
        ImageView image = helper.getView(R.id.item_image);
        image.setImageBitmap(item.bitmap);
        // Both branches set visibility because recycled views keep their previous state.
        helper.getView(R.id.item_lock).setVisibility(item.isAd ? View.VISIBLE : View.GONE);

        // Square cells: screen width minus the list's 16dp padding, split by spanCount, minus the
        // item's 16dp margins. E.g. 1080 px, 2 columns, density 3: (1080-48)/2-48 = 468.
        ViewGroup.LayoutParams lp = helper.itemView.getLayoutParams();
        int size = (Utils.getScreenWidth() - Utils.dip2px(16)) / spanCount - Utils.dip2px(16);
        lp.width = size;
        lp.height = size;
    }
}
