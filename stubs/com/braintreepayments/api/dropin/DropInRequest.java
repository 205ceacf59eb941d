// Stand-in for Braintree Drop-in 4.x's DropInRequest (not served here): the options a Drop-in
// screen is started with.
package com.braintreepayments.api.dropin;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Holds the authorization and three wallet switches, each on by default, and writes them to a
 * parcel in that order.
 */
public class DropInRequest implements Parcelable {
    public static final String EXTRA_CHECKOUT_REQUEST = "com.braintreepayments.api.EXTRA_CHECKOUT_REQUEST";

    private String authorization;
    private boolean googlePaymentEnabled = true;
    private boolean payPalEnabled = true;
    private boolean venmoEnabled = true;

    public DropInRequest() {
    }

    protected DropInRequest(Parcel in) {
        authorization = in.readString();
        googlePaymentEnabled = in.readByte() != 0;
        payPalEnabled = in.readByte() != 0;
        venmoEnabled = in.readByte() != 0;
    }

    public DropInRequest clientToken(String clientToken) {
        authorization = clientToken;
        return this;
    }

    public DropInRequest disableGooglePayment() {
        googlePaymentEnabled = false;
        return this;
    }

    public DropInRequest disablePayPal() {
        payPalEnabled = false;
        return this;
    }

    public DropInRequest disableVenmo() {
        venmoEnabled = false;
        return this;
    }

    String getAuthorization() {
        return authorization;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(authorization);
        dest.writeByte((byte) (googlePaymentEnabled ? 1 : 0));
        dest.writeByte((byte) (payPalEnabled ? 1 : 0));
        dest.writeByte((byte) (venmoEnabled ? 1 : 0));
    }

    public static final Parcelable.Creator<DropInRequest> CREATOR = new Parcelable.Creator<DropInRequest>() {
        public DropInRequest createFromParcel(Parcel in) {
            return new DropInRequest(in);
        }

        public DropInRequest[] newArray(int size) {
            return new DropInRequest[size];
        }
    };
}
