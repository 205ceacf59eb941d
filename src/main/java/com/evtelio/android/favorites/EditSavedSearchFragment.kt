/*
 * A dialog for renaming a saved search, changing its notification frequency, or deleting it.
 * newInstance passes in the id, name and frequency as arguments. onViewCreated fills the title
 * field and the frequency selector from them. Each button posts a ClickEvent, typed DELETE or
 * UPDATE, to the LiveData returned by show, along with the dialog itself. Nothing is persisted
 * here; the observer decides what to do with the event. onStart widens the dialog window to full
 * width.
 */
package com.evtelio.android.favorites

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.core.os.bundleOf
import com.evtelio.android.R
import com.evtelio.android.base.BaseDialogFragment
import com.evtelio.android.base.showToast
import com.evtelio.android.databinding.FragmentEditSavedSearchBinding
import com.evtelio.android.model.SavedSearchFrequency

class EditSavedSearchFragment : BaseDialogFragment() {
    companion object {
        private const val ARG_ID = "id"
        private const val ARG_NAME = "name"
        private const val ARG_FREQUENCY = "frequency"

        fun newInstance(
            id: Long,
            name: String,
            savedSearchFrequency: SavedSearchFrequency
        ) = EditSavedSearchFragment().apply {
            arguments = bundleOf(
                ARG_ID to id,
                ARG_NAME to name,
                ARG_FREQUENCY to savedSearchFrequency
            )
        }
    }

    /**
     * The defaults apply when arguments are left out. DELETE events pass only the id and name, so
     * their frequency stays DAILY.
     */
    data class ClickEvent(
        val dialog: DialogFragment,
        val type: Type,
        val id: Long = 0,
        val name: String = "",
        val savedSearchFrequency: SavedSearchFrequency = SavedSearchFrequency.DAILY
    ) {
        enum class Type {
            DELETE, UPDATE
        }
    }

    private lateinit var binding: FragmentEditSavedSearchBinding
    private val clickLiveData = MutableLiveData<ClickEvent>()

    /**
     * Holds the incoming frequency and is read only to seed the selector.
     */
    private var frequency = SavedSearchFrequency.DAILY

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEditSavedSearchBinding.inflate(inflater, container, false)

        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    /**
     * The dialog's window exists by onStart, so full width and wrap-content height are set here
     * rather than at view creation.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // getLong returns 0 for a missing key. The elvis operator only covers arguments being
        // null.
        val id = arguments?.getLong(ARG_ID) ?: 0L
        val name = arguments?.getString(ARG_NAME) ?: ""

        frequency =
            (arguments?.getSerializable(ARG_FREQUENCY) as? SavedSearchFrequency
                ?: SavedSearchFrequency.DAILY)

        binding.etTitle.setText(name)

        // The -1 start value is always overwritten by the when below.
        var selectedIndex: Int = -1
        // The order DAILY=0, WEEKLY=1 and anything else=2 must match the reverse mapping in the
        // update handler.
        when (frequency) {
            SavedSearchFrequency.DAILY -> selectedIndex = 0
            SavedSearchFrequency.WEEKLY -> selectedIndex = 1
            else /* SavedSearchFrequency.NEVER */ -> selectedIndex = 2
        }

        binding.sbNotificationFrequency.selectItem(selectedIndex)

        binding.btnDelete.setOnClickListener {
            // DELETE carries the name originally passed in, not the edited text.
            clickLiveData.value = ClickEvent(this, ClickEvent.Type.DELETE, id, name)
        }

        binding.btnUpdate.setOnClickListener {
            // This shadows the outer name with the text currently typed in the title field.
            val name = binding.etTitle.text.toString()
            // A blank entry such as "   " shows an error toast and posts no event.
            if (!name.isBlank()) {
                val selectedFreq = binding.sbNotificationFrequency.selectedIndex

                clickLiveData.value = ClickEvent(
                    this, ClickEvent.Type.UPDATE, id, name, when(selectedFreq) {
                        0 -> SavedSearchFrequency.DAILY
                        1 -> SavedSearchFrequency.WEEKLY
                        else -> SavedSearchFrequency.NEVER
                    }
                )
            } else {
                showToast(activity, R.string.error_empty_name, Toast.LENGTH_LONG)
            }
        }
    }

    /**
     * Every call returns the same LiveData instance. Events appear on it only after a button
     * press, and the dialog stays open.
     */
    fun show(
        fragmentManager: FragmentManager
    ): LiveData<ClickEvent> {
        super.show(fragmentManager, "EditSavedSearchFragment")
        return clickLiveData
    }
}
