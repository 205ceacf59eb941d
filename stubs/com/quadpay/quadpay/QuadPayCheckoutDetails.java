// Stand-in for the QuadPay (Zip) SDK's checkout details (the SDK is not served here): what the
// order costs and the merchant's reference for it.
package com.quadpay.quadpay;

public class QuadPayCheckoutDetails {
    public String amount;
    public String merchantReference;
}
