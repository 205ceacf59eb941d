/*
 * Forwards lifecycle Observer callbacks to one of two static SwapMessagingFragment handlers,
 * chosen by the stored type code, so one class serves two observed streams.
 */
package com.evtelio.android.swap;

import androidx.lifecycle.Observer;

public final class SwapMessagingCancelObserver implements Observer {
   public final int type;
   public final SwapMessagingFragment fragment;

   public SwapMessagingCancelObserver(SwapMessagingFragment fragment, int type) {
      this.type = type;
      this.fragment = fragment;
   }

   // The type chosen at construction selects which fragment handler receives the value.
   @Override
   public final void onChanged(Object value) {
      switch(this.type) {
      case 0:
         SwapMessagingFragment.onCancelSwapClicked(this.fragment, (CancelSwapDialogFragment.ClickEvent)value);
         return;
      // Any type other than 0, for example 1, sends the value to onErrorReceived; the value must
      // then be an Error, or the cast throws ClassCastException.
      default:
         SwapMessagingFragment.onErrorReceived(this.fragment, (com.evtelio.android.model.iam.Error)value);
         return;
      }
   }
}
