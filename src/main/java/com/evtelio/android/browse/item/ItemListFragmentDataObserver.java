/*
 * Forwards each LiveData value to one of three ItemListFragment handlers chosen by kind. The value
 * arrives untyped and is cast to the type the chosen handler expects.
 */
package com.evtelio.android.browse.item;

import androidx.lifecycle.Observer;

import com.evtelio.android.api.FavoriteResponse;
import com.evtelio.android.api.Resource;

import java.util.List;

public final  class ItemListFragmentDataObserver implements Observer {
  public final  ItemListFragment fragment;

  // Selects which fragment handler the value is forwarded to.
  public final  int kind;

  public ItemListFragmentDataObserver(ItemListFragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final 
      void onChanged(java.lang.Object value) {
    switch (this.kind) {
      case 0:
        ItemListFragment.onItemConfigsChanged(fragment, (List) value);
        return;
      case 1:
        ItemListFragment.onDeleteSearchResult(fragment, (Resource) value);
        return;
      // Every kind other than 0 and 1 reaches this handler; a value that is not a FavoriteResponse
      // fails the cast with ClassCastException.
      default:
        ItemListFragment.onFavoriteChanged(fragment, (FavoriteResponse) value);
    }
  }
}
