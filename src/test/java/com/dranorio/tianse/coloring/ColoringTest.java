/*
 * Exercises the colouring screen, its save screen and ImageLock under Robolectric. The helpers
 * build ColoringActivity with type and no extras and fetch its data binding from the content
 * view's first child. They turn a bitmap pixel into a touch by scaling it to the drawable's size
 * and mapping it through the image matrix. The tests cover flood fill, undo, erase and clear, the
 * colour wheel, tabs and the exit dialog. They also check that a saved picture lands where the
 * category list and colouring model load it, that ad state 1 holds the save until a video result,
 * and that locking then unlocking a file gives back its bytes.
 */
package com.dranorio.tianse.coloring;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.dranorio.common.ad.stub.RewardVideoActivity;
import com.dranorio.common.ad.util.AdSpUtils;
import com.dranorio.tianse.R;
import com.dranorio.tianse.classify.ClassifyItemViewModel;
import com.dranorio.tianse.databinding.ActivityColoringBinding;
import com.dranorio.tianse.utils.ImageLock;
import com.dranorio.tianse.view.ColourImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ColoringTest {
    /**
     * Colours are compared as ARGB ints, the form Bitmap.getPixel returns.
     */
    private static final int WHITE = 0xFFFFFFFF;
    /** Picture 1's pale inside. */
    private static final int PALE = 0xFFF8CDCC;
    /** ColoringViewModel's first colour, colors[3]. */
    private static final int FIRST = 0xFFA4010E;

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The layout is set through data binding, so the binding is recovered from the root view
     * placed under android.R.id.content.
     */
    private static ActivityColoringBinding open(ColoringActivity activity) {
        idle();
        View root = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        return DataBindingUtil.getBinding(root);
    }

    private static ColoringActivity coloring(int type, int no) {
        return Robolectric.buildActivity(ColoringActivity.class,
                new Intent().putExtra("type", type).putExtra("no", no)).setup().get();
    }

    private static void touch(View view, float x, float y) {
        // A down and an up at the same point make a tap; the idle lets work posted by it run
        // before the caller reads pixels.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /** Taps the picture where its bitmap pixel (x, y) is shown. */
    private static void tap(ColourImageView view, int x, int y) {
        Drawable drawable = view.getDrawable();
        Bitmap bitmap = view.getBitmap();
        // Adding .5 aims at the pixel's centre, and the bitmap coordinate is scaled to the
        // drawable's intrinsic size before the matrix maps it. For example, if the drawable were
        // twice the bitmap's width, pixel 60 would become 121 before mapping.
        float[] point = {(x + .5f) * drawable.getIntrinsicWidth() / bitmap.getWidth(),
                (y + .5f) * drawable.getIntrinsicHeight() / bitmap.getHeight()};
        view.getImageMatrix().mapPoints(point);
        // The image matrix maps into the content area, so padding is added to reach view
        // coordinates.
        touch(view, point[0] + view.getPaddingLeft(), point[1] + view.getPaddingTop());
    }

    private static int pixel(ActivityColoringBinding binding, int x, int y) {
        return binding.colorImageView.getBitmap().getPixel(x, y);
    }

    private static Dialog latestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void tapFillsArea_undoTakesBack_eraseRestores_clearStartsOver() {
        ActivityColoringBinding b = open(coloring(0, 1));
        // Pixel (60, 60) lies in a closed area and (5, 5) outside it, so filling the first leaves
        // the second white.
        tap(b.colorImageView, 60, 60);
        assertEquals(FIRST, pixel(b, 60, 60));
        assertEquals(WHITE, pixel(b, 5, 5));

        // A palette swatch sets the colour: swatch 9 is colors[9].
        ViewGroup swatches = (ViewGroup) ((ViewGroup) b.colors.getChildAt(0)).getChildAt(0);
        swatches.getChildAt(9).performClick();
        idle();
        tap(b.colorImageView, 5, 5);
        assertEquals(0xFFFF3400, pixel(b, 5, 5));
        // The fill at (5, 5) also reaches (119, 0), so that white outer region is one connected
        // area, while the inner fill at (60, 60) is untouched.
        assertEquals(0xFFFF3400, pixel(b, 119, 0));
        assertEquals(FIRST, pixel(b, 60, 60));

        // Undo takes back only the last fill; the earlier fill at (60, 60) stays.
        b.btnUndo.performClick();
        assertEquals(WHITE, pixel(b, 5, 5));
        assertEquals(FIRST, pixel(b, 60, 60));

        // With btnDel on, a tap puts back the picture's own pale colour at that area; it is
        // clicked again below before the clear.
        b.btnDel.performClick();
        tap(b.colorImageView, 60, 60);
        assertEquals(PALE, pixel(b, 60, 60));
        // An erase is undone like a fill, bringing back the first colour.
        b.btnUndo.performClick();
        assertEquals(FIRST, pixel(b, 60, 60));
        b.btnDel.performClick();

        // Clear asks first: cancel keeps the colouring, while OK resets (60, 60) to the picture's
        // own PALE.
        b.btnClear.performClick();
        latestDialog().findViewById(R.id.dialog_btn_cancel).performClick();
        assertEquals(FIRST, pixel(b, 60, 60));
        b.btnClear.performClick();
        latestDialog().findViewById(R.id.dialog_btn_ok).performClick();
        assertEquals(PALE, pixel(b, 60, 60));
    }

    @Test
    public void picker_tabs_paletteToggle_andBackAskFirst() {
        ColoringActivity activity = coloring(3, 20);
        ActivityColoringBinding b = open(activity);
        // colorPan brings up the colour wheel in colorPick.
        b.colorPan.performClick();
        idle();
        assertEquals(View.VISIBLE, b.colorPick.getVisibility());
        // The wheel's rim at 3 o'clock is pure red; its centre is white.
        float radius = (b.colorPick.getWidth() - b.colorPick.getPaddingLeft() - b.colorPick.getPaddingRight()) / 2f;
        touch(b.colorPick, b.colorPick.getWidth() / 2f + radius, b.colorPick.getHeight() / 2f);
        assertEquals(0xFFFF0000, (int) b.getViewModel().currentColor.getValue());
        touch(b.colorPick, b.colorPick.getWidth() / 2f, b.colorPick.getHeight() / 2f);
        assertEquals(WHITE, (int) b.getViewModel().currentColor.getValue());
        // The colour picked on the wheel is what the next fill uses, so the area turns white.
        tap(b.colorImageView, 60, 60);
        assertEquals(WHITE, pixel(b, 60, 60));

        // The original tab hides the colouring layout and the save button; the colouring tab
        // brings the save button back.
        b.tvOginalPic.performClick();
        assertEquals(View.VISIBLE, b.lyOginal.getVisibility());
        assertEquals(View.GONE, b.lyColoring.getVisibility());
        assertEquals(View.GONE, b.save.getVisibility());
        b.tvColoringPic.performClick();
        assertEquals(View.GONE, b.lyOginal.getVisibility());
        assertEquals(View.VISIBLE, b.save.getVisibility());
        // toggleBottom hides and shows the palette in turn.
        b.toggleBottom.performClick();
        assertEquals(View.GONE, b.colors.getVisibility());
        b.toggleBottom.performClick();
        assertEquals(View.VISIBLE, b.colors.getVisibility());

        // System back and the on-screen back both open the ask-first dialog; only OK finishes the
        // activity.
        activity.onBackPressed();
        latestDialog().findViewById(R.id.dialog_btn_cancel).performClick();
        assertFalse(activity.isFinishing());
        b.back.performClick();
        latestDialog().findViewById(R.id.dialog_btn_ok).performClick();
        assertTrue(activity.isFinishing());
    }

    /** Colours picture (type, no) with the first colour and opens the save screen with it. */
    private static ActivityController<PicSaveActivity> colourAndOpenSave(int type, int no) {
        // Both storage permissions are granted before the save is pressed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ColoringActivity activity = coloring(type, no);
        ActivityColoringBinding b = open(activity);
        tap(b.colorImageView, 60, 60);
        b.save.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PicSaveActivity.class.getName(), next.getComponent().getClassName());
        // The save screen is built from the intent the colouring screen started, so it gets
        // whatever that intent carries.
        ActivityController<PicSaveActivity> save = Robolectric.buildActivity(PicSaveActivity.class, next).setup();
        idle();
        return save;
    }

    private static void clickSaveAndWait(Activity save) {
        save.findViewById(R.id.btn_save).performClick();
        // Runs any main-looper work due within the next 600 ms, which the save's outcome needs
        // before the asserts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void save_writesTheFileThatCategoryAndColouringLoad() {
        PicSaveActivity save = colourAndOpenSave(0, 1).get();
        clickSaveAndWait(save);
        assertEquals("图片保存成功", ShadowToast.getTextOfLatestToast());
        // Type 0, no 1 is written as picture/animal/big/1.png under the app's files directory.
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "picture/animal/big/1.png");
        assertTrue(file.exists());

        // The list decodes a saved picture subsampled by 6 (the bundled thumbnail is 120 wide);
        // the host's subsampled pixels are blank, so only the size tells it apart.
        assertEquals(20, new ClassifyItemViewModel().getImgData(0).get(0).bitmap.getWidth());
        ColoringViewModel viewModel = new ColoringViewModel();
        // A new model for picture (0, 1) loads the saved file, so the first fill's colour is found
        // at (60, 60).
        viewModel.init(0, 1);
        assertEquals(FIRST, viewModel.srcBitmap.getValue().getPixel(60, 60));

        // Continue finishes the save screen.
        save.findViewById(R.id.btn_continue).performClick();
        assertTrue(save.isFinishing());
    }

    @Test
    public void adState1_saveWaitsForTheVideo() {
        RuntimeEnvironment.getApplication().getSharedPreferences(AdSpUtils.SP_NAME, Context.MODE_PRIVATE)
                .edit().putInt(AdSpUtils.KEY_AD_STATE, 1).commit();
        // The screen is recreated (turned, say) before the save.
        PicSaveActivity save = colourAndOpenSave(6, 12).recreate().get();
        // Idles again so the recreated screen runs any posted setup before the save is pressed.
        idle();
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "picture/transportation/big/12.png");
        clickSaveAndWait(save);
        // With state 1, the click only starts the video, so no file is written yet.
        assertFalse(file.exists());

        Intent video = shadowOf(save).getNextStartedActivity();
        assertEquals(RewardVideoActivity.class.getName(), video.getComponent().getClassName());
        // Result 4002 with state 1 releases the held save on the recreated instance; the file
        // appears once the looper runs.
        shadowOf(save).receiveResult(video, 4002, new Intent().putExtra("state", 1));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(file.exists());

        // save_pic_back finishes the save screen.
        save.findViewById(R.id.save_pic_back).performClick();
        assertTrue(save.isFinishing());
    }

    @Test
    public void lockedFileUnlocksToItsBytes() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getFilesDir();
        File plain = new File(dir, "plain.bin"), locked = new File(dir, "locked.bin"), unlocked = new File(dir, "unlocked.bin");
        // The bytes include 0, 127 and 200, which becomes -56 as a byte, so the round trip covers
        // both signs.
        byte[] bytes = {16, 0, (byte) 200, 127};
        Files.write(plain.toPath(), bytes);
        // lockImage writes locked from plain, and unLockImage must turn it back into the same
        // bytes.
        ImageLock.lockImage(plain, locked);
        ImageLock.unLockImage(locked, unlocked);
        assertArrayEquals(bytes, Files.readAllBytes(unlocked.toPath()));
    }
}
