package com.dranorio.pintu.adapter;

import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dranorio.pintu.R;
import com.dranorio.pintu.view.JigsawImageView;
import com.dranorio.pintu.view.JigsawViewHolder;

import java.util.List;

/**
 * List of the pieces not yet on the board; each item shows its piece's picture.
 */
public class JigsawAdapter extends BaseQuickAdapter<JigsawImageView, JigsawViewHolder> {

    private OnItemDragListener dragListener;

    public JigsawAdapter(int layoutResId, @Nullable List<JigsawImageView> data) {
        super(layoutResId, data);
    }

    public void setOnItemDragListener(OnItemDragListener dragListener) {
        this.dragListener = dragListener;
    }

    @Override
    protected void convert(JigsawViewHolder helper, JigsawImageView item) {
        ImageView image = helper.getView(R.id.item_image);
        image.setImageBitmap(((BitmapDrawable) item.getDrawable()).getBitmap());
        // Reports where inside the piece the finger went down. Returning false leaves the touch
        // to the list, whose swipe carries the piece out.
        image.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN && dragListener != null) {
                dragListener.onItemDrag(event.getX(), event.getY());
            }
            return false;
        });
    }

    public interface OnItemDragListener {
        void onItemDrag(float x, float y);
    }
}
