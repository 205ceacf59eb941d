// Stand-in for the Braintree core SDK's PaymentMethodNonce (the SDK is not served here): a nonce
// string with a short description, carried in parcels.
package com.braintreepayments.api.models;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class PaymentMethodNonce implements Parcelable {
    protected final String nonce;
    protected final String description;

    protected PaymentMethodNonce(String nonce, String description) {
        this.nonce = nonce;
        this.description = description;
    }

    protected PaymentMethodNonce(Parcel in) {
        nonce = in.readString();
        description = in.readString();
    }

    public String getNonce() {
        return nonce;
    }

    public String getDescription() {
        return description;
    }

    /** The card brand or payment kind, e.g. "Visa". */
    public abstract String getTypeLabel();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(nonce);
        dest.writeString(description);
    }
}
