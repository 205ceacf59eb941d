/*
 * A RecyclerView adapter that shows each entry of cards in an a_2 view built in code. Every row's
 * delete icon is routed through DeleteClickForwarder to the single deleteListener.
 */
package app.dropin.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import m2.a_2;
import q2.z;

public final class CardListAdapter extends RecyclerView.Adapter {

    /**
     * Raw list read directly by position; it starts empty, and the adapter must be notified after
     * it changes.
     */
    public final ArrayList cards = new ArrayList();
    public View.OnClickListener deleteListener;

    public CardListAdapter(View.OnClickListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    @Override
    public int getItemCount() {
        return cards.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CardViewHolder holder;
        z card;
        a_2 cardView;

        holder = (CardViewHolder) viewHolder;
        // Entries are cast to z, so any other object placed in cards fails here with
        // ClassCastException.
        card = (z) cards.get(position);

        cardView = (a_2) holder.itemView;

        cardView.a(card, true);
        // The forwarder reads deleteListener at click time, so replacing the listener later takes
        // effect without rebinding.
        cardView.setOnDeleteIconClick(new DeleteClickForwarder(this, cardView));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored because every row uses the same a_2 view.
        return new CardViewHolder(new a_2(parent.getContext()));
    }

    public static final class CardViewHolder extends RecyclerView.ViewHolder {

        public CardViewHolder(a_2 cardView) {
            super(cardView);
        }
    }
}
