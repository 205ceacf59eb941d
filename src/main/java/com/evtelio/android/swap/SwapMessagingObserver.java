/*
 * Dispatches observed values to one of four static SwapMessagingFragment handlers, selected by the
 * type code fixed at construction: swap resource, partial refund click, item details or cancel
 * reason.
 */
package com.evtelio.android.swap;

import androidx.lifecycle.Observer;

import com.evtelio.android.api.Resource;
import com.evtelio.android.api.swaps.CancelSwapBody;
import com.evtelio.android.model.ItemDetails;

public final class SwapMessagingObserver implements Observer {
   public final int type;
   public final SwapMessagingFragment fragment;

   public SwapMessagingObserver(SwapMessagingFragment fragment, int type) {
      this.type = type;
      this.fragment = fragment;
   }

   // The type chosen at construction selects which fragment handler receives the value.
   @Override
   public final void onChanged(Object value) {
      switch(this.type) {
      case 0:
         SwapMessagingFragment.onSwapResourceChanged(this.fragment, (Resource)value);
         return;
      case 1:
         SwapMessagingFragment.onPartialRefundClicked(this.fragment, (PartialRefundDialogFragment.ClickEvent)value);
         return;
      case 2:
         SwapMessagingFragment.onItemDetailsUpdated(this.fragment, (ItemDetails)value);
         return;
      // Types other than 0, 1 and 2 all fall through to the cancel-reason handler, so a value of
      // any other class arriving here fails with ClassCastException.
      default:
         SwapMessagingFragment.onCancelReasonSelected(this.fragment, (CancelSwapBody.Reason)value);
         return;
      }
   }
}
