/*
 * View holder type for jigsaw list items, adding nothing to BaseViewHolder.
 */
package com.dranorio.pintu.view;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

public class JigsawViewHolder extends BaseViewHolder {

    public JigsawViewHolder(View view){
        super(view);
    }
}
