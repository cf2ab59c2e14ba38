/*
 * Checks that PolicyActivity picks its title and body strings from the int extra "policy_type",
 * and that its back view closes the screen. Each case builds the activity through setup() with an
 * intent that carries only that extra. It then reads the shown text back from the title and
 * content TextViews and compares it with the string resources.
 */
package com.dranorio.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PolicyActivityTest {

    /**
     * setup() runs the activity through create, start and resume, so the layout is inflated and
     * filled before any view is read.
     */
    private static PolicyActivity open(int policyType) {
        return Robolectric.buildActivity(PolicyActivity.class,
                new Intent().putExtra("policy_type", policyType)).setup().get();
    }

    private static String shown(PolicyActivity activity, int id) {
        // The cast holds because both ids the tests pass belong to TextViews.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void policyTypePicksTheDocumentAndBackCloses() {
        // Type 1 shows the privacy policy and type 2 the service agreement, the same numbers
        // PolicyMainActivity sends in MyFragmentTest.
        PolicyActivity privacy = open(1);
        assertEquals(privacy.getString(R.string.common_privacy_policy_title), shown(privacy, R.id.common_policy_title));
        assertEquals(privacy.getString(R.string.common_privacy_policy_content), shown(privacy, R.id.common_policy_content));

        PolicyActivity service = open(2);
        assertEquals(service.getString(R.string.common_service_agreement_title), shown(service, R.id.common_policy_title));
        assertEquals(service.getString(R.string.common_service_agreement_content), shown(service, R.id.common_policy_content));

        // The back view must finish the activity itself; isFinishing turns true as soon as
        // finish() has been called.
        service.findViewById(R.id.common_policy_back).performClick();
        assertTrue(service.isFinishing());
    }
}
