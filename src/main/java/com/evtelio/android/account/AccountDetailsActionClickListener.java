/*
 * Sends a view click to one of two static handlers on AccountDetailsFragment. The int given at
 * construction picks the handler, so one listener class serves both actions.
 */
package com.evtelio.android.account;

import android.view.View;

public final class AccountDetailsActionClickListener implements View.OnClickListener {
  public final int type;
  public final AccountDetailsFragment fragment;

  public AccountDetailsActionClickListener(AccountDetailsFragment accountDetailsFragment, int i) {
    this.type = i;
    this.fragment = accountDetailsFragment;
  }

  @Override
  public final void onClick(View view) {
    // Type 0 reaches onActionClicked. Every other value, including negatives, falls to
    // onActionSecondaryClicked.
    switch (this.type) {
      case 0:
        AccountDetailsFragment.onActionClicked(this.fragment, view);
        return;
      default:
        AccountDetailsFragment.onActionSecondaryClicked(this.fragment, view);
        return;
    }
  }
}
