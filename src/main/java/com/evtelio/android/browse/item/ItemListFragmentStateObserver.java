/*
 * Forwards each observed value to one of two handlers chosen by kind. Kind 0 submits the value as
 * an item list through the onViewCreated helper, and any other kind hands a Resource to the
 * create-search result handler.
 */
package com.evtelio.android.browse.item;

import androidx.lifecycle.Observer;

import com.evtelio.android.api.Resource;

import l1.d0_2;

public final  class ItemListFragmentStateObserver implements Observer {
  public final  ItemListFragment fragment;

  // Selects which fragment handler the value is forwarded to.
  public final  int kind;

  public ItemListFragmentStateObserver(ItemListFragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final 
      void onChanged(java.lang.Object value) {
    switch (this.kind) {
      case 0:
        ItemListFragment$onViewCreated$4.submitItemList(fragment, (d0_2) value);
        return;
      default:
        ItemListFragment.onCreateSearchResult(fragment, (Resource) value);
    }
  }
}
