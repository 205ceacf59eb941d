/*
 * Holds the label and value text views of the itemization row layout and offers three ways to get
 * that holder: inflate the layout with a parent, inflate it without one, or bind a view that
 * already shows it. Each overload without a component passes DataBindingUtil's default component
 * to the overload that takes one. Those overloads hand the layout id to ViewDataBinding, which
 * builds the binding.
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

public abstract class ListItemItemizationBinding extends ViewDataBinding {
  @NonNull
  public final TextView label;

  @NonNull
  public final TextView value;

  /**
   * Keeps the row's label and value views, which the subclass takes from the layout's mapped
   * views; the local field count goes to ViewDataBinding unchanged.
   */
  public ListItemItemizationBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView label, TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.value = value;
  }

  @NonNull
  public static ListItemItemizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemItemizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemItemizationBinding>inflateInternal(inflater, R.layout.list_item_itemization, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemItemizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemItemizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false for attaching, so the returned root sits in no container and its
    // layout params are not resolved against a parent.
    return ViewDataBinding.<ListItemItemizationBinding>inflateInternal(inflater, R.layout.list_item_itemization, null, false, component);
  }

  public static ListItemItemizationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemItemizationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemItemizationBinding)bind(component, view, R.layout.list_item_itemization);
  }
}
