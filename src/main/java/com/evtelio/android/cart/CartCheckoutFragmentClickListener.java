/*
 * Routes a view click to one of two static CartCheckoutFragment handlers, chosen by the kind given
 * at construction, and passes the clicked view along.
 */
package com.evtelio.android.cart;

import android.view.View;

public final  class CartCheckoutFragmentClickListener implements View.OnClickListener {
  public final  CartCheckoutFragment fragment;

  // Selects which fragment handler the click is forwarded to.
  public final  int kind;

  public CartCheckoutFragmentClickListener(CartCheckoutFragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final 
      void onClick(View view) {
    switch (this.kind) {
      case 0:
      CartCheckoutFragment.selectPayWithZip(fragment, view);
      return;
      // Any kind except 0 lands here, unexpected values included.
      default:
      CartCheckoutFragment.onCompletePurchaseClicked(fragment, view);
    }
  }
}
