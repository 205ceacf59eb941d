/*
 * Declares the typed handle for a facet row layout with two TextViews, name and value, and
 * provides static factories for it. inflate builds a new tree from R.layout.list_item_facet, and
 * bind attaches to one that already exists. The component-free overloads pass
 * DataBindingUtil.getDefaultComponent() into the deprecated overloads, which make the
 * ViewDataBinding call.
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

public abstract class ListItemFacetBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  @NonNull
  public final TextView value;

  /**
   * The concrete subclass passes both text views after mapping the tree. _localFieldCount tells
   * the base class how many observables to watch.
   */
  public ListItemFacetBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView name, TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.value = value;
  }

  @NonNull
  public static ListItemFacetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the row is added to root. When it is false, root only lends
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemFacetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemFacetBinding>inflateInternal(inflater, R.layout.list_item_facet, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemFacetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemFacetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false leave the new row detached and without parent layout params.
    return ViewDataBinding.<ListItemFacetBinding>inflateInternal(inflater, R.layout.list_item_facet, null, false, component);
  }

  public static ListItemFacetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemFacetBinding bind(@NonNull View view, @Nullable Object component) {
    // This calls the inherited three-argument ViewDataBinding.bind, not this overload. The result
    // is cast to ListItemFacetBinding, and view should be the root of list_item_facet.
    return (ListItemFacetBinding)bind(component, view, R.layout.list_item_facet);
  }
}
