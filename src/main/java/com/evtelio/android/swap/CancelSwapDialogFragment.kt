/*
 * Asks the user to confirm cancelling a swap and reports which of the two buttons was pressed. A
 * caller creates it with newInstance, calls show with a FragmentManager and observes the returned
 * LiveData. Both buttons post the same kind of ClickEvent, so the observer tells them apart by its
 * which field (DialogInterface.BUTTON_POSITIVE or BUTTON_NEGATIVE).
 */
package com.evtelio.android.swap

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evtelio.android.R

class CancelSwapDialogFragment : DialogFragment() {

    /**
     * Each fragment instance has its own LiveData, which show returns.
     */
    private val _clickLiveData: MutableLiveData<ClickEvent> =
        MutableLiveData()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Throws a NullPointerException if the fragment is not attached to a context.
        val context = this.context!!
        val builder = AlertDialog.Builder(context).apply {
            // postValue delivers the event later on the main thread; if several posts happen
            // before delivery, observers see only the last.
            setPositiveButton(R.string.cancel_swap_positive) { di: DialogInterface, which: Int ->
                _clickLiveData.postValue(ClickEvent(di, which))
            }
            setNegativeButton(R.string.cancel_swap_negative) { di: DialogInterface, which: Int ->
                _clickLiveData.postValue(ClickEvent(di, which))
            }
            setMessage(R.string.confirm_cancel_swap)
        }
        return builder.create()
    }

    fun show(fragmentManager: FragmentManager): LiveData<ClickEvent> {
        // The dialog is built later, when the fragment transaction runs, so the returned LiveData
        // stays empty until a button is pressed.
        super.show(fragmentManager, "CancelSwapDialogFragment")
        return _clickLiveData
    }

    companion object {
        @JvmStatic
        fun newInstance() = CancelSwapDialogFragment()
    }

    data class ClickEvent(val dialog: DialogInterface, val which: Int)
}
