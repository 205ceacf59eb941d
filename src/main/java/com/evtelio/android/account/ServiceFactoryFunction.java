/*
 * Serves two roles under one int type: a component factory through create, and a value mapper
 * through apply. The same number means different things in each method.
 */
package com.evtelio.android.account;

import androidx.arch.core.util.Function;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.evtelio.android.api.Resource;
import com.evtelio.android.checkout.BaseCheckoutViewModel;
import com.evtelio.android.checkout.CheckoutSummaryViewModel;
import com.evtelio.android.model.Address;
import com.evtelio.android.payment.braintree.AddBraintreePaymentMethodFragment;
import com.evtelio.android.swap.SwapMessagingFragment;

import java.math.BigDecimal;

public final class ServiceFactoryFunction implements Function, ComponentFactory {
  public final int type;

  public ServiceFactoryFunction(int i) {
    this.type = i;
  }

  @Override
  public Object create(ComponentContainer container) {
    // Only 0 is matched here. Any other type, including those 1 to 7 that apply distinguishes,
    // delegates to TransportRegistrar with the container.
    switch (this.type) {
      case 0:
        // Returns the result of get() on ExecutorsRegistrar.c. The container is not used in this
        // branch.
        return ExecutorsRegistrar.c.get();
      default:
        return TransportRegistrar.a(container);
    }
  }

  @Override
  public Object apply(Object obj) {
    // Type 0 is unrelated to create's type 0. Inputs are cast per case: 0, 3 and 4 expect a
    // Resource, 1 a BigDecimal, 2 and 6 an Address, 5 an Integer, and any other type a String.
    switch (this.type) {
      case 0:
        return InviteFriendsFragment.ViewModel.mapResourceStatus((Resource) obj);
      case 1:
        return BaseCheckoutViewModel.mapAmount((BigDecimal) obj);
      case 2:
        return BaseCheckoutViewModel.mapAddress((Address) obj);
      case 3:
        return CheckoutSummaryViewModel.mapResourceStatus((Resource) obj);
      case 4:
        return CheckoutSummaryViewModel.mapResourceData((Resource) obj);
      case 5:
        return AddBraintreePaymentMethodFragment.ViewModel.mapNumber((Integer) obj);
      case 6:
        return AddBraintreePaymentMethodFragment.ViewModel.mapAddressStatus((Address) obj);
      default:
        return SwapMessagingFragment.ViewModel.mapText((String) obj);
    }
  }
}
