/*
 * Checks the first-start flow under Robolectric. The launcher asks for the agreement screen for a
 * result, and the answer decides two things: whether MainActivity opens, and whether the answer is
 * saved so later starts skip the screen. answerAgreement drives one round trip: it builds the
 * launcher, builds the agreement screen from the requested intent, clicks a button and feeds the
 * agreement's result back to the launcher. The tests then read the launcher's started-activity
 * queue and the flag that SpUtils stores. The last test checks the agreement text's two links.
 */
package com.dranorio.stdapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.dranorio.common.PolicyActivity;
import com.dranorio.stdapp.utils.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {

    /** Starts the launcher, runs the agreement screen it asks for and presses one of its buttons. */
    private LaunchActivity answerAgreement(int buttonId) {
        // setup() runs create, start and resume, so the launcher has already made its agreement
        // request when get() returns.
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        ShadowActivity.IntentForResult request = shadowOf(launch).getNextStartedActivityForResult();
        assertEquals(AgreementActivity.class.getName(), request.intent.getComponent().getClassName());
        // Takes the same start off the plain started list, so only starts after the answer remain.
        shadowOf(launch).getNextStartedActivity();

        // The agreement screen is built from the very intent the launcher sent, so any extras it
        // reads match a real start.
        AgreementActivity agreement = Robolectric.buildActivity(AgreementActivity.class, request.intent).setup().get();
        agreement.findViewById(buttonId).performClick();
        assertTrue(agreement.isFinishing());
        // Hands the agreement's result code and data back to the launcher, as the system would on
        // return; the launcher's next step depends on them.
        shadowOf(launch).receiveResult(request.intent, shadowOf(agreement).getResultCode(), shadowOf(agreement).getResultIntent());
        return launch;
    }

    @Test
    public void firstStartAgreed_opensMain_andLaterStartsSkipTheAgreement() {
        LaunchActivity launch = answerAgreement(R.id.btn_agree);
        assertTrue(SpUtils.readHasShowAgreement());
        assertEquals(MainActivity.class.getName(), shadowOf(launch).getNextStartedActivity().getComponent().getClassName());
        assertTrue(launch.isFinishing());

        // A fresh launcher reads the flag the first run saved, so it goes straight to MainActivity
        // without asking for the agreement again.
        LaunchActivity again = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertTrue(again.isFinishing());
    }

    @Test
    public void firstStartRefused_closesWithoutSaving() {
        LaunchActivity launch = answerAgreement(R.id.btn_dis_agree);
        assertTrue(launch.isFinishing());
        // Null means nothing was started after the answer, since answerAgreement already took the
        // agreement start off the queue.
        assertNull(shadowOf(launch).getNextStartedActivity());
        assertFalse(SpUtils.readHasShowAgreement());
    }

    @Test
    public void agreementLinks_openPolicyOneAndTwo() {
        AgreementActivity agreement = Robolectric.buildActivity(AgreementActivity.class).setup().get();
        TextView text = agreement.findViewById(R.id.text_agreement);
        Spanned spanned = (Spanned) text.getText();
        ClickableSpan[] links = spanned.getSpans(0, spanned.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        for (int i = 0; i < links.length; i++) {
            links[i].onClick(text);
            Intent intent = shadowOf(agreement).getNextStartedActivity();
            assertEquals(PolicyActivity.class.getName(), intent.getComponent().getClassName());
            // The i-th link carries policy_type i + 1, so the first link opens policy 1 and the
            // second opens policy 2; 0 comes back only if the extra is missing.
            assertEquals(i + 1, intent.getIntExtra("policy_type", 0));
        }
    }
}
