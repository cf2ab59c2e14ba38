/*
 * Checks that PintuBeginActivity shows the picture for "picture_index", and that its begin button
 * forwards that index and "game_mode" to PintuActivity and finishes. The puzzle is then built from
 * the exact intent begin produced, to check that hard mode shows the preview picture beside the
 * board.
 */
package com.dranorio.pintu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PintuBeginActivityTest {

    @Test
    public void preview_beginOpensPuzzleWithSameIndexAndMode() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PintuBeginActivity.class)
                .putExtra("picture_index", 2).putExtra("game_mode", PintuActivity.MODE_HARD);
        PintuBeginActivity begin = Robolectric.buildActivity(PintuBeginActivity.class, intent).setup().get();
        assertNotNull(((ImageView) begin.findViewById(R.id.pintu_src)).getDrawable());

        begin.findViewById(R.id.begin).performClick();
        Intent play = shadowOf(begin).getNextStartedActivity();
        assertEquals(PintuActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(2, play.getIntExtra("picture_index", 0));
        assertEquals(PintuActivity.MODE_HARD, play.getIntExtra("game_mode", 0));
        assertTrue(begin.isFinishing());

        // Hard mode shows the picture as a preview beside the board.
        PintuActivity activity = Robolectric.buildActivity(PintuActivity.class, play).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.preview).getVisibility());
    }
}
