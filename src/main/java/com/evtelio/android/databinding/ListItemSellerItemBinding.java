/*
 * Gives typed access to the seller-item row's four views: an image and the label, name and price
 * texts. The inflate overloads end in inflateInternal with the list_item_seller_item layout, and
 * the bind overloads end in ViewDataBinding.bind with that id. Both use
 * DataBindingUtil.getDefaultComponent() when no component is given. The constructor only stores
 * views that a subclass has resolved.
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

public abstract class ListItemSellerItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  /**
   * Field order here is alphabetical, so the subclass must pass name and price from slots 4 and 3
   * of its id table, in that order.
   */
  public ListItemSellerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView label, TextView name, TextView price) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.label = label;
    this.name = name;
    this.price = price;
  }

  @NonNull
  public static ListItemSellerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the component form with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemSellerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSellerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemSellerItemBinding>inflateInternal(inflater, R.layout.list_item_seller_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListItemSellerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemSellerItemBinding>inflateInternal(inflater, R.layout.list_item_seller_item, null, false, component);
  }

  public static ListItemSellerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSellerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes ViewDataBinding.bind returns the binding built for list_item_seller_item.
    return (ListItemSellerItemBinding)bind(component, view, R.layout.list_item_seller_item);
  }
}
