/*
 * Declares the binding for the fragment_update_shipping_label_final_step layout, exposing its
 * cancel and print buttons and a progress frame as final fields. The inflate and bind factories
 * all resolve through ViewDataBinding with that layout id. A subclass supplies the found views to
 * the constructor.
 */
package com.evtelio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentUpdateShippingLabelFinalStepBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnPrintLabel;

  @NonNull
  public final FrameLayout flProgress;

  /**
   * Stores the three view references after ViewDataBinding reserves _localFieldCount observer
   * slots.
   */
  public FragmentUpdateShippingLabelFinalStepBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnCancel, AppCompatButton btnPrintLabel,
      FrameLayout flProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnPrintLabel = btnPrintLabel;
    this.flProgress = flProgress;
  }

  @NonNull
  public static FragmentUpdateShippingLabelFinalStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null component, with no parent and no attaching.
    return inflate(inflater, null);
  }

  /**
   * root provides layout parameters, and the view is added to it only when attachToRoot is true.
   */
  @NonNull
  public static FragmentUpdateShippingLabelFinalStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentUpdateShippingLabelFinalStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_update_shipping_label_final_step and returns the binding registered for
    // that layout id.
    return ViewDataBinding.<FragmentUpdateShippingLabelFinalStepBinding>inflateInternal(inflater, com.evtelio.android.R.layout.fragment_update_shipping_label_final_step, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentUpdateShippingLabelFinalStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUpdateShippingLabelFinalStepBinding>inflateInternal(inflater, com.evtelio.android.R.layout.fragment_update_shipping_label_final_step, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, with a null component.
   */
  public static FragmentUpdateShippingLabelFinalStepBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentUpdateShippingLabelFinalStepBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding looked up for this layout id is cast to this type.
    return (FragmentUpdateShippingLabelFinalStepBinding)bind(component, view, com.evtelio.android.R.layout.fragment_update_shipping_label_final_step);
  }
}
