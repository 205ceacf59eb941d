/*
 * Holds typed references to the icon ImageView and name TextView of the list_item_category layout,
 * plus static factories that inflate that layout or wrap a view already inflated from it. The
 * constructor stores the two views it receives; the concrete subclass finds them by id. The
 * overloads without a component argument pass DataBindingUtil's default component to the ones that
 * take it, which give the layout resource to ViewDataBinding.
 */
package com.evtelio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtelio.android.R;

public abstract class ListItemCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  /**
   * Both views must already be found; the subclass passes 0 for _localFieldCount.
   */
  public ListItemCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.name = name;
  }

  @NonNull
  public static ListItemCategoryBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // A null root returns a detached view; with a root, attachToRoot chooses whether the view is
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemCategoryBinding>inflateInternal(inflater, R.layout.list_item_category, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ListItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemCategoryBinding>inflateInternal(inflater, R.layout.list_item_category, null, false, component);
  }

  public static ListItemCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the lookup result for this layout to this type.
    return (ListItemCategoryBinding)bind(component, view, R.layout.list_item_category);
  }
}
