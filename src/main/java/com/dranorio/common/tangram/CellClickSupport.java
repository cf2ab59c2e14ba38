package com.dranorio.common.tangram;

import android.view.View;

import com.tmall.wireless.tangram.structure.BaseCell;
import com.tmall.wireless.tangram.support.SimpleClickSupport;

/**
 * Hands every cell click to the listener it was built with.
 */
public class CellClickSupport extends SimpleClickSupport {
    private final RxOnClickListener listener;

    public CellClickSupport(RxOnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void defaultClick(View targetView, BaseCell cell, int eventType) {
        listener.onClick(targetView, cell, eventType);
    }
}
