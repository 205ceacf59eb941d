// Stand-in for Braintree Drop-in 4.x's PaymentMethodType (not served here): the card brands with
// an icon each (plain placeholder drawables of the app).
package com.braintreepayments.api.dropin.utils;

import androidx.annotation.DrawableRes;
import com.evtelio.android.R;

public enum PaymentMethodType {
    VISA("Visa", R.drawable.card_visa),
    MASTERCARD("MasterCard", R.drawable.card_mastercard),
    AMEX("American Express", R.drawable.card_amex),
    DISCOVER("Discover", R.drawable.card_discover),
    UNKNOWN("Unknown", R.drawable.card_unknown);

    private final String canonicalName;
    private final int drawable;

    PaymentMethodType(String canonicalName, int drawable) {
        this.canonicalName = canonicalName;
        this.drawable = drawable;
    }

    @DrawableRes
    public int getDrawable() {
        return drawable;
    }

    /** The type whose name is the given nonce type label, or UNKNOWN. */
    public static PaymentMethodType forType(String typeLabel) {
        for (PaymentMethodType type : values()) {
            if (type.canonicalName.equalsIgnoreCase(typeLabel)) {
                return type;
            }
        }
        return UNKNOWN;
    }
}
