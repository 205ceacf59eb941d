/*
 * Abstract data binding base for the partial-refund layout, holding six view fields and no layout
 * variables. The inflate and bind overloads all end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the fragment_partial_refund layout id. The concrete subclass supplies
 * the views through the constructor.
 */
package com.evtelio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.cottacush.android.currencyedittext.CurrencyEditText;
import com.evtelio.android.R;

public abstract class FragmentPartialRefundBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnPartialRefund;

  @NonNull
  public final CurrencyEditText etCurrency;

  @NonNull
  public final LinearLayout flCurrency;

  @NonNull
  public final RelativeLayout rlEditCurrency;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each field is set once here from a view the subclass has already cast; the local field count
   * goes straight to ViewDataBinding.
   */
  public FragmentPartialRefundBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnCancel, AppCompatButton btnPartialRefund,
      CurrencyEditText etCurrency, LinearLayout flCurrency, RelativeLayout rlEditCurrency,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnPartialRefund = btnPartialRefund;
    this.etCurrency = etCurrency;
    this.flCurrency = flCurrency;
    this.rlEditCurrency = rlEditCurrency;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentPartialRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with no binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentPartialRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root.
    return ViewDataBinding.<FragmentPartialRefundBinding>inflateInternal(inflater, R.layout.fragment_partial_refund, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPartialRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // Picks the (LayoutInflater, Object) overload with a null component, so the layout is inflated
    // with no parent and not attached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentPartialRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPartialRefundBinding>inflateInternal(inflater, R.layout.fragment_partial_refund, null, false, component);
  }

  @NonNull
  public static FragmentPartialRefundBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static FragmentPartialRefundBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_partial_refund layout; the cast assumes the returned
    // binding matches this class.
    return (FragmentPartialRefundBinding)bind(component, view, R.layout.fragment_partial_refund);
  }
}
