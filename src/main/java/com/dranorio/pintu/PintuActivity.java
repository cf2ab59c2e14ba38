/*
 * Runs one jigsaw game for the picture index and mode carried by the launching intent, with pieces
 * dragged out of a vertical RecyclerView tray onto the board. The ItemTouchHelper callback records
 * which tray item is moving. The RecyclerView move listener then moves the matching piece view
 * under the finger and, on release, asks that view to check its position. A finished swipe up
 * removes the item from the tray and leaves its piece on the board. Each correctly placed piece
 * reports through onPintuPartSuccess, and reaching 25 opens the success screen; saving stores the
 * state and passes a snapshot of the board area.
 */
package com.dranorio.pintu;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.dranorio.common.ToastUtil;
import com.dranorio.pintu.adapter.JigsawAdapter;
import com.dranorio.pintu.common.BaseActivity2;
import com.dranorio.pintu.databinding.PintuActivityPintuBinding;
import com.dranorio.pintu.utils.PintuUtils;
import com.dranorio.pintu.view.JigsawImageView;

import java.io.IOException;
import java.io.InputStream;
import java.util.Timer;

public class PintuActivity extends BaseActivity2 implements JigsawImageView.OnPintuChangedListener {

    private PintuViewModel viewModel;
    /**
     * Passed between screens as the "game_mode" extra: easy puts a grayscale copy of the picture
     * on the board, hard puts a plain colour there and shows the picture in a separate preview.
     */
    public static final int MODE_EASY = 1;
    public static final int MODE_HARD = 2;
    private int gameMode;
    private int pintuType;
    private int pintuIndex;
    private PintuActivityPintuBinding binding;

    private Timer timer;

    private JigsawAdapter mAdapter;

    /**
     * jigsawIndex of the piece being dragged from the tray, or -1 while no drag is active; set in
     * onChildDraw and reset on a swipe or on finger-up.
     */
    private int dragingJigsawIndex = -1;
    /**
     * Grab point inside the dragged tray item, from the adapter's drag listener; it is subtracted
     * from the touch point so the piece does not jump to put its corner under the finger.
     */
    private float dragingOffsetX = 0f;
    private float dragingOffsetY = 0f;
    /**
     * Board view of the dragged piece; it keeps its value after a drag ends, so the move handler
     * also compares its jigsawIndex with dragingJigsawIndex.
     */
    private JigsawImageView dragingImageView;

