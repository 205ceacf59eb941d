/*
 * Relays LiveData changes to static handlers of SavedSearchesFragment. The selector chosen at
 * construction tells whether the value is a SavedSearch or an EditSavedSearchFragment.ClickEvent.
 */
package com.evtelio.android.favorites;

import androidx.lifecycle.Observer;

import com.evtelio.android.model.SavedSearch;

public final class SavedSearchesObserver implements Observer {
    public final int selector;

    public final SavedSearchesFragment target;

    public SavedSearchesObserver(SavedSearchesFragment savedSearchesFragment, int i) {
        this.selector = i;
        this.target = savedSearchesFragment;
    }

    // Routes the change to the handler chosen by selector.
    @Override
    public final void onChanged(Object obj) {
        // Selector 0 casts the value to SavedSearch, and any other selector casts it to
        // EditSavedSearchFragment.ClickEvent. The observed data must carry the matching type, or
        // ClassCastException is thrown. A null value reaches the handler as is.
        switch (this.selector) {
            case 0:
                SavedSearchesFragment.onSavedSearchChanged(this.target, (SavedSearch) obj);
                return;
            default:
                SavedSearchesFragment.onEditClickEvent(this.target, (EditSavedSearchFragment.ClickEvent) obj);
                return;
        }
    }
}
