/*
 * Declares the typed views of the seller-offer layout, holds its ViewModel variable and provides
 * static factories that inflate or bind the layout. The factories funnel into
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_seller_offer, using the default
 * component when none is given. Setting the variable is left to the concrete subclass, while
 * reading it goes through getViewModel.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.evtelio.android.R;
import com.evtelio.android.checkout.SellerOfferFragment;

public abstract class FragmentSellerOfferBinding extends ViewDataBinding {
  /**
   * Holds the current ViewModel; it stays null until setViewModel is called, and any subclass that
   * implements that method writes to this field.
   */
  public SellerOfferFragment.ViewModel mViewModel;

  @NonNull
  public final TextView buyerCoverage;

  @NonNull
  public final View divider;

  @NonNull
  public final TextInputLayout offerAmount;

  @NonNull
  public final TextView sellerOfferText;

  @NonNull
  public final MaterialButton sendCounterOffer;

  @NonNull
  public final TextView theirOfferAmount;

  /**
   * Every view is assigned once to a final field; the ViewModel is not set here and starts out
   * null.
   */
  public FragmentSellerOfferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buyerCoverage, View divider, TextInputLayout offerAmount, TextView sellerOfferText,
      MaterialButton sendCounterOffer, TextView theirOfferAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyerCoverage = buyerCoverage;
    this.divider = divider;
    this.offerAmount = offerAmount;
    this.sellerOfferText = sellerOfferText;
    this.sendCounterOffer = sendCounterOffer;
    this.theirOfferAmount = theirOfferAmount;
  }

  /**
   * Implemented by the concrete binding; null is permitted.
   */
  public abstract void setViewModel(@Nullable SellerOfferFragment.ViewModel viewModel);

  @Nullable
  public SellerOfferFragment.ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSellerOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates using root's layout parameters, and attaches the view to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSellerOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSellerOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic result is cast to this type; the layout id decides which implementation is
    // built.
    return ViewDataBinding.<FragmentSellerOfferBinding>inflateInternal(inflater, R.layout.fragment_seller_offer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSellerOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentSellerOfferBinding>inflateInternal(inflater, R.layout.fragment_seller_offer, null, false, component);
  }

  /**
   * Wraps an already-inflated view of this layout instead of inflating a new one.
   */
  public static FragmentSellerOfferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSellerOfferBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects this layout's binding class.
    return (FragmentSellerOfferBinding)bind(component, view, R.layout.fragment_seller_offer);
  }
}
