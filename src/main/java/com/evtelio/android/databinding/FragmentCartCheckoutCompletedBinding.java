/*
 * Gives typed access to the views of the checkout-completed cart layout and holds its bound view
 * model. Callers get an instance from inflate or bind. Each of these hands the layout resource to
 * the data binding library, which builds the concrete subclass, and that subclass's constructor
 * fills the final view fields. The view model sits in mViewModel, is read through getViewModel and
 * is set through the abstract setViewModel that the subclass supplies.
 */
package com.evtelio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evtelio.android.R;
import com.evtelio.android.cart.CartCheckoutCompletedFragment;

public abstract class FragmentCartCheckoutCompletedBinding extends ViewDataBinding {
  @NonNull
  public final AppbarBinding appbar;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final RecyclerView itemizations;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView title;

  @Bindable
  public CartCheckoutCompletedFragment.ViewModel mViewModel;

  public FragmentCartCheckoutCompletedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppbarBinding appbar, Guideline guidelineEnd, Guideline guidelineStart,
      RecyclerView itemList, RecyclerView itemizations, NestedScrollView scrollView, TextView title) {
    // _localFieldCount sizes the base class's table of observed fields; the concrete subclass
    // passes 1, for the included appbar binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.itemList = itemList;
    this.itemizations = itemizations;
    this.scrollView = scrollView;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable CartCheckoutCompletedFragment.ViewModel viewModel);

  @Nullable
  public CartCheckoutCompletedFragment.ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCartCheckoutCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    // Only one two-argument overload exists, so this null is the component argument, and the
    // layout is inflated with no parent and left unattached.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentCartCheckoutCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentCartCheckoutCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_cart_checkout_completed through the data binding
    // library and returns the binding made for it; component may be null.
    return ViewDataBinding.<FragmentCartCheckoutCompletedBinding>inflateInternal(inflater, R.layout.fragment_cart_checkout_completed, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCartCheckoutCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCartCheckoutCompletedBinding>inflateInternal(inflater, R.layout.fragment_cart_checkout_completed, null, false, component);
  }

  public static FragmentCartCheckoutCompletedBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentCartCheckoutCompletedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // For a view already inflated from this layout, this fetches or creates its binding and casts
    // it to this type.
    return (FragmentCartCheckoutCompletedBinding)bind(component, view, R.layout.fragment_cart_checkout_completed);
  }
}
