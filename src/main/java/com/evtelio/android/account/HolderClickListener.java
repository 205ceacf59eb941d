/*
 * Binds a click to one of twelve static handlers across list adapters, view holders and fragments.
 * Two captured objects and the clicked view are passed along. The type fixed at construction picks
 * the handler, and each case casts first and second to the types that handler needs.
 */
package com.evtelio.android.account;

import android.view.View;

import com.evtelio.android.api.Resource;
import com.evtelio.android.browse.category.CategoryListFragment;
import com.evtelio.android.browse.category.TrendingAdapter;
import com.evtelio.android.cart.CartItemAdapter;
import com.evtelio.android.checkout.ItemizationAdapter;
import com.evtelio.android.favorites.ChooseFilterFavoriteItemsAdapter;
import com.evtelio.android.favorites.ChooseFilterFavoriteItemsFragment;
import com.evtelio.android.favorites.SavedSearchesAdapter;
import com.evtelio.android.filter.category.CategoryAdapter;
import com.evtelio.android.filter.category.SubCategoryListFragment;
import com.evtelio.android.model.Sale;
import com.evtelio.android.model.SavedSearch;
import com.evtelio.android.model.swap.Swap;
import com.evtelio.android.receipt.ReceiptFragment;
import com.evtelio.android.search.QueryAdapter;
import com.evtelio.android.sort.SortAdapter;
import com.evtelio.android.swap.SwapAdapter;

public final class HolderClickListener implements View.OnClickListener {
  public final int type;
  /**
   * Its role varies by case. For example, it is a fragment in case 0, a Sale in case 1, a view
   * holder in cases 4, 9 and 10, and an adapter in cases 2, 3 and 6.
   */
  public final Object first;
  /**
   * Its role varies too. In case 0 it is a Resource, in case 1 the CategoryListFragment, and in
   * case 8 a Swap.
   */
  public final Object second;

  /**
   * Argument order is first object, type, second object. Casts are not checked here, so a wrong
   * pairing surfaces only on click.
   */
  public HolderClickListener(Object obj, int i, Object obj2) {
    this.type = i;
    this.first = obj;
    this.second = obj2;
  }

  @Override
  public final void onClick(View view) {
    // Cases 0 to 10 are explicit. Type 11, and any unlisted value, reaches the
    // SwapAdapter.ViewHolder branch.
    switch (this.type) {
      case 0:
        InviteFriendsFragment.onResourceClicked((InviteFriendsFragment) this.first, (Resource) this.second, view);
        return;
      case 1:
        // Here the data object comes first and the fragment second, the reverse of case 0.
        CategoryListFragment.onSaleClicked((Sale) this.first, (CategoryListFragment) this.second, view);
        return;
      case 2:
        TrendingAdapter.ItemViewHolder.onItemClicked((TrendingAdapter) this.first, (TrendingAdapter.ItemViewHolder) this.second, view);
        return;
      case 3:
        CartItemAdapter.ViewHolder.onItemClicked((CartItemAdapter) this.first, (CartItemAdapter.ViewHolder) this.second, view);
        return;
      case 4:
        // Holder first, adapter second. Cases 9, 10 and the default follow the same order, while
        // cases 2 and 3 pass the adapter first.
        ItemizationAdapter.OfferViewHolder.onOfferClicked((ItemizationAdapter.OfferViewHolder) this.first, (ItemizationAdapter) this.second, view);
        return;
      case 5:
        ChooseFilterFavoriteItemsFragment.onFilterClicked((ChooseFilterFavoriteItemsFragment) this.first, (ChooseFilterFavoriteItemsAdapter) this.second, view);
        return;
      case 6:
        SavedSearchesAdapter.ViewHolder.onSavedSearchClicked((SavedSearchesAdapter) this.first, (SavedSearch) this.second, view);
        return;
      case 7:
        SubCategoryListFragment.onCategoryClicked((SubCategoryListFragment) this.first, (CategoryAdapter) this.second, view);
        return;
      case 8:
        ReceiptFragment.onSwapClicked((ReceiptFragment) this.first, (Swap) this.second, view);
        return;
      case 9:
        QueryAdapter.RecentQueryViewHolder.onRecentQueryClicked((QueryAdapter.RecentQueryViewHolder) this.first, (QueryAdapter) this.second, view);
        return;
      case 10:
        SortAdapter.ViewHolder.onSortClicked((SortAdapter.ViewHolder) this.first, (SortAdapter) this.second, view);
        return;
      default:
        SwapAdapter.ViewHolder.onSwapClicked((SwapAdapter.ViewHolder) this.first, (SwapAdapter) this.second, view);
        return;
    }
  }
}
