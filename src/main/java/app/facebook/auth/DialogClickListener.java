/*
 * One dialog click listener shared by two screens, with mode choosing the behaviour. Mode 0 treats
 * fragment as j_2, replaces its dialog content and resends the saved login request. Any other mode
 * passes the click to RateAppDialogFragment's negative-button handler. The fragment's runtime
 * class must match the mode, or the cast fails.
 */
package app.facebook.auth;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import com.evtelio.android.dialog.RateAppDialogFragment;

import app.facebook.auth.j_2;
import app.facebook.auth.s_2;

public final class DialogClickListener implements DialogInterface.OnClickListener {

    public final int mode;
    public final androidx.fragment.app.n_2 fragment;

    public DialogClickListener (androidx.fragment.app.n_2 fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }
    @Override
    public void onClick(DialogInterface dialog, int i) {
        switch(mode) {
            case 0:
                j_2 this$0 = (j_2) fragment;
                int companion = j_2.z;
                mc.i_2.f(this$0, "this$0");
                // The view from g(false) replaces the content only while a dialog exists; without
                // one the view is built but not shown.
                View contentView = this$0.g(false);
                Dialog dialog2 = this$0.getDialog();
                if(dialog2 != null) {
                    dialog2.setContentView(contentView);
                }
                s_2.d_2 loginRequest = this$0.y;
                // When no login request y is saved, only the content is rebuilt and nothing is
                // resent.
                if(loginRequest != null) {
                    this$0.n(loginRequest);
                }
                break;
            default:
                RateAppDialogFragment.handleNegativeClick((RateAppDialogFragment) this.fragment, dialog, i);
                break;
        }
    }
}
