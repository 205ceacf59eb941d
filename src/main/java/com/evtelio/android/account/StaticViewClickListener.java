/*
 * Sends a click to one of three static onViewClicked handlers that take only the view, chosen by
 * the type fixed at construction.
 */
package com.evtelio.android.account;

import android.view.View;

import com.evtelio.android.favorites.SavedSearchesFragment;
import com.evtelio.android.payment.braintree.AddBraintreePaymentMethodFragment;

public final class StaticViewClickListener implements View.OnClickListener {
  public final int type;

  public StaticViewClickListener(int i) {
    this.type = i;
  }

  @Override
  public final void onClick(View view) {
    // 0 means AccountDetailsFragment and 1 means SavedSearchesFragment. Any other value goes to
    // AddBraintreePaymentMethodFragment.
    switch (this.type) {
      case 0:
        AccountDetailsFragment.onViewClicked(view);
        return;
      case 1:
        SavedSearchesFragment.onViewClicked(view);
        return;
      default:
        AddBraintreePaymentMethodFragment.onViewClicked(view);
        return;
    }
  }
}
