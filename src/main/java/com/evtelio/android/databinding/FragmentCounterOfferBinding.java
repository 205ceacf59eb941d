/*
 * A typed holder for the counter-offer screen: labels, a divider, an offer TextInputLayout, and
 * reject and send buttons, plus a @Bindable CounterOfferFragment.ViewModel. The inflate overloads
 * create the tree from fragment_counter_offer, and the bind overloads wrap an existing one. The
 * no-component forms pass DataBindingUtil.getDefaultComponent() to the deprecated forms. Setting
 * the view model goes through the abstract setViewModel, which a subclass implements to mark the
 * data dirty and schedule a rebind. getViewModel just reads back the stored field.
 */
package com.evtelio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.evtelio.android.R;
import com.evtelio.android.checkout.CounterOfferFragment;

public abstract class FragmentCounterOfferBinding extends ViewDataBinding {
  @NonNull
  public final TextView buyerCoverage;

  @NonNull
  public final TextView counterOfferText;

  @NonNull
  public final View divider;

  @NonNull
  public final TextInputLayout offerAmount;

  @NonNull
  public final MaterialButton rejectOffer;

  @NonNull
  public final MaterialButton sendCounterOffer;

  @NonNull
  public final TextView theirOfferAmount;

  /**
   * The subclass's setViewModel writes this field. Assigning it directly skips the dirty flag and
   * rebind, so the views would keep showing the old model's data.
   */
  @Bindable
  public CounterOfferFragment.ViewModel mViewModel;

  /**
   * The views arrive already found. _localFieldCount is the number of observable fields the
   * subclass watches.
   */
  public FragmentCounterOfferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buyerCoverage, TextView counterOfferText, View divider,
      TextInputLayout offerAmount, MaterialButton rejectOffer, MaterialButton sendCounterOffer,
      TextView theirOfferAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyerCoverage = buyerCoverage;
    this.counterOfferText = counterOfferText;
    this.divider = divider;
    this.offerAmount = offerAmount;
    this.rejectOffer = rejectOffer;
    this.sendCounterOffer = sendCounterOffer;
    this.theirOfferAmount = theirOfferAmount;
  }

  /**
   * Implementations are expected to store the model and request a rebind. Passing null makes the
   * bound views fall back to their empty values.
   */
  public abstract void setViewModel(@Nullable CounterOfferFragment.ViewModel viewModel);

  @Nullable
  public CounterOfferFragment.ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCounterOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCounterOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout parameters. The tree is attached to it only if attachToRoot is
    // true.
    return ViewDataBinding.<FragmentCounterOfferBinding>inflateInternal(inflater, R.layout.fragment_counter_offer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCounterOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCounterOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller places the returned root itself.
    return ViewDataBinding.<FragmentCounterOfferBinding>inflateInternal(inflater, R.layout.fragment_counter_offer, null, false, component);
  }

  public static FragmentCounterOfferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCounterOfferBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view tree came from fragment_counter_offer.
    return (FragmentCounterOfferBinding)bind(component, view, R.layout.fragment_counter_offer);
  }
}
