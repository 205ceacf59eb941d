// Stands in for the QuadPay (Zip) checkout web view (not served): a plain web view; no payment is taken.
package com.quadpay.quadpay;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class QuadPayWebView extends WebView {
    public QuadPayWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
