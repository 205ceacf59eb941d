/*
 * Exposes the views of one address list item: name, two address lines, city and state, zip, a ship
 * label group with its image and text, and an edit button. Static inflate overloads create the
 * layout, and bind overloads wrap one already inflated. The short forms forward with a null
 * component to the deprecated ones, which call ViewDataBinding with list_item_address.
 */
package com.evtelio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.evtelio.android.R;

public abstract class ListItemAddressBinding extends ViewDataBinding {
  @NonNull
  public final TextView address1;

  @NonNull
  public final TextView address2;

  @NonNull
  public final TextView cityState;

  @NonNull
  public final MaterialButton edit;

  @NonNull
  public final TextView fullName;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout labelShip;

  @NonNull
  public final TextView shippingLabel;

  @NonNull
  public final TextView zip;

  /**
   * The nine views arrive in alphabetical parameter order, not layout order. The subclass must
   * pass each array slot to the matching parameter, because swapping two TextView arguments would
   * still compile.
   */
  public ListItemAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address1, TextView address2, TextView cityState, MaterialButton edit,
      TextView fullName, ImageView image, LinearLayout labelShip, TextView shippingLabel,
      TextView zip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address1 = address1;
    this.address2 = address2;
    this.cityState = cityState;
    this.edit = edit;
    this.fullName = fullName;
    this.image = image;
    this.labelShip = labelShip;
    this.shippingLabel = shippingLabel;
    this.zip = zip;
  }

  @NonNull
  public static ListItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the result is added to root immediately.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ListItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent and no attachment.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ListItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_address, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ListItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemAddressBinding>inflateInternal(inflater, R.layout.list_item_address, null, false, component);
  }

  public static ListItemAddressBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ListItemAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view inflated from list_item_address.
    return (ListItemAddressBinding)bind(component, view, R.layout.list_item_address);
  }
}
