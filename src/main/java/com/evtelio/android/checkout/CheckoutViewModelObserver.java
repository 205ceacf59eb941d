package com.evtelio.android.checkout;

import androidx.lifecycle.Observer;
import androidx.lifecycle.s_2;

import com.evtelio.android.api.Resource;

/**
 * Passes each observed Resource, together with the stored s_2 object, to one of two static update
 * methods. Kind 0 goes to BaseCheckoutViewModel.updateAvailableBalance, and any other kind goes to
 * CheckoutSummaryViewModel.updateSwapId.
 */
public final class CheckoutViewModelObserver implements Observer {
  public final int kind;
  public final s_2 liveData;

  public CheckoutViewModelObserver(s_2 liveData, int kind) {
    this.kind = kind;
    this.liveData = liveData;
  }

  @Override
  public final void onChanged(Object obj) {
    switch (kind) {
      case 0:
        BaseCheckoutViewModel.updateAvailableBalance(liveData, (Resource)obj);
        break;
      default:
        CheckoutSummaryViewModel.updateSwapId(liveData, (Resource)obj);
        break;
    }
  }
}
