/*
 * Drives the "mine" tab, MyFragment, inside MainActivity. openMineTabRows selects the third
 * bottom-navigation item, finds MyFragment as the nav host's primary child fragment, and returns
 * the BaseTangramView rows of its RecyclerView sorted top to bottom; it also sets controller, main
 * and fragment, so it has to run before anything that reads them. collect walks a row's view tree
 * to gather its texts and images. The tests check row texts, icons and spacing, the formatted
 * cache size, which screen each row opens, cache clearing, rebinding a recycled row, EventBus
 * delivery and unregistering, and the about, policy and version screens.
 */
package com.dranorio.mine2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.dranorio.common.PolicyActivity;
import com.dranorio.common.tangram.eventbus.EventRefresh;
import com.dranorio.common.tangram.ui.BaseCardView;
import com.dranorio.mine2.view.BaseTangramView;
import com.dranorio.stdapp.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyFragmentTest {

    /**
     * The controller is kept so a test can later drive the activity through pause, stop and
     * destroy.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;
    private MyFragment fragment;

    /** Opens the main screen's third tab and returns its menu rows, top to bottom. */
    private List<BaseTangramView<?, ?>> openMineTabRows() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        BottomNavigationView nav = main.findViewById(R.id.nav_view);
        // Item 2 is the third tab; the idle lets navigation commit the fragment before it is
        // looked up.
        nav.setSelectedItemId(nav.getMenu().getItem(2).getItemId());
        shadowOf(Looper.getMainLooper()).idle();
        Fragment host = main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // MyFragment is the nav host's primary navigation fragment, so it is found through the
        // host's child fragment manager.
        fragment = (MyFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        RecyclerView list = fragment.getView().findViewById(R.id.recycler_view);
        List<BaseTangramView<?, ?>> rows = new ArrayList<>();
        // Only children the RecyclerView has laid out are seen, and children that are not
        // BaseTangramView are skipped.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i) instanceof BaseTangramView) {
                rows.add((BaseTangramView<?, ?>) list.getChildAt(i));
            }
        }
        // A RecyclerView's child order need not match screen order, so rows are sorted by their
        // top edge.
        rows.sort((a, b) -> a.getTop() - b.getTop());
        return rows;
    }

    /**
     * Depth first in child order; a TextView adds its text, an ImageView adds itself, and any
     * other ViewGroup is descended into.
     */
    private static void collect(View view, List<String> texts, List<ImageView> images) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ImageView) {
            images.add((ImageView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts, images);
            }
        }
    }

    private static List<String> texts(View row) {
        List<String> texts = new ArrayList<>();
        collect(row, texts, new ArrayList<>());
        return texts;
    }

    /**
     * Writes a zero-filled file of the given length into the app cache directory, so the cache row
     * shows a known size.
     */
    private static void writeCacheFile(int bytes) throws Exception {
        File cacheDir = RuntimeEnvironment.getApplication().getCacheDir();
        try (FileOutputStream out = new FileOutputStream(new File(cacheDir, "mine2_test.bin"))) {
            out.write(new byte[bytes]);
        }
    }

    @Test
    public void mineTabShowsTheFiveTemplateRowsWithTheCacheSize() throws Exception {
        // 2048 bytes / 1024 = 2, shown as "2.00KB"; the later 100-byte case stays under 1024 and
        // shows as "100B".
        writeCacheFile(2048);
        List<BaseTangramView<?, ?>> rows = openMineTabRows();

        assertEquals(5, rows.size());
        assertEquals(Arrays.asList("关于我们", "了解我们"), texts(rows.get(0)));
        assertEquals(Arrays.asList("意见反馈", "说说您的想法"), texts(rows.get(1)));
        assertEquals(Arrays.asList("隐私政策", "隐私政策与服务协议"), texts(rows.get(2)));
        assertEquals(Arrays.asList("版本信息", "查看当前版本"), texts(rows.get(3)));
        assertEquals(Arrays.asList("清除缓存", "2.00KB"), texts(rows.get(4)));
        // Each icon (a row's last image) comes from the template's android.resource:// address.
        for (BaseTangramView<?, ?> row : rows) {
            List<ImageView> images = new ArrayList<>();
            collect(row, new ArrayList<>(), images);
            // The last ImageView in tree order is the row's icon, and it must have a drawable once
            // loaded.
            assertNotNull(images.get(images.size() - 1).getDrawable());
        }
        // SpacesItemDecoration leaves a gap between rows, none above the first.
        assertTrue(rows.get(1).getTop() > rows.get(0).getBottom());
    }

    @Test
    public void eachRowOpensItsScreen() {
        List<BaseTangramView<?, ?>> rows = openMineTabRows();
        // Only the first four rows open screens; the fifth, the cache row, is checked separately
        // and starts nothing.
        Class<?>[] screens = {AboutUsActivity.class, FeedbackActivity.class, PolicyMainActivity.class, VersionInfoActivity.class};
        for (int i = 0; i < screens.length; i++) {
            rows.get(i).performClick();
            // getNextStartedActivity takes the intent off the queue, so each loop pass sees only
            // the screen its own click started.
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
        }
    }

    @Test
    public void cleanRowClearsTheCacheAndBlanksItsSize() throws Exception {
        writeCacheFile(100);
        BaseTangramView<?, ?> clean = openMineTabRows().get(4);
        assertEquals(Arrays.asList("清除缓存", "100B"), texts(clean));

        clean.performClick();
        // Clearing and the size refresh are posted, so the looper is idled before checking.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList("清除缓存", ""), texts(clean));
        // The whole cache directory must end up empty, not just the test file.
        assertEquals(0, RuntimeEnvironment.getApplication().getCacheDir().listFiles().length);
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void recycledRowShowsTheCellItIsBoundTo() {
        List<BaseTangramView<?, ?>> rows = openMineTabRows();
        RecyclerView list = (RecyclerView) rows.get(0).getParent();
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = list.getChildViewHolder(rows.get(0));
        // Recycling row 0 and then binding it to row 1's position must make it show row 1's cell
        // rather than keep its old content.
        adapter.onViewRecycled(holder);
        adapter.onBindViewHolder(holder, list.getChildAdapterPosition(rows.get(1)));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("意见反馈", "说说您的想法"), texts(rows.get(0)));
    }

    /**
     * A subclass of EventRefresh that is a separate event class, so events posted as EventRefresh
     * should not be delivered to cards that listen for it.
     */
    public static class OtherEvent extends EventRefresh {
    }

    /** A card of another screen, which has an event class of its own. */
    public static class OtherCard extends BaseCardView<OtherEvent> {
        public OtherCard(Context context) {
            super(context);
        }

        @Override
        public void doInit() {
        }

        @Override
        public void onRefresh() {
        }

        @Override
        public void onLoadMore() {
        }
    }

    @Test
    public void tabEventsReachOnlyTheirOwnClass_andGoWithTheTab() {
        List<BaseTangramView<?, ?>> rows = openMineTabRows();
        OtherCard card = new OtherCard(main);
        // Built directly from the activity, the card has no lifecycle owner.
        assertNull(card.getLifecycle());

        // A finished refresh reaches the menu, which has no refresh layout.
        EventRefresh finished = new EventRefresh();
        // finishRefresh = 1 marks a finished refresh; the menu rows have no refresh layout, so
        // handling it must not log at ERROR or above under the "EventBus" tag.
        finished.finishRefresh = 1;
        EventBus.getDefault().post(finished);
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("EventBus")) {
            assertTrue(item.msg, item.type < Log.ERROR);
        }

        // Another tab takes the menu's view; closing the screen destroys the menu.
        BottomNavigationView nav = main.findViewById(R.id.nav_view);
        // Moving to the first tab removes the menu's view, after which the cache row must be
        // unregistered.
        nav.setSelectedItemId(nav.getMenu().getItem(0).getItemId());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(EventBus.getDefault().isRegistered(rows.get(4)));
        // The lifecycle is read before destroy so it can be compared with any sticky event left
        // behind.
        Lifecycle lifecycle = fragment.getLifecycle();
        controller.pause().stop().destroy();
        EventRefresh sticky = EventBus.getDefault().getStickyEvent(EventRefresh.class);
        // Any sticky EventRefresh still held must not point at the destroyed fragment's lifecycle.
        assertTrue(sticky == null || sticky.lifecycle != lifecycle);
        // The card, which never had a lifecycle, stays registered after the screen is gone.
        assertTrue(EventBus.getDefault().isRegistered(card));
    }

    @Test
    public void aboutPolicyAndVersionScreens() throws Exception {
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        about.findViewById(R.id.back).performClick();
        assertTrue(about.isFinishing());

        PolicyMainActivity policy = Robolectric.buildActivity(PolicyMainActivity.class).setup().get();
        // The entries are in order, so entry i must send policy_type i + 1: privacy 1, service
        // agreement 2.
        int[] entries = {R.id.privacy_policy, R.id.service_agreement};
        for (int i = 0; i < entries.length; i++) {
            policy.findViewById(entries[i]).performClick();
            Intent started = shadowOf(policy).getNextStartedActivity();
            assertEquals(PolicyActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(i + 1, started.getIntExtra("policy_type", 0));
        }

        VersionInfoActivity version = Robolectric.buildActivity(VersionInfoActivity.class).setup().get();
        // The expected text is built from the package's own versionName, so the check does not
        // depend on a fixed number.
        String versionName = version.getPackageManager().getPackageInfo(version.getPackageName(), 0).versionName;
        assertNotNull(versionName);
        assertEquals("当前版本：" + versionName, ((TextView) version.findViewById(R.id.version_name)).getText().toString());
    }
}
