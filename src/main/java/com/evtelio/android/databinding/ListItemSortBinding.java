/*
 * Gives typed access to the sort row's two TextViews, name and value. Every inflate overload ends
 * in inflateInternal with the list_item_sort layout, and every bind overload ends in
 * ViewDataBinding.bind with that id. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). Only a subclass can create it, passing the resolved views
 * to the constructor.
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

public abstract class ListItemSortBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  @NonNull
  public final TextView value;

  public ListItemSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name, TextView value) {
    // _localFieldCount goes to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.value = value;
  }

  @NonNull
  public static ListItemSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemSortBinding>inflateInternal(inflater, R.layout.list_item_sort, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListItemSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller adds the row to a container itself.
    return ViewDataBinding.<ListItemSortBinding>inflateInternal(inflater, R.layout.list_item_sort, null, false, component);
  }

  public static ListItemSortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSortBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to build; the cast assumes that
    // binding is a ListItemSortBinding.
    return (ListItemSortBinding)bind(component, view, R.layout.list_item_sort);
  }
}
