/*
 * Drives PermissionUtils' builder chain for the storage permission group against Robolectric's
 * shadow permission state. request() builds a plain activity and asks for the group; that only
 * starts a PermissionActivity for whatever is not yet held. ask() then builds that helper from the
 * started intent, checks what it requested, and feeds answers back. The callback writes into
 * answers, and the theme hook records the activity it is given in themed, so a test must call
 * request() and then ask() before it checks either list.
 */
package com.dranorio.common.permission;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PermissionUtilsTest {
    /**
     * READ and WRITE are the two permissions the tests expect the storage group to cover.
     */
    private static final String READ = Manifest.permission.READ_EXTERNAL_STORAGE;
    private static final String WRITE = Manifest.permission.WRITE_EXTERNAL_STORAGE;

    /**
     * One entry per callback, "granted" or "denied"; each test expects exactly one after the
     * helper answers.
     */
    private final List<String> answers = new ArrayList<>();
    /**
     * Filled by the theme hook; ask() expects its first entry to be the helper activity.
     */
    private final List<Activity> themed = new ArrayList<>();

    private Activity request() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The group name is passed as a plain string; the expected arrays in the tests show it
        // expands to READ and WRITE.
        PermissionUtils.permission(activity, "android.permission-group.STORAGE")
                .callback(new ISimpleCallback() {
                    @Override
                    public void onGranted() {
                        answers.add("granted");
                    }

                    @Override
                    public void onDenied() {
                        answers.add("denied");
                    }
                })
                .theme(themed::add)
                .request();
        return activity;
    }

    /** Asks on the helper screen for what request() left out, then answers with results. */
    private void ask(Activity from, String[] expectedAsked, int... results) {
        // request() only starts the helper; the permission prompt itself is made by the helper
        // once it is set up.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(PermissionActivity.class.getName(), next.getComponent().getClassName());
        PermissionActivity helper = Robolectric.buildActivity(PermissionActivity.class, next).setup().get();
        // The theme hook is handed the helper activity itself, so themed is only filled after the
        // helper has been built.
        assertSame(helper, themed.get(0));
        ShadowActivity.PermissionsRequest asked = shadowOf(helper).getLastRequestedPermission();
        assertArrayEquals(expectedAsked, asked.requestedPermissions);
        // results lines up index by index with requestedPermissions, and the recorded request code
        // is sent back so the helper accepts the answer.
        helper.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
        assertTrue(helper.isFinishing());
    }

    @Test
    public void deniedAnswerReachesOnDenied() {
        // READ is already held, so the helper should ask only for WRITE: already-granted
        // permissions are left out of the prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ);
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(WRITE);
        Activity activity = request();
        // No callback fires while the helper has not answered yet.
        assertTrue(answers.isEmpty());
        ask(activity, new String[]{WRITE}, PackageManager.PERMISSION_DENIED);
        assertEquals(1, answers.size());
        assertEquals("denied", answers.get(0));
    }

    @Test
    public void grantedAnswerReachesOnGranted() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(READ, WRITE);
        Activity activity = request();
        // Both permissions are missing here, so both are asked for, and both must be granted for
        // onGranted to be called.
        ask(activity, new String[]{READ, WRITE}, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED);
        assertEquals(1, answers.size());
        assertEquals("granted", answers.get(0));
    }
}
