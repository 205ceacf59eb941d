/*
 * Declares the typed view fields and the static inflate and bind entry points for the address-list
 * layout, which has no bound variable. Each inflate overload ends in inflateInternal with
 * fragment_address_list, and bind works on a view already inflated from it; the non-deprecated
 * forms supply DataBindingUtil's default component. The constructor only stores the views a
 * subclass maps out of the layout.
 */
package com.evtelio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.evtelio.android.R;

public abstract class FragmentAddressListBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton addAddress;

  @NonNull
  public final RecyclerView addressList;

  /**
   * Binding of the included appbar layout, so its views are reached through it rather than
   * directly.
   */
  @NonNull
  public final AppbarBinding appbar;

  @NonNull
  public final View divider;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Stores the views as given; _localFieldCount goes to the base class as the number of observable
   * slots.
   */
  public FragmentAddressListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton addAddress, RecyclerView addressList, AppbarBinding appbar, View divider,
      Guideline guidelineStart, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAddress = addAddress;
    this.addressList = addressList;
    this.appbar = appbar;
    this.divider = divider;
    this.guidelineStart = guidelineStart;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  @Deprecated
  public static FragmentAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root, if given,
    // only supplies layout parameters.
    return ViewDataBinding.<FragmentAddressListBinding>inflateInternal(inflater, R.layout.fragment_address_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return FragmentAddressListBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload below, giving no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddressListBinding>inflateInternal(inflater, R.layout.fragment_address_list, null, false, component);
  }

  /**
   * Expects view to be the root of a hierarchy inflated from fragment_address_list.
   */
  public static FragmentAddressListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddressListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding built for this layout id is of this type.
    return (FragmentAddressListBinding)bind(component, view, R.layout.fragment_address_list);
  }
}
