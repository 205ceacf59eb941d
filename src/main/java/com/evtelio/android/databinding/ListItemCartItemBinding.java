/*
 * Holds typed references to the ten views of the list_item_cart_item layout and offers static
 * factories that inflate that layout or wrap a view already inflated from it. The constructor only
 * stores the views it is handed; the concrete subclass finds them by id and passes them in. The
 * shorter inflate overloads and bind(View) fill in DataBindingUtil's default component. They then
 * defer to the overloads that take a component, which hand the layout resource to ViewDataBinding.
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

import com.google.android.material.button.MaterialButton;
import com.evtelio.android.R;

public abstract class ListItemCartItemBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Barrier, which draws nothing and is positioned by the views it references
   * in the layout.
   */
  @NonNull
  public final Barrier actionsTop;

  @NonNull
  public final MaterialButton findSimilar;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView price;

  @NonNull
  public final MaterialButton remove;

  @NonNull
  public final TextView shipping;

  @NonNull
  public final TextView soldBy;

  @NonNull
  public final TextView variation;

  /**
   * The views must arrive already found; the subclass passes 0 for _localFieldCount because this
   * layout observes no fields.
   */
  public ListItemCartItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier actionsTop, MaterialButton findSimilar, ImageView image, TextView itemName,
      TextView label, TextView price, MaterialButton remove, TextView shipping, TextView soldBy,
      TextView variation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionsTop = actionsTop;
    this.findSimilar = findSimilar;
    this.image = image;
    this.itemName = itemName;
    this.label = label;
    this.price = price;
    this.remove = remove;
    this.shipping = shipping;
    this.soldBy = soldBy;
    this.variation = variation;
  }

  @NonNull
  public static ListItemCartItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // When root is non-null it supplies layout params, and attachToRoot decides whether the new
    // view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemCartItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemCartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemCartItemBinding>inflateInternal(inflater, R.layout.list_item_cart_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ListItemCartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemCartItemBinding>inflateInternal(inflater, R.layout.list_item_cart_item, null, false, component);
  }

  public static ListItemCartItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemCartItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's lookup for the list_item_cart_item layout; the cast narrows
    // the returned binding to this type.
    return (ListItemCartItemBinding)bind(component, view, R.layout.list_item_cart_item);
  }
}
