/*
 * Maps an input through one of three static functions picked by the kind code. The field named
 * application supplies the first argument to each, and it must be an Application for kinds 0 and
 * 1.
 */
package com.evtelio.android.cart;

import android.app.Application;

import com.evtelio.android.checkout.BaseCheckoutViewModel;
import com.evtelio.android.checkout.CheckoutSummaryViewModel;
import com.evtelio.android.model.Address;
import com.evtelio.android.model.Variation;

import java.util.Set;

public final class CartViewModelFactory implements n.a_2 {
  public final int kind;
  public final Object application;

  public CartViewModelFactory(int kind, Object application) {
    this.kind = kind;
    this.application = application;
  }

  @Override
  public final Object apply(Object input) {
    switch (this.kind) {
      case 0:
        return CartCheckoutViewModel.formatAddressLine((Application)application, (Address)input);
      case 1:
        return CheckoutSummaryViewModel.formatSelectedVariation((Application)application, (Variation)input);
    }
    // For any other kind, the same field must instead hold a BaseCheckoutViewModel, or the cast
    // throws ClassCastException.
    return BaseCheckoutViewModel.checkPaymentsSumToTotal((BaseCheckoutViewModel)application, (Set)input);
  }
}
