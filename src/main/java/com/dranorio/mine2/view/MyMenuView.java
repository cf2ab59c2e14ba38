/*
 * Menu row cell that forwards clicks to its Tangram cell and copies the icon, title, second title
 * and background image URL from the cell's parameters into its ViewModel, where the bound layout
 * reads them.
 */
package com.dranorio.mine2.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.tmall.wireless.tangram.structure.BaseCell;
import com.dranorio.mine2.R;
import com.dranorio.mine2.databinding.MyMenuViewBinding;

public class MyMenuView extends BaseTangramView<MyMenuViewModel, MyMenuViewBinding> {

    public MyMenuView(Context context) {
        this(context, null);
    }

    public MyMenuView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyMenuView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public MyMenuView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    @Override
    protected void setDatabindViewModel() {
        binding.setViewModel(viewModel);
    }

    @Override
    protected Class<MyMenuViewModel> getViewModelType() {
        return MyMenuViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.my_menu_view;
    }

    @Override
    public void cellInited(BaseCell baseCell) {
        super.cellInited(baseCell);
        // BaseCell is the click listener, so taps on the row reach the cell.
        setOnClickListener(baseCell);
    }

    @Override
    public void postBindView(BaseCell baseCell) {
        // super runs first and moves the lifecycle to RESUMED, so the values set below reach the
        // layout at once.
        super.postBindView(baseCell);
        // Set again on each bind because a recycled view may now show a different cell.
        setOnClickListener(baseCell);

        String icon = baseCell.optStringParam("icon");
        String title = baseCell.optStringParam("title");
        String secondTitle = baseCell.optStringParam("second_title");
        String bgUrl = baseCell.optStringParam("bgImgUrl");


        // An empty or absent parameter skips the update, so the field keeps the value it already
        // holds, possibly one from an earlier cell bound to this view.
        if (!TextUtils.isEmpty(icon)) {
            viewModel.icUrl.setValue(icon);
        }
        if (!TextUtils.isEmpty(title)) {
            viewModel.title.setValue(title);
        }
        if (!TextUtils.isEmpty(secondTitle)) {
            viewModel.secondTitle.setValue(secondTitle);
        }
        if (!TextUtils.isEmpty(bgUrl)) {
            viewModel.bgUrl.setValue(bgUrl);
        }



    }
}
