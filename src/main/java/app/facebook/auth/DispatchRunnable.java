/*
 * A Runnable that performs one of three deferred actions chosen by kind, casting target, request
 * and values differently in each case. Kinds 0 and 1 finish a login step on a handler: they call k
 * with the bundle and request, then report an outcome. A FacebookException thrown there is turned
 * into an error report instead of escaping run. Any other kind submits a wrapped callback to the
 * target's executor.
 */
package app.facebook.auth;

import android.os.Bundle;

import com.facebook.FacebookException;
import com.facebook.FacebookServiceException;

import app.facebook.auth.a0_2;
import app.facebook.auth.c_2;
import app.facebook.auth.s_2;
import k4.k_2;

public final class DispatchRunnable implements Runnable {

    public final Object target;
    public final Object request;
    public final Object values;
    public final int kind;

    public DispatchRunnable (int kind, Object target, Object request, Object values) {
        this.kind = kind;
        this.target = target;
        this.request = request;
        this.values = values;
    }

    @Override
    public void run () {
        switch(kind) {
            case 0:
                c_2 this$0 = (c_2) target;
                s_2.d_2 loginRequest = (s_2.d_2) request;
                Bundle values1 = (Bundle) values;


                mc.i_2.f(this$0, "this$0");
                mc.i_2.f(loginRequest, "$request");
                mc.i_2.f(values1, "$values");
                try {
                    // If k throws, the success call to q is skipped, and q then receives null
                    // values together with the exception.
                    this$0.k(values1, loginRequest);
                    this$0.q(loginRequest, values1, null);
                } catch(FacebookException facebookException) {
                    this$0.q(loginRequest, null, facebookException);
                }
                break;
            case 1:
                a0_2 this$02 = (a0_2) target;
                s_2.d_2 request1 = (s_2.d_2) request;
                Bundle values2 = (Bundle) values;

                mc.i_2.f(this$02, "this$0");
                mc.i_2.f(request1, "$request");
                mc.i_2.f(values2, "$extras");
                try {
                    // v runs only after k completes without throwing.
                    this$02.k(values2, request1);
                    this$02.v(values2, request1);
                } catch(FacebookServiceException facebookServiceException) {
                    k_2 error = facebookServiceException.p;
                    this$02.q(request1, error.r, error.a(), String.valueOf(error.p));
                } catch(FacebookException facebookException2) {
                    // Other failures report only the exception message, with null for both the r
                    // and p positions.
                    this$02.q(request1, null, facebookException2.getMessage(), null);
                }
                break;
            default:
                k9.g_2 executorOwner = (k9.g_2) target;
                Runnable callbackRunnable = (Runnable) request;
                k9.h_2.b_2 callbackWrapper = (k9.h_2.b_2) values;
                // The callback is not run on the current thread; a new e0.g_2 wrapping it is
                // handed to the target's executor o.
                executorOwner.o.execute(new e0.g_2(callbackRunnable, 9, callbackWrapper));

        }
    }
}
