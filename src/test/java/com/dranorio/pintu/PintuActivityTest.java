package com.dranorio.pintu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.dranorio.common.Utils;
import com.dranorio.pintu.view.JigsawImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PintuActivityTest {

    private static PintuActivity open(int index) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PintuActivity.class)
                .putExtra("picture_index", index);
        PintuActivity activity = Robolectric.buildActivity(PintuActivity.class, intent).setup().get();
        // The pieces get the board's offset and the saved state one second after opening.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return activity;
    }

    private static PintuViewModel viewModel(PintuActivity activity) {
        return new ViewModelProvider(activity).get(PintuViewModel.class);
    }

    /** Presses a piece at its top-left and lifts the finger dx px right of its place. */
    private static void drop(JigsawImageView piece, int dx) {
        piece.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        piece.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, piece.destX + dx, piece.destY, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void piecesFitTheBoard_dropWithin15dpSnaps_fartherDoesNot() {
        PintuActivity activity = open(1);
        PintuViewModel vm = viewModel(activity);
        assertEquals(25, vm.mPintuList.size());
        View board = activity.findViewById(R.id.pintu_area);
        int[] xy = new int[2];
        board.getLocationOnScreen(xy);
        JigsawImageView last = vm.jigsawImageViews[24];
        assertEquals(xy[0] + board.getWidth(), last.destX + last.getDrawable().getIntrinsicWidth());
        assertEquals(xy[1] + board.getHeight(), last.destY + last.getDrawable().getIntrinsicHeight());

        JigsawImageView piece = vm.jigsawImageViews[7];
        drop(piece, Utils.dip2px(20));
        assertTrue(piece.moveAble);
        drop(piece, Utils.dip2px(10));
        assertFalse(piece.moveAble);
        assertEquals(piece.destX, piece.getTranslationX(), 0f);
        assertEquals(1, vm.finishedJigsaw.size());
    }

    @Test
    public void placingAll25_opensSuccess() {
        PintuActivity activity = open(2);
        for (JigsawImageView piece : viewModel(activity).jigsawImageViews) {
            drop(piece, 0);
        }
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PintuSuccessActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("picture_index", 0));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void save_thenReopen_restoresPlacedPieces() {
        PintuActivity activity = open(3);
        PintuViewModel vm = viewModel(activity);
        drop(vm.jigsawImageViews[0], 0);
        drop(vm.jigsawImageViews[12], 0);
        activity.findViewById(R.id.save).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        PintuActivity reopened = open(3);
        vm = viewModel(reopened);
        assertEquals(2, vm.finishedJigsaw.size());
        JigsawImageView piece = vm.jigsawImageViews[12];
        assertEquals(View.VISIBLE, piece.getVisibility());
        assertEquals(piece.destY, piece.getTranslationY(), 0f);
        assertFalse(vm.isPintuInList(12));
        RecyclerView list = reopened.findViewById(R.id.recycler_view);
        assertEquals(23, list.getAdapter().getItemCount());
    }
}
