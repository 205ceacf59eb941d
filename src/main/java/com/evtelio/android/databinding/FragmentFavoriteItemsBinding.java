/*
 * Gives typed access to the six views of the fragment_favorite_items layout and static ways to
 * obtain them. The inflate overloads build the layout from XML through inflateInternal, while bind
 * wraps a view tree that already exists. Overloads without a component fill in DataBindingUtil's
 * default one and delegate to the deprecated variants that take it. So each inflate path ends in
 * inflateInternal and each bind path in the library bind call.
 */
package com.evtelio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtelio.android.R;

public abstract class FragmentFavoriteItemsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnFilter;

  @NonNull
  public final AppCompatButton btnStartBrowsing;

  @NonNull
  public final LinearLayout llEmptyList;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvCountResults;

  /**
   * Stores views found by a concrete subclass. Two parameters share the AppCompatButton type, so a
   * caller that swaps them assigns the wrong buttons without any error.
   */
  public FragmentFavoriteItemsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnFilter, AppCompatButton btnStartBrowsing, LinearLayout llEmptyList, RecyclerView rvList, SwipeRefreshLayout swipeRefresh, TextView tvCountResults) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFilter = btnFilter;
    this.btnStartBrowsing = btnStartBrowsing;
    this.llEmptyList = llEmptyList;
    this.rvList = rvList;
    this.swipeRefresh = swipeRefresh;
    this.tvCountResults = tvCountResults;
  }

  @NonNull
  public static FragmentFavoriteItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Example: inflate(inflater, parent, false) becomes inflate(inflater, parent, false,
    // defaultComponent). With attachToRoot false, the parent only supplies layout params and the
    // view stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFavoriteItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated, and the result is typed as this binding.
    return ViewDataBinding.<FragmentFavoriteItemsBinding>inflateInternal(inflater, R.layout.fragment_favorite_items, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFavoriteItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the same default-component route as the three-argument overload, but has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFavoriteItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false mean the returned root is not added to any container.
    return ViewDataBinding.<FragmentFavoriteItemsBinding>inflateInternal(inflater, R.layout.fragment_favorite_items, null, false, component);
  }

  public static FragmentFavoriteItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFavoriteItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for an existing view through the library bind call and casts it to this
    // layout's type.
    return (FragmentFavoriteItemsBinding)bind(component, view, R.layout.fragment_favorite_items);
  }
}
