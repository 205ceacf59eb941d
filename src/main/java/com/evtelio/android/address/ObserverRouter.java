/*
 * Routes LiveData observer callbacks to one of fourteen static handlers, passing a single stored
 * target plus the emitted value. Unlike the two-object routers, each case here gets its second
 * argument from the observed value itself, so one instance follows one stream and the selector
 * must match that stream's value type.
 */
package com.evtelio.android.address;

import androidx.lifecycle.s_2;
import androidx.lifecycle.Observer;

import com.evtelio.android.api.Resource;
import com.evtelio.android.browse.category.CategoryListFragment;
import com.evtelio.android.cart.CartFragment;
import com.evtelio.android.cart.CartSellerAdapter;
import com.evtelio.android.checkout.BaseCheckoutViewModel;
import com.evtelio.android.checkout.CheckoutSummaryFragment;
import com.evtelio.android.checkout.CounterOfferFragment;
import com.evtelio.android.favorites.FavoriteItemsFragment;
import com.evtelio.android.inbox.InboxFragment;
import com.evtelio.android.itemdetails.FavoriteItemsDataSource;
import com.evtelio.android.livedata.InitializedLiveData;
import com.evtelio.android.model.Cart;
import com.evtelio.android.model.swap.Swap;
import com.evtelio.android.sort.SortAdapter;
import com.evtelio.android.sort.SortTypeActivity;
import com.evtelio.android.swap.SwapListFragment;
import com.evtelio.android.swap.UpdateShippingLabelSelectCarrierFragment;

import java.util.List;
import java.util.Set;

// Forwards observed values to the handler selected by endian.
public final class ObserverRouter
  implements Observer
{
  public final int endian;
  public final Object target;
  
  /**
   * Selector comes first, then the target; the other routers take it later in their argument
   * lists.
   */
  public ObserverRouter(int paramInt, Object paramObject)
  {
	      this.endian = paramInt;
	      this.target = paramObject;
  }
  
  @Override
  public void onChanged(Object paramObject)
  {
	    // Values 0 to 12 name handlers; any other value treats the target as the carrier-selection
	    // fragment and the value as a List.
	    switch (this.endian)
	    {
	    default: 
	      UpdateShippingLabelSelectCarrierFragment.handleCarriersLoaded((UpdateShippingLabelSelectCarrierFragment)this.target, (List)paramObject);
	      return;
	    case 0: 
	      EditAddressFragment.onRegionsLoaded((EditAddressFragment)this.target, (Resource)paramObject);
	      return;
	    case 1: 
	      CategoryListFragment.onSalesChanged((CategoryListFragment)this.target, (Resource)paramObject);
	      return;
	    case 2: 
	      CartFragment.onCartChanged((CartFragment)this.target, (Resource)paramObject);
	      return;
	    case 3: 
	      CartSellerAdapter.ViewHolder.postSimilarItem((CartSellerAdapter)this.target, (Cart.CartItem)paramObject);
	      return;
	    case 4: 
	      // Target is a live data object rather than a fragment, and the value a Set, so this
	      // instance must observe a stream of sets.
	      BaseCheckoutViewModel.postPaymentDetails((InitializedLiveData)this.target, (Set)paramObject);
	      return;
	    case 5: 
	      BaseCheckoutViewModel.updateStoredValue((s_2)this.target, (Resource)paramObject);
	      return;
	    case 6: 
	      BaseCheckoutViewModel.postItemizationParams((BaseCheckoutViewModel)this.target, (BaseCheckoutViewModel.ItemizationParams)paramObject);
	      return;
	    case 7: 
	      CheckoutSummaryFragment.onActionStateChanged((CheckoutSummaryFragment)this.target, (CheckoutSummaryFragment.ActionState)paramObject);
	      return;
	    case 8: 
	      CounterOfferFragment.onOfferAmountChanged((CounterOfferFragment)this.target, (String)paramObject);
	      return;
	    case 9: 
	      FavoriteItemsFragment.onDataSourceChanged((FavoriteItemsFragment)this.target, (FavoriteItemsDataSource)paramObject);
	      return;
	    case 10: 
	      // The value is cast to Integer, so a null emission reaches the handler as null rather
	      // than failing here.
	      InboxFragment.onSwapsCountChanged((InboxFragment)this.target, (Integer)paramObject);
	      return;
	    case 11: 
	      // Target is the sort adapter, not the activity, and the emitted list is handed to it
	      // through the activity's static method.
	      SortTypeActivity.submitSortTypes((SortAdapter)this.target, (List)paramObject);
	      return;
	    case 12: 
	      SwapListFragment.onSwapClicked((SwapListFragment)this.target, (Swap)paramObject);
	      return;
	    }
  }
}
