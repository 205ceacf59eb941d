/*
 * Routes a view click to one of three static fragment handlers, chosen by the id fixed at
 * construction, passing on the fragment and the clicked view.
 */
package com.evtelio.android.itemdetails;

import android.view.View;

import com.evtelio.android.base.BaseFragment;

public final class ItemDetailsClickListener implements View.OnClickListener {
    // Selects which fragment callback the click is forwarded to.
    public final int id;

    public final BaseFragment fragment;

    public ItemDetailsClickListener(BaseFragment baseFragment, int i) {
        this.id = i;
        this.fragment = baseFragment;
    }

    @Override
    public final void onClick(View view) {
        // Ids 0 and 1 cast the fragment to ItemDetailsFragment, and any other value, such as 2 or
        // -1, casts it to ImageFragment; a fragment of the wrong class makes the cast throw
        // ClassCastException.
        switch (this.id) {
            case 0:
                ItemDetailsFragment$itemAddedObserver$2.onItemAddedClick((ItemDetailsFragment) this.fragment, view);
                return;
            case 1:
                ItemDetailsFragment.onViewClicked((ItemDetailsFragment) this.fragment, view);
                return;
            default:
                ImageFragment.onImageClicked((ImageFragment) this.fragment, view);
                return;
        }
    }
}
