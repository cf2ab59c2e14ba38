/*
 * Checks the colouring categories: the classify tab's grid of covers, one category's grid of
 * twenty pictures, and how locked pictures open. item idles the main looper so the RecyclerView
 * has laid out before a holder is read. openCategory builds ClassifyItemActivity with the category
 * number in the classify_url extra. assertOpensColouring checks that an intent targets
 * ColoringActivity with the given type and no. With no stored ad state, locked pictures open at
 * once. With state 1, a locked one first starts RewardVideoActivity, opens only after result 4002,
 * and stays unlocked after pause and resume.
 */
package com.dranorio.tianse.classify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dranorio.common.ad.stub.RewardVideoActivity;
import com.dranorio.common.ad.util.AdSpUtils;
import com.dranorio.stdapp.MainActivity;
import com.dranorio.tianse.R;
import com.dranorio.tianse.coloring.ColoringActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ClassifyTest {

    private static View item(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        // findViewHolderForAdapterPosition gives null for a position with no laid-out holder, so
        // asking for an off-screen position here would throw.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static ActivityController<ClassifyItemActivity> openCategory(int type) {
        return Robolectric.buildActivity(ClassifyItemActivity.class,
                new Intent().putExtra("classify_url", type)).setup();
    }

    private static void assertOpensColouring(Intent next, int type, int no) {
        assertEquals(ColoringActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(type, next.getIntExtra("type", -1));
        assertEquals(no, next.getIntExtra("no", -1));
    }

    @Test
    public void colouringTab_showsSevenNamedCovers_tapOpensThatCategory() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = main.findViewById(R.id.classify_main_recyclerview);
        ClassifyMainAdapter2 adapter = (ClassifyMainAdapter2) list.getAdapter();
        // Seven covers and the footer.
        assertEquals(8, adapter.getItemCount());
        // Only the first four covers are checked, each by its decoded bitmap and the name shown in
        // txt_type.
        for (int i = 0; i < 4; i++) {
            assertNotNull(adapter.getItem(i).bitmap);
            TextView name = item(list, i).findViewById(R.id.txt_type);
            assertEquals(new String[]{"动物类", "建筑类", "人物类", "水果类"}[i], name.getText().toString());
        }

        // The fourth cover, at position 3, opens category 3 and carries that number in
        // classify_url.
        item(list, 3).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ClassifyItemActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3, next.getIntExtra("classify_url", -1));
    }

    @Test
    public void category_twentyPictures_nineOnLocked_openAtOnceWhenAdsOff() {
        ClassifyItemActivity activity = openCategory(5).get();
        RecyclerView list = activity.findViewById(R.id.classify_recyclerview);
        assertEquals(20, list.getAdapter().getItemCount());
        for (int i = 0; i < 20; i++) {
            // Position 8, the ninth picture, is the first with a lock shown; positions 0 to 7 show
            // none.
            int expected = i >= 8 ? View.VISIBLE : View.GONE;
            assertEquals(expected, item(list, i).findViewById(R.id.item_lock).getVisibility());
        }

        item(list, 9).performClick();
        // Position 9 maps to picture no 10, since picture numbers are one-based; with ads off, the
        // locked picture opens with no video first.
        assertOpensColouring(shadowOf(activity).getNextStartedActivity(), 5, 10);
    }

    @Test
    public void adState1_lockedPictureOpensAfterVideo_andStaysUnlocked() {
        // Writing state 1 is what sends a locked picture through the video first; it is stored
        // before the category screen is built.
        RuntimeEnvironment.getApplication().getSharedPreferences(AdSpUtils.SP_NAME, Context.MODE_PRIVATE)
                .edit().putInt(AdSpUtils.KEY_AD_STATE, 1).commit();
        ActivityController<ClassifyItemActivity> controller = openCategory(2);
        ClassifyItemActivity activity = controller.get();
        RecyclerView list = activity.findViewById(R.id.classify_recyclerview);

        // Only result 4002 counts: anything else leaves the picture locked and shut.
        for (int resultCode : new int[]{0, 4002}) {
            // Position 8 is the first locked picture, number 9 of category 2.
            item(list, 8).performClick();
            Intent video = shadowOf(activity).getNextStartedActivity();
            assertEquals(RewardVideoActivity.class.getName(), video.getComponent().getClassName());
            // Both rounds send extra state 1, so the result code alone decides whether the picture
            // opens.
            shadowOf(activity).receiveResult(video, resultCode, new Intent().putExtra("state", 1));
            if (resultCode == 0) {
                assertNull(shadowOf(activity).getNextStartedActivity());
            }
        }
        // Only the 4002 round started an activity, so this is the first intent left in the queue.
        assertOpensColouring(shadowOf(activity).getNextStartedActivity(), 2, 9);

        // The locks are checked after a pause and resume, so the unlock must outlast that
        // lifecycle pass; position 9 is still locked, so only the watched picture was freed.
        controller.pause().resume();
        assertEquals(View.GONE, item(list, 8).findViewById(R.id.item_lock).getVisibility());
        assertEquals(View.VISIBLE, item(list, 9).findViewById(R.id.item_lock).getVisibility());
        // A second tap on the now-unlocked picture opens it straight away.
        item(list, 8).performClick();
        assertOpensColouring(shadowOf(activity).getNextStartedActivity(), 2, 9);
    }
}
