/*
 * Maps one input value to a result through one of seven static helpers, chosen by the type given
 * at construction. No other state is captured, so the helpers receive only the input.
 */
package com.evtelio.android.account;

import androidx.arch.core.util.Function;

import com.evtelio.android.api.Resource;
import com.evtelio.android.checkout.BaseCheckoutViewModel;
import com.evtelio.android.checkout.CheckoutSummaryViewModel;
import com.evtelio.android.model.Address;
import com.evtelio.android.payment.braintree.AddBraintreePaymentMethodFragment;
import com.evtelio.android.repo.AuthRepo;
import com.evtelio.android.swap.SwapMessagingFragment;

public final class MappingFunction implements Function {
  public final int type;

  public MappingFunction(int i) {
    this.type = i;
  }

  @Override
  public final Object apply(Object obj) {
    // Inputs are cast per case: 0 expects an AuthRepo.AuthStatus, 2 a Boolean, 5 an Address, and
    // 1, 3, 4 and the default a Resource. Types 6 and above, and negatives, reach
    // SwapMessagingFragment.ViewModel.mapResource.
    switch (this.type) {
      case 0:
        return AccountDetailsFragment.ViewModel.mapAuthStatus((AuthRepo.AuthStatus) obj);
      case 1:
        return InviteFriendsFragment.ViewModel.mapResource((Resource) obj);
      case 2:
        return BaseCheckoutViewModel.mapBoolean((Boolean) obj);
      case 3:
        return BaseCheckoutViewModel.mapResource((Resource) obj);
      case 4:
        return CheckoutSummaryViewModel.mapResource((Resource) obj);
      case 5:
        return AddBraintreePaymentMethodFragment.ViewModel.mapAddress((Address) obj);
      default:
        return SwapMessagingFragment.ViewModel.mapResource((Resource) obj);
    }
  }
}
