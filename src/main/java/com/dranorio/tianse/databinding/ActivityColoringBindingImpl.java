/*
 * Connects the coloring screen's layout to a ColoringViewModel. Views are located once at
 * construction. After that, a new view model, or a change to its srcBitmap, originBitmap or
 * currentColor LiveData, sets a bit in mDirtyFlags and requests a rebind. executeBindings reads
 * and clears those bits, re-registers the LiveData observers, and pushes the two bitmaps, the
 * current color and a 21-entry palette into the views, with every swatch wired to the model's
 * onSelectColorClick. The bits are 0x1 srcBitmap, 0x2 originBitmap, 0x4 currentColor, 0x8 view
 * model and 0x10 full invalidation. setViewModel and invalidateAll only schedule work, so the
 * views change when the bindings execute, not during those calls.
 */
package com.dranorio.tianse.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dranorio.tianse.BR;
import com.dranorio.tianse.R;

/**
 * Concrete binding for the coloring layout; the public view fields it fills live in
 * ActivityColoringBinding and are handed over through the super call.
 */
public class ActivityColoringBindingImpl extends ActivityColoringBinding {

    /**
     * Null because the layout binds no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array built by mapBindings; the slot numbers here
     * must match the indices cast in the private constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slots 25 to 38 are located by id; slots 0 to 24 hold the root, the two image views
        // and the swatches that take bound values.
        sViewsWithIds = new SparseIntArray();
        // For example, R.id.back goes to slot 37, which the private constructor casts to ImageView
        // and passes as the first view argument to super.
        sViewsWithIds.put(R.id.ly_oginal, 25);
        sViewsWithIds.put(R.id.ly_coloring, 26);
        sViewsWithIds.put(R.id.btn_undo, 27);
        sViewsWithIds.put(R.id.btn_del, 28);
        sViewsWithIds.put(R.id.btn_clear, 29);
        sViewsWithIds.put(R.id.bottom_tool, 30);
        sViewsWithIds.put(R.id.toggle_bottom, 31);
        sViewsWithIds.put(R.id.tv_oginal_pic, 32);
        sViewsWithIds.put(R.id.tv_coloring_pic, 33);
        sViewsWithIds.put(R.id.color_pan, 34);
        sViewsWithIds.put(R.id.colors, 35);
        sViewsWithIds.put(R.id.color_pick, 36);
        sViewsWithIds.put(R.id.back, 37);
        sViewsWithIds.put(R.id.save, 38);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Shows the originBitmap of the view model.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * One of the 21 palette swatches; its number minus 4 gives its palette index, so mboundView10
     * shows colors[6].
     */
    @NonNull
    private final com.dranorio.tianse.view.ColorSelectView mboundView10;
    @NonNull
    private final com.dranorio.tianse.view.ColorSelectView mboundView11;
    @NonNull
    private final com.dranorio.tianse.view.ColorSelectView mboundView12;
    @NonNull
    private final com.dranorio.tianse.view.ColorSelectView mboundView13;
    @NonNull
    private final com.dranorio.tianse.view.ColorSelectView mboundView14;
    @NonNull
    private final com.dranorio.tianse.view.ColorSelectView mboundView15;
    @NonNull
    private final com.dranorio.tianse.view.ColorSelectView mboundView16;
    @NonNull
    private final com.dranorio.tianse.view.ColorSelectView mboundView17;
    @NonNull
    private final com.dranorio.tianse.view.ColorSelectView mboundView18;
    @NonNull
    private final com.dranorio.tianse.view.ColorSelectView mboundView19;
    @NonNull
    private final com.dranorio.tianse.view.ColorSelectView mboundView20;
    @NonNull
    private final com.dranorio.tianse.view.ColorSelectView mboundView21;
    @NonNull
    private final com.dranorio.tianse.view.ColorSelectView mboundView22;
    @NonNull
    private final com.dranorio.tianse.view.ColorSelectView mboundView23;
    @NonNull
    private final com.dranorio.tianse.view.ColorSelectView mboundView24;
    /**
     * First palette swatch, showing colors[0]; like all swatches, it shares the single click
     * listener built in executeBindings.
     */
    @NonNull
    private final com.dranorio.tianse.view.ColorSelectView mboundView4;
    @NonNull
    private final com.dranorio.tianse.view.ColorSelectView mboundView5;
    @NonNull
    private final com.dranorio.tianse.view.ColorSelectView mboundView6;
    @NonNull
    private final com.dranorio.tianse.view.ColorSelectView mboundView7;
    @NonNull
    private final com.dranorio.tianse.view.ColorSelectView mboundView8;
    @NonNull
    private final com.dranorio.tianse.view.ColorSelectView mboundView9;
    // variables
    @Nullable
    private OnClickListenerImpl mViewModelOnSelectColorClickAndroidViewViewOnClickListener;

