/*
 * Holds typed references to a CheckBox and two TextViews of the list_item_child_facet_multi_select
 * layout and offers static factories that inflate that layout or wrap a view already inflated from
 * it. The constructor only stores the three views; the concrete subclass finds them by id. The
 * overloads without a component argument pass DataBindingUtil's default component to those that
 * take one, which hand the layout resource to ViewDataBinding.
 */
package com.evtelio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtelio.android.R;

public abstract class ListItemChildFacetMultiSelectBinding extends ViewDataBinding {
  /**
   * The CheckBox starts in whatever state the layout gives it; nothing here reads or sets that
   * state.
   */
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView name;

  /**
   * Parameters are in alphabetical field order; the subclass passes 0 for _localFieldCount.
   */
  public ListItemChildFacetMultiSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkbox, TextView count, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.count = count;
    this.name = name;
  }

  @NonNull
  public static ListItemChildFacetMultiSelectBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // root, when given, supplies layout params; attachToRoot decides whether the view is added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemChildFacetMultiSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemChildFacetMultiSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemChildFacetMultiSelectBinding>inflateInternal(inflater, R.layout.list_item_child_facet_multi_select, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ListItemChildFacetMultiSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemChildFacetMultiSelectBinding>inflateInternal(inflater, R.layout.list_item_child_facet_multi_select, null, false, component);
  }

  public static ListItemChildFacetMultiSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemChildFacetMultiSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows ViewDataBinding's lookup for this layout to this type.
    return (ListItemChildFacetMultiSelectBinding)bind(component, view, R.layout.list_item_child_facet_multi_select);
  }
}
