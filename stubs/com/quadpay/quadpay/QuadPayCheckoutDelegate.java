// Stand-in for the QuadPay (Zip) SDK's checkout callbacks (the SDK is not served here).
package com.quadpay.quadpay;

public interface QuadPayCheckoutDelegate {
    void checkoutSuccessful(CheckoutSuccessfulMessage result);

    void checkoutCancelled(String reason);

    void checkoutError(String error);
}