    /**
     * Walks the root's view tree once into a 39-slot array (indices 0 to 38) and hands it to the
     * private constructor.
     */
    public ActivityColoringBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the filled slot array, stores each needed view in a field and schedules the first full
     * bind.
     */
    private ActivityColoringBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData slots this binding observes: 0 srcBitmap, 1 originBitmap and
        // 2 currentColor, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[37]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[27]
            , (com.dranorio.tianse.view.ColourImageView) bindings[2]
            , (android.widget.ImageView) bindings[34]
            , (com.dranorio.tianse.view.ColorPickView) bindings[36]
            , (android.widget.FrameLayout) bindings[35]
            , (com.dranorio.tianse.view.ColorSelectView) bindings[3]
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            );
        // Views that take bound values have their tags cleared once mapped; views reached only
        // through sViewsWithIds are not touched here.
        this.colorImageView.setTag(null);
        this.currentColor.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.dranorio.tianse.view.ColorSelectView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.dranorio.tianse.view.ColorSelectView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.dranorio.tianse.view.ColorSelectView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.dranorio.tianse.view.ColorSelectView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.dranorio.tianse.view.ColorSelectView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (com.dranorio.tianse.view.ColorSelectView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (com.dranorio.tianse.view.ColorSelectView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (com.dranorio.tianse.view.ColorSelectView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (com.dranorio.tianse.view.ColorSelectView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (com.dranorio.tianse.view.ColorSelectView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (com.dranorio.tianse.view.ColorSelectView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (com.dranorio.tianse.view.ColorSelectView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (com.dranorio.tianse.view.ColorSelectView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (com.dranorio.tianse.view.ColorSelectView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (com.dranorio.tianse.view.ColorSelectView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView4 = (com.dranorio.tianse.view.ColorSelectView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.dranorio.tianse.view.ColorSelectView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.dranorio.tianse.view.ColorSelectView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.dranorio.tianse.view.ColorSelectView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.dranorio.tianse.view.ColorSelectView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.dranorio.tianse.view.ColorSelectView) bindings[9];
        this.mboundView9.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Until the scheduled executeBindings runs, the views keep their layout defaults.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x10 instead of adding to them; 0x10 is part of every mask in
     * executeBindings (0x18, 0x19, 0x1a, 0x1c), so the next pass refreshes everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True from any change until the next executeBindings, which sets mDirtyFlags back to zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel; any other id returns false and changes nothing. A value that is
     * not a ColoringViewModel fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dranorio.tianse.coloring.ColoringViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is stored before bit 0x8 is set, so the next executeBindings reads the new model.
     * Because 0x8 is in every mask, a new model refreshes the bitmaps, the color and the palette.
     * With null, the views get null bitmaps, color 0 and no click listener.
     */
    public void setViewModel(@Nullable com.dranorio.tianse.coloring.ColoringViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData slot changes; localFieldId is the slot given to
     * updateLiveDataRegistration. Returning true makes the base class request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSrcBitmap((androidx.lifecycle.MutableLiveData<android.graphics.Bitmap>) object, fieldId);
            case 1 :
                return onChangeViewModelOriginBitmap((androidx.lifecycle.MutableLiveData<android.graphics.Bitmap>) object, fieldId);
            case 2 :
                return onChangeViewModelCurrentColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        // An unknown slot sets no bit, so no rebind follows.
        return false;
    }
    /**
     * LiveData changes arrive with fieldId BR._all, and any other id is ignored. Bit 0x1 reruns
     * only the srcBitmap block, whose mask is 0x19.
     */
    private boolean onChangeViewModelSrcBitmap(androidx.lifecycle.MutableLiveData<android.graphics.Bitmap> ViewModelSrcBitmap, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 reruns only the originBitmap block, whose mask is 0x1a.
     */
    private boolean onChangeViewModelOriginBitmap(androidx.lifecycle.MutableLiveData<android.graphics.Bitmap> ViewModelOriginBitmap, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reruns the currentColor block, whose mask is 0x1c; that block updates both
     * colorImageView and the currentColor swatch.
     */
    private boolean onChangeViewModelCurrentColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCurrentColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each block below is guarded by a mask made of its own LiveData bit plus 0x8 and 0x10. For
     * example, a currentColor change (0x4) matches 0x1c only, so the bitmap and palette work is
     * skipped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so bits set by changes arriving during
        // this pass are kept for a later pass and not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<android.graphics.Bitmap> viewModelSrcBitmap = null;
        com.dranorio.tianse.coloring.ColoringViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<android.graphics.Bitmap> viewModelOriginBitmap = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCurrentColor = null;
        java.lang.Integer viewModelCurrentColorGetValue = null;
        android.graphics.Bitmap viewModelSrcBitmapGetValue = null;
        int viewModelColorsIndex4 = 0;
        int viewModelCurrentColorInt = 0;
        OnClickListenerImpl viewModelOnSelectColorClickAndroidViewViewOnClickListener = null;
        int viewModelColorsIndex11 = 0;
        int viewModelColorsIndex15 = 0;
        int viewModelColorsIndex7 = 0;
        int viewModelColorsIndex19 = 0;
        int viewModelColorsIndex3 = 0;
        int viewModelColorsIndex10 = 0;
        int viewModelColorsIndex14 = 0;
        int viewModelColorsIndex8 = 0;
        int viewModelColorsIndex18 = 0;
        int viewModelColorsIndex0 = 0;
        int viewModelColorsIndex2 = 0;
        int viewModelColorsIndex13 = 0;
        int viewModelColorsIndex9 = 0;
        int viewModelColorsIndex17 = 0;
        int viewModelColorsIndex20 = 0;
        int viewModelColorsIndex1 = 0;
        int viewModelColorsIndex5 = 0;
        int viewModelColorsIndex12 = 0;
        int viewModelColorsIndex16 = 0;
        int viewModelColorsIndex6 = 0;
        android.graphics.Bitmap viewModelOriginBitmapGetValue = null;

        // 0x1f is the union of all five bits; when none is set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.srcBitmap
                        viewModelSrcBitmap = viewModel.srcBitmap;
                    }
                    // Registering even when viewModelSrcBitmap is null drops any observer left on
                    // an earlier model's LiveData, so slot 0 only ever watches the current model's
                    // srcBitmap.
                    updateLiveDataRegistration(0, viewModelSrcBitmap);


                    if (viewModelSrcBitmap != null) {
                        // read viewModel.srcBitmap.getValue()
                        viewModelSrcBitmapGetValue = viewModelSrcBitmap.getValue();
                    }
            }
            // The palette and listener depend only on the model reference (0x8 or 0x10). colors is
            // a plain array, so changing its entries in place does not refresh the swatches until
            // setViewModel or invalidateAll.
            if ((dirtyFlags & 0x18L) != 0) {

                    int[] viewModelColors = null;
                    if (viewModel != null) {
                        // Creates the listener on first use and reuses it afterwards; setValue
                        // points it at the current model.
                        viewModelOnSelectColorClickAndroidViewViewOnClickListener = (((mViewModelOnSelectColorClickAndroidViewViewOnClickListener == null) ? (mViewModelOnSelectColorClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnSelectColorClickAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel.colors
                        viewModelColors = viewModel.colors;
                    }

                    // getFromArray returns 0 for an index past the end of the array. With a colors
                    // array of length 10, for example, palette indices 10 to 20 come out as 0.
                    if (viewModelColors != null) {
                        // read viewModel.colors[4]
                        viewModelColorsIndex4 = getFromArray(viewModelColors, 4);
                        // read viewModel.colors[11]
                        viewModelColorsIndex11 = getFromArray(viewModelColors, 11);
                        // read viewModel.colors[15]
                        viewModelColorsIndex15 = getFromArray(viewModelColors, 15);
                        // read viewModel.colors[7]
                        viewModelColorsIndex7 = getFromArray(viewModelColors, 7);
                        // read viewModel.colors[19]
                        viewModelColorsIndex19 = getFromArray(viewModelColors, 19);
                        // read viewModel.colors[3]
                        viewModelColorsIndex3 = getFromArray(viewModelColors, 3);
                        // read viewModel.colors[10]
                        viewModelColorsIndex10 = getFromArray(viewModelColors, 10);
                        // read viewModel.colors[14]
                        viewModelColorsIndex14 = getFromArray(viewModelColors, 14);
                        // read viewModel.colors[8]
                        viewModelColorsIndex8 = getFromArray(viewModelColors, 8);
                        // read viewModel.colors[18]
                        viewModelColorsIndex18 = getFromArray(viewModelColors, 18);
                        // read viewModel.colors[0]
                        viewModelColorsIndex0 = getFromArray(viewModelColors, 0);
                        // read viewModel.colors[2]
                        viewModelColorsIndex2 = getFromArray(viewModelColors, 2);
                        // read viewModel.colors[13]
                        viewModelColorsIndex13 = getFromArray(viewModelColors, 13);
                        // read viewModel.colors[9]
                        viewModelColorsIndex9 = getFromArray(viewModelColors, 9);
                        // read viewModel.colors[17]
                        viewModelColorsIndex17 = getFromArray(viewModelColors, 17);
                        // read viewModel.colors[20]
                        viewModelColorsIndex20 = getFromArray(viewModelColors, 20);
                        // read viewModel.colors[1]
                        viewModelColorsIndex1 = getFromArray(viewModelColors, 1);
                        // read viewModel.colors[5]
                        viewModelColorsIndex5 = getFromArray(viewModelColors, 5);
                        // read viewModel.colors[12]
                        viewModelColorsIndex12 = getFromArray(viewModelColors, 12);
                        // read viewModel.colors[16]
                        viewModelColorsIndex16 = getFromArray(viewModelColors, 16);
                        // read viewModel.colors[6]
                        viewModelColorsIndex6 = getFromArray(viewModelColors, 6);
                    }
            }
            // Same pattern as the srcBitmap block, using slot 1 and bit 0x2.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.originBitmap
                        viewModelOriginBitmap = viewModel.originBitmap;
                    }
                    updateLiveDataRegistration(1, viewModelOriginBitmap);


                    if (viewModelOriginBitmap != null) {
                        // read viewModel.originBitmap.getValue()
                        viewModelOriginBitmapGetValue = viewModelOriginBitmap.getValue();
                    }
            }
            // safeUnbox turns a missing model, missing LiveData or null value into 0, so both
            // color targets receive 0 until currentColor holds a value.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentColor
                        viewModelCurrentColor = viewModel.currentColor;
                    }
                    updateLiveDataRegistration(2, viewModelCurrentColor);


                    if (viewModelCurrentColor != null) {
                        // read viewModel.currentColor.getValue()
                        viewModelCurrentColorGetValue = viewModelCurrentColor.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.currentColor.getValue())
                    viewModelCurrentColorInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCurrentColorGetValue);
            }
        }
        // Views are written only after all reads are done, and with the same masks, so each view
        // is touched only when its source may have changed; a null bitmap is passed through as is.
        if ((dirtyFlags & 0x19L) != 0) {

            com.dranorio.tianse.utils.LayoutUtil.setImageViewUri(this.colorImageView, viewModelSrcBitmapGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The same current color drives both the coloring image and the currentColor swatch.
            com.dranorio.tianse.view.ColourImageView.color(this.colorImageView, viewModelCurrentColorInt);
            com.dranorio.tianse.view.ColorSelectView.colorRect(this.currentColor, viewModelCurrentColorInt);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.dranorio.tianse.utils.LayoutUtil.setImageViewUri(this.mboundView1, viewModelOriginBitmapGetValue);
        }
        // With a null model the listener is null, so the swatches stop reacting to clicks and show
        // color 0.
        if ((dirtyFlags & 0x18L) != 0) {
            // color buttons mboundView4..mboundView24 show viewModel.colors[0..20]
            this.mboundView10.setOnClickListener(viewModelOnSelectColorClickAndroidViewViewOnClickListener);
            com.dranorio.tianse.view.ColorSelectView.color(this.mboundView10, viewModelColorsIndex6);
            this.mboundView11.setOnClickListener(viewModelOnSelectColorClickAndroidViewViewOnClickListener);
            com.dranorio.tianse.view.ColorSelectView.color(this.mboundView11, viewModelColorsIndex7);
            this.mboundView12.setOnClickListener(viewModelOnSelectColorClickAndroidViewViewOnClickListener);
            com.dranorio.tianse.view.ColorSelectView.color(this.mboundView12, viewModelColorsIndex8);
            this.mboundView13.setOnClickListener(viewModelOnSelectColorClickAndroidViewViewOnClickListener);
            com.dranorio.tianse.view.ColorSelectView.color(this.mboundView13, viewModelColorsIndex9);
            this.mboundView14.setOnClickListener(viewModelOnSelectColorClickAndroidViewViewOnClickListener);
            com.dranorio.tianse.view.ColorSelectView.color(this.mboundView14, viewModelColorsIndex10);
            this.mboundView15.setOnClickListener(viewModelOnSelectColorClickAndroidViewViewOnClickListener);
            com.dranorio.tianse.view.ColorSelectView.color(this.mboundView15, viewModelColorsIndex11);
            this.mboundView16.setOnClickListener(viewModelOnSelectColorClickAndroidViewViewOnClickListener);
            com.dranorio.tianse.view.ColorSelectView.color(this.mboundView16, viewModelColorsIndex12);
            this.mboundView17.setOnClickListener(viewModelOnSelectColorClickAndroidViewViewOnClickListener);
            com.dranorio.tianse.view.ColorSelectView.color(this.mboundView17, viewModelColorsIndex13);
            this.mboundView18.setOnClickListener(viewModelOnSelectColorClickAndroidViewViewOnClickListener);
            com.dranorio.tianse.view.ColorSelectView.color(this.mboundView18, viewModelColorsIndex14);
            this.mboundView19.setOnClickListener(viewModelOnSelectColorClickAndroidViewViewOnClickListener);
            com.dranorio.tianse.view.ColorSelectView.color(this.mboundView19, viewModelColorsIndex15);
            this.mboundView20.setOnClickListener(viewModelOnSelectColorClickAndroidViewViewOnClickListener);
            com.dranorio.tianse.view.ColorSelectView.color(this.mboundView20, viewModelColorsIndex16);
            this.mboundView21.setOnClickListener(viewModelOnSelectColorClickAndroidViewViewOnClickListener);
            com.dranorio.tianse.view.ColorSelectView.color(this.mboundView21, viewModelColorsIndex17);
            this.mboundView22.setOnClickListener(viewModelOnSelectColorClickAndroidViewViewOnClickListener);
            com.dranorio.tianse.view.ColorSelectView.color(this.mboundView22, viewModelColorsIndex18);
            this.mboundView23.setOnClickListener(viewModelOnSelectColorClickAndroidViewViewOnClickListener);
            com.dranorio.tianse.view.ColorSelectView.color(this.mboundView23, viewModelColorsIndex19);
            this.mboundView24.setOnClickListener(viewModelOnSelectColorClickAndroidViewViewOnClickListener);
            com.dranorio.tianse.view.ColorSelectView.color(this.mboundView24, viewModelColorsIndex20);
            this.mboundView4.setOnClickListener(viewModelOnSelectColorClickAndroidViewViewOnClickListener);
            com.dranorio.tianse.view.ColorSelectView.color(this.mboundView4, viewModelColorsIndex0);
            this.mboundView5.setOnClickListener(viewModelOnSelectColorClickAndroidViewViewOnClickListener);
            com.dranorio.tianse.view.ColorSelectView.color(this.mboundView5, viewModelColorsIndex1);
            this.mboundView6.setOnClickListener(viewModelOnSelectColorClickAndroidViewViewOnClickListener);
            com.dranorio.tianse.view.ColorSelectView.color(this.mboundView6, viewModelColorsIndex2);
            this.mboundView7.setOnClickListener(viewModelOnSelectColorClickAndroidViewViewOnClickListener);
            com.dranorio.tianse.view.ColorSelectView.color(this.mboundView7, viewModelColorsIndex3);
            this.mboundView8.setOnClickListener(viewModelOnSelectColorClickAndroidViewViewOnClickListener);
            com.dranorio.tianse.view.ColorSelectView.color(this.mboundView8, viewModelColorsIndex4);
            this.mboundView9.setOnClickListener(viewModelOnSelectColorClickAndroidViewViewOnClickListener);
            com.dranorio.tianse.view.ColorSelectView.color(this.mboundView9, viewModelColorsIndex5);
        }
    }



    /**
     * Sends every swatch click to the bound model's onSelectColorClick, passing the clicked view
     * along.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dranorio.tianse.coloring.ColoringViewModel value;
        /**
         * Returns null for a null model, so setOnClickListener receives null and removes the
         * listener instead of installing one with no target.
         */
        public OnClickListenerImpl setValue(com.dranorio.tianse.coloring.ColoringViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSelectColorClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
