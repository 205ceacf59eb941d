/*
 * Declares the binding for the fragment_update_shipping_label layout, exposing its two
 * MaterialButtons, headline text and button row as final fields. Each inflate and bind factory
 * ends in ViewDataBinding.inflateInternal or bind with that layout id. The concrete subclass finds
 * the views and passes them in.
 */
package com.evtelio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class FragmentUpdateShippingLabelBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnUpdateAddresses;

  @NonNull
  public final MaterialButton btnUseMyOwnLabel;

  @NonNull
  public final TextView headline;

  @NonNull
  public final LinearLayout llButtons;

  /**
   * Stores the four view references after ViewDataBinding reserves _localFieldCount observer
   * slots.
   */
  public FragmentUpdateShippingLabelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnUpdateAddresses, MaterialButton btnUseMyOwnLabel,
      TextView headline, LinearLayout llButtons) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpdateAddresses = btnUpdateAddresses;
    this.btnUseMyOwnLabel = btnUseMyOwnLabel;
    this.headline = headline;
    this.llButtons = llButtons;
  }

  @NonNull
  public static FragmentUpdateShippingLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null component to the next overload, with no parent and no attaching.
    return inflate(inflater, null);
  }

  /**
   * root supplies layout parameters, and with attachToRoot true the inflated view is also added to
   * it.
   */
  @NonNull
  public static FragmentUpdateShippingLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentUpdateShippingLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_update_shipping_label and returns the binding registered for that layout
    // id.
    return ViewDataBinding.<FragmentUpdateShippingLabelBinding>inflateInternal(inflater, com.evtelio.android.R.layout.fragment_update_shipping_label, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentUpdateShippingLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUpdateShippingLabelBinding>inflateInternal(inflater, com.evtelio.android.R.layout.fragment_update_shipping_label, null, false, component);
  }

  /**
   * Binds an already inflated fragment_update_shipping_label view with a null component.
   */
  public static FragmentUpdateShippingLabelBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentUpdateShippingLabelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding looked up for this layout id is cast to this type.
    return (FragmentUpdateShippingLabelBinding)bind(component, view, com.evtelio.android.R.layout.fragment_update_shipping_label);
  }
}
