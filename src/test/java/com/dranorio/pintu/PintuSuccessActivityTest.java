/*
 * Checks the success screen shown after finishing a picture. Its "next" button is hidden and the
 * lihua view shown for the first two seconds, then the two swap. At ad state 1, next to a locked
 * picture first starts a reward video, and the video's answer unlocks that picture and starts
 * PintuActivity for it. After the last picture, next finishes the screen without starting another.
 */
package com.dranorio.pintu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.dranorio.common.ad.stub.RewardVideoActivity;
import com.dranorio.common.ad.util.AdSpUtils;
import com.dranorio.pintu.utils.PintuSpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PintuSuccessActivityTest {

    @Test
    public void nextShowsAfterTwoSeconds_lockedNextNeedsVideoAtAdState1() {
        // The ad state is committed before the screen is built so it is read as 1.
        RuntimeEnvironment.getApplication().getSharedPreferences(AdSpUtils.SP_NAME, Context.MODE_PRIVATE)
                .edit().putInt(AdSpUtils.KEY_AD_STATE, 1).commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PintuSuccessActivity.class)
                .putExtra("picture_index", 4);
        PintuSuccessActivity success = Robolectric.buildActivity(PintuSuccessActivity.class, intent).setup().get();
        View next = success.findViewById(R.id.next_pintu);
        assertEquals(View.GONE, next.getVisibility());
        assertEquals(View.VISIBLE, success.findViewById(R.id.lihua).getVisibility());
        // The swap is posted two seconds after opening, so the looper is run that far ahead.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.VISIBLE, next.getVisibility());
        assertEquals(View.GONE, success.findViewById(R.id.lihua).getVisibility());

        // Picture 5 is locked, so the video comes first; its return unlocks and opens it.
        next.performClick();
        ShadowActivity.IntentForResult video = shadowOf(success).getNextStartedActivityForResult();
        assertEquals(RewardVideoActivity.class.getName(), video.intent.getComponent().getClassName());
        // Result code 4002 with "state" 1 makes the screen store the unlock and then start the
        // puzzle for picture 5.
        shadowOf(success).receiveResult(video.intent, 4002, new Intent().putExtra("state", 1));
        Intent play = shadowOf(success).getNextStartedActivity();
        assertEquals(PintuActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(5, play.getIntExtra("picture_index", 0));
        assertTrue(PintuSpUtils.readPicUnLocked(5));
    }

    @Test
    public void nextAfterTheLastPicture_goesBackToTheList() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PintuSuccessActivity.class)
                .putExtra("picture_index", 6);
        PintuSuccessActivity success = Robolectric.buildActivity(PintuSuccessActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        success.findViewById(R.id.next_pintu).performClick();
        // Nothing is started; the screen just finishes, returning to the list below it.
        assertNull(shadowOf(success).getNextStartedActivity());
        assertTrue(success.isFinishing());
    }
}
