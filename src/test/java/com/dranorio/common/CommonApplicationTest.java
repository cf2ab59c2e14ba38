package com.dranorio.common;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.tmall.wireless.tangram.TangramBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class CommonApplicationTest {

    @Test
    public void onCreateInitsTangram_andTracksTheFrontActivityUntilDestroyed() {
        assertTrue(TangramBuilder.isInitialized());
        assertSame(RuntimeEnvironment.getApplication(), AppGlobals.getApplication());
        ActivityController<PolicyActivity> controller = Robolectric.buildActivity(PolicyActivity.class).setup();
        assertSame(controller.get(), AppGlobals.getActivity());
        controller.pause().stop().destroy();
        assertNull(AppGlobals.getActivity());
    }
}
