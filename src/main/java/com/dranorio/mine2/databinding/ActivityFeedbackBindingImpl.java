/*
 * Keeps the feedback layout's two text fields and the viewModel's feedbackContact and
 * feedbackContent LiveData in step in both directions. A change in either LiveData arrives at
 * onFieldChange, sets that field's dirty bit and asks for a rebind. executeBindings then re-reads
 * only the flagged fields, points the matching observer slot at the current LiveData and writes
 * the text. The other way, the two InverseBindingListener fields are attached as text watchers and
 * call setValue with what the user typed. After construction, each change to mDirtyFlags happens
 * under the binding's lock.
 */
package com.dranorio.mine2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.dranorio.mine2.BR;
import com.dranorio.mine2.FeedbackActivity;
import com.dranorio.mine2.R;

@SuppressWarnings("unused")
public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * -1 sets every bit, so the first executeBindings applies every value and attaches the
     * watchers.
     */
    private long mDirtyFlags = -1;
    /* flag mapping
        flag 0 (0x1L): viewModel.feedbackContact
        flag 1 (0x2L): viewModel.feedbackContent
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/

    static {
        sIncludes = null;

        // Slots 1 and 2 are the two bound fields, found by their binding tags; the ids follow.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.word_number, 4);
        sViewsWithIds.put(R.id.feedback_submit, 5);
    }

    private final LinearLayout mboundView0;
    /**
     * The contact field, slot 2, found by its binding tag; it has no public handle, so only this
     * class reads or writes it.
     */
    private final EditText mboundView2;

    /**
     * android:text="@={viewModel.feedbackContact}": the typed text goes back into the LiveData.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.feedbackContact.getValue()
            //         is viewModel.feedbackContact.setValue((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // mViewModel is read when the watcher fires, so the listener attached once keeps
            // writing into whichever model is current; with no model or a null LiveData the typed
            // text is dropped.
            FeedbackActivity viewModel = mViewModel;
            MutableLiveData<String> viewModelFeedbackContact = null;

            if (viewModel != null) {
                viewModelFeedbackContact = viewModel.feedbackContact;
                if (viewModelFeedbackContact != null) {
                    // setValue notifies observers, including this binding's slot 0 while it
                    // observes, which sets flag 0x1 and schedules a pass that writes the same text
                    // back.
                    viewModelFeedbackContact.setValue(callbackArg_0);
                }
            }
        }
    };

    /**
     * android:text="@={viewModel.feedbackContent}": the submit handler reads this LiveData.
     */
    private InverseBindingListener submitTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.feedbackContent.getValue()
            //         is viewModel.feedbackContent.setValue((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(submitText);
            FeedbackActivity viewModel = mViewModel;
            MutableLiveData<String> viewModelFeedbackContent = null;

            if (viewModel != null) {
                viewModelFeedbackContent = viewModel.feedbackContent;
                if (viewModelFeedbackContent != null) {
                    viewModelFeedbackContent.setValue(callbackArg_0);
                }
            }
        }
    };

    public ActivityFeedbackBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots are the root, the two tagged fields and the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: slot 0 watches feedbackContact and slot 1 feedbackContent.
        super(bindingComponent, root, 2, (TextView) bindings[3], (ImageView) bindings[5], (EditText) bindings[1], (TextView) bindings[4]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.submitText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag 3 alone: 0x8 falls inside 0xf, 0xd and 0xe and is the only bit that attaches
            // the watchers, so one full pass follows.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((FeedbackActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable FeedbackActivity ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x4 lies inside 0xd and 0xe, so both fields are re-read and re-registered for the
            // new model, but the watchers are not attached again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot numbers match the updateLiveDataRegistration calls in executeBindings: 0 is
                // feedbackContact and 1 is feedbackContent.
                return onChangeViewModelFeedbackContact((MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeViewModelFeedbackContent((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelFeedbackContact(MutableLiveData<String> ViewModelFeedbackContact, int fieldId) {
        // A LiveData change arrives as BR._all; any other id leaves the flags alone and returns
        // false, reporting no change.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFeedbackContent(MutableLiveData<String> ViewModelFeedbackContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and zero under the lock, so bits set while the views are being updated stay for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<String> viewModelFeedbackContact = null;
        String viewModelFeedbackContactGetValue = null;
        MutableLiveData<String> viewModelFeedbackContent = null;
        String viewModelFeedbackContentGetValue = null;
        FeedbackActivity viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is 0x1|0x4|0x8: the contact LiveData changed, the model was replaced or
            // everything was invalidated. Example: if only feedbackContact changed, dirtyFlags is
            // 0x1, so the contact is read and set, while 0x1 & 0xe is 0 and the content field is
            // untouched.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.feedbackContact
                    viewModelFeedbackContact = viewModel.feedbackContact;
                }
                // Points observer slot 0 at the LiveData just read, or at null when the model or
                // field is null; LiveData changes reach onFieldChange only while the binding has a
                // lifecycle owner.
                updateLiveDataRegistration(0, viewModelFeedbackContact);

                if (viewModelFeedbackContact != null) {
                    viewModelFeedbackContactGetValue = viewModelFeedbackContact.getValue();
                }
            }
            // 0xe is 0x2|0x4|0x8, the same choice made for the content field.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.feedbackContent
                    viewModelFeedbackContent = viewModel.feedbackContent;
                }
                updateLiveDataRegistration(1, viewModelFeedbackContent);

                if (viewModelFeedbackContent != null) {
                    viewModelFeedbackContentGetValue = viewModelFeedbackContent.getValue();
                }
            }
        }
        // setText skips text equal to the shown one, so the value a watcher just wrote back does
        // not reset the cursor.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelFeedbackContactGetValue);
        }
        // Only flag 3 attaches the watchers, so this happens once per full invalidate; a new model
        // needs no re-attaching because the watchers read mViewModel when they fire.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.submitText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, submitTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // This runs after the watchers are attached, so a value that differs from the shown
            // text makes submitTextandroidTextAttrChanged call setValue with that same string.
            TextViewBindingAdapter.setText(this.submitText, viewModelFeedbackContentGetValue);
        }
    }
}
