/*
 * Relays a delete-icon click to the adapter's current deleteListener. It passes the row's a_2 view
 * instead of the clicked icon, so the listener can tell which row was hit.
 */
package app.dropin.ui;

import android.view.View;

import m2.a_2;

public final class DeleteClickForwarder implements View.OnClickListener {

    public final CardListAdapter adapter;
    public final a_2 itemView;

    public DeleteClickForwarder(CardListAdapter adapter, a_2 itemView) {
        this.adapter = adapter;
        this.itemView = itemView;
    }

    @Override
    public void onClick(View v) {
        // With no listener set, delete clicks do nothing.
        if (adapter.deleteListener != null) {
            adapter.deleteListener.onClick(itemView);
        }
    }
}
