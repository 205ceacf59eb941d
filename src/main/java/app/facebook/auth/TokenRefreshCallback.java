/*
 * Handles one poll response for a login on the j_2 owner, and does nothing once the owner's s flag
 * is set. An error response is sorted by its code q. Codes 1349174 and 1349172 call l. Code
 * 1349152 passes the saved state to y4.a_2.a and then resends the saved request, or calls h. Code
 * 1349173 calls h. Any other code reports an exception through i. A success response passes the
 * token and expiry values to j.
 */
package app.facebook.auth;

import com.facebook.FacebookException;

import app.facebook.auth.j_2;
import app.facebook.auth.s_2;
import k4.k_2;
import k4.x_2;

import org.json.JSONException;
import org.json.JSONObject;

public final class TokenRefreshCallback implements k4.s_2.b_2 {

    public final j_2 owner;

    public TokenRefreshCallback(j_2 owner) {
        this.owner = owner;
    }

    @Override
    public void b (x_2 response) {
        j_2 this$0 = owner;
        int companion = j_2.z;
        mc.i_2.f(this$0, "this$0");
        // s is read through get(), so once it is set, later responses are dropped without any call
        // on the owner.
        if(!this$0.s.get()) {
            k_2 error = response.c;
            if (error != null) {
                boolean isPending =
                        error.q == 1349174 || error.q == 1349172;

                if (isPending) {
                    this$0.l();
                } else {
                    int errorCode = error.q;
                    if (errorCode == 1349152) {
                        j_2.c_2 requestState = this$0.v;
                        if (requestState != null) {
                            y4.a_2 helper = y4.a_2.a;
                            // Only when the request state v exists is its p passed on; the resend
                            // or h below runs either way.
                            y4.a_2.a(requestState.p);
                        }
                        s_2.d_2 loginRequest = this$0.y;
                        if (loginRequest != null) {
                            this$0.n(loginRequest);
                        } else {
                            this$0.h();
                        }
                    } else if (errorCode == 1349173) {
                        this$0.h();
                    } else {
                        FacebookException exception = error.w;
                        // When the error carries no exception, a plain FacebookException is
                        // reported, so i always receives a non-null value.
                        this$0.i(exception != null ? exception : new FacebookException());
                    }
                }
            } else {

                try {
                    JSONObject resultObject = response.b;
                    // A null body is replaced by an empty object, so the getString below throws
                    // JSONException and the error goes through i.
                    if(resultObject == null) {
                        resultObject = new JSONObject();
                    }
                    String token = resultObject.getString("access_token");
                    mc.i_2.e(token,
                            "resultObject.getString(\"access_token\")");
                    long expiresIn = resultObject.getLong("expires_in");
                    // optLong yields 0 when this field is absent, while access_token and
                    // expires_in are required.
                    long dataAccessExpirationTime = resultObject.optLong("data_access_expiration_time");
                    this$0.j(token, expiresIn, dataAccessExpirationTime);
                } catch(JSONException e) {
                    this$0.i(new FacebookException(e));
                }
            }
        }
    }
}
