/*
 * Abstract data binding base for the payment-method list layout, keeping its views and the
 * included app bar, which is exposed as its own AppbarBinding. It declares no bindable variable.
 * The inflate and bind overloads all route to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the fragment_payment_method_list layout id.
 */
package com.evtelio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.evtelio.android.R;

public abstract class FragmentPaymentMethodListBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton addPaymentMethod;

  /**
   * A binding of the included app bar layout rather than a plain view, so the app bar's own views
   * are reached through it.
   */
  @NonNull
  public final AppbarBinding appbar;

  @NonNull
  public final View divider;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final RecyclerView paymentMethodList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Receives the views and the included binding already found by the subclass, and stores each one
   * once.
   */
  public FragmentPaymentMethodListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton addPaymentMethod, AppbarBinding appbar, View divider,
      Guideline guidelineStart, RecyclerView paymentMethodList, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPaymentMethod = addPaymentMethod;
    this.appbar = appbar;
    this.divider = divider;
    this.guidelineStart = guidelineStart;
    this.paymentMethodList = paymentMethodList;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static FragmentPaymentMethodListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with a null binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentMethodListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentMethodListBinding>inflateInternal(inflater, R.layout.fragment_payment_method_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymentMethodListBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the (LayoutInflater, Object) overload with a null component: no parent, not
    // attached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentMethodListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the caller must add the returned root to a view hierarchy.
    return ViewDataBinding.<FragmentPaymentMethodListBinding>inflateInternal(inflater, R.layout.fragment_payment_method_list, null, false, component);
  }

  @NonNull
  public static FragmentPaymentMethodListBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentMethodListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of a fragment_payment_method_list layout and that the
    // returned binding is of this class.
    return (FragmentPaymentMethodListBinding)bind(component, view, R.layout.fragment_payment_method_list);
  }
}
