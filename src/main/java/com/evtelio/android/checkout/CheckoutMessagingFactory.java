/*
 * Implements two interfaces in one class, switching on the kind code fixed at construction. For c,
 * kind 0 returns ExecutorsRegistrar.a.get() and every other kind defers to
 * FirebaseMessagingRegistrar. For apply, kinds 0, 1 and 2 each call a specific function, with kind
 * 2 passing its input uncast. Any higher kind passes a Resource to valueOrNull.
 */
package com.evtelio.android.checkout;

import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.evtelio.android.api.Resource;
import com.evtelio.android.ktx.LiveDataKtxKt;
import com.evtelio.android.swap.SwapMessagingFragment;

import j9.s_2;

public final class CheckoutMessagingFactory implements n.a_2, j9.e {
  public final int kind;

  public CheckoutMessagingFactory(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object c(s_2 container) {
    switch (kind) {
      case 0:
        return ExecutorsRegistrar.a.get();
      default:
        return FirebaseMessagingRegistrar.a(container);
    }
  }

  @Override
  public final Object apply(Object input) {
    switch (this.kind) {
      case 0:
        return BaseCheckoutViewModel.toPaymentMethodVisibility((Boolean)input);
      case 1:
        return CheckoutSummaryViewModel.nameOf((Resource)input);
      case 2:
        return LiveDataKtxKt.wrapInEvent(input);
    }
    return SwapMessagingFragment.ViewModel.valueOrNull((Resource)input);
  }
}
