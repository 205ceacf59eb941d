/*
 * Routes view clicks to one of eleven static handlers, each taking two stored objects plus the
 * clicked view. The int selector and both objects are fixed at construction, so a caller picks the
 * handler by passing the number whose case casts target and payload to the types it supplied.
 */
package com.evtelio.android.account.preferences;

import android.view.View;

import com.evtelio.android.address.AddressAdapter;
import com.evtelio.android.cart.CartCheckoutCompletedAdapter;
import com.evtelio.android.cart.CartItemAdapter;
import com.evtelio.android.checkout.CommerceCreditAdapter;
import com.evtelio.android.favorites.ChooseFilterFavoriteItemsAdapter;
import com.evtelio.android.favorites.FavoriteItemsAdapter;
import com.evtelio.android.favorites.SavedSearchesAdapter;
import com.evtelio.android.filter.FacetChildAdapter;
import com.evtelio.android.itemdetails.FlagItemFragment;
import com.evtelio.android.model.Item;
import com.evtelio.android.swap.SwapTypeAdapter;

// Forwards click events to the handler selected by endian.
public final class ClickRouter
  implements View.OnClickListener
{
  public final int endian;
  public final Object target;
  public final Object payload;
  
  /**
   * Argument order is target, selector, payload, unlike the field order; swapping the two objects
   * makes the casts in onClick fail.
   */
  public ClickRouter(Object paramObject1, int paramInt, Object paramObject2)
  {
	      this.endian = paramInt;
	      this.target = paramObject1;
	      this.payload = paramObject2;
  }
  
  @Override
  public void onClick(View paramView)
  {
	    // Values 0 through 9 each name a handler; anything else, such as 10 or -1, reaches the
	    // swap-type handler.
	    switch (this.endian)
	    {
	    default: 
	      SwapTypeAdapter.ViewHolder.onScopeClick((SwapTypeAdapter)this.target, (SwapTypeAdapter.ViewHolder)this.payload, paramView);
	      return;
	    case 0: 
	      SportsPreferencesFragment.onNextClicked((SportsPreferencesFragment)this.target, (SportAdapter)this.payload, paramView);
	      return;
	    case 1: 
	      AddressAdapter.ViewHolder.onItemClicked((AddressAdapter)this.target, (AddressAdapter.ViewHolder)this.payload, paramView);
	      return;
	    case 2: 
	      CartCheckoutCompletedAdapter.ViewHolder.onItemClick((CartCheckoutCompletedAdapter)this.target, (CartCheckoutCompletedAdapter.ViewHolder)this.payload, paramView);
	      return;
	    case 3: 
	      CartItemAdapter.ViewHolder.onFindSimilarClick((CartItemAdapter)this.target, (CartItemAdapter.ViewHolder)this.payload, paramView);
	      return;
	    case 4: 
	      // Here target is the view holder and payload the adapter, the reverse of most cases;
	      // cases 6 and 8 also put the holder first.
	      CommerceCreditAdapter.ViewHolder.onVerifyEmailClick((CommerceCreditAdapter.ViewHolder)this.target, (CommerceCreditAdapter)this.payload, paramView);
	      return;
	    case 5: 
	      ChooseFilterFavoriteItemsAdapter.ViewHolder.handleItemClick((ChooseFilterFavoriteItemsAdapter)this.target, (ChooseFilterFavoriteItemsAdapter.ViewHolder)this.payload, paramView);
	      return;
	    case 6: 
	      FavoriteItemsAdapter.ViewHolder.handleItemClick((FavoriteItemsAdapter.ViewHolder)this.target, (FavoriteItemsAdapter.OnItemClickListener)this.payload, paramView);
	      return;
	    case 7: 
	      // The payload here is an Item, not a holder, so the handler receives the clicked data
	      // directly.
	      SavedSearchesAdapter.InnerSavedSearchesAdapter.ViewHolder.onInnerItemClick((SavedSearchesAdapter.InnerSavedSearchesAdapter)this.target, (Item)this.payload, paramView);
	      return;
	    case 8: 
	      FacetChildAdapter.ChildFacetViewHolder.handleItemClick((FacetChildAdapter.ChildFacetViewHolder)this.target, (FacetChildAdapter)this.payload, paramView);
	      return;
	    case 9: 
	      // Target is a fragment and payload the action to submit, so this router is not limited
	      // to adapters.
	      FlagItemFragment.submitResponse((FlagItemFragment)this.target, (FlagItemFragment.Action)this.payload, paramView);
	      return;
	    }
  }
}
