/*
 * Sends a details click to one of two static AccountDetailsFragment handlers, selected by the type
 * fixed at construction.
 */
package com.evtelio.android.account;

import android.view.View;

public final class AccountDetailsClickListener implements View.OnClickListener {
  public final int type;
  public final AccountDetailsFragment fragment;

  public AccountDetailsClickListener(AccountDetailsFragment accountDetailsFragment, int i) {
    this.type = i;
    this.fragment = accountDetailsFragment;
  }

  @Override
  public final void onClick(View view) {
    // Type 0 calls onDetailsClicked. All other values share the onDetailsSecondaryClicked branch.
    switch (this.type) {
      case 0:
        AccountDetailsFragment.onDetailsClicked(this.fragment, view);
        return;
      default:
        AccountDetailsFragment.onDetailsSecondaryClicked(this.fragment, view);
        return;
    }
  }
}
