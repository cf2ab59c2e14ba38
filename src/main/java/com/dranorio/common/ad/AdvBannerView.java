package com.dranorio.common.ad;

import android.content.Context;

import com.dranorio.common.R;

/**
 * Tangram cell holding a banner ad slot: a normal ad cell with the banner's lower slot.
 */
public class AdvBannerView extends AdvNormalView {

    public AdvBannerView(Context context) {
        super(context, R.layout.common_adv_banner_view);
    }
}
