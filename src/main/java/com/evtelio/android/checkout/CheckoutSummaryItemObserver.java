package com.evtelio.android.checkout;

import androidx.lifecycle.Observer;

import com.evtelio.android.api.Resource;
import com.evtelio.android.model.Itemization;

/**
 * Forwards each value this lifecycle Observer receives to one of two static handlers on
 * CheckoutSummaryFragment. Kind 0 casts the value to Resource and any other kind casts it to
 * Itemization, so the observed data must match or the cast throws.
 */
public final class CheckoutSummaryItemObserver implements Observer {
  public final int kind;
  public final CheckoutSummaryFragment fragment;

  public CheckoutSummaryItemObserver(CheckoutSummaryFragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(Object obj) {
    switch (kind) {
      case 0:
        CheckoutSummaryFragment.onSwapResourceChanged(fragment, (Resource)obj);
        break;
      default:
        CheckoutSummaryFragment.onItemizationEdited(fragment, (Itemization)obj);
        break;
    }
  }
}
