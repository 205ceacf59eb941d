/*
 * Forwards each Resource emitted by an observed LiveData to one of two static ItemDetailsFragment
 * handlers, chosen by the id, passing the fragment along.
 */
package com.evtelio.android.itemdetails;

import androidx.lifecycle.Observer;

import com.evtelio.android.api.Resource;

public final class ItemDetailsResourceObserver implements Observer {
    // Selects which fragment callback the observed value is forwarded to.
    public final int id;

    public final ItemDetailsFragment fragment;

    public ItemDetailsResourceObserver(ItemDetailsFragment itemDetailsFragment, int i) {
        this.id = i;
        this.fragment = itemDetailsFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Only id 0 reaches the flag-item handler; every other id, such as 1, goes to
        // onResourceLoaded. Both paths cast the value to Resource.
        switch (this.id) {
            case 0:
                ItemDetailsFragment$flagItemResourceObserver$2.onFlagItemResource(this.fragment, (Resource) obj);
                return;
            default:
                ItemDetailsFragment.onResourceLoaded(this.fragment, (Resource) obj);
                return;
        }
    }
}
