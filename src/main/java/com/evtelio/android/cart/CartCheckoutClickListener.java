/*
 * Forwards a view click to one of two static handlers on CartCheckoutFragment, picked by the kind
 * code fixed at construction. Kind 0 goes to the first handler, and every other value goes to
 * onChangeAddressClicked; each handler gets the fragment and the clicked view.
 */
package com.evtelio.android.cart;

import android.view.View;

public final class CartCheckoutClickListener implements View.OnClickListener {
  public final int kind;
  public final CartCheckoutFragment fragment;

  public CartCheckoutClickListener(CartCheckoutFragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    switch (kind) {
      case 0:
        CartCheckoutFragment.onPayWithZipCheckout(fragment, view);
        break;
      default:
        CartCheckoutFragment.onChangeAddressClicked(fragment, view);
        break;
    }
  }
}
