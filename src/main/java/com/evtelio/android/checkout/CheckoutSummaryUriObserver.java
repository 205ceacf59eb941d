package com.evtelio.android.checkout;

import android.net.Uri;

import androidx.lifecycle.Observer;

import com.evtelio.android.address.AddressViewModel;

/**
 * Casts each observed value and forwards it, along with the fragment, to a static handler. Kind 0
 * expects a Uri for onImageUrlChanged, and any other kind expects an AddressViewModel.Selection
 * for onAddressSelected. A mismatched type throws ClassCastException.
 */
public final class CheckoutSummaryUriObserver implements Observer {
  public final int kind;
  public final CheckoutSummaryFragment fragment;

  public CheckoutSummaryUriObserver(CheckoutSummaryFragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(Object obj) {
    switch (kind) {
      case 0:
        CheckoutSummaryFragment.onImageUrlChanged(fragment, (Uri)obj);
        break;
      default:
        CheckoutSummaryFragment.onAddressSelected(fragment, (AddressViewModel.Selection)obj);
        break;
    }
  }
}
