/*
 * Wraps the inflated recent-query list row so callers reach its one TextView through the title
 * field instead of looking it up by id. Each inflate overload ends in inflateInternal with the
 * list_item_recent_query layout, and each bind overload ends in ViewDataBinding.bind with the same
 * layout id. Overloads without a component argument fill in DataBindingUtil.getDefaultComponent().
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

import com.evtelio.android.R;

public abstract class ListItemRecentQueryBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  /**
   * Receives the title view already resolved by a subclass; _localFieldCount is passed straight to
   * ViewDataBinding.
   */
  public ListItemRecentQueryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  @NonNull
  public static ListItemRecentQueryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument component form, which inflates with no parent and without
    // attaching, so the root's layout parameters are not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemRecentQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemRecentQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemRecentQueryBinding>inflateInternal(inflater, R.layout.list_item_recent_query, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListItemRecentQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemRecentQueryBinding>inflateInternal(inflater, R.layout.list_item_recent_query, null, false, component);
  }

  public static ListItemRecentQueryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemRecentQueryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to build for the view; the cast
    // assumes it is a ListItemRecentQueryBinding.
    return (ListItemRecentQueryBinding)bind(component, view, R.layout.list_item_recent_query);
  }
}
