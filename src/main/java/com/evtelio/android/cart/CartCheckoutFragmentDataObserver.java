/*
 * Forwards each LiveData value to one of four CartCheckoutFragment handlers chosen by kind: an
 * item list, commerce credits, an event or a payment-method drawable. The value arrives untyped
 * and is cast for the chosen handler.
 */
package com.evtelio.android.cart;

import android.graphics.drawable.Drawable;

import androidx.lifecycle.Observer;

import com.evtelio.android.model.Event;

import java.util.List;

public final  class CartCheckoutFragmentDataObserver implements Observer {
  public final  CartCheckoutFragment fragment;

  // Selects which fragment handler the value is forwarded to.
  public final  int kind;

  public CartCheckoutFragmentDataObserver(CartCheckoutFragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final 
      void onChanged(java.lang.Object value) {
    switch (this.kind) {
      case 0:
        CartCheckoutFragment.updateItemList(fragment, (List) value);
        return;
      case 1:
        CartCheckoutFragment.onCommerceCreditsChanged(fragment, (List) value);
        return;
      case 2:
        CartCheckoutFragment.onEventReceived(fragment, (Event) value);
        return;
    // Catches every kind above 2; a value that is not a Drawable fails the cast with
    // ClassCastException.
    default:
        CartCheckoutFragment.onPaymentMethodDrawableChanged(fragment, (Drawable) value);
    }
  }
}
