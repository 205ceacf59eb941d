// Stand-in for the QuadPay (Zip) SDK's result of a completed checkout (the SDK is not served here).
package com.quadpay.quadpay;

public class CheckoutSuccessfulMessage {
    public String orderId;
    public String merchantId;
    public String merchantReference;
    public String amount;
    public String currency;
    public boolean test;
    public boolean success;
    public QuadPayCustomer customer;
}
