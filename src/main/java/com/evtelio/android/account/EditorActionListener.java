/*
 * Handles keyboard editor actions for one of three fragments by calling that fragment's static
 * handleEditorAction. The result is returned, and per TextView.OnEditorActionListener it tells
 * Android whether the action was consumed.
 */
package com.evtelio.android.account;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.evtelio.android.checkout.MakeOfferFragment;
import com.evtelio.android.checkout.SellerOfferFragment;

public final class EditorActionListener implements TextView.OnEditorActionListener {
  public final int type;
  /**
   * Stored as the common Fragment type and cast per case. The fragment passed in must match the
   * type, or the cast throws when an action arrives.
   */
  public final Fragment fragment;

  public EditorActionListener(Fragment fragment, int i) {
    this.type = i;
    this.fragment = fragment;
  }

  @Override
  public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
    // 0 means SignInFragment and 1 means MakeOfferFragment. Every other value is treated as
    // SellerOfferFragment.
    switch (this.type) {
      case 0:
        return SignInFragment.handleEditorAction((SignInFragment) this.fragment, textView, i, keyEvent);
      case 1:
        return MakeOfferFragment.handleEditorAction((MakeOfferFragment) this.fragment, textView, i, keyEvent);
      default:
        return SellerOfferFragment.handleEditorAction((SellerOfferFragment) this.fragment, textView, i, keyEvent);
    }
  }
}
