/*
 * Gives typed access to the two views of the fragment_swap_inbox layout, a RecyclerView and a
 * SwipeRefreshLayout, kept as final fields. Every static inflate and bind overload ends in a
 * ViewDataBinding call keyed by R.layout.fragment_swap_inbox. The overloads without a component
 * argument fill in DataBindingUtil's default component.
 */
package com.evtelio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evtelio.android.R;

public abstract class FragmentSwapInboxBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView swapTypeList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Subclasses pass in views already found in the inflated tree; the fields are final, so the same
   * view instances stay in place for the binding's whole life.
   */
  public FragmentSwapInboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView swapTypeList, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swapTypeList = swapTypeList;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static FragmentSwapInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSwapInboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSwapInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSwapInboxBinding>inflateInternal(inflater, R.layout.fragment_swap_inbox, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSwapInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false inflate the view detached, so no parent layout
    // parameters are applied.
    return ViewDataBinding.<FragmentSwapInboxBinding>inflateInternal(inflater, R.layout.fragment_swap_inbox, null, false, component);
  }

  public static FragmentSwapInboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSwapInboxBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding type to build for view, and the cast
    // expects that type to be this class.
    return (FragmentSwapInboxBinding)bind(component, view, R.layout.fragment_swap_inbox);
  }
}
