/*
 * Gives typed handles for the layout_item_details_actions layout, which holds price, auction,
 * emblem, variation and action-button views and no binding variables. Callers get an instance
 * through the static inflate or bind factories. The short overloads fill in DataBindingUtil's
 * default component, and the deprecated ones pass the layout id to ViewDataBinding.
 * LayoutItemDetailsActionsBindingImpl resolves each view from the inflated tree and passes it to
 * the constructor, so each public field is set once and then read directly.
 */
package com.evtelio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.evtelio.android.R;

public abstract class LayoutItemDetailsActionsBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Barrier is a positioning aid, not a visible widget. It sits at the edge of
   * the views it references.
   */
  @NonNull
  public final Barrier actionTopBarrier;

  @NonNull
  public final TextView auctionHelperText;

  @NonNull
  public final TextView auctionOfferHighest;

  @NonNull
  public final TextView auctionOfferOutbid;

  @NonNull
  public final TextView auctionSpacer;

  @NonNull
  public final MaterialButton buyNow;

  @NonNull
  public final TextView buyerProtection;

  @NonNull
  public final MaterialButton edit;

  @NonNull
  public final ImageView emblem;

  @NonNull
  public final TextView emblemName;

  /**
   * A ToggleButton, so it has a checked state as well as click events.
   */
  @NonNull
  public final ToggleButton favorite;

  @NonNull
  public final TextView favoriteCount;

  /**
   * A ConstraintLayout Guideline is an invisible anchor with no content to set.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView highestOffer;

  @NonNull
  public final MaterialButton interactWithCart;

  @NonNull
  public final TextView interestedBuyers;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final ImageView ivZipLogo;

  @NonNull
  public final TextView label;

  @NonNull
  public final LinearLayout llEmblem;

  @NonNull
  public final LinearLayout llRetailPrice;

  @NonNull
  public final FrameLayout llZipOption;

  @NonNull
  public final MaterialButton makeOffer;

  @NonNull
  public final MaterialButton messageSeller;

  @NonNull
  public final TextView price;

  /**
   * A second barrier. Like actionTopBarrier, it only positions other views.
   */
  @NonNull
  public final Barrier primaryButtonBottomBarrier;

  @NonNull
  public final TextView retailPrice;

  @NonNull
  public final TextView sale;

  @NonNull
  public final TextView shipping;

  @NonNull
  public final TextView tvZipPrice;

  @NonNull
  public final Spinner variations;

  @NonNull
  public final FrameLayout variationsContainer;

  @NonNull
  public final MaterialButton viewSwap;

  /**
   * Parameters follow the fields' alphabetical order, not layout order. The subclass fills each
   * one from its own slot in the bindings array. Adding or removing a view means changing this
   * parameter list and that slot mapping together, or views end up in the wrong fields.
   */
  public LayoutItemDetailsActionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier actionTopBarrier, TextView auctionHelperText,
      TextView auctionOfferHighest, TextView auctionOfferOutbid, TextView auctionSpacer,
      MaterialButton buyNow, TextView buyerProtection, MaterialButton edit, ImageView emblem,
      TextView emblemName, ToggleButton favorite, TextView favoriteCount, Guideline guideline,
      TextView highestOffer, MaterialButton interactWithCart, TextView interestedBuyers,
      TextView itemName, ImageView ivZipLogo, TextView label, LinearLayout llEmblem,
      LinearLayout llRetailPrice, FrameLayout llZipOption, MaterialButton makeOffer,
      MaterialButton messageSeller, TextView price, Barrier primaryButtonBottomBarrier,
      TextView retailPrice, TextView sale, TextView shipping, TextView tvZipPrice,
      Spinner variations, FrameLayout variationsContainer, MaterialButton viewSwap) {
    // The subclass passes 0 here, since it tracks no LiveData or observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionTopBarrier = actionTopBarrier;
    this.auctionHelperText = auctionHelperText;
    this.auctionOfferHighest = auctionOfferHighest;
    this.auctionOfferOutbid = auctionOfferOutbid;
    this.auctionSpacer = auctionSpacer;
    this.buyNow = buyNow;
    this.buyerProtection = buyerProtection;
    this.edit = edit;
    this.emblem = emblem;
    this.emblemName = emblemName;
    this.favorite = favorite;
    this.favoriteCount = favoriteCount;
    this.guideline = guideline;
    this.highestOffer = highestOffer;
    this.interactWithCart = interactWithCart;
    this.interestedBuyers = interestedBuyers;
    this.itemName = itemName;
    this.ivZipLogo = ivZipLogo;
    this.label = label;
    this.llEmblem = llEmblem;
    this.llRetailPrice = llRetailPrice;
    this.llZipOption = llZipOption;
    this.makeOffer = makeOffer;
    this.messageSeller = messageSeller;
    this.price = price;
    this.primaryButtonBottomBarrier = primaryButtonBottomBarrier;
    this.retailPrice = retailPrice;
    this.sale = sale;
    this.shipping = shipping;
    this.tvZipPrice = tvZipPrice;
    this.variations = variations;
    this.variationsContainer = variationsContainer;
    this.viewSwap = viewSwap;
  }

  @NonNull
  public static LayoutItemDetailsActionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutItemDetailsActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so any component installed with
    // setDefaultComponent is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemDetailsActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate chain reaches inflateInternal with this layout id.
    return ViewDataBinding.<LayoutItemDetailsActionsBinding>inflateInternal(inflater, R.layout.layout_item_details_actions, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutItemDetailsActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attach mean the caller must add the returned root to a parent
    // itself.
    return ViewDataBinding.<LayoutItemDetailsActionsBinding>inflateInternal(inflater, R.layout.layout_item_details_actions, null, false, component);
  }

  public static LayoutItemDetailsActionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemDetailsActionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of layout_item_details_actions for the cast to succeed.
    return (LayoutItemDetailsActionsBinding)bind(component, view, R.layout.layout_item_details_actions);
  }
}
