/*
 * Shows a permission-rationale prompt and reports the tapped button through LiveData. show()
 * displays the dialog and returns the one stream that both button handlers post to, so callers
 * observe that return value.
 */
package com.evtelio.android.locker

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evtelio.android.R

class AskPermissionDialogFragment : DialogFragment() {
    /**
     * Both buttons post here, so observers tell them apart by ClickEvent.which. LiveData keeps the
     * latest value, so an observer that attaches later still gets the last click.
     */
    private val _clickLiveData = MutableLiveData<ClickEvent>()

    data class ClickEvent(
        val dialog: DialogInterface,
        val which: Int,
    )

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // context!! throws if the fragment is not attached; the framework calls this only while it
        // is attached.
        return AlertDialog.Builder(context!!)
            .setPositiveButton(R.string.ask_permission_position) { dialog, which ->
                _clickLiveData.postValue(ClickEvent(dialog, which))
            }
            .setNegativeButton(R.string.ask_permission_negative) { dialog, which ->
                _clickLiveData.postValue(ClickEvent(dialog, which))
            }
            .setMessage(R.string.ask_permission_message)
            .create()
    }

    /**
     * Passes a fixed tag to the framework show, then returns the stream. postValue delivers clicks
     * on the main thread.
     */
    fun show(fragmentManager: FragmentManager): LiveData<ClickEvent> {
        super.show(fragmentManager, "AskPermissionDialogFragment")
        return _clickLiveData
    }

    companion object {
        @JvmStatic
        fun newInstance(): AskPermissionDialogFragment {
            return AskPermissionDialogFragment()
        }
    }
}
