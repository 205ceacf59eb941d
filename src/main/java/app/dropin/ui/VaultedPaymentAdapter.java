/*
 * A RecyclerView adapter that lists vaulted payment methods. Each row shows an icon and a title
 * from the card-type enum matched to the item, a description line, and a click handler that passes
 * the item to listener. Rows are read from state.o, not from the cards list given to the
 * constructor, so state must be set before the RecyclerView asks for the count.
 */
package app.dropin.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.braintreepayments.api.dropin.DropInActivity;
import com.evtelio.android.R;

import app.bridge.r_2;

import java.util.List;

import l2.a_2;
import o2.k_2;

import q2.i_2;
import q2.z;

public final class VaultedPaymentAdapter extends RecyclerView.Adapter {

    /**
     * Its o must hold a List of z items; both getItemCount and onBindViewHolder read it.
     */
    public r_2 state;
    public final k_2 listener;
    public final List<z> cards;

    public VaultedPaymentAdapter(DropInActivity.a listener, List cards) {
        this.listener = listener;
        this.cards = cards;
    }


    @Override
    public int getItemCount() {
        // state is dereferenced here without a check, so it must be non-null before the adapter is
        // attached.
        return ((List) state.o).size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        VaultedPaymentViewHolder holder;
        z card;
        a_2 type;

        holder = (VaultedPaymentViewHolder) viewHolder;
        card = (z) ((List) state.o).get(position);

        // e is called on AMEX with card.c(), and the enum value it returns supplies the icon p and
        // the title q.
        type = a_2.AMEX;
        type = type.e(card.c());

        holder.icon.setImageResource(type.p);
        holder.title.setText(type.q);
        // An i_2 item is shown masked, as bullets followed by s; for example, s "1111" gives "•••
        // ••1111". Other items show b().
        if (card instanceof i_2) {
            holder.description.setText("\u2022\u2022\u2022 \u2022\u2022" + ((i_2) card).s);
        } else {
            holder.description.setText(card.b());
        }
        // A new listener is built on each bind, so a recycled row reports the card it currently
        // shows.
        holder.itemView.setOnClickListener(new CardClickListener(this, card));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VaultedPaymentViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.bt_vaulted_payment_method_card, parent, false));
    }

    public static final class VaultedPaymentViewHolder extends RecyclerView.ViewHolder {

        public ImageView icon;
        public TextView title;
        public TextView description;

        public VaultedPaymentViewHolder(View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.bt_payment_method_icon);
            title = (TextView) itemView.findViewById(R.id.bt_payment_method_title);
            description = (TextView) itemView.findViewById(R.id.bt_payment_method_description);
        }
    }
}
