/*
 * Binds each category sample to a grid cell: it sets the picture and category label, then sizes
 * the image container from screen width and column count so the cells fill the row.
 */
package com.dranorio.tianse.classify;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranorio.common.Utils;
import com.dranorio.tianse.R;
import com.dranorio.tianse.bean.PictureBean;
import com.dranorio.tianse.utils.ConvertUtils;

import java.util.List;

public class ClassifyMainAdapter2 extends BaseQuickAdapter<PictureBean, BaseViewHolder> {

    private int spanCount ;
    public ClassifyMainAdapter2(int layoutResId, @Nullable List<PictureBean> data,int spanCount) {
        super(layoutResId, data);
        this.spanCount = spanCount;
    }

    @Override
    protected void convert(BaseViewHolder helper, PictureBean picture) {
        ImageView item_image = helper.itemView.findViewById(R.id.item_image);
        TextView txt_type = helper.itemView.findViewById(R.id.txt_type);
        item_image.setImageBitmap(picture.bitmap);
        txt_type.setText(ConvertUtils.convertChineseType(picture.picType));

        LinearLayout img_parent = helper.itemView.findViewById(R.id.img_parent);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)img_parent.getLayoutParams();
        int width = Utils.getScreenWidth();
        // Screen width less a 16 dp margin is split per column, less 16 dp of spacing. If
        // dip2px(16) is 48 and the screen is 1080 px with two columns: (1080 - 48) / 2 - 48 = 468
        // px wide, and the height is (int)(468 * 0.78) = 365.
        int itemWidth = (width-Utils.dip2px(16))/spanCount - Utils.dip2px(16) ;
        // A very narrow screen or many columns can give zero or less, so 32 dp is used instead.
        if(itemWidth<=0){
            itemWidth = Utils.dip2px(32);
        }
        params.width = itemWidth;
        params.height = (int) (itemWidth*0.78F);
        // Padding shrinks as the number of columns grows; integer division rounds down.
        int padding = Utils.dip2px(46) / spanCount;
        item_image.setPadding(padding,padding,padding,padding);
    }
}
