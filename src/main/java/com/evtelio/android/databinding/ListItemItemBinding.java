/*
 * Declares the typed handle for an item card layout and exposes thirteen views as public final
 * fields: images for avatar, emblem and item picture, a favorite toggle with its count, text for
 * name, seller, label and three prices, and the emblem row. The static inflate overloads inflate
 * R.layout.list_item_item, and bind wraps a tree that is already inflated. The component-free
 * overloads pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 */
package com.evtelio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtelio.android.R;

public abstract class ListItemItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView emblem;

  @NonNull
  public final TextView emblemName;

  @NonNull
  public final ToggleButton favorite;

  @NonNull
  public final TextView favoriteCount;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView label;

  @NonNull
  public final LinearLayout llEmblem;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView otherPrice;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView retailPrice;

  @NonNull
  public final TextView seller;

  /**
   * The parameter order after _localFieldCount must match the slot order the concrete subclass
   * casts, avatar first and seller last. Swapping two parameters of the same type would compile
   * but put views in the wrong fields.
   */
  public ListItemItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatar, ImageView emblem, TextView emblemName, ToggleButton favorite, TextView favoriteCount, ImageView image, TextView label, LinearLayout llEmblem, TextView name, TextView otherPrice, TextView price, TextView retailPrice, TextView seller) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.emblem = emblem;
    this.emblemName = emblemName;
    // favorite is a ToggleButton, so callers read and set its checked state. favoriteCount is a
    // separate TextView that is not changed when the toggle flips.
    this.favorite = favorite;
    this.favoriteCount = favoriteCount;
    this.image = image;
    this.label = label;
    // llEmblem is the LinearLayout container of the row; emblem and emblemName are held as
    // separate fields.
    this.llEmblem = llEmblem;
    this.name = name;
    this.otherPrice = otherPrice;
    this.price = price;
    this.retailPrice = retailPrice;
    this.seller = seller;
  }

  @NonNull
  public static ListItemItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the card is added to root. When it is false, root only supplies
    // layout params and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates list_item_item under the given component and returns the binding
    // created for it.
    return ViewDataBinding.<ListItemItemBinding>inflateInternal(inflater, R.layout.list_item_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the card comes back detached and without parent layout params.
    return ViewDataBinding.<ListItemItemBinding>inflateInternal(inflater, R.layout.list_item_item, null, false, component);
  }

  public static ListItemItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemItemBinding bind(@NonNull View view, @Nullable Object component) {
    // This resolves to the inherited three-argument ViewDataBinding.bind, not itself. The result
    // is cast to ListItemItemBinding, and view should be the root of list_item_item.
    return (ListItemItemBinding)bind(component, view, R.layout.list_item_item);
  }
}
