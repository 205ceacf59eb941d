// Stand-in for the Braintree core SDK's CardNonce (the SDK is not served here): a card's nonce
// with its brand and last four digits.
package com.braintreepayments.api.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Card nonce whose type label is its brand; parcels hold nonce, description, brand and last four,
 * read back in that order.
 */
public class CardNonce extends PaymentMethodNonce {
    private final String cardType;
    private final String lastFour;

    public CardNonce(String nonce, String cardType, String lastFour) {
        super(nonce, "ending in ••" + lastFour);
        this.cardType = cardType;
        this.lastFour = lastFour;
    }

    protected CardNonce(Parcel in) {
        super(in);
        cardType = in.readString();
        lastFour = in.readString();
    }

    public String getCardType() {
        return cardType;
    }

    public String getLastFour() {
        return lastFour;
    }

    @Override
    public String getTypeLabel() {
        return cardType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(cardType);
        dest.writeString(lastFour);
    }

    public static final Parcelable.Creator<CardNonce> CREATOR = new Parcelable.Creator<CardNonce>() {
        public CardNonce createFromParcel(Parcel in) {
            return new CardNonce(in);
        }

        public CardNonce[] newArray(int size) {
            return new CardNonce[size];
        }
    };
}
