/*
 * Offers three ways to get a binding for the itemization divider layout, which exposes no views:
 * inflate it with a parent, inflate it without one, or bind an existing view of that layout. The
 * overloads without a component pass DataBindingUtil's default one along. The component overloads
 * hand the layout id to ViewDataBinding to create the binding.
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

public abstract class ListItemItemizationDividerBinding extends ViewDataBinding {
  /**
   * There are no view fields to keep, so only the component, the root and the local field count go
   * to ViewDataBinding.
   */
  public ListItemItemizationDividerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ListItemItemizationDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemItemizationDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemItemizationDividerBinding>inflateInternal(inflater, R.layout.list_item_itemization_divider, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemItemizationDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemItemizationDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false for attaching, so the returned root sits in no container.
    return ViewDataBinding.<ListItemItemizationDividerBinding>inflateInternal(inflater, R.layout.list_item_itemization_divider, null, false, component);
  }

  public static ListItemItemizationDividerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemItemizationDividerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemItemizationDividerBinding)bind(component, view, R.layout.list_item_itemization_divider);
  }
}
