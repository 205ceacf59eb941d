// Stand-in for the QuadPay (Zip) SDK's customer of a checkout (the SDK is not served here).
package com.quadpay.quadpay;

public class QuadPayCustomer {
    public String email;
    public String phoneNumber;
    public String firstName;
    public String lastName;
}
