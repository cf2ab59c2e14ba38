/*
 * Exercises the jigsaw screen PintuActivity for a given picture index. open() starts it and runs
 * the looper for one second, the delay after which pieces get the board offset and any saved
 * state. The PintuViewModel shared with the activity holds the pieces by grid slot in
 * jigsawImageViews, the pieces still in the list in mPintuList, and the placed ones in
 * finishedJigsaw. drop() and swipeOut() fake touches, and the tests cover board geometry and
 * snapping, finishing all pieces, the back confirmation, and saving then restoring placed pieces.
 */
package com.dranorio.pintu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.dranorio.common.Utils;
import com.dranorio.pintu.view.JigsawImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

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
        // A ViewModelProvider on the activity returns the instance kept in that activity's store,
        // the same one the activity uses.
        return new ViewModelProvider(activity).get(PintuViewModel.class);
    }

    /** Presses a piece at its top-left and lifts the finger dx px right of its place. */
    private static void drop(JigsawImageView piece, int dx) {
        // Down at the piece's top-left, then up at its target plus dx, so dx 0 lands the piece
        // exactly in its slot.
        piece.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        piece.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, piece.destX + dx, piece.destY, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Swipes a piece up out of the list, held at its middle, and lets go dx px right of its place. */
    private static void swipeOut(PintuActivity activity, JigsawImageView piece, int dx) {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // A piece's adapter position is its index in mPintuList, so its list row is found by that
        // index.
        View image = list.findViewHolderForAdapterPosition(viewModel(activity).mPintuList.indexOf(piece))
                .itemView.findViewById(R.id.item_image);
        int[] xy = new int[2];
        image.getLocationOnScreen(xy);
        // Start at the centre of the row's image and end at that centre moved to the target plus
        // dx, so the image's top-left ends at (destX + dx, destY).
        float x0 = xy[0] + image.getWidth() / 2f, y0 = xy[1] + image.getHeight() / 2f;
        float x1 = piece.destX + dx + image.getWidth() / 2f, y1 = piece.destY + image.getHeight() / 2f;
        View window = activity.getWindow().getDecorView();
        // The bitmap is used only to draw the list into during the swipe.
        Canvas canvas = new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888));
        window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x0, y0, 0));
        // Small steps, as a finger moves; the list's swipe reports its piece when drawn.
        for (int i = 1; i <= 80; i++) {
            window.dispatchTouchEvent(MotionEvent.obtain(0, i * 16, MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / 80, y0 + (y1 - y0) * i / 80, 0));
            list.draw(canvas);
        }
        // The up event comes at 81 * 16 = 1296 ms, one step after the last move.
        window.dispatchTouchEvent(MotionEvent.obtain(0, 81 * 16, MotionEvent.ACTION_UP, x1, y1, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void piecesFitTheBoard_swipedOutPieceSnapsOnlyWithin15dp() {
        PintuActivity activity = open(1);
        PintuViewModel vm = viewModel(activity);
        // 25 pieces make the 5 x 5 grid.
        assertEquals(25, vm.mPintuList.size());
        ImageView board = activity.findViewById(R.id.pintu_area);
        // Easy mode: the grey guide is on the board and there is no preview.
        assertNotNull(board.getDrawable());
        assertEquals(View.GONE, activity.findViewById(R.id.preview).getVisibility());
        int[] xy = new int[2];
        board.getLocationOnScreen(xy);
        JigsawImageView last = vm.jigsawImageViews[24];
        // Piece 24 sits bottom-right, so its target plus its drawable's size must meet the board's
        // right and bottom edges in screen coordinates.
        assertEquals(xy[0] + board.getWidth(), last.destX + last.getDrawable().getIntrinsicWidth());
        assertEquals(xy[1] + board.getHeight(), last.destY + last.getDrawable().getIntrinsicHeight());

        // Swiped out of the list 20dp from its place: on the board but not snapped; moved to 10dp: snaps.
        JigsawImageView piece = vm.jigsawImageViews[0];
        // 20 dp is outside the 15 dp snap range, so the piece leaves the list but stays free to
        // move.
        swipeOut(activity, piece, Utils.dip2px(20));
        assertFalse(vm.isPintuInList(0));
        assertEquals(View.VISIBLE, piece.getVisibility());
        // One pixel of tolerance allows for float rounding in the swipe path.
        assertEquals(piece.destX + Utils.dip2px(20), piece.getTranslationX(), 1f);
        assertTrue(piece.moveAble);
        // A drop 10 dp off is inside the range, so the piece snaps exactly to its target and is
        // locked.
        drop(piece, Utils.dip2px(10));
        assertFalse(piece.moveAble);
        assertEquals(piece.destX, piece.getTranslationX(), 0f);
        assertEquals(1, vm.finishedJigsaw.size());
    }

    @Test
    public void placingAll25_opensSuccess() {
        PintuActivity activity = open(2);
        for (JigsawImageView piece : viewModel(activity).jigsawImageViews) {
            // Every piece is dropped exactly in place; placing the 25th starts the success screen
            // with the same index and finishes the puzzle.
            drop(piece, 0);
        }
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PintuSuccessActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("picture_index", 0));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void back_asksFirst_cancelStays_okCloses() {
        PintuActivity activity = open(1);
        // Back opens a confirmation dialog instead of leaving; cancel keeps the screen and OK
        // finishes it.
        activity.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_cancel).performClick();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_ok).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void save_thenReopen_restoresPlacedPieces() {
        PintuActivity activity = open(3);
        PintuViewModel vm = viewModel(activity);
        // Slot 0 is the top-left and slot 12 the centre of the 5 x 5 grid.
        drop(vm.jigsawImageViews[0], 0);
        drop(vm.jigsawImageViews[12], 0);
        int shown = ShadowDialog.getShownDialogs().size();
        activity.findViewById(R.id.save).performClick();
        // Saving twice in a row must still give one result dialog for each save.
        activity.findViewById(R.id.save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // One result dialog each save.
        assertEquals(shown + 2, ShadowDialog.getShownDialogs().size());
        // The screen picture's drawing cache is switched off again once saving ends.
        assertFalse(activity.findViewById(R.id.parent).isDrawingCacheEnabled());
        TextView msg = ShadowDialog.getLatestDialog().findViewById(R.id.msg);
        assertEquals("保存成功", msg.getText().toString());

        // Reopening the same index restores the two saved pieces once open() has waited its
        // second, leaving 25 - 2 = 23 rows in the list.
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
