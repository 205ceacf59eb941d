/*
 * Gives typed access to six views of the list_item_child_facet_single_select layout. There are two
 * ConstraintLayout containers, each paired with a count and a name TextView. Static helpers
 * inflate the layout or wrap an existing view. Overloads without a component fill in
 * DataBindingUtil's default and delegate to the deprecated ones, which call inflateInternal or
 * bind with this layout id.
 */
package com.evtelio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtelio.android.R;

public abstract class ListItemChildFacetSingleSelectBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout allContainer;

  @NonNull
  public final TextView allCount;

  @NonNull
  public final TextView allName;

  @NonNull
  public final ConstraintLayout categoryContainer;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView name;

  /**
   * Four parameters are TextViews and two are ConstraintLayouts. Only argument order tells them
   * apart, so a swapped pair compiles and binds the wrong views.
   */
  public ListItemChildFacetSingleSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout allContainer, TextView allCount, TextView allName, ConstraintLayout categoryContainer, TextView count, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allContainer = allContainer;
    this.allCount = allCount;
    this.allName = allName;
    this.categoryContainer = categoryContainer;
    this.count = count;
    this.name = name;
  }

  @NonNull
  public static ListItemChildFacetSingleSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Example: inflate(inflater, parent, false) becomes the four-argument call with the default
    // component, and the row is not attached to parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemChildFacetSingleSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the XML, and root and attachToRoot go to the inflater unchanged.
    return ViewDataBinding.<ListItemChildFacetSingleSelectBinding>inflateInternal(inflater, R.layout.list_item_child_facet_single_select, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemChildFacetSingleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemChildFacetSingleSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false give a detached view with no parent.
    return ViewDataBinding.<ListItemChildFacetSingleSelectBinding>inflateInternal(inflater, R.layout.list_item_child_facet_single_select, null, false, component);
  }

  public static ListItemChildFacetSingleSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemChildFacetSingleSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for an existing view and casts it to this layout's type.
    return (ListItemChildFacetSingleSelectBinding)bind(component, view, R.layout.list_item_child_facet_single_select);
  }
}
