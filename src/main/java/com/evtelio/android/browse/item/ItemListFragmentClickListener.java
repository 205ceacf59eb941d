/*
 * Routes a view click to one of two static ItemListFragment handlers, chosen by the kind given at
 * construction, and passes the clicked view along.
 */
package com.evtelio.android.browse.item;

import android.view.View;

public final  class ItemListFragmentClickListener implements View.OnClickListener {
  public final  ItemListFragment fragment;

  // Selects which fragment handler the click is forwarded to.
  public final  int kind;

  public ItemListFragmentClickListener(ItemListFragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final  void onClick(View view) {
    switch (this.kind) {
    case 0:
        ItemListFragment.onFilterClick(fragment, view);
        return;
    // Any kind other than 0 lands here, not only 1.
    default:
        ItemListFragment.onDeleteSearchClick(fragment, view);
        return;
    }
  }
}
