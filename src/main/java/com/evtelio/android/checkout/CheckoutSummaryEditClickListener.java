package com.evtelio.android.checkout;

import android.view.View;

/**
 * Dispatches a click to one of three static handlers on CheckoutSummaryFragment by kind. Kind 0
 * calls onPayWithCreditCardClicked and kind 1 calls onEditOfferClicked. Any other value, negatives
 * included, calls onMakeOfferClicked.
 */
public final class CheckoutSummaryEditClickListener implements View.OnClickListener {
  public final int kind;
  public final CheckoutSummaryFragment fragment;

  public CheckoutSummaryEditClickListener(CheckoutSummaryFragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    switch (kind) {
      case 0:
        CheckoutSummaryFragment.onPayWithCreditCardClicked(fragment, view);
        break;
      case 1:
        CheckoutSummaryFragment.onEditOfferClicked(fragment, view);
        break;
      default:
        CheckoutSummaryFragment.onMakeOfferClicked(fragment, view);
        break;
    }
  }
}
