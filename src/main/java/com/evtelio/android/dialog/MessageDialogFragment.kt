/*
 * Shows a single alert with a message, an optional title and one OK button. newInstance stores the
 * message resource id, the message text and the title id in the fragment arguments, and
 * onCreateDialog reads them back to build the alert. OK dismisses the dialog, then runs the
 * optional callback.
 */
package com.evtelio.android.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.evtelio.android.base.BaseDialogFragment

class MessageDialogFragment : BaseDialogFragment() {

    /**
     * Kept only as a field, not in the arguments, so an instance rebuilt from its arguments has no
     * callback.
     */
    private var clickCallback: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(context!!)
        arguments?.run {
            // getInt returns the default -1 when the id was passed as null: newInstance(message =
            // "Hi") stores a null id, so the text branch runs.
            val messageResId = getInt(ARG_MESSAGE_ID, -1)
            if (messageResId != -1) {
                builder.setMessage(messageResId)
            } else {
                builder.setMessage(getString(ARG_MESSAGE))
            }
            val titleResId = getInt(ARG_TITlE_ID, -1)
            if (titleResId != -1) {
                builder.setTitle(titleResId)
            }
        }
        return builder.setPositiveButton(android.R.string.ok) { di, which ->
            di.dismiss()
            clickCallback?.invoke()
        }.create()
    }

    fun show(fragmentManager: FragmentManager) {
        show(fragmentManager, "MessageDialogFragment")
    }

    companion object {

        private const val ARG_MESSAGE_ID = "messageId"
        private const val ARG_MESSAGE = "message"
        private const val ARG_TITlE_ID = "title"

        @JvmStatic
        fun newInstance(
            messageResId: Int? = null,
            message: String? = null,
            titleResId: Int? = null,
            callback: (() -> Unit)? = null
        ) = MessageDialogFragment().apply {
            arguments = bundleOf(
                ARG_MESSAGE_ID to messageResId,
                ARG_MESSAGE to message,
                ARG_TITlE_ID to titleResId
            )
            clickCallback = callback
        }
    }
}
