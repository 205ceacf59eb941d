/*
 * Handles clicks on one vaulted payment row by handing that row's z item to the adapter's listener
 * through h, ignoring the clicked view.
 */
package app.dropin.ui;

import android.view.View;

import q2.z;

public final class CardClickListener implements View.OnClickListener {

    public final VaultedPaymentAdapter adapter;
    public final z card;

    public CardClickListener(VaultedPaymentAdapter adapter, z card) {
        this.adapter = adapter;
        this.card = card;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.h(card);
    }
}