    /**
     * Tray items can be swiped up but never reordered, and long press does not start a drag; the
     * drawing pass is used only to learn which item is being moved.
     */
    private ItemTouchHelper.Callback callback = new ItemTouchHelper.Callback() {
        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            // Drag directions are up and down, but the swipe direction is up only.
            return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, ItemTouchHelper.UP);
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            return false;
        }

        @Override
        public boolean isLongPressDragEnabled() {
            return false;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            int position = viewHolder.getAdapterPosition();
            // The adapter is told of the removal before the item leaves mPintuList, both using the
            // holder's position.
            mAdapter.notifyItemRemoved(position);
            viewModel.mPintuList.remove(position);
            // The board view is marked as on the board and shown, so the piece stays where it was
            // dropped; the drag state is cleared as on finger-up.
            dragingImageView.isInPintuArea = true;
            dragingImageView.setVisibility(View.VISIBLE);
            dragingJigsawIndex = -1;
            dragingOffsetX = 0f;
            dragingOffsetY = 0f;
        }

        @Override
        public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            // onChildDraw runs on every frame of a swipe; a position of -1 means the holder no
            // longer belongs to an item, as right after removal, so no lookup is made.
            int index = viewHolder.getAdapterPosition();
            if (index == -1) {
                return;
            }
            // Example: the item at position 2 holding piece 17 sets dragingJigsawIndex to 17 and
            // selects jigsawImageViews[17].
            dragingJigsawIndex = viewModel.mPintuList.get(index).jigsawIndex;
            dragingImageView = viewModel.jigsawImageViews[dragingJigsawIndex];
        }
    };

    /**
     * The three extras are read back in onCreate, with defaults 0, 0 and MODE_EASY.
     */
    public static void startActivity(Context context, int type, int pintuIndex, int gameMode) {
        Intent intent = new Intent(context, PintuActivity.class);
        intent.putExtra("picture_type", type);
        intent.putExtra("picture_index", pintuIndex);
        intent.putExtra("game_mode", gameMode);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pintuType = getIntent().getIntExtra("picture_type", 0);
        pintuIndex = getIntent().getIntExtra("picture_index", 0);
        gameMode = getIntent().getIntExtra("game_mode", MODE_EASY);

        binding = DataBindingUtil.setContentView(this, R.layout.pintu_activity_pintu);
        viewModel = new ViewModelProvider(this).get(PintuViewModel.class);
        // pintuIndex is handed to the view model before init() runs, and initData runs before
        // initView, which reads jigsawImageViews and mPintuList from the view model.
        viewModel.pintuIndex = pintuIndex;
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        initData();
        initView();
    }

    private void initData() {
        viewModel.init();
    }

    private void initView() {
        binding.back.setOnClickListener(v -> {
            showExitDialog();
        });

        binding.save.setOnClickListener(v -> {
            // The observers of an earlier tap go, so that each save shows one result dialog.
            viewModel.isSavingPic.removeObservers(this);
            viewModel.picSaveSuccess.removeObservers(this);
            viewModel.savePintuState();

            // The drawing cache of the whole parent gives a bitmap of the screen, and the board's
            // screen location and size are passed with it to mark the board region.
            binding.parent.setDrawingCacheEnabled(true);
            int[] xy = new int[2];
            binding.pintuRound.getLocationOnScreen(xy);
            viewModel.savePintu(binding.parent.getDrawingCache(), xy[0], xy[1], binding.pintuRound.getWidth(), binding.pintuRound.getHeight());

            viewModel.isSavingPic.observe(this, isSaving -> {
                if (!isSaving) {
                    // The cache is switched off again once the view model reports that saving has
                    // ended.
                    binding.parent.setDrawingCacheEnabled(false);
                }
            });

            viewModel.picSaveSuccess.observe(this, new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean success) {//true 成功
                    showSaveDialog(success);
                }
            });
        });

        if (gameMode == MODE_EASY) {
            try {
                // Both modes read the same asset, pintu/<index>/origin.png; a failed read is only
                // logged and leaves the board or preview without the picture.
                InputStream is = getAssets().open("pintu/"+ pintuIndex +"/origin.png");
                Bitmap bitmap = BitmapFactory.decodeStream(is);
                is.close();
                Bitmap grayBitmap = PintuUtils.toGrayscale(bitmap);
                binding.pintuArea.setImageBitmap(grayBitmap);
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            binding.pintuArea.setBackgroundColor(Color.parseColor("#d5e4a6"));
            try {
                InputStream is = getAssets().open("pintu/"+ pintuIndex +"/origin.png");
                Bitmap bitmap = BitmapFactory.decodeStream(is);
                is.close();
                binding.preview.setImageBitmap(bitmap);
                binding.preview.setVisibility(View.VISIBLE);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // Every piece view starts hidden, reports correct placements to this activity and sits in
        // pintuContent.
        for (int i = 0; i < viewModel.jigsawImageViews.length; i++) {
            viewModel.jigsawImageViews[i].setVisibility(View.GONE);
            viewModel.jigsawImageViews[i].setPintuChangedListener(this);
            binding.pintuContent.addView(viewModel.jigsawImageViews[i], ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        // After a one-second delay the layout has placed the board; its offset is taken relative
        // to the content view, e.g. a board at screen (40, 300) with content at (0, 80) gives (40,
        // 220). mAdapter is assigned below, before this block runs.
        binding.pintuArea.postDelayed(() -> {
            int[] xy = new int[2];
            binding.pintuArea.getLocationOnScreen(xy);
            View contentView = binding.pintuArea.getRootView().findViewById(android.R.id.content);
            int[] xy2 = new int[2];
            contentView.getLocationOnScreen(xy2);
            for (int i = 0; i < viewModel.jigsawImageViews.length; i++) {
                viewModel.jigsawImageViews[i].setPintuAreaXY(xy[0] - xy2[0], xy[1] - xy2[1]);
            }

            viewModel.loadPintuState();
            mAdapter.setNewData(viewModel.mPintuList);

            // A saved state with all 25 pieces already finished only shows a toast.
            if (viewModel.finishedJigsaw.size() == 25) {
                showRetsetDialog();
            }
            binding.loading.setVisibility(View.GONE);
        }, 1000);

        mAdapter = new JigsawAdapter(R.layout.pintu_item_pintu, viewModel.mPintuList);
        // The adapter reports where inside an item the finger went down.
        mAdapter.setOnItemDragListener((x, y) -> {
            dragingOffsetX = x;
            dragingOffsetY = y;
        });
        binding.recyclerView.setAdapter(mAdapter);
        binding.recyclerView.setOnItemMoveListener((ev, x, y) -> {
            if (ev.getAction() == MotionEvent.ACTION_MOVE) {
                // The piece follows the finger only while a drag is active and the stored view
                // belongs to that drag.
                if (dragingJigsawIndex != -1 && dragingImageView != null && dragingImageView.jigsawIndex == dragingJigsawIndex) {
                    dragingImageView.setVisibility(View.VISIBLE);
                    dragingImageView.setCurrentScreenPosition(x - dragingOffsetX, y - dragingOffsetY);
                }
            }
            if (ev.getAction() == MotionEvent.ACTION_UP) {
                if (dragingJigsawIndex != -1 && dragingImageView != null) {
                    // Copied because the index is reset below and the next drag may take the view
                    // field before the delayed check runs.
                    final int dragingJigsawIndex = this.dragingJigsawIndex;
                    final JigsawImageView dragingImageView = this.dragingImageView;
                    // After 200 ms a piece that is still in the tray list, i.e. not swiped out,
                    // has its board copy hidden again.
                    binding.recyclerView.postDelayed(() -> {
                        if (viewModel.isPintuInList(dragingJigsawIndex)) {
                            dragingImageView.setVisibility(View.GONE);
                        }
                    }, 200);
                    this.dragingJigsawIndex = -1;
                    dragingOffsetX = 0f;
                    dragingOffsetY = 0f;
                    dragingImageView.detectCorrectPosition();
                }
            }
        });

        new ItemTouchHelper(callback).attachToRecyclerView(binding.recyclerView);
    }

    /**
     * Picks the message from the save result; the window size and transparent background are set
     * after show().
     */
    final void showSaveDialog(final Boolean success) {
        Dialog dialog = new Dialog(this);
        LinearLayout linearLayout = (LinearLayout) View.inflate(this, R.layout.pintu_dialog_mywork_del_success, null);
        dialog.setContentView(linearLayout);
        TextView tv = dialog.findViewById(R.id.msg);
        if (success) {
            tv.setText("保存成功");
        } else {
            tv.setText("保存失败");
        }
        View okButton = dialog.findViewById(R.id.dialog_btn_ok);
        okButton.setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialog.show();
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Only shows a toast; no dialog is built.
     */
    private void showRetsetDialog() {

        ToastUtil.showToast("拼图已完成");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the timer if one was set, so it does not run after the activity is gone.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void onBackPressed() {
        // Back press goes through the same exit dialog as the back button.
        showExitDialog();
    }

    @Override
    public void onPintuPartSuccess(int index) {
        // Each placed piece adds its index; at 25 or more the success flag is set and the game
        // moves on.
        viewModel.finishedJigsaw.add(index);
        if (viewModel.finishedJigsaw.size() >= 25) {//完成了
            viewModel.success.setValue(true);
            jumpToSuccess();
        }
    }

    /**
     * The success screen gets the same type, index and mode, and this activity finishes so back
     * does not return to the solved board.
     */
    private void jumpToSuccess() {
        PintuSuccessActivity.startActivity(this, pintuType, pintuIndex, gameMode);
        finish();
    }
}
