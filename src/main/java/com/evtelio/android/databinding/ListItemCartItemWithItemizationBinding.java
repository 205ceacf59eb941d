/*
 * Holds typed references to the eleven views of the list_item_cart_item_with_itemization layout:
 * one ImageView, one Barrier and nine TextViews. Static factories inflate that layout or wrap a
 * view already inflated from it. The constructor only stores what it is given; the concrete
 * subclass finds the views by id. The shorter inflate overloads and bind(View) supply
 * DataBindingUtil's default component and defer to the overloads taking a component, which pass
 * the layout resource to ViewDataBinding.
 */
package com.evtelio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtelio.android.R;

public abstract class ListItemCartItemWithItemizationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  /**
   * The Barrier draws nothing; its position follows the views it references in the layout.
   */
  @NonNull
  public final Barrier itemBottomBarrier;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceLabel;

  @NonNull
  public final TextView shipping;

  @NonNull
  public final TextView shippingLabel;

  @NonNull
  public final TextView soldBy;

  @NonNull
  public final TextView tax;

  @NonNull
  public final TextView taxLabel;

  @NonNull
  public final TextView variation;

  /**
   * Parameters are in alphabetical field order; _localFieldCount is 0 from the subclass, as no
   * fields are observed.
   */
  public ListItemCartItemWithItemizationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image, Barrier itemBottomBarrier, TextView itemName,
      TextView price, TextView priceLabel, TextView shipping, TextView shippingLabel,
      TextView soldBy, TextView tax, TextView taxLabel, TextView variation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.itemBottomBarrier = itemBottomBarrier;
    this.itemName = itemName;
    this.price = price;
    this.priceLabel = priceLabel;
    this.shipping = shipping;
    this.shippingLabel = shippingLabel;
    this.soldBy = soldBy;
    this.tax = tax;
    this.taxLabel = taxLabel;
    this.variation = variation;
  }

  @NonNull
  public static ListItemCartItemWithItemizationBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // A null root yields an unattached view without parent layout params; attachToRoot matters
    // only when root is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemCartItemWithItemizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemCartItemWithItemizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemCartItemWithItemizationBinding>inflateInternal(inflater, R.layout.list_item_cart_item_with_itemization, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ListItemCartItemWithItemizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null root and attachToRoot false.
    return ViewDataBinding.<ListItemCartItemWithItemizationBinding>inflateInternal(inflater, R.layout.list_item_cart_item_with_itemization, null, false, component);
  }

  public static ListItemCartItemWithItemizationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemCartItemWithItemizationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows ViewDataBinding's lookup result for this layout to this type.
    return (ListItemCartItemWithItemizationBinding)bind(component, view, R.layout.list_item_cart_item_with_itemization);
  }
}
