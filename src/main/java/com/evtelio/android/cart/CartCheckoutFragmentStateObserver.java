/*
 * Forwards each observed value to one of three CartCheckoutFragment handlers chosen by kind,
 * casting it to a Resource, a Boolean or an address selection.
 */
package com.evtelio.android.cart;

import androidx.lifecycle.Observer;

import com.evtelio.android.address.AddressViewModel;
import com.evtelio.android.api.Resource;

public final  class CartCheckoutFragmentStateObserver implements Observer {
  public final  CartCheckoutFragment fragment;

  // Selects which fragment handler the value is forwarded to.
  public final  int kind;

  public CartCheckoutFragmentStateObserver(CartCheckoutFragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final 
      void onChanged(java.lang.Object value) {
    switch (this.kind) {
      case 0:
      CartCheckoutFragment.onCartResourceChanged(fragment, (Resource) value);
      return;
      case 1:
      // The Boolean arrives boxed and is null if the LiveData emits null, so the handler has to
      // cope with that.
      CartCheckoutFragment.onCompletePurchaseLoadingChanged(fragment, (Boolean) value);
      return;
      default:
      CartCheckoutFragment.onAddressSelected(fragment, (AddressViewModel.Selection) value);
    }
  }
}
