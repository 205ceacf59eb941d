/*
 * One class implements two interfaces, and each method switches on the kind code fixed at
 * construction. c either returns the stored target or builds an s9.b_2 from values read out of the
 * container. apply casts target to the class that owns one of three static mapping methods.
 */
package com.evtelio.android.cart;

import android.content.Context;

import com.evtelio.android.checkout.MakeOfferFragment;
import com.evtelio.android.model.Cart;
import com.evtelio.android.model.Variation;

import j9.r_2;
import j9.s_2;

import java.util.Set;
import java.util.concurrent.Executor;

public final class CartComponentFactory implements n.a_2, j9.e {
  public final int kind;
  public final Object target;

  public CartComponentFactory(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object c(s_2 container) {
    switch (kind) {
      case 0:
        return target;
      default:
        return new s9.b_2(container.a(Context.class), container.a(e9.e.class).c(), container.f(r_2.a(s9.c_2.class)), container.c(ca.g_2.class), (Executor)container.b((r_2)target));
    }
  }

  @Override
  public final Object apply(Object input) {
    switch (kind) {
      case 0:
        return CartCheckoutViewModel.mapV2CheckoutInfo((CartCheckoutViewModel)target, (Set)input);
      case 1:
        return CartFragment.mapCartItem((CartFragment)target, (Cart.CartItem)input);
    }
    // Every kind above 1 lands here, so target must then be a MakeOfferFragment.ViewModel or the
    // cast throws ClassCastException.
    return MakeOfferFragment.ViewModel.isVariationChosen((MakeOfferFragment.ViewModel)target, (Variation)input);
  }
}
