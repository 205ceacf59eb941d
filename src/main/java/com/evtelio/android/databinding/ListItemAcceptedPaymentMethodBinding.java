/*
 * Wraps the accepted payment method list item, whose only exposed view is an image, and provides
 * static inflate and bind entry points for it. Each convenience overload fills in a null component
 * and delegates, so every path reaches ViewDataBinding keyed by list_item_accepted_payment_method.
 */
package com.evtelio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evtelio.android.R;

public abstract class ListItemAcceptedPaymentMethodBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  public ListItemAcceptedPaymentMethodBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image) {
    // image is final and set once; _localFieldCount comes from the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  @NonNull
  public static ListItemAcceptedPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters and the caller adds the view.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ListItemAcceptedPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ListItemAcceptedPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_accepted_payment_method, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ListItemAcceptedPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The explicit type argument fixes the generic return type, while the other deprecated
    // overload infers it from its return type.
    return ViewDataBinding.<ListItemAcceptedPaymentMethodBinding>inflateInternal(inflater, R.layout.list_item_accepted_payment_method, null, false, component);
  }

  public static ListItemAcceptedPaymentMethodBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ListItemAcceptedPaymentMethodBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Only valid for a view inflated from list_item_accepted_payment_method, since the result is
    // cast to this type.
    return (ListItemAcceptedPaymentMethodBinding)bind(component, view, R.layout.list_item_accepted_payment_method);
  }
}
