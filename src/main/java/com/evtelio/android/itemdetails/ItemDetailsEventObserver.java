/*
 * Forwards each value emitted by an observed LiveData to one of three static ItemDetailsFragment
 * handlers, chosen by the id given at construction, together with the fragment.
 */
package com.evtelio.android.itemdetails;

import androidx.lifecycle.Observer;

import com.evtelio.android.api.Resource;
import com.evtelio.android.model.Event;

public final class ItemDetailsEventObserver implements Observer {
    // Selects which fragment callback the observed value is forwarded to.
    public final int id;

    public final ItemDetailsFragment fragment;

    public ItemDetailsEventObserver(ItemDetailsFragment itemDetailsFragment, int i) {
        this.id = i;
        this.fragment = itemDetailsFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Any id other than 0 or 1 falls to default. The cast must match what the LiveData emits:
        // id 0 expects an Event and the rest expect a Resource. A null value passes the cast and
        // reaches the handler as null.
        switch (this.id) {
            case 0:
                ItemDetailsFragment$flagReasonObserver$2.onFlagReason(this.fragment, (Event) obj);
                return;
            case 1:
                ItemDetailsFragment.onResourceUpdated(this.fragment, (Resource) obj);
                return;
            default:
                ItemDetailsFragment.onResourceResult(this.fragment, (Resource) obj);
                return;
        }
    }
}
