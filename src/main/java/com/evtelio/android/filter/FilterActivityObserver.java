/*
 * Relays LiveData changes to static handlers of FilterActivity. The selector fixed at construction
 * decides whether the value is a SortType or a List of facets.
 */
package com.evtelio.android.filter;

import androidx.lifecycle.Observer;

import com.evtelio.android.model.SortType;

import java.util.List;

public final class FilterActivityObserver implements Observer {
    public final int selector;

    public final FilterActivity target;

    public FilterActivityObserver(FilterActivity filterActivity, int i) {
        this.selector = i;
        this.target = filterActivity;
    }

    // Routes the change to the handler chosen by selector.
    @Override
    public final void onChanged(Object obj) {
        // Selector 0 casts the value to SortType, and any other selector casts it to a raw List.
        // The raw List cast checks only that the value is a List, not the type of its elements.
        switch (this.selector) {
            case 0:
                FilterActivity.onSortTypeSelected(this.target, (SortType) obj);
                return;
            default:
                FilterActivity.onFacetsLoaded(this.target, (List) obj);
                return;
        }
    }
}
