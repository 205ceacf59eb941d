/*
 * Turns an input value into a result by handing it, together with the stored Application, to one
 * of five static mapping or formatting helpers in other screens. The type fixed at construction
 * decides which helper runs and which input type is expected.
 */
package com.evtelio.android.account;

import android.app.Application;

import androidx.arch.core.util.Function;

import com.evtelio.android.api.Resource;
import com.evtelio.android.checkout.CheckoutSummaryViewModel;
import com.evtelio.android.model.Address;
import com.evtelio.android.payment.braintree.AddBraintreePaymentMethodFragment;
import com.evtelio.android.swap.SwapMessagingFragment;

import java.math.BigDecimal;

public final class ApplicationFunction implements Function {
  public final int type;
  public final Application application;

  public ApplicationFunction(Application application, int i) {
    this.type = i;
    this.application = application;
  }

  @Override
  public final Object apply(Object obj) {
    // The input is cast per case: 0 and 4 expect a Resource, 1 and 3 an Address, and 2 a
    // BigDecimal. A mismatched input fails with ClassCastException only when apply runs. Types
    // above 3 and negative types all use the SwapMessagingFragment branch.
    switch (this.type) {
      case 0:
        return InviteFriendsFragment.ViewModel.mapResourceMessage(this.application, (Resource) obj);
      case 1:
        return CheckoutSummaryViewModel.formatAddress(this.application, (Address) obj);
      case 2:
        return CheckoutSummaryViewModel.formatAmount(this.application, (BigDecimal) obj);
      case 3:
        return AddBraintreePaymentMethodFragment.ViewModel.formatAddressDetail(this.application, (Address) obj);
      default:
        return SwapMessagingFragment.ViewModel.mapResourceText(this.application, (Resource) obj);
    }
  }
}
