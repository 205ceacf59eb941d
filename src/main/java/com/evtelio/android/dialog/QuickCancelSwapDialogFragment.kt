/*
 * Lists cancellation reasons from a string array in an alert dialog and publishes the chosen one
 * through reason. A tapped item's position goes to handleReasonSelected, which maps it to a
 * CancelSwapBody.Reason; the cancel button closes the dialog without publishing anything.
 */
package com.evtelio.android.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evtelio.android.R
import com.evtelio.android.api.swaps.CancelSwapBody
import com.evtelio.android.base.BaseDialogFragment

class QuickCancelSwapDialogFragment : BaseDialogFragment() {

    companion object {
        @JvmStatic
        fun newInstance() = QuickCancelSwapDialogFragment()

        private fun handleReasonSelected(
            fragment: QuickCancelSwapDialogFragment,
            dialog: DialogInterface,
            which: Int
        ) {
            // The order must match cancel_swap_reasons: position 2, for instance, posts
            // UNABLE_TO_SHIP, and any position past 4 posts null.
            fragment._reason.postValue(when (which) {
                0 -> CancelSwapBody.Reason.NOT_FOR_SALE
                1 -> CancelSwapBody.Reason.SOLD_ELSEWHERE
                2 -> CancelSwapBody.Reason.UNABLE_TO_SHIP
                3 -> CancelSwapBody.Reason.BUYER_REQUESTED
                4 -> CancelSwapBody.Reason.BUNDLING_ORDER
                else -> null
            })
        }
    }

    /**
     * Mutable only inside the class; observers see it through the read-only reason.
     */
    private val _reason: MutableLiveData<CancelSwapBody.Reason> = MutableLiveData()

    val reason: LiveData<CancelSwapBody.Reason>
        get() = _reason

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Tapping a list item also closes the dialog, as AlertDialog does for items set with
        // setItems.
        return AlertDialog.Builder(context!!)
            .setTitle(R.string.cancel_swap_dialog_title)
            .setItems(R.array.cancel_swap_reasons, { dialog, which ->
                handleReasonSelected(this, dialog, which)
            })
            .setNegativeButton(android.R.string.cancel) { dialog, _ ->
                dialog.cancel()
            }.create()
    }
}
