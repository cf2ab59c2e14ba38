package com.dranorio.common.tangram;

import android.view.View;

import com.tmall.wireless.tangram.structure.BaseCell;

/**
 * Receives the clicks of Tangram cells through CellClickSupport.
 */
public interface RxOnClickListener {
    void onClick(View view, BaseCell cell, int type);
}
