/*
 * Confirm-button listener that stores the values gathered for a login: user id, permissions, token
 * and two dates. On click it hands them unchanged to e on its j_2 owner. The dialog and which are
 * ignored, so any button this is attached to completes the login.
 */
package app.facebook.auth;

import android.content.DialogInterface;

import java.util.Date;

import app.facebook.auth.j_2;

public final class PermissionConfirmListener implements DialogInterface.OnClickListener {

    public final j_2 owner;
    public final String userId;
    public final j_2.b_2 permissions;
    public final String accessToken;
    public final Date expirationDate;
    /**
     * Together with expirationDate, this is the only value not passed through the mc.i_2.f checks
     * below.
     */
    public final Date lastRefreshDate;

    public PermissionConfirmListener (j_2 owner, String userId, j_2.b_2 permissions,
             String accessToken, Date expirationDate, Date lastRefreshDate) {
        this.owner = owner;
        this.userId = userId;
        this.permissions = permissions;
        this.accessToken = accessToken;
        this.expirationDate = expirationDate;
        this.lastRefreshDate = lastRefreshDate;
    }
    @Override
    public void onClick (DialogInterface v, int which) {
        j_2 this$0 = owner;
        String userId = this.userId;
        j_2.b_2 permissions = this.permissions;
        String accessToken = this.accessToken;
        Date expirationDate = this.expirationDate;
        Date lastRefreshDate = this.lastRefreshDate;
        int companion = j_2.z;
        mc.i_2.f(this$0, "this$0");
        mc.i_2.f(userId, "$userId");
        mc.i_2.f(permissions, "$permissions");
        mc.i_2.f(accessToken, "$accessToken");
        // The same values given to the constructor reach e in the same order, so this listener
        // adds no state of its own.
        this$0.e(userId, permissions, accessToken, expirationDate, lastRefreshDate);
    }

}
