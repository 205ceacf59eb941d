/*
 * Routes LiveData observer callbacks to one of three static handlers, each given a stored target,
 * a stored payload and the emitted value cast to the type that handler expects.
 */
package com.evtelio.android.address;

import android.view.View;

import androidx.lifecycle.Observer;

import com.evtelio.android.api.Resource;
import com.evtelio.android.model.SortType;
import com.evtelio.android.payment.braintree.AddBraintreePaymentMethodFragment;
import com.evtelio.android.sort.SortAdapter;
import com.evtelio.android.sort.SortTypeActivity;

// Forwards observed values to the handler selected by endian.
public final class ChangeRouter
  implements Observer
{
  public final int endian;
  public final Object target;
  public final Object payload;
  
  public ChangeRouter(Object paramObject1, int paramInt, Object paramObject2)
  {
	      this.endian = paramInt;
	      this.target = paramObject1;
	      this.payload = paramObject2;
  }
  
  @Override
  public void onChanged(Object paramObject)
  {
	    // Values other than 0 and 1 reach the sort handler. Observer is raw, so a wrongly typed
	    // value fails only at the cast, while null passes through.
	    switch (this.endian)
	    {
	    default: 
	      SortTypeActivity.observeSelectedSort((SortTypeActivity)this.target, (SortAdapter)this.payload, (SortType)paramObject);
	      return;
	    case 0: 
	      AddressListFragment.handleResourceChanged((AddressListFragment)this.target, (AddressAdapter)this.payload, (Resource)paramObject);
	      return;
	    case 1: 
	      // Payload here is a View rather than an adapter.
	      AddBraintreePaymentMethodFragment.onSaveCardResult((AddBraintreePaymentMethodFragment)this.target, (View)this.payload, (Resource)paramObject);
	      return;
	    }
  }
}
