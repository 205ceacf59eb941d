/*
 * Gives typed access to the fragment_swap_list layout's views: an empty-state TextView, a
 * RecyclerView, a SwipeRefreshLayout and the nested AppbarBinding of an included layout. Fields
 * are final and set once by the constructor. Each static inflate and bind overload resolves
 * through ViewDataBinding with R.layout.fragment_swap_list. The shorter forms supply
 * DataBindingUtil's default component.
 */
package com.evtelio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evtelio.android.R;

public abstract class FragmentSwapListBinding extends ViewDataBinding {
  /**
   * This is the binding of an included layout, not a View, so the app bar's views are reached
   * through it.
   */
  @NonNull
  public final AppbarBinding appbar;

  @NonNull
  public final TextView noSwaps;

  @NonNull
  public final RecyclerView swapList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Parameters follow field names alphabetically; a subclass must pass them in this order.
   */
  public FragmentSwapListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppbarBinding appbar, TextView noSwaps, RecyclerView swapList,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.noSwaps = noSwaps;
    this.swapList = swapList;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentSwapListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSwapListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSwapListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSwapListBinding>inflateInternal(inflater, R.layout.fragment_swap_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSwapListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so parent layout parameters are not applied.
    return ViewDataBinding.<FragmentSwapListBinding>inflateInternal(inflater, R.layout.fragment_swap_list, null, false, component);
  }

  public static FragmentSwapListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSwapListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding type for view; the cast expects it to be this class.
    return (FragmentSwapListBinding)bind(component, view, R.layout.fragment_swap_list);
  }
}
