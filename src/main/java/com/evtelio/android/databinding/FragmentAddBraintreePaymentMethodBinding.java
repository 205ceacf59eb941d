/*
 * Declares the typed view fields and the static inflate and bind entry points for the
 * add-payment-method layout, and leaves setViewModel to a subclass. Every inflate overload ends in
 * inflateInternal with the fragment_add_braintree_payment_method layout, and bind works on a view
 * already inflated from that layout; the non-deprecated forms fill in DataBindingUtil's default
 * component. The constructor only stores the views the subclass maps out of the layout, and
 * mViewModel holds the view model the subclass binds into them.
 */
package com.evtelio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.evtelio.android.R;
import com.evtelio.android.payment.braintree.AddBraintreePaymentMethodFragment;
import com.evtelio.android.view.PrimaryProgressButton;

public abstract class FragmentAddBraintreePaymentMethodBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton addAddress;

  /**
   * Binding of the included appbar layout rather than a plain view, so the appbar's own views are
   * reached through it.
   */
  @NonNull
  public final AppbarBinding appbar;

  @NonNull
  public final TextView billingInfoLabel;

  @NonNull
  public final Barrier billingInfoLabelBarrier;

  @NonNull
  public final TextView cardInfo;

  @NonNull
  public final MaterialButton changeAddress;

  @NonNull
  public final Barrier changeAddressBarrier;

  @NonNull
  public final TextView cityState;

  @NonNull
  public final Barrier contentBottomBarrier;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView fullName;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final PrimaryProgressButton saveCard;

  @NonNull
  public final TextView street1;

  @NonNull
  public final TextView zip;

  /**
   * Set by the subclass's setViewModel; null until then, and getViewModel returns it as is.
   */
  @Bindable
  public AddBraintreePaymentMethodFragment.ViewModel mViewModel;

  /**
   * _localFieldCount is forwarded to the base class as the number of observable slots the subclass
   * may register; the view arguments are stored without checks.
   */
  public FragmentAddBraintreePaymentMethodBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton addAddress, AppbarBinding appbar, TextView billingInfoLabel,
      Barrier billingInfoLabelBarrier, TextView cardInfo, MaterialButton changeAddress,
      Barrier changeAddressBarrier, TextView cityState, Barrier contentBottomBarrier, View divider,
      TextView fullName, Guideline guidelineEnd, Guideline guidelineStart,
      PrimaryProgressButton saveCard, TextView street1, TextView zip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAddress = addAddress;
    this.appbar = appbar;
    this.billingInfoLabel = billingInfoLabel;
    this.billingInfoLabelBarrier = billingInfoLabelBarrier;
    this.cardInfo = cardInfo;
    this.changeAddress = changeAddress;
    this.changeAddressBarrier = changeAddressBarrier;
    this.cityState = cityState;
    this.contentBottomBarrier = contentBottomBarrier;
    this.divider = divider;
    this.fullName = fullName;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.saveCard = saveCard;
    this.street1 = street1;
    this.zip = zip;
  }

  /**
   * Implementations store the model and schedule a rebind so the views pick up its values.
   */
  public abstract void setViewModel(
      @Nullable AddBraintreePaymentMethodFragment.ViewModel viewModel);

  @Nullable
  public AddBraintreePaymentMethodFragment.ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  @Deprecated
  public static FragmentAddBraintreePaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root, if given,
    // only supplies layout parameters.
    return ViewDataBinding.<FragmentAddBraintreePaymentMethodBinding>inflateInternal(inflater, R.layout.fragment_add_braintree_payment_method, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddBraintreePaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with DataBindingUtil's default component filled in.
    return FragmentAddBraintreePaymentMethodBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAddBraintreePaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the two-argument overload below, so the layout is inflated with no parent and
    // is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddBraintreePaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the returned root view has no layout parameters from a
    // parent.
    return ViewDataBinding.<FragmentAddBraintreePaymentMethodBinding>inflateInternal(inflater, R.layout.fragment_add_braintree_payment_method, null, false, component);
  }

  /**
   * Expects view to be the root of a hierarchy inflated from
   * fragment_add_braintree_payment_method.
   */
  public static FragmentAddBraintreePaymentMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddBraintreePaymentMethodBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding built for this layout id is of this type.
    return (FragmentAddBraintreePaymentMethodBinding)bind(component, view, R.layout.fragment_add_braintree_payment_method);
  }
}
