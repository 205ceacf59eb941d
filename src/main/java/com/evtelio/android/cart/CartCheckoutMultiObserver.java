/*
 * One Observer class that dispatches to five handlers in different classes, chosen by kind. Each
 * handler gets two values bound at construction, receiver and captured, plus the emitted value.
 * Both bound fields are typed Object and cast per kind, so the kind passed to the constructor must
 * match the types supplied, or the first emission throws ClassCastException.
 */
package com.evtelio.android.cart;

import ac.f_2;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.s_2;

import com.evtelio.android.checkout.BaseCheckoutViewModel;
import com.evtelio.android.favorites.FavoriteItemsAdapter;
import com.evtelio.android.favorites.FavoriteItemsFragment;
import com.evtelio.android.locker.LockerItemListFragment;
import com.evtelio.android.model.CommerceCredit;
import com.evtelio.android.model.SortType;

import l1.d0_2;

public final  class CartCheckoutMultiObserver implements Observer {
  public final  Object receiver;

  /**
   * Second bound argument, such as the clicked view for kind 1 or the adapter for kind 3.
   */
  public final  Object captured;

  // Selects which handler the value is forwarded to, together with receiver and captured.
  public final  int kind;

  public CartCheckoutMultiObserver(java.lang.Object receiver, int kind, java.lang.Object captured) {
    this.kind = kind;
    this.receiver = receiver;
    this.captured = captured;
  }

  @Override
  public final 
      void onChanged(java.lang.Object value) {
    switch (this.kind) {
      case 0:
        CartCheckoutCompletedFragment.ViewModel.DeletedWrapper.forwardIfNotDeleted((CartCheckoutCompletedFragment.ViewModel) receiver, (CartCheckoutCompletedFragment.ViewModel.DeletedWrapper) captured, value);
        return;
      case 1:
        CartCheckoutFragment.onVerifyEmailClicked((CartCheckoutFragment) receiver, (View) captured, (CommerceCredit) value);
        return;
      case 2:
        BaseCheckoutViewModel.onAvailableBalanceApplied((BaseCheckoutViewModel) receiver, (s_2) captured, (Boolean) value);
        return;
      case 3:
        FavoriteItemsFragment.onItemsSubmitted((FavoriteItemsFragment) receiver, (FavoriteItemsAdapter) captured, (d0_2) value);
        return;
    // Every kind above 3 reaches the locker sort handler.
    default:
        LockerItemListFragment.onSortTypesUpdated((LockerItemListFragment) receiver, (SortType) captured, (f_2) value);
    }
  }
}
