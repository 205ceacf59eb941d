package com.evtelio.android.checkout;

import android.view.View;

/**
 * Routes a click to one of two static handlers on CheckoutSummaryFragment according to kind. Kind
 * 0 calls the first handler, and every other value calls onChangeAddressClicked; each receives the
 * fragment and the clicked view.
 */
public final class CheckoutSummaryButtonClickListener implements View.OnClickListener {
  public final int kind;
  public final CheckoutSummaryFragment fragment;

  public CheckoutSummaryButtonClickListener(CheckoutSummaryFragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    switch (kind) {
      case 0:
        CheckoutSummaryFragment.onQuadPayClicked(fragment, view);
        break;
      default:
        CheckoutSummaryFragment.onChangeAddressClicked(fragment, view);
        break;
    }
  }
}
