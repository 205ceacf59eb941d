/*
 * Forwards each value emitted by an observed LiveData to one of three static ItemDetailsFragment
 * handlers, chosen by the constructor id, together with the fragment.
 */
package com.evtelio.android.itemdetails;

import ac.f_2;

import androidx.lifecycle.Observer;

import com.evtelio.android.api.FavoriteResponse;
import com.evtelio.android.api.Resource;

public final class ItemDetailsUpdateObserver implements Observer {
    // Selects which fragment callback the observed value is forwarded to.
    public final int id;

    public final ItemDetailsFragment fragment;

    public ItemDetailsUpdateObserver(ItemDetailsFragment itemDetailsFragment, int i) {
        this.id = i;
        this.fragment = itemDetailsFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // The id decides the expected value type: 0 expects a Resource, 1 expects an f_2, and any
        // other id expects a FavoriteResponse. A mismatched value throws ClassCastException at the
        // cast.
        switch (this.id) {
            case 0:
                ItemDetailsFragment$itemAddedObserver$2.onItemAdded(this.fragment, (Resource) obj);
                return;
            case 1:
                ItemDetailsFragment.onPairChanged(this.fragment, (f_2) obj);
                return;
            default:
                ItemDetailsFragment.onFavoriteResponse(this.fragment, (FavoriteResponse) obj);
                return;
        }
    }
}
