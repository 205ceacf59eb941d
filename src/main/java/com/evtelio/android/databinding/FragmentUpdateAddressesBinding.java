/*
 * Declares the binding for the fragment_update_addresses layout, exposing its two buttons,
 * progress frame and three text views as final fields. Every inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or bind with that one layout id. The concrete subclass finds the
 * views and passes them to the constructor.
 */
package com.evtelio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentUpdateAddressesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnUpdateLabel;

  @NonNull
  public final FrameLayout flProgress;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvShipFrom;

  @NonNull
  public final TextView tvShipTo;

  /**
   * Only stores the view references. _localFieldCount tells ViewDataBinding how many observed
   * fields to reserve slots for.
   */
  public FragmentUpdateAddressesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCancel, AppCompatButton btnUpdateLabel, FrameLayout flProgress,
      TextView tvInfo, TextView tvShipFrom, TextView tvShipTo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnUpdateLabel = btnUpdateLabel;
    this.flProgress = flProgress;
    this.tvInfo = tvInfo;
    this.tvShipFrom = tvShipFrom;
    this.tvShipTo = tvShipTo;
  }

  @NonNull
  public static FragmentUpdateAddressesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with a null component, with no parent and no attaching.
    return inflate(inflater, null);
  }

  /**
   * root supplies layout parameters, and when attachToRoot is true the inflated view is also added
   * to it.
   */
  @NonNull
  public static FragmentUpdateAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentUpdateAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_update_addresses and returns the binding registered for that layout id.
    return ViewDataBinding.<FragmentUpdateAddressesBinding>inflateInternal(inflater, com.evtelio.android.R.layout.fragment_update_addresses, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentUpdateAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with no parent and no attaching.
    return ViewDataBinding.<FragmentUpdateAddressesBinding>inflateInternal(inflater, com.evtelio.android.R.layout.fragment_update_addresses, null, false, component);
  }

  /**
   * Binds to a view that is already inflated from fragment_update_addresses, using a null
   * component.
   */
  public static FragmentUpdateAddressesBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentUpdateAddressesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast result comes from the binding registered for this layout id.
    return (FragmentUpdateAddressesBinding)bind(component, view, com.evtelio.android.R.layout.fragment_update_addresses);
  }
}
