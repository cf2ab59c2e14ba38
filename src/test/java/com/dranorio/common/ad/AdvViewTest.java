package com.dranorio.common.ad;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;

import com.dranorio.common.R;
import com.dranorio.common.ad.util.AdSpUtils;
import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdvViewTest {

    private static void bindAll(View... cells) {
        for (View cell : cells) {
            ((ITangramViewLifeCycle) cell).postBindView(null);
        }
    }

    @Test
    public void adSlotsShowOnlyAtAdStateOne() {
        Context context = RuntimeEnvironment.getApplication();
        View normal = new AdvNormalView(context);
        View banner = new AdvBannerView(context);

        bindAll(normal, banner);
        assertEquals(View.GONE, normal.findViewById(R.id.common_ad_container).getVisibility());
        assertEquals(View.GONE, banner.findViewById(R.id.common_ad_container).getVisibility());

        context.getSharedPreferences(AdSpUtils.SP_NAME, Context.MODE_PRIVATE).edit()
                .putInt(AdSpUtils.KEY_AD_STATE, 1).commit();
        bindAll(normal, banner);
        assertEquals(View.VISIBLE, normal.findViewById(R.id.common_ad_container).getVisibility());
        assertEquals(View.VISIBLE, banner.findViewById(R.id.common_ad_container).getVisibility());
    }
}
