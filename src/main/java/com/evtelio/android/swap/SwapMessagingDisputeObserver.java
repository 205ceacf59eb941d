/*
 * Routes each observed change to one of three static SwapMessagingFragment handlers, picked by the
 * type code given at construction: 0 for close-dispute clicks, 1 for messages, and anything else
 * for a Resource result.
 */
package com.evtelio.android.swap;

import androidx.lifecycle.Observer;

import com.evtelio.android.api.Resource;
import com.evtelio.android.model.swap.Swap;

public final class SwapMessagingDisputeObserver implements Observer {
   public final int type;
   public final SwapMessagingFragment fragment;

   public SwapMessagingDisputeObserver(SwapMessagingFragment fragment, int type) {
      this.type = type;
      this.fragment = fragment;
   }

   // The type chosen at construction selects which fragment handler receives the value.
   @Override
   public final void onChanged(Object value) {
      switch(this.type) {
      case 0:
         SwapMessagingFragment.onCloseDisputeClicked(this.fragment, (CloseDisputeDialogFragment.ClickEvent)value);
         return;
      case 1:
         SwapMessagingFragment.onMessageChanged(this.fragment, (Swap.Message)value);
         return;
      // Every type other than 0 and 1, such as 2 or -1, lands here; a null value passes the cast
      // and reaches the handler as null.
      default:
         SwapMessagingFragment.onResultResourceChanged(this.fragment, (Resource)value);
         return;
      }
   }
}
