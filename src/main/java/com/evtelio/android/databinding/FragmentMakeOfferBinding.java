/*
 * Declares the view fields and the bindable view model for the make-offer layout, and leaves
 * setViewModel and the binding logic to a concrete subclass. Every static inflate and bind
 * overload funnels into ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * fragment_make_offer layout id. These pass a null component unless one is given, so callers get
 * the subclass typed as this base class.
 */
package com.evtelio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.evtelio.android.R;
import com.evtelio.android.checkout.MakeOfferFragment;

public abstract class FragmentMakeOfferBinding extends ViewDataBinding {
  @NonNull
  public final TextView askingPrice;

  @NonNull
  public final MaterialButton cancel;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final MaterialButton makeOfferContinue;

  @NonNull
  public final Group makeOfferGroup;

  @NonNull
  public final TextInputLayout offerAmount;

  @NonNull
  public final TextView sale;

  @NonNull
  public final TextView shippingCost;

  @NonNull
  public final Spinner variations;

  @NonNull
  public final FrameLayout variationsContainer;

  /**
   * Holds the last model passed to setViewModel; the subclass reads it in executeBindings and when
   * it writes edited offer text back, and getViewModel returns it as is, possibly null.
   */
  @Bindable
  public MakeOfferFragment.ViewModel mViewModel;

  /**
   * The subclass has already found and cast these views; the count says how many observable fields
   * the subclass can register.
   */
  public FragmentMakeOfferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView askingPrice, MaterialButton cancel, View divider, ImageView image, TextView itemName,
      MaterialButton makeOfferContinue, Group makeOfferGroup, TextInputLayout offerAmount,
      TextView sale, TextView shippingCost, Spinner variations, FrameLayout variationsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.askingPrice = askingPrice;
    this.cancel = cancel;
    this.divider = divider;
    this.image = image;
    this.itemName = itemName;
    this.makeOfferContinue = makeOfferContinue;
    this.makeOfferGroup = makeOfferGroup;
    this.offerAmount = offerAmount;
    this.sale = sale;
    this.shippingCost = shippingCost;
    this.variations = variations;
    this.variationsContainer = variationsContainer;
  }

  /**
   * The implementation stores the model, flags it dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable MakeOfferFragment.ViewModel viewModel);

  @Nullable
  public MakeOfferFragment.ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMakeOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentMakeOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects fragment_make_offer; attachToRoot decides whether the inflated root is
    // added to root.
    return ViewDataBinding.<FragmentMakeOfferBinding>inflateInternal(inflater, R.layout.fragment_make_offer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMakeOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the (LayoutInflater, Object) overload with a null component, so the result has
    // no parent.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentMakeOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentMakeOfferBinding>inflateInternal(inflater, R.layout.fragment_make_offer, null, false, component);
  }

  @NonNull
  public static FragmentMakeOfferBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static FragmentMakeOfferBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_make_offer layout; the cast assumes the
    // returned binding is of this type.
    return (FragmentMakeOfferBinding)bind(component, view, R.layout.fragment_make_offer);
  }
}
