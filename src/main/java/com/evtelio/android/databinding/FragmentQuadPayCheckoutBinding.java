/*
 * Declares the binding type for the checkout layout, which exposes no child views and no
 * variables. Its factory overloads fill in the default binding component and pass the checkout
 * layout id to ViewDataBinding. The constructor only forwards to the base class.
 */
package com.evtelio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentQuadPayCheckoutBinding extends ViewDataBinding {
    public FragmentQuadPayCheckoutBinding(Object _bindingComponent, View _root,
        int _localFieldCount) {
        // The concrete class passes 0 for the local field count.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentQuadPayCheckoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // A null root is allowed; with attachToRoot true the inflated view joins root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentQuadPayCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the caller must place the returned view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentQuadPayCheckoutBinding bind(@NonNull View view) {
        // The view must be the root of the checkout layout for the cast to hold.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentQuadPayCheckoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component is passed through; public overloads supply the default.
        return ViewDataBinding.inflateInternal(inflater, com.evtelio.android.R.layout.fragment_quad_pay_checkout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentQuadPayCheckoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, com.evtelio.android.R.layout.fragment_quad_pay_checkout, null, false, component);
    }

    @Deprecated
    public static FragmentQuadPayCheckoutBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Casts the binding found for this view and the checkout layout id.
        return (FragmentQuadPayCheckoutBinding)bind(component, view, com.evtelio.android.R.layout.fragment_quad_pay_checkout);
    }
}
