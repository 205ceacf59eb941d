/*
 * Asks the user to confirm closing a dispute and reports which button was pressed. A caller
 * creates it with newInstance, calls show with a FragmentManager and observes the returned
 * LiveData. Both buttons post a ClickEvent with the dialog and the button id, so the observer
 * checks which (DialogInterface.BUTTON_POSITIVE or BUTTON_NEGATIVE) to decide.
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

class CloseDisputeDialogFragment : DialogFragment() {

    private val _clickLiveData: MutableLiveData<ClickEvent> =
        MutableLiveData()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Throws a NullPointerException if the fragment is not attached to a context.
        val context = this.context!!
        val builder = AlertDialog.Builder(context).apply {
            // postValue delivers the event later on the main thread; if several posts happen
            // before delivery, observers see only the last.
            setPositiveButton(R.string.close_dispute_positive) { di: DialogInterface, which: Int ->
                _clickLiveData.postValue(ClickEvent(di, which))
            }
            setNegativeButton(R.string.close_dispute_negative) { di: DialogInterface, which: Int ->
                _clickLiveData.postValue(ClickEvent(di, which))
            }
            setMessage(R.string.confirm_close_dispute)
        }
        return builder.create()
    }

    fun show(fragmentManager: FragmentManager): LiveData<ClickEvent> {
        // The LiveData returned here stays empty until a button is pressed, because the dialog is
        // only created when the transaction runs.
        super.show(fragmentManager, "CloseDisputeDialogFragment")
        return _clickLiveData
    }

    companion object {
        @JvmStatic
        fun newInstance() = CloseDisputeDialogFragment()
    }

    data class ClickEvent(val dialog: DialogInterface, val which: Int)
}
