/*
 * One class implements two interfaces and switches on the kind code in both. In c, kind 0 returns
 * k9.k_2.INSTANCE and kind 1 defers to FirebaseInstallationsRegistrar. Any other kind builds a
 * ca.b_2 from a set read out of the container plus a lazily created ca.c_2, which is kept in that
 * class's static field b. apply maps its input through one of eight static functions, and kinds 7
 * and above share the last one.
 */
package com.evtelio.android.checkout;

import com.braintreepayments.api.dropin.DropInResult;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.evtelio.android.address.AddressViewModel;
import com.evtelio.android.api.Resource;
import com.evtelio.android.model.Address;
import com.evtelio.android.model.Balance;
import com.evtelio.android.model.Variation;
import com.evtelio.android.payment.braintree.AddBraintreePaymentMethodFragment;
import com.evtelio.android.vacation.VacationFragment;

import j9.n_2;
import j9.r_2;
import j9.s_2;

import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

public final class CheckoutComponentFactory implements n.a_2, j9.e {
  public final int kind;

  public CheckoutComponentFactory(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object c(s_2 container) {
    switch (kind) {
      case 0: {
        n_2<ScheduledExecutorService> lazyExecutor = ExecutorsRegistrar.a;
        return k9.k_2.INSTANCE;
      }
      case 1:
        return FirebaseInstallationsRegistrar.a(container);
      default: {
        Set entries = container.f(r_2.a(ca.d_2.class));
        // Lazily create the shared instance, guarded by double-checked locking.
        ca.c_2 instance = ca.c_2.b;
        if (instance == null) {
          synchronized (ca.c_2.class) {
            // The field is read again inside the lock because another thread may have created the
            // instance between the first check and entering the monitor. Without this recheck, two
            // instances could be built and one could overwrite the other in the static field.
            instance = ca.c_2.b;
            if (instance == null) {
              instance = new ca.c_2();
              ca.c_2.b = instance;
            }
          }
        }
        return new ca.b_2(entries, instance);
      }
    }
  }

  @Override
  public final Object apply(Object input) {
    switch (this.kind) {
      case 0:
        return BaseCheckoutViewModel.toPaymentMethodText((DropInResult)input);
      case 1:
        return BaseCheckoutViewModel.hasAddress((Address)input);
      case 2:
        return BaseCheckoutViewModel.toCredits((Resource)input);
      case 3:
        return BaseCheckoutViewModel.hasPositiveBalance((Balance)input);
      case 4:
        return BaseCheckoutViewModel.toRemainingAmount((Resource)input);
      case 5:
        return CheckoutSummaryViewModel.variationOptionsOf((Variation)input);
      case 6:
        return AddBraintreePaymentMethodFragment.ViewModel.billingAddressOf((AddressViewModel.Selection)input);
    }
    return VacationFragment.ViewModel.formatEndDate((hg.e)input);
  }
}
