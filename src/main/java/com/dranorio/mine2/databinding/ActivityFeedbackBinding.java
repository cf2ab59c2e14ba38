/*
 * Declares typed handles to the four named views of activity_feedback and the viewModel slot,
 * typed as FeedbackActivity, plus static factories that return a binding for that layout. Every
 * inflate overload ends in ViewDataBinding.inflateInternal and every bind overload in
 * ViewDataBinding.bind, both with R.layout.activity_feedback, and casts the result to this type.
 * Overloads without a component use DataBindingUtil.getDefaultComponent(). The subclass finds the
 * views, supplies setViewModel and keeps the text fields and the LiveData in step.
 */
package com.dranorio.mine2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranorio.mine2.FeedbackActivity;
import com.dranorio.mine2.R;

/**
 * Abstract binding for activity_feedback. The content and contact fields are two-way bound to the
 * viewModel's feedbackContent and feedbackContact.
 */
@SuppressWarnings("unused")
public abstract class ActivityFeedbackBinding extends ViewDataBinding {

    public final TextView back;
    public final ImageView feedbackSubmit;
    /**
     * The content field: the subclass both fills it from viewModel.feedbackContent and writes
     * typed text back into that LiveData.
     */
    public final EditText submitText;
    public final TextView wordNumber;

    /**
     * Set by the subclass's setViewModel; the subclass's text watchers read it each time they
     * fire.
     */
    @Bindable
    protected FeedbackActivity mViewModel;


    /**
     * The Impl passes 2, one slot for each LiveData the fields are bound to.
     */
    protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView back, ImageView feedbackSubmit, EditText submitText, TextView wordNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.feedbackSubmit = feedbackSubmit;
        this.submitText = submitText;
        this.wordNumber = wordNumber;
    }

    public abstract void setViewModel(@Nullable FeedbackActivity viewModel);

    @Nullable
    public FeedbackActivity getViewModel() {
        return mViewModel;
    }

    /**
     * attachToRoot true adds the inflated root to root; false uses root only for layout params.
     */
    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityFeedbackBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityFeedbackBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
    }

    /**
     * Wraps an already inflated activity_feedback view tree rather than inflating a new one.
     */
    public static ActivityFeedbackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityFeedbackBinding) ViewDataBinding.bind(component, view, R.layout.activity_feedback);
    }

}
