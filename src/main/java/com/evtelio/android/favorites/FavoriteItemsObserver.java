/*
 * Relays LiveData changes to static handlers of FavoriteItemsFragment. The selector chosen at
 * construction decides whether the value is treated as a count or as an Item.
 */
package com.evtelio.android.favorites;

import androidx.lifecycle.Observer;

import com.evtelio.android.model.Item;

public final class FavoriteItemsObserver implements Observer {
    public final int selector;

    public final FavoriteItemsFragment target;

    public FavoriteItemsObserver(FavoriteItemsFragment favoriteItemsFragment, int i) {
        this.selector = i;
        this.target = favoriteItemsFragment;
    }

    // Routes the change to the handler chosen by selector.
    @Override
    public final void onChanged(Object obj) {
        // Selector 0 treats the value as an Integer count, and every other selector treats it as
        // an Item. A value of the wrong type throws ClassCastException, while null passes through
        // to the handler.
        switch (this.selector) {
            case 0:
                FavoriteItemsFragment.onViewCreatedCount(this.target, (Integer) obj);
                return;
            default:
                FavoriteItemsFragment.onStartSearchItem(this.target, (Item) obj);
                return;
        }
    }
}
