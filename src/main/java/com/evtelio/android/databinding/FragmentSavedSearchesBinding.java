/*
 * Declares the typed view fields of the saved-searches layout (two empty-list panels, a list and a
 * swipe-to-refresh container) and the static factories that create them. Every factory passes
 * R.layout.fragment_saved_searches to ViewDataBinding.inflateInternal or bind, substituting the
 * default component when none is given. The library then constructs this layout's concrete
 * binding, and the factory casts it to this type.
 */
package com.evtelio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evtelio.android.R;

public abstract class FragmentSavedSearchesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llEmptyListFollow;

  @NonNull
  public final LinearLayout llEmptyListSearch;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Each view is assigned once to a final field, so the references stay fixed for the binding's
   * life.
   */
  public FragmentSavedSearchesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llEmptyListFollow, LinearLayout llEmptyListSearch, RecyclerView rvList,
      SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmptyListFollow = llEmptyListFollow;
    this.llEmptyListSearch = llEmptyListSearch;
    this.rvList = rvList;
    this.swipeRefresh = swipeRefresh;
  }

  /**
   * Inflates using root's layout parameters, and attaches the view to root only when attachToRoot
   * is true.
   */
  @NonNull
  public static FragmentSavedSearchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the result is not attached anywhere.
   */
  @NonNull
  public static FragmentSavedSearchesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSavedSearchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic result is cast to this type; the layout id decides which implementation is
    // built.
    return ViewDataBinding.<FragmentSavedSearchesBinding>inflateInternal(inflater, R.layout.fragment_saved_searches, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSavedSearchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentSavedSearchesBinding>inflateInternal(inflater, R.layout.fragment_saved_searches, null, false, component);
  }

  /**
   * Wraps a view that is already inflated from this layout instead of inflating a new one.
   */
  public static FragmentSavedSearchesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSavedSearchesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects this layout's binding class.
    return (FragmentSavedSearchesBinding)bind(component, view, R.layout.fragment_saved_searches);
  }
}
