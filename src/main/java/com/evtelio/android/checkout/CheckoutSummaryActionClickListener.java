/*
 * Routes a click to one of two static handlers on CheckoutSummaryFragment by the kind code set at
 * construction. Kind 0 goes to the first handler, and any other value goes to onAddAddressClicked;
 * each receives the fragment and the view.
 */
package com.evtelio.android.checkout;

import android.view.View;

public final class CheckoutSummaryActionClickListener implements View.OnClickListener {
  public final int kind;
  public final CheckoutSummaryFragment fragment;

  public CheckoutSummaryActionClickListener(CheckoutSummaryFragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    switch (kind) {
      case 0:
        CheckoutSummaryFragment.onPayWithZipClicked(fragment, view);
        break;
      default:
        CheckoutSummaryFragment.onAddAddressClicked(fragment, view);
        break;
    }
  }
}
