/*
 * Checks MainActivity's bottom navigation and its back-key exit dialog. shownTab idles the main
 * looper so pending fragment changes run. It then takes the primary fragment from the NavHost's
 * child manager, which is the tab on show. pressBack sends a back key and returns the newest
 * dialog, which must be showing. The second test shows that the dialog's ad area is hidden by
 * default and visible once the stored ad state is 1. It also shows that cancel keeps the activity
 * while OK finishes it.
 */
package com.dranorio.stdapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.dranorio.common.ad.util.AdSpUtils;
import com.dranorio.mine2.MyFragment;
import com.dranorio.pintu.PintuListFragment;
import com.dranorio.tianse.classify.ClassifyFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static Fragment shownTab(MainActivity main) {
        // Fragment changes from a tab switch are run on the main looper; without idling, the
        // previous tab could still be the primary one.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment host = main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void threeTabs_eachShowTheirFragment() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomNavigationView navView = main.findViewById(R.id.nav_view);
        // Menu order fixes the tab order checked below: item 0 ClassifyFragment, item 1
        // PintuListFragment, item 2 MyFragment.
        assertEquals(3, navView.getMenu().size());
        assertTrue(shownTab(main) instanceof ClassifyFragment);

        navView.setSelectedItemId(navView.getMenu().getItem(1).getItemId());
        assertTrue(shownTab(main) instanceof PintuListFragment);
        navView.setSelectedItemId(navView.getMenu().getItem(2).getItemId());
        assertTrue(shownTab(main) instanceof MyFragment);
        // Returning to item 0 checks that a tab can be shown again after leaving it.
        navView.setSelectedItemId(navView.getMenu().getItem(0).getItemId());
        assertTrue(shownTab(main) instanceof ClassifyFragment);
    }

    private static Dialog pressBack(MainActivity main) {
        // Only a key-down is sent, and the test expects the dialog to be up after that event
        // alone.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void back_cancelStays_okFinishes_adSlotOnlyAtState1() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog dialog = pressBack(main);
        assertEquals(View.GONE, dialog.findViewById(R.id.ad_view_parent).getVisibility());
        dialog.findViewById(R.id.dialog_btn_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());

        // The second dialog is built after this write, so it picks up state 1; commit() stores it
        // at once rather than in the background.
        RuntimeEnvironment.getApplication().getSharedPreferences(AdSpUtils.SP_NAME, Context.MODE_PRIVATE)
                .edit().putInt(AdSpUtils.KEY_AD_STATE, 1).commit();
        dialog = pressBack(main);
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.ad_view_parent).getVisibility());
        dialog.findViewById(R.id.dialog_btn_ok).performClick();
        assertTrue(main.isFinishing());
    }
}
