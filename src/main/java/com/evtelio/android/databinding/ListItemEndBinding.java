/*
 * Declares the typed handle for the list end item layout, exposing its btnViewAll button, and
 * provides static ways to create or attach it. Both inflate paths inflate R.layout.list_item_end
 * through ViewDataBinding.inflateInternal, and bind wraps an existing tree. The overloads without
 * a component fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * overloads that take one.
 */
package com.evtelio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtelio.android.R;

public abstract class ListItemEndBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnViewAll;

  /**
   * The concrete subclass supplies the button after mapping the views. _localFieldCount is the
   * number of observables the base class should track.
   */
  public ListItemEndBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnViewAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnViewAll = btnViewAll;
  }

  @NonNull
  public static ListItemEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // If attachToRoot is true, the layout is added under root. If it is false, root only provides
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemEndBinding>inflateInternal(inflater, R.layout.list_item_end, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the returned root has no parent layout params and is not
    // attached anywhere.
    return ViewDataBinding.<ListItemEndBinding>inflateInternal(inflater, R.layout.list_item_end, null, false, component);
  }

  public static ListItemEndBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemEndBinding bind(@NonNull View view, @Nullable Object component) {
    // This resolves to the inherited ViewDataBinding.bind(Object, View, int), and its result is
    // cast to ListItemEndBinding. view should be the root of list_item_end.
    return (ListItemEndBinding)bind(component, view, R.layout.list_item_end);
  }
}
