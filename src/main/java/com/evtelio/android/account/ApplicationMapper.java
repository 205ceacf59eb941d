/*
 * Maps an input through one of five static helpers, using the stored target as first argument. The
 * type set at construction picks the helper.
 */
package com.evtelio.android.account;

import android.app.Application;

import androidx.arch.core.util.Function;

import com.evtelio.android.api.Resource;
import com.evtelio.android.cart.CartCheckoutViewModel;
import com.evtelio.android.checkout.BaseCheckoutViewModel;
import com.evtelio.android.checkout.CheckoutSummaryViewModel;
import com.evtelio.android.model.Address;
import com.evtelio.android.payment.braintree.AddBraintreePaymentMethodFragment;

public final class ApplicationMapper implements Function {
  public final int type;
  /**
   * Held as Object because cases 0 to 3 cast it to Application while the default case casts it to
   * BaseCheckoutViewModel. A wrong pairing is detected only at apply time.
   */
  public final Object target;

  /**
   * Unlike the sibling classes, type comes first and target second.
   */
  public ApplicationMapper(int i, Object obj) {
    this.type = i;
    this.target = obj;
  }

  @Override
  public final Object apply(Object obj) {
    // Inputs: cases 0 and 2 take a Resource, 1 and 3 an Address, and any other type a
    // BaseCheckoutViewModel.ItemizationParams passed to loadItemization.
    switch (this.type) {
      case 0:
        return InviteFriendsFragment.ViewModel.mapResourceText((Application) this.target, (Resource) obj);
      case 1:
        return CartCheckoutViewModel.formatAddress((Application) this.target, (Address) obj);
      case 2:
        return CheckoutSummaryViewModel.mapResourceText((Application) this.target, (Resource) obj);
      case 3:
        return AddBraintreePaymentMethodFragment.ViewModel.formatAddress((Application) this.target, (Address) obj);
      default:
        return BaseCheckoutViewModel.loadItemization((BaseCheckoutViewModel) this.target, (BaseCheckoutViewModel.ItemizationParams) obj);
    }
  }
}
