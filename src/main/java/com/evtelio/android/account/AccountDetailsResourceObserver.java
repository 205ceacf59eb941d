/*
 * Observes LiveData values and passes each one, cast to Resource, to one of two static
 * AccountDetailsFragment handlers, selected by the type given at construction.
 */
package com.evtelio.android.account;

import androidx.lifecycle.Observer;

import com.evtelio.android.api.Resource;

public final class AccountDetailsResourceObserver implements Observer {
  public final int type;
  public final AccountDetailsFragment fragment;

  public AccountDetailsResourceObserver(AccountDetailsFragment accountDetailsFragment, int i) {
    this.type = i;
    this.fragment = accountDetailsFragment;
  }

  @Override
  public final void onChanged(Object obj) {
    // The cast happens per value. A non-Resource value throws ClassCastException, while null
    // passes through to the handler. Any type other than 0 uses onSecondaryResourceChanged.
    switch (this.type) {
      case 0:
        AccountDetailsFragment.onResourceChanged(this.fragment, (Resource) obj);
        return;
      default:
        AccountDetailsFragment.onSecondaryResourceChanged(this.fragment, (Resource) obj);
        return;
    }
  }
}
