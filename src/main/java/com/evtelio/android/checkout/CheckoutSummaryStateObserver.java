/*
 * Forwards each observed value to one of five static handlers on CheckoutSummaryFragment chosen by
 * kind, first casting it to the type that handler takes. The types are Resource for 0, List for 1,
 * Address for 2, Event for 3, and Drawable for any other kind.
 */
package com.evtelio.android.checkout;

import android.graphics.drawable.Drawable;

import androidx.lifecycle.Observer;

import com.evtelio.android.api.Resource;
import com.evtelio.android.model.Address;
import com.evtelio.android.model.Event;

import java.util.List;

public final class CheckoutSummaryStateObserver implements Observer {
  public final int kind;
  public final CheckoutSummaryFragment fragment;

  public CheckoutSummaryStateObserver(CheckoutSummaryFragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(Object obj) {
    switch (kind) {
      case 0:
        CheckoutSummaryFragment.onItemizationsResourceChanged(fragment, (Resource)obj);
        break;
      case 1:
        CheckoutSummaryFragment.onCommerceCreditsChanged(fragment, (List)obj);
        break;
      case 2:
        CheckoutSummaryFragment.onAddressChanged(fragment, (Address)obj);
        break;
      case 3:
        CheckoutSummaryFragment.onVisitedCheckoutEvent(fragment, (Event)obj);
        break;
      default:
        // A null value passes every cast here, so each handler may receive null.
        CheckoutSummaryFragment.onPaymentMethodDrawableChanged(fragment, (Drawable)obj);
        break;
    }
  }
}
