/*
 * Gives typed access to the single TextView of the list_item_commerce_credit layout. It also has
 * static helpers that inflate that layout or wrap an existing view. Overloads without a component
 * fill in DataBindingUtil's default and delegate to the deprecated ones. Those call
 * inflateInternal or bind and return the result typed as this binding.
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

public abstract class ListItemCommerceCreditBinding extends ViewDataBinding {
  @NonNull
  public final TextView text;

  /**
   * Keeps the one view the subclass found, under the name text.
   */
  public ListItemCommerceCreditBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  @NonNull
  public static ListItemCommerceCreditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Example: inflate(inflater, parent, false) becomes the four-argument call with the default
    // component, and the view is returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCommerceCreditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the XML, and root and attachToRoot reach the inflater unchanged.
    return ViewDataBinding.<ListItemCommerceCreditBinding>inflateInternal(inflater, R.layout.list_item_commerce_credit, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemCommerceCreditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCommerceCreditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false give a view with no container.
    return ViewDataBinding.<ListItemCommerceCreditBinding>inflateInternal(inflater, R.layout.list_item_commerce_credit, null, false, component);
  }

  public static ListItemCommerceCreditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemCommerceCreditBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for an existing view and casts it to this layout's type.
    return (ListItemCommerceCreditBinding)bind(component, view, R.layout.list_item_commerce_credit);
  }
}
