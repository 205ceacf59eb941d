/*
 * Wraps a bare platform ProgressDialog in a dialog fragment so it follows the fragment lifecycle.
 */
package com.evtelio.android.dialog

import android.app.Dialog
import android.app.ProgressDialog
import android.os.Bundle
import com.evtelio.android.base.BaseDialogFragment

class ProgressDialogFragment : BaseDialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return ProgressDialog(context!!)
    }
}
