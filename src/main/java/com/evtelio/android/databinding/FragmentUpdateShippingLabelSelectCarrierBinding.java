/*
 * Declares typed handles to the six views of the select-carrier shipping-label layout: two
 * buttons, a carrier spinner, a tracking text field, a progress frame and a variations frame. Each
 * static factory ends in ViewDataBinding.inflateInternal or bind with this layout's id. The
 * concrete subclass found for that id fills the handles through the constructor. The shorter
 * overloads only add DataBindingUtil's default component.
 */
package com.evtelio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtelio.android.R;

public abstract class FragmentUpdateShippingLabelSelectCarrierBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnCancel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnSave;
    /**
     * Nothing in this binding fills the spinner, so the caller supplies its items.
     */
    @NonNull
    public final android.widget.Spinner carriers;
    @NonNull
    public final android.widget.EditText etTrackingLabel;
    @NonNull
    public final android.widget.FrameLayout flProgress;
    @NonNull
    public final android.widget.FrameLayout variationsContainer;

    /**
     * Subclasses must pass the views in exactly this order. Each argument is stored once and never
     * reassigned.
     */
    public FragmentUpdateShippingLabelSelectCarrierBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton btnCancel
        , androidx.appcompat.widget.AppCompatButton btnSave
        , android.widget.Spinner carriers
        , android.widget.EditText etTrackingLabel
        , android.widget.FrameLayout flProgress
        , android.widget.FrameLayout variationsContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnSave = btnSave;
        this.carriers = carriers;
        this.etTrackingLabel = etTrackingLabel;
        this.flProgress = flProgress;
        this.variationsContainer = variationsContainer;
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the root view itself.
     */
    @NonNull
    public static FragmentUpdateShippingLabelSelectCarrierBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentUpdateShippingLabelSelectCarrierBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentUpdateShippingLabelSelectCarrierBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_update_shipping_label_select_carrier, null, false, component);
    }

    /**
     * With attachToRoot true, the root is added to the given parent as part of inflation.
     */
    @NonNull
    public static FragmentUpdateShippingLabelSelectCarrierBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentUpdateShippingLabelSelectCarrierBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentUpdateShippingLabelSelectCarrierBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_update_shipping_label_select_carrier, root, attachToRoot, component);
    }
    /**
     * Wraps an already inflated view of this layout. The cast below assumes the layout id resolves
     * to this binding type.
     */
    @NonNull
    public static FragmentUpdateShippingLabelSelectCarrierBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentUpdateShippingLabelSelectCarrierBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentUpdateShippingLabelSelectCarrierBinding)bind(component, view, R.layout.fragment_update_shipping_label_select_carrier);
    }
}
