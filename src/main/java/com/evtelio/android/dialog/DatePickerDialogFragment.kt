/*
 * Shows a platform date picker seeded from an optional date argument and publishes the chosen day
 * through endDate. newInstance stores the date as an ISO string, onCreateDialog parses it back,
 * and onDateSet turns the picker's values into a LocalDate.
 */
package com.evtelio.android.dialog

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.DatePicker
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evtelio.android.base.BaseDialogFragment
import org.threeten.bp.LocalDate

class DatePickerDialogFragment : BaseDialogFragment(), DatePickerDialog.OnDateSetListener {

    companion object {
        private const val ARG_DATE = "date"

        @JvmStatic
        fun newInstance(date: LocalDate? = null): DatePickerDialogFragment {
            return DatePickerDialogFragment().apply {
                // LocalDate.toString gives the ISO yyyy-MM-dd form that LocalDate.parse reads
                // back; a null date leaves the argument null.
                val dateString = date?.toString()
                arguments = bundleOf(ARG_DATE to dateString)
            }
        }
    }

    private val _endDate = MutableLiveData<LocalDate>()

    val endDate: LiveData<LocalDate> = _endDate

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A missing argument falls back to tomorrow, so the picker opens one day after today.
        val date = arguments?.getString(ARG_DATE)?.let(LocalDate::parse)
            ?: LocalDate.now().plusDays(1L)
        // DatePickerDialog months are zero-based
        return DatePickerDialog(
            context!!,
            this,
            date.year,
            date.monthValue - 1,
            date.dayOfMonth
        )
    }

    override fun onDateSet(picker: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // The picker's zero-based month is shifted back, so month 0 becomes January (1); postValue
        // delivers the value to observers on the main thread.
        _endDate.postValue(LocalDate.of(year, month + 1, dayOfMonth))
    }
}
