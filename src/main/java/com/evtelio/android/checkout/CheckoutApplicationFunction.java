/*
 * Applies one of three static functions to the input, each taking the stored Application as its
 * first argument. The input's expected type depends on kind: a DropInResult for 0, a BigDecimal
 * for 1, and an Address for any other value.
 */
package com.evtelio.android.checkout;

import android.app.Application;

import com.braintreepayments.api.dropin.DropInResult;
import com.evtelio.android.model.Address;

import java.math.BigDecimal;

public final class CheckoutApplicationFunction implements n.a_2 {
  public final int kind;
  public final Application application;

  public CheckoutApplicationFunction(Application application, int kind) {
    this.kind = kind;
    this.application = application;
  }

  @Override
  public final Object apply(Object input) {
    switch (this.kind) {
      case 0:
        return BaseCheckoutViewModel.toPaymentMethodDrawable(application, (DropInResult)input);
      case 1:
        return BaseCheckoutViewModel.formatRemainingBalance(application, (BigDecimal)input);
    }
    return CheckoutSummaryViewModel.buildFullName(application, (Address)input);
  }
}
