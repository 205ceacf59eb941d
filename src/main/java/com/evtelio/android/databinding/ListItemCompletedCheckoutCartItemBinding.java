/*
 * Gives typed access to six views of the list_item_completed_checkout_cart_item layout: two
 * ImageViews, chevron and image, and four TextViews. Static helpers inflate the layout or wrap an
 * existing view. Overloads without a component fill in DataBindingUtil's default and delegate to
 * the deprecated variants. Those call inflateInternal or bind with this layout id and return the
 * result typed as this binding.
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

public abstract class ListItemCompletedCheckoutCartItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView chevron;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView soldBy;

  @NonNull
  public final TextView variation;

  /**
   * Two ImageViews and four TextViews share types, so only argument order decides which view lands
   * in which field.
   */
  public ListItemCompletedCheckoutCartItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView chevron, TextView errorMessage, ImageView image, TextView itemName, TextView soldBy, TextView variation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chevron = chevron;
    this.errorMessage = errorMessage;
    this.image = image;
    this.itemName = itemName;
    this.soldBy = soldBy;
    this.variation = variation;
  }

  @NonNull
  public static ListItemCompletedCheckoutCartItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Example: inflate(inflater, parent, false) becomes the four-argument call with the default
    // component, and the row view is not attached to parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCompletedCheckoutCartItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the XML, and root and attachToRoot go to the inflater unchanged.
    return ViewDataBinding.<ListItemCompletedCheckoutCartItemBinding>inflateInternal(inflater, R.layout.list_item_completed_checkout_cart_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemCompletedCheckoutCartItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCompletedCheckoutCartItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false leave the view detached.
    return ViewDataBinding.<ListItemCompletedCheckoutCartItemBinding>inflateInternal(inflater, R.layout.list_item_completed_checkout_cart_item, null, false, component);
  }

  public static ListItemCompletedCheckoutCartItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemCompletedCheckoutCartItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for an existing view through the library bind call and casts it to this
    // layout's type.
    return (ListItemCompletedCheckoutCartItemBinding)bind(component, view, R.layout.list_item_completed_checkout_cart_item);
  }
}
