// Stand-in for Braintree Drop-in 4.x's DropInResult (not served here): the payment method a Drop-in
// screen gave back. The stand-in keeps no vault, so fetching the customer's last used method finds
// none.
package com.braintreepayments.api.dropin;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;
import androidx.appcompat.app.AppCompatActivity;
import com.braintreepayments.api.dropin.utils.PaymentMethodType;
import com.braintreepayments.api.exceptions.InvalidArgumentException;
import com.braintreepayments.api.models.PaymentMethodNonce;

public class DropInResult implements Parcelable {
    public static final String EXTRA_DROP_IN_RESULT = "com.braintreepayments.api.dropin.EXTRA_DROP_IN_RESULT";

    private PaymentMethodType paymentMethodType;
    private PaymentMethodNonce paymentMethodNonce;

    public interface DropInResultListener {
        void onError(Exception exception);

        void onResult(DropInResult result);
    }

    public DropInResult() {
    }

    protected DropInResult(Parcel in) {
        int type = in.readInt();
        paymentMethodType = type == -1 ? null : PaymentMethodType.values()[type];
        paymentMethodNonce = in.readParcelable(PaymentMethodNonce.class.getClassLoader());
    }

    /** Sets the nonce and the type that its label names. */
    public DropInResult paymentMethodNonce(PaymentMethodNonce nonce) {
        paymentMethodNonce = nonce;
        paymentMethodType = nonce == null ? null : PaymentMethodType.forType(nonce.getTypeLabel());
        return this;
    }

    public PaymentMethodType getPaymentMethodType() {
        return paymentMethodType;
    }

    public PaymentMethodNonce getPaymentMethodNonce() {
        return paymentMethodNonce;
    }

    /**
     * Answers the customer's last used vaulted payment method. Only a client token may ask; the
     * stand-in vault is empty, so the result carries no nonce.
     */
    public static void fetchDropInResult(AppCompatActivity activity, String clientToken, DropInResultListener listener)
            throws InvalidArgumentException {
        if (clientToken == null || clientToken.matches("^[a-zA-Z0-9_]+_[a-zA-Z0-9]+_[a-zA-Z0-9_]+$")) {
            throw new InvalidArgumentException("DropInResult#fetchDropInResult must be called with a client token");
        }
        try {
            Base64.decode(clientToken, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            throw new InvalidArgumentException("Authorization provided is invalid: " + clientToken);
        }
        listener.onResult(new DropInResult());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(paymentMethodType == null ? -1 : paymentMethodType.ordinal());
        dest.writeParcelable(paymentMethodNonce, flags);
    }

    public static final Parcelable.Creator<DropInResult> CREATOR = new Parcelable.Creator<DropInResult>() {
        public DropInResult createFromParcel(Parcel in) {
            return new DropInResult(in);
        }

        public DropInResult[] newArray(int size) {
            return new DropInResult[size];
        }
    };
}
