// Stand-in for Braintree Drop-in 4.x's DropInActivity (not served here). No card can be entered or
// charged: the screen closes at once as cancelled, unless a test has set nextResult.
package com.braintreepayments.api.dropin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import com.braintreepayments.api.exceptions.InvalidArgumentException;

public class DropInActivity extends Activity {
    public static final String EXTRA_ERROR = "com.braintreepayments.api.dropin.EXTRA_ERROR";

    /** The result the next Drop-in screen gives back; null (the default) means the user cancelled. */
    public static DropInResult nextResult = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DropInRequest request = getIntent().getParcelableExtra(DropInRequest.EXTRA_CHECKOUT_REQUEST);
        if (request == null || request.getAuthorization() == null) {
            setResult(RESULT_FIRST_USER, new Intent().putExtra(EXTRA_ERROR,
                    new InvalidArgumentException("A client token or tokenization key must be specified in the DropInRequest")));
        } else if (nextResult != null) {
            setResult(RESULT_OK, new Intent().putExtra(DropInResult.EXTRA_DROP_IN_RESULT, nextResult));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
