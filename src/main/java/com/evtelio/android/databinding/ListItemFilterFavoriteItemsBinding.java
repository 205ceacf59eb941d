/*
 * Declares the typed handle for a favorite items filter layout, which exposes no child views, only
 * the root that ViewDataBinding holds. The static inflate overloads inflate
 * R.layout.list_item_filter_favorite_items, and bind wraps an existing tree. The overloads without
 * a component fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads, which call ViewDataBinding.
 */
package com.evtelio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtelio.android.R;

public abstract class ListItemFilterFavoriteItemsBinding extends ViewDataBinding {
  /**
   * There are no view fields, so the constructor only forwards the component, root and observable
   * count.
   */
  public ListItemFilterFavoriteItemsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ListItemFilterFavoriteItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the layout is added under root. When it is false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemFilterFavoriteItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemFilterFavoriteItemsBinding>inflateInternal(inflater, R.layout.list_item_filter_favorite_items, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemFilterFavoriteItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemFilterFavoriteItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and false, the returned root is not attached and has no parent layout params.
    return ViewDataBinding.<ListItemFilterFavoriteItemsBinding>inflateInternal(inflater, R.layout.list_item_filter_favorite_items, null, false, component);
  }

  public static ListItemFilterFavoriteItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemFilterFavoriteItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // This goes to the inherited ViewDataBinding.bind(Object, View, int), and the result is cast
    // to this type. view should be the root of list_item_filter_favorite_items.
    return (ListItemFilterFavoriteItemsBinding)bind(component, view, R.layout.list_item_filter_favorite_items);
  }
}
