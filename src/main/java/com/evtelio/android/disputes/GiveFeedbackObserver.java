/*
 * Relays LiveData changes to static handlers of GiveFeedbackFragment. The selector given at
 * construction decides whether the value is treated as a Resource or as placeholder text.
 */
package com.evtelio.android.disputes;

import androidx.lifecycle.Observer;

import com.evtelio.android.api.Resource;

public final class GiveFeedbackObserver implements Observer {
    public final int selector;

    public final GiveFeedbackFragment target;

    public GiveFeedbackObserver(GiveFeedbackFragment giveFeedbackFragment, int i) {
        this.selector = i;
        this.target = giveFeedbackFragment;
    }

    // Routes the change to the handler chosen by selector.
    @Override
    public final void onChanged(Object obj) {
        // Selector 0 casts the value to Resource, and any other selector casts it to String. The
        // observer must watch data of the matching type, or the cast throws ClassCastException. A
        // null value passes through the cast unchanged.
        switch (this.selector) {
            case 0:
                GiveFeedbackFragment.onViewModelResource(this.target, (Resource) obj);
                return;
            default:
                GiveFeedbackFragment.onPlaceHolderText(this.target, (String) obj);
                return;
        }
    }
}
