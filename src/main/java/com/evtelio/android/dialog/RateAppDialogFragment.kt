/*
 * Asks the user to rate the app with a positive and a negative button and reports each tap as a
 * ClickEvent. Callers open it through show, which returns the LiveData that both button handlers
 * post to; the which field of the event tells the two buttons apart.
 */
package com.evtelio.android.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evtelio.android.R
import com.evtelio.android.base.BaseDialogFragment

class RateAppDialogFragment : BaseDialogFragment() {

    /**
     * Carries the dialog and the button code, DialogInterface.BUTTON_POSITIVE or BUTTON_NEGATIVE,
     * from a click.
     */
    data class ClickEvent(
        val dialog: DialogInterface,
        val which: Int
    )

    companion object {
        @JvmStatic
        fun newInstance() = RateAppDialogFragment()

        private fun handlePositiveClick(
            fragment: RateAppDialogFragment,
            dialog: DialogInterface,
            which: Int
        ) {
            // postValue delivers the event on the main thread to whoever observes the LiveData
            // returned by show.
            fragment.clickLiveData.postValue(
                ClickEvent(dialog, which)
            )
        }

        private fun handleNegativeClick(
            fragment: RateAppDialogFragment,
            dialog: DialogInterface,
            which: Int
        ) {
            fragment.clickLiveData.postValue(
                ClickEvent(dialog, which)
            )
        }
    }

    /**
     * Never exposed directly; show hands it out typed as read-only LiveData.
     */
    private val clickLiveData = MutableLiveData<ClickEvent>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(context!!)
            .setMessage(R.string.rate_app_dialog_message)
            .setTitle(R.string.rate_app_dialog_title)
            .setPositiveButton(
                R.string.rate_app_dialog_positive
            ) { dialog, which ->
                handlePositiveClick(this, dialog, which)
            }
            .setNegativeButton(
                R.string.rate_app_dialog_negative
            ) { dialog, which ->
                handleNegativeClick(this, dialog, which)
            }
            .create()
    }

    fun show(fragmentManager: FragmentManager): LiveData<ClickEvent> {
        // Uses a fixed tag, so the fragment can be found again under that name in the manager.
        super.show(fragmentManager, "RateAppDialogFragment")
        return clickLiveData
    }
}
