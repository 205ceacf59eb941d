package com.evtelio.android.vacation

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evtelio.android.R
import com.evtelio.android.base.BaseDialogFragment

/**
 * Asks the seller to confirm ending the vacation. The button pressed comes back through the
 * LiveData that show() returns; the caller dismisses the dialog.
 */
class EndVacationDialogFragment : BaseDialogFragment() {

    /**
     * which is the DialogInterface button constant, so observers can tell confirm from cancel.
     */
    data class ClickEvent(
        val dialog: DialogInterface,
        val which: Int
    )

    companion object {
        @JvmStatic
        fun newInstance() = EndVacationDialogFragment()
    }

    private val clickLiveData = MutableLiveData<ClickEvent>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val onClick = DialogInterface.OnClickListener { dialog, which ->
            clickLiveData.postValue(ClickEvent(dialog, which))
        }
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.end_vacation_dialog_title)
            .setMessage(R.string.end_vacation_dialog_message)
            .setPositiveButton(R.string.end_vacation, onClick)
            .setNegativeButton(android.R.string.cancel, onClick)
            .create()
    }

    fun show(fragmentManager: FragmentManager): LiveData<ClickEvent> {
        super.show(fragmentManager, "EndVacationDialogFragment")
        return clickLiveData
    }
}
