/*
 * Exercises FeedbackActivity's text box, counter and submit button. open() builds the screen and
 * runs the main looper so any work posted during setup has finished, and it keeps the submit_text
 * EditText. The tests check that an empty submit is refused with a toast, that the "n/200" counter
 * and the submit image follow the text, that input past 200 characters is cut back with a warning,
 * and that a good submit hides the soft keyboard and shows a second toast after a delay.
 */
package com.dranorio.mine2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    private FeedbackActivity activity;
    private EditText content;

    @Before
    public void open() {
        activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // Idling runs work the activity posted while it was being set up.
        shadowOf(Looper.getMainLooper()).idle();
        content = activity.findViewById(R.id.submit_text);
    }

    /** Types text at the cursor, as the keyboard does. */
    private void type(String text) {
        // Inserting at the cursor changes the Editable the way a keyboard does, so the activity's
        // text listeners see an ordinary edit; the idle lets posted counter and state updates run.
        content.getText().insert(content.getSelectionStart(), text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String counter() {
        return ((TextView) activity.findViewById(R.id.word_number)).getText().toString();
    }

    private int submitImage() {
        // getCreatedFromResId reports which drawable resource the submit image was last set from.
        return shadowOf(((ImageView) activity.findViewById(R.id.feedback_submit)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void emptyContentIsRefused() {
        activity.findViewById(R.id.feedback_submit).performClick();
        assertEquals("反馈内容不能为空！", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void counterFollowsTheTextAndCutsPast200() {
        type("好");
        // One character, even a CJK one, counts as 1 toward the 200 limit.
        assertEquals("1/200", counter());
        assertEquals(R.drawable.submit_button_notnull, submitImage());

        // A char[199] holds '\0' in every slot, and replacing '\0' with 'a' makes 199 a's; 1 + 199
        // = 200 fills the limit exactly.
        type(new String(new char[199]).replace('\0', 'a'));
        assertEquals("200/200", counter());
        // The 201st character is removed again: the length stays at 200, no "b" remains, and a
        // toast warns about the limit.
        type("b");
        assertEquals(200, content.getText().length());
        assertFalse(content.getText().toString().contains("b"));
        assertEquals("200/200", counter());
        assertEquals("已超出200字限制", ShadowToast.getTextOfLatestToast());
        // The activity's feedbackContent value is cut back to 200 as well, not only the EditText.
        assertEquals(200, activity.feedbackContent.getValue().length());

        content.getText().clear();
        // Empty text switches the submit image back to the plain drawable.
        assertEquals(R.drawable.submit_button, submitImage());
    }

    @Test
    public void goodSubmitHidesTheKeyboardAndConfirms() {
        type("画笔可以再多一些颜色");
        content.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(content, 0);
        // The keyboard is shown first so the submit can be seen hiding it.
        assertTrue(shadowOf(imm).isSoftInputVisible());

        activity.findViewById(R.id.feedback_submit).performClick();
        assertFalse(shadowOf(imm).isSoftInputVisible());
        assertEquals("反馈提交中...", ShadowToast.getTextOfLatestToast());
        // The confirmation toast is posted with a delay, so the looper is run 800 ms ahead to let
        // it appear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        assertEquals("反馈已提交！", ShadowToast.getTextOfLatestToast());
    }
}
