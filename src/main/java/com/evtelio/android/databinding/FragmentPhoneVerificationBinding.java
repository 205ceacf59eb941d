/*
 * Declares view references for the phone verification layout and the static methods that inflate
 * or bind it. Each public factory fetches the default binding component and hands off to a
 * deprecated overload. That overload passes this layout's resource id to ViewDataBinding, and the
 * constructor only stores the views it receives.
 */
package com.evtelio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * There are no variables, so the class has only final view fields and factories, and no setter.
 */
public abstract class FragmentPhoneVerificationBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnSend;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnSkip;
    @NonNull
    public final EditText etPhoneNumber;
    @NonNull
    public final EditText etPin;
    @NonNull
    public final FrameLayout flPin;
    @NonNull
    public final TextView tvInvalidPinNotification;
    @NonNull
    public final TextView tvSentPinNotification;
    @NonNull
    public final View viewBorderPin;
    public FragmentPhoneVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.appcompat.widget.AppCompatButton btnSend, androidx.appcompat.widget.AppCompatButton btnSkip,
        EditText etPhoneNumber, EditText etPin, FrameLayout flPin, TextView tvInvalidPinNotification,
        TextView tvSentPinNotification, View viewBorderPin) {
        // The local field count comes from the caller; the concrete class passes 0 because it
        // observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSend = btnSend;
        this.btnSkip = btnSkip;
        this.etPhoneNumber = etPhoneNumber;
        this.etPin = etPin;
        this.flPin = flPin;
        this.tvInvalidPinNotification = tvInvalidPinNotification;
        this.tvSentPinNotification = tvSentPinNotification;
        this.viewBorderPin = viewBorderPin;
    }

    /**
     * With attachToRoot true, the inflated view is added to root; root may be null, as its
     * annotation allows.
     */
    @NonNull
    public static FragmentPhoneVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPhoneVerificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPhoneVerificationBinding bind(@NonNull View view) {
        // The view must come from this layout, since the two-argument overload casts the looked-up
        // binding to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPhoneVerificationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component is typed Object and passed on as given; the public overloads supply the
        // default one.
        return ViewDataBinding.inflateInternal(inflater, com.evtelio.android.R.layout.fragment_phone_verification, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentPhoneVerificationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The same as the four-argument form, with a null parent and attachToRoot false.
        return ViewDataBinding.inflateInternal(inflater, com.evtelio.android.R.layout.fragment_phone_verification, null, false, component);
    }

    @Deprecated
    public static FragmentPhoneVerificationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding found for this view and this layout id is a phone
        // verification binding.
        return (FragmentPhoneVerificationBinding)bind(component, view, com.evtelio.android.R.layout.fragment_phone_verification);
    }
}
