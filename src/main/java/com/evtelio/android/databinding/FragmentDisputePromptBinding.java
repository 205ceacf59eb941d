/*
 * Abstract binding for fragment_dispute_prompt that exposes the prompt text, the dispute message
 * and the two buttons as final fields. Static factories either inflate the layout or bind an
 * existing view. The overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent, and the deprecated overloads pass the layout id to
 * inflateInternal or bind.
 */
package com.evtelio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.evtelio.android.R;
import com.evtelio.android.view.PrimaryProgressButton;

public abstract class FragmentDisputePromptBinding extends ViewDataBinding {

    @NonNull
    public final TextView disputeMessage;
    @NonNull
    public final MaterialButton doNotOpenDispute;
    @NonNull
    public final PrimaryProgressButton openDispute;
    @NonNull
    public final TextView prompt;

    /**
     * Each field is set once here from the views the subclass located, and _localFieldCount tells
     * the base class how many observed fields it tracks.
     */
    public FragmentDisputePromptBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView disputeMessage, MaterialButton doNotOpenDispute, PrimaryProgressButton openDispute
        , TextView prompt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.disputeMessage = disputeMessage;
        this.doNotOpenDispute = doNotOpenDispute;
        this.openDispute = openDispute;
        this.prompt = prompt;
    }
    //region Instance Creation 

    @NonNull
    public static FragmentDisputePromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The result is attached to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDisputePromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
        , boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dispute_prompt, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDisputePromptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDisputePromptBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable Object component) {
        // The null parent and false flag leave the new root unattached, so no parent layout params
        // are applied to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dispute_prompt, null, false, component);
    }

    @NonNull
    public static FragmentDisputePromptBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDisputePromptBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if view was inflated from fragment_dispute_prompt.
        return (FragmentDisputePromptBinding) bind(component, view, R.layout.fragment_dispute_prompt);
    }

    //endregion Instance Creation 
}
