/*
 * Forwards a click to one of three static button handlers on AccountDetailsFragment. The handler
 * is picked by the type passed to the constructor and stays fixed for the listener's life.
 */
package com.evtelio.android.account;

import android.view.View;

public final class AccountDetailsButtonClickListener implements View.OnClickListener {
  public final int type;
  public final AccountDetailsFragment fragment;

  public AccountDetailsButtonClickListener(AccountDetailsFragment accountDetailsFragment, int i) {
    this.type = i;
    this.fragment = accountDetailsFragment;
  }

  @Override
  public final void onClick(View view) {
    // Only 0 and 1 are matched explicitly. Any other int, such as 2, 7 or -1, ends in
    // onButtonTertiaryClicked.
    switch (this.type) {
      case 0:
        AccountDetailsFragment.onButtonClicked(this.fragment, view);
        return;
      case 1:
        AccountDetailsFragment.onButtonSecondaryClicked(this.fragment, view);
        return;
      default:
        AccountDetailsFragment.onButtonTertiaryClicked(this.fragment, view);
        return;
    }
  }
}
