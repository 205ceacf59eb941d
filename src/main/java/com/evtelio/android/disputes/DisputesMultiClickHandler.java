/*
 * Forwards a view click to one of three static handlers, picked by the selector set at
 * construction. This lets DisputesActivity, AcceptSwapFragment and ReceivePackageFragment share
 * one listener class.
 */
package com.evtelio.android.disputes;

import android.view.View;

public final class DisputesMultiClickHandler implements View.OnClickListener {
    public final int selector;
    public final Object target;

    public DisputesMultiClickHandler(int i, Object obj) {
        this.selector = i;
        this.target = obj;
    }

    // Routes the click to the handler chosen by selector.
    @Override
    public final void onClick(View view) {
        // Only 0 and 1 are matched exactly; any other selector value, such as 2 or 7, reaches
        // ReceivePackageFragment. A target of the wrong type fails its cast with
        // ClassCastException.
        switch (this.selector) {
            case 0:
                DisputesActivity$onCreate$1.onCreateNestedClick((DisputesActivity) this.target, view);
                return;
            case 1:
                AcceptSwapFragment.observeSwapNestedClick((AcceptSwapFragment) this.target, view);
                return;
            default:
                ReceivePackageFragment.onViewCreatedClick((ReceivePackageFragment) this.target, view);
                return;
        }
    }
}
