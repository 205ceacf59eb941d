/*
 * Forwards a view click to one of two static handlers. The selector and target fixed at
 * construction decide which one, so a single listener class serves both DisputesActivity and
 * AcceptSwapFragment.
 */
package com.evtelio.android.disputes;

import android.view.View;

public final class DisputesClickHandler implements View.OnClickListener {
    public final int selector;

    public final Object target;

    public DisputesClickHandler(int i, Object obj) {
        this.selector = i;
        this.target = obj;
    }

    // Routes the click to the handler chosen by selector.
    @Override
    public final void onClick(View view) {
        // Selector 0 goes to DisputesActivity. Every other value, such as 1 or -5, falls through
        // to AcceptSwapFragment. The target must be of the type the chosen branch casts to, or the
        // cast throws ClassCastException.
        switch (this.selector) {
            case 0:
                DisputesActivity$onCreate$1.onCreateClick((DisputesActivity) this.target, view);
                return;
            default:
                AcceptSwapFragment.observeSwapClick((AcceptSwapFragment) this.target, view);
                return;
        }
    }
}
