/*
 * Gives typed access to every view of the checkout summary layout and holds its
 * CheckoutSummaryViewModel. Instances come from inflate or bind, which pass
 * R.layout.fragment_checkout_summary to the data binding library. The library builds the concrete
 * subclass, whose constructor hands all the views to this class's constructor to be stored in
 * public final fields. The view model is kept in mViewModel, read by getViewModel and set through
 * the abstract setViewModel. How a new model leads to rebinding is left to the subclass.
 */
package com.evtelio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.evtelio.android.R;
import com.evtelio.android.checkout.CheckoutSummaryViewModel;
import com.evtelio.android.view.PrimaryProgressButton;

public abstract class FragmentCheckoutSummaryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView acceptedPaymentMethods;

  @NonNull
  public final TextView acceptedPaymentMethodsLabel;

  @NonNull
  public final MaterialButton addAddressButton;

  @NonNull
  public final MaterialButton addPaymentMethod;

  @NonNull
  public final TextView address;

  @NonNull
  public final ConstraintLayout addressContainer;

  @NonNull
  public final AppbarBinding appbar;

  @NonNull
  public final TextView askingPrice;

  @NonNull
  public final Switch availableBalanceEnabled;

  @NonNull
  public final TextView availableBalanceLabel;

  @NonNull
  public final PrimaryProgressButton btnPayByCreditCard;

  @NonNull
  public final TextView buyerProtection;

  @NonNull
  public final MaterialButton changeAddress;

  @NonNull
  public final MaterialButton changePaymentMethod;

  @NonNull
  public final RecyclerView commerceCreditList;

  @NonNull
  public final TextView destinationLabel;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final TextView encryptedPaymentMethodMessage;

  @NonNull
  public final FrameLayout flProgress;

  @NonNull
  public final TextView fullName;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final RecyclerView itemizations;

  @NonNull
  public final ContentLoadingProgressBar itemizationsProgressBar;

  @NonNull
  public final ImageView ivPayWithCreditCard;

  @NonNull
  public final ImageView ivPayWithZip;

  @NonNull
  public final LinearLayout llCustomButtonPayWithZip;

  @NonNull
  public final LinearLayout llPayWithCreditCard;

  @NonNull
  public final LinearLayout llPayWithZip;

  @NonNull
  public final LinearLayout llPaymentOptions;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final Group makeOfferGroup;

  @NonNull
  public final TextView option;

  @NonNull
  public final TextView orderSummaryTitle;

  @NonNull
  public final TextView paymentMethod;

  @NonNull
  public final ConstraintLayout paymentMethodContainer;

  @NonNull
  public final TextView paymentMethodLabel;

  @NonNull
  public final TextView remainingBalance;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView subtotal;

  @NonNull
  public final TextView subtotalTitle;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvZipPrice;

  @NonNull
  public final TextView validOffer;

  @Bindable
  public CheckoutSummaryViewModel mViewModel;

  public FragmentCheckoutSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView acceptedPaymentMethods, TextView acceptedPaymentMethodsLabel,
      MaterialButton addAddressButton, MaterialButton addPaymentMethod, TextView address,
      ConstraintLayout addressContainer, AppbarBinding appbar, TextView askingPrice,
      Switch availableBalanceEnabled, TextView availableBalanceLabel,
      PrimaryProgressButton btnPayByCreditCard, TextView buyerProtection,
      MaterialButton changeAddress, MaterialButton changePaymentMethod,
      RecyclerView commerceCreditList, TextView destinationLabel, View divider1, View divider2,
      View divider3, View divider4, TextView encryptedPaymentMethodMessage, FrameLayout flProgress,
      TextView fullName, Guideline guidelineEnd, Guideline guidelineStart, ImageView image,
      TextView itemName, RecyclerView itemizations,
      ContentLoadingProgressBar itemizationsProgressBar, ImageView ivPayWithCreditCard,
      ImageView ivPayWithZip, LinearLayout llCustomButtonPayWithZip,
      LinearLayout llPayWithCreditCard, LinearLayout llPayWithZip, LinearLayout llPaymentOptions,
      LinearLayout llTitle, Group makeOfferGroup, TextView option, TextView orderSummaryTitle,
      TextView paymentMethod, ConstraintLayout paymentMethodContainer, TextView paymentMethodLabel,
      TextView remainingBalance, NestedScrollView scrollView, TextView subtotal,
      TextView subtotalTitle, SwipeRefreshLayout swipeRefresh, TextView tvZipPrice,
      TextView validOffer) {
    // _localFieldCount is forwarded unchanged to ViewDataBinding, which sizes its table of
    // observed fields by it.
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptedPaymentMethods = acceptedPaymentMethods;
    this.acceptedPaymentMethodsLabel = acceptedPaymentMethodsLabel;
    this.addAddressButton = addAddressButton;
    this.addPaymentMethod = addPaymentMethod;
    this.address = address;
    this.addressContainer = addressContainer;
    this.appbar = appbar;
    this.askingPrice = askingPrice;
    this.availableBalanceEnabled = availableBalanceEnabled;
    this.availableBalanceLabel = availableBalanceLabel;
    this.btnPayByCreditCard = btnPayByCreditCard;
    this.buyerProtection = buyerProtection;
    this.changeAddress = changeAddress;
    this.changePaymentMethod = changePaymentMethod;
    this.commerceCreditList = commerceCreditList;
    this.destinationLabel = destinationLabel;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.encryptedPaymentMethodMessage = encryptedPaymentMethodMessage;
    this.flProgress = flProgress;
    this.fullName = fullName;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.image = image;
    this.itemName = itemName;
    this.itemizations = itemizations;
    this.itemizationsProgressBar = itemizationsProgressBar;
    this.ivPayWithCreditCard = ivPayWithCreditCard;
    this.ivPayWithZip = ivPayWithZip;
    this.llCustomButtonPayWithZip = llCustomButtonPayWithZip;
    this.llPayWithCreditCard = llPayWithCreditCard;
    this.llPayWithZip = llPayWithZip;
    this.llPaymentOptions = llPaymentOptions;
    this.llTitle = llTitle;
    this.makeOfferGroup = makeOfferGroup;
    this.option = option;
    this.orderSummaryTitle = orderSummaryTitle;
    this.paymentMethod = paymentMethod;
    this.paymentMethodContainer = paymentMethodContainer;
    this.paymentMethodLabel = paymentMethodLabel;
    this.remainingBalance = remainingBalance;
    this.scrollView = scrollView;
    this.subtotal = subtotal;
    this.subtotalTitle = subtotalTitle;
    this.swipeRefresh = swipeRefresh;
    this.tvZipPrice = tvZipPrice;
    this.validOffer = validOffer;
  }

  /**
   * Abstract, so that the generated subclass stores the model and decides which views to rebind.
   */
  public abstract void setViewModel(@Nullable CheckoutSummaryViewModel viewModel);

  @Nullable
  public CheckoutSummaryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCheckoutSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Only one two-argument overload exists, so this null is the component, and the layout is
    // inflated with no parent and left unattached.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentCheckoutSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentCheckoutSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through the data binding library and returns its
    // binding; when attachToRoot is true the view is added to root.
    return ViewDataBinding.<FragmentCheckoutSummaryBinding>inflateInternal(inflater, R.layout.fragment_checkout_summary, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCheckoutSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above, but with no parent and attachToRoot false, so the caller must add the
    // returned root view itself.
    return ViewDataBinding.<FragmentCheckoutSummaryBinding>inflateInternal(inflater, R.layout.fragment_checkout_summary, null, false, component);
  }

  public static FragmentCheckoutSummaryBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentCheckoutSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from this layout, this fetches or creates its binding and casts
    // it to this type.
    return (FragmentCheckoutSummaryBinding)bind(component, view, R.layout.fragment_checkout_summary);
  }
}
