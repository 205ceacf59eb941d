// Stand-in for the QuadPay (Zip) SDK's checkout entry point (the SDK is not served here). No Zip
// plan can be taken out: every checkout ends as cancelled (unpaid), unless a test has set
// nextResult.
package com.quadpay.quadpay;

import android.os.Handler;
import android.os.Looper;
import androidx.fragment.app.FragmentManager;
import java.math.BigDecimal;

public final class QuadPay {
    /** What the next checkout gives back; null (the default) means the customer cancelled. */
    public static CheckoutSuccessfulMessage nextResult = null;

    private QuadPay() {
    }

    /** Starts a checkout over the given fragment manager and answers the delegate on the main thread. */
    public static void startCheckout(FragmentManager fragmentManager, QuadPayCheckoutDetails details,
                                     QuadPayCheckoutDelegate delegate) {
        String error = null;
        if (fragmentManager.isStateSaved()) {
            error = "Checkout cannot start after the host's state is saved";
        } else if (details.merchantReference == null || details.merchantReference.isEmpty()) {
            error = "A merchant reference is required";
        } else {
            try {
                if (new BigDecimal(details.amount).signum() <= 0) error = "The amount must be positive";
            } catch (RuntimeException e) {
                error = "Invalid amount: " + details.amount;
            }
        }
        final String failure = error;
        final CheckoutSuccessfulMessage result = nextResult;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (failure != null) {
                delegate.checkoutError(failure);
            } else if (result != null) {
                delegate.checkoutSuccessful(result);
            } else {
                delegate.checkoutCancelled("Checkout cancelled");
            }
        });
    }
}
