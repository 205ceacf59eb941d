/*
 * Serves as one Observer class for many screens. The constructor records a selector and two
 * context objects, and onChanged casts them, together with the emitted value, to the types a given
 * screen expects before calling that screen's static handler. What first and second mean differs
 * by case, so the types at the construction site must line up with the matching branch.
 */
package com.evtelio.android.browse.category;

import ac.f_2;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.s_2;

import com.evtelio.android.api.Resource;
import com.evtelio.android.cart.CartCheckoutFragment;
import com.evtelio.android.checkout.CheckoutSummaryFragment;
import com.evtelio.android.dialog.RateAppDialogFragment;
import com.evtelio.android.disputes.GiveFeedbackFragment;
import com.evtelio.android.favorites.SavedSearchesAdapter;
import com.evtelio.android.favorites.SavedSearchesFragment;
import com.evtelio.android.filter.FacetChildAdapter;
import com.evtelio.android.filter.FacetChildListActivity;
import com.evtelio.android.filter.category.CategoryAdapter;
import com.evtelio.android.itemdetails.ItemDetailsFragment;
import com.evtelio.android.ktx.LiveDataKtxKt;
import com.evtelio.android.model.CommerceCredit;
import com.evtelio.android.model.Meta;
import com.evtelio.android.model.Rating;
import com.evtelio.android.sort.SortAdapter;
import com.evtelio.android.sort.SortTypeActivity;
import com.evtelio.android.swap.MessageAdapter;
import com.evtelio.android.swap.SwapMessagingFragment;

import l1.d0_2;

import lc.l_2;

/* Shared observer that forwards each change to one of several callbacks, chosen by selector. */
public final class CategoryChangeObserver implements Observer {
    /**
     * Cases 0 through 9 each pick one handler. Any other value reaches the swap messaging handler.
     */
    public final int selector;
    public final Object first;
    public final Object second;

    /**
     * The selector is the middle argument. For example, new CategoryChangeObserver(adapter, 0,
     * fragment) gives first = adapter and second = fragment, which case 0 expects in that order.
     */
    public CategoryChangeObserver(Object obj, int i, Object obj2) {
        this.selector = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Every branch casts without checking, so a wrong pairing of selector and objects surfaces
        // as a ClassCastException on the first emitted value, not at construction.
        switch (this.selector) {
            case 0:
                // Case 0 puts the adapter in first and the fragment in second. Cases 1, 2 and 7
                // instead put the fragment first and a View second.
                AllCategoriesFragment.onCategoriesResourceChanged((AllCategoriesItemAdapter) this.first, (AllCategoriesFragment) this.second, (Resource) obj);
                return;
            case 1:
                CartCheckoutFragment.onCheckoutChanged((CartCheckoutFragment) this.first, (View) this.second, (f_2) obj);
                return;
            case 2:
                CheckoutSummaryFragment.onCommerceCreditChanged((CheckoutSummaryFragment) this.first, (View) this.second, (CommerceCredit) obj);
                return;
            case 3:
                GiveFeedbackFragment.onRateAppClickEvent((GiveFeedbackFragment) this.first, (Rating) this.second, (RateAppDialogFragment.ClickEvent) obj);
                return;
            case 4:
                SavedSearchesFragment.onSavedSearchesChanged((SavedSearchesFragment) this.first, (SavedSearchesAdapter) this.second, (d0_2) obj);
                return;
            case 5:
                FacetChildListActivity.onFacetMetaChanged((FacetChildAdapter) this.first, (FacetChildListActivity) this.second, (Meta) obj);
                return;
            case 6:
                com.evtelio.android.filter.category.CategoryListFragment.onCategoryMetaChanged((com.evtelio.android.filter.category.CategoryListFragment) this.first, (CategoryAdapter) this.second, (Meta) obj);
                return;
            case 7:
                ItemDetailsFragment.onItemResourceChanged((ItemDetailsFragment) this.first, (View) this.second, (Resource) obj);
                return;
            case 8:
                // This is the only branch that passes the emitted value uncast, so any value type
                // reaches the callback unchanged.
                LiveDataKtxKt.observeNonNullCallback((l_2) this.first, (s_2) this.second, obj);
                return;
            case 9:
                SortTypeActivity.onSortMetaChanged((SortTypeActivity) this.first, (SortAdapter) this.second, (Meta) obj);
                return;
            default:
                // The default branch covers selector 10 and any value outside 0 to 9. A new case
                // added above must use an unused number, or it will shadow an existing handler.
                SwapMessagingFragment.onSwapResourceChanged((SwapMessagingFragment) this.first, (MessageAdapter) this.second, (Resource) obj);
                return;
        }
    }
}
