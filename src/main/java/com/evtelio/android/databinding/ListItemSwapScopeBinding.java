/*
 * Base binding for the list_item_swap_scope layout that exposes its three text views as public
 * fields, with static factories to bind an existing view or inflate the layout. The non-deprecated
 * overloads fill in DataBindingUtil's default component and forward to the deprecated ones. Those
 * call the ViewDataBinding bind or inflateInternal helpers with R.layout.list_item_swap_scope and
 * cast the result. ListItemSwapScopeBindingImpl supplies the views through the constructor.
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

public abstract class ListItemSwapScopeBinding extends ViewDataBinding {
  @NonNull
  public final TextView count;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView type;

  /**
   * The views arrive already looked up by the subclass; _localFieldCount is the number of observed
   * fields, and ListItemSwapScopeBindingImpl passes 0.
   */
  public ListItemSwapScopeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView count, TextView name, TextView type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.count = count;
    this.name = name;
    this.type = type;
  }

  public static ListItemSwapScopeBinding bind(@NonNull View view) {
    // Delegates to the two-argument overload with the process-wide default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemSwapScopeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSwapScopeBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells the helper which binding to build for the view, so the view should be
    // the root of list_item_swap_scope for the cast to hold.
    return (ListItemSwapScopeBinding)bind(bindingComponent, view, R.layout.list_item_swap_scope);
  }

  @NonNull
  @Deprecated
  public static ListItemSwapScopeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return (ListItemSwapScopeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_swap_scope, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ListItemSwapScopeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSwapScopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the inflated root gets no layout parameters from one and is attached
    // nowhere.
    return (ListItemSwapScopeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_swap_scope, null, false, bindingComponent);
  }
}
