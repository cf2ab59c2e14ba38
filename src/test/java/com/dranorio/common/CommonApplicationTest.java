package com.dranorio.common;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.widget.ImageView;

import com.tmall.wireless.tangram.util.ImageUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class CommonApplicationTest {

    @Test
    public void frontActivityIsTheResumedOneUntilDestroyed() {
        assertSame(RuntimeEnvironment.getApplication(), AppGlobals.getApplication());
        ActivityController<PolicyActivity> controller = Robolectric.buildActivity(PolicyActivity.class).setup();
        assertSame(controller.get(), AppGlobals.getActivity());
        controller.pause().stop().destroy();
        assertNull(AppGlobals.getActivity());
    }

    @Test
    public void tangramImagesLoadFromAppResources() {
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        ImageUtils.doLoadImageUrl(view, "android.resource://" + RuntimeEnvironment.getApplication().getPackageName()
                + "/drawable/abc_ic_ab_back_material");
        assertNotNull(view.getDrawable());
    }
}
