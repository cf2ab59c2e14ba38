/*
 * Drives the picture list in MainActivity's second tab with the ad state stored as 1 in the ad
 * preferences. It checks which rows show a lock, that a locked picture is unlocked after the
 * reward video answers and stays unlocked in PintuSpUtils, that the mode dialog follows, and that
 * hard mode needs a video first at this ad state. Adapter position p stands for picture p + 1:
 * position 4 opens picture 5 and position 0 opens picture 1.
 */
package com.dranorio.pintu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dranorio.common.ad.stub.RewardVideoActivity;
import com.dranorio.common.ad.util.AdSpUtils;
import com.dranorio.pintu.utils.PintuSpUtils;
import com.dranorio.stdapp.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PintuListFragmentTest {

    /**
     * The row must be laid out, since findViewHolderForAdapterPosition returns null for a position
     * that is not bound.
     */
    private static int lockOf(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.item_lock).getVisibility();
    }

    @Test
    public void locks_unlockAfterVideo_hardNeedsVideo_atAdState1() {
        // commit() writes at once, so MainActivity reads ad state 1 when it is set up.
        RuntimeEnvironment.getApplication().getSharedPreferences(AdSpUtils.SP_NAME, Context.MODE_PRIVATE)
                .edit().putInt(AdSpUtils.KEY_AD_STATE, 1).commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomNavigationView navView = main.findViewById(R.id.nav_view);
        navView.setSelectedItemId(navView.getMenu().getItem(1).getItemId());
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = main.findViewById(R.id.recycler_view);
        // Pictures 1 to 4 start unlocked and picture 5 starts locked.
        assertEquals(View.GONE, lockOf(list, 3));
        assertEquals(View.VISIBLE, lockOf(list, 4));

        list.findViewHolderForAdapterPosition(4).itemView.performClick();
        ShadowActivity.IntentForResult video = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(RewardVideoActivity.class.getName(), video.intent.getComponent().getClassName());
        // The video's answer comes back as result code 4002 with a "state" extra of 1; after that
        // picture 5 is stored as unlocked and its lock is hidden.
        shadowOf(main).receiveResult(video.intent, 4002, new Intent().putExtra("state", 1));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(PintuSpUtils.readPicUnLocked(5));
        assertEquals(View.GONE, lockOf(list, 4));

        // The mode dialog follows; easy opens the preview of picture 5.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_easy).performClick();
        Intent begin = shadowOf(main).getNextStartedActivity();
        assertEquals(PintuBeginActivity.class.getName(), begin.getComponent().getClassName());
        assertEquals(5, begin.getIntExtra("picture_index", 0));

        // Hard mode needs a video first at ad state 1, then opens the preview in hard mode.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_hard).performClick();
        video = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(RewardVideoActivity.class.getName(), video.intent.getComponent().getClassName());
        shadowOf(main).receiveResult(video.intent, 4002, new Intent().putExtra("state", 1));
        // Only after the video's answer is the begin screen started, with the hard mode flag.
        begin = shadowOf(main).getNextStartedActivity();
        assertEquals(1, begin.getIntExtra("picture_index", 0));
        assertEquals(PintuActivity.MODE_HARD, begin.getIntExtra("game_mode", 0));
    }
}
