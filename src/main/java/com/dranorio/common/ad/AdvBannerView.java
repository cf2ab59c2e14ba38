package com.dranorio.common.ad;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.tmall.wireless.tangram.structure.BaseCell;
import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle;
import com.dranorio.common.R;
import com.dranorio.common.ad.util.AdSpUtils;

/**
 * Tangram cell holding a banner ad slot. The slot shows only while the ad state is 1; otherwise the
 * cell takes no space.
 */
public class AdvBannerView extends FrameLayout implements ITangramViewLifeCycle {
    private final View adContainer;

    public AdvBannerView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.common_adv_banner_view, this, true);
        adContainer = findViewById(R.id.common_ad_container);
    }

    @Override
    public void cellInited(BaseCell cell) {
    }

    @Override
    public void postBindView(BaseCell cell) {
        adContainer.setVisibility(AdSpUtils.getADState() == 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void postUnBindView(BaseCell cell) {
    }
}
