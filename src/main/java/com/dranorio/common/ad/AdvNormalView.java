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
 * Tangram cell holding a normal ad slot. The slot shows only while the ad state is 1; otherwise the
 * cell takes no space.
 */
public class AdvNormalView extends FrameLayout implements ITangramViewLifeCycle {
    private final View adContainer;

    public AdvNormalView(Context context) {
        this(context, R.layout.common_adv_normal_view);
    }

    protected AdvNormalView(Context context, int layoutId) {
        super(context);
        LayoutInflater.from(context).inflate(layoutId, this, true);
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
