/*
 * Lets the user start a vacation ending 3, 7 or 30 days from today or on a picked date, or shows
 * the active vacation and lets them end it. The nested ViewModel gets its VacationRepo by
 * injection and exposes the repo's active vacation. It also holds the chosen end date and the
 * start and end request results as LiveData, which the fragment observes for the life of its view.
 * A chosen end date enables the start button, which sends today and that date to the repo. The end
 * button opens a confirmation dialog, and only its positive button calls endVacation. Success in
 * either flow navigates away.
 */
package com.evtelio.android.vacation

import android.app.Application
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map
import com.evtelio.android.R
import com.evtelio.android.EvteLioApplication
import com.evtelio.android.api.Resource
import com.evtelio.android.base.BaseAndroidViewModel
import com.evtelio.android.base.BaseFragment
import com.evtelio.android.databinding.FragmentVacationBinding
import com.evtelio.android.dialog.DatePickerDialogFragment
import com.evtelio.android.ktx.load
import com.evtelio.android.ktx.setupWithNavController
import com.evtelio.android.ktx.toDisplayDate
import com.evtelio.android.model.Vacation
import com.evtelio.android.repo.VacationRepo
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle
import timber.log.Timber

class VacationFragment : BaseFragment() {
    private lateinit var binding: FragmentVacationBinding
    /**
     * Created on first use and scoped to this fragment through ViewModelProvider, so later reads
     * return the same instance.
     */
    private val viewModel: ViewModel by lazy {
        ViewModelProvider(this)[ViewModel::class.java]
    }

    /**
     * Receives dates from the custom date picker. It shows the end-date views, which the preset
     * toggles set INVISIBLE, and asserts the date is non-null before storing it.
     */
    private val endDateObserver = Observer<LocalDate> {
        binding.endDateViews.isVisible = true
        viewModel.updateEndDate(it!!)
    }

    private val clickEndVacationObserver =
        Observer<EndVacationDialogFragment.ClickEvent> { onEndVacationDialogResult(it) }

    class ViewModel(application: Application) : BaseAndroidViewModel(application) {
        @Inject
        lateinit var vacationRepo: VacationRepo

        /**
         * Mutable source kept private; observers only see the read-only addVacationResponse.
         */
        private val _addVacationResponse =
            MutableLiveData<Resource<Vacation>>()
        val addVacationResponse: LiveData<Resource<Vacation>>
            get() = _addVacationResponse

        /**
         * Precondition: endDate must already hold a value or the !! throws. The start button is
         * only enabled once endDate emits, through enableStartVacation.
         */
        fun addVacation() {
            launch {
                _addVacationResponse.load { vacationRepo.addVacation(startDate, endDate.value!!) }
            }
        }

        private val _endVacationResponse = MutableLiveData<Resource<Any>>()
        val endVacationResponse: LiveData<Resource<Any>>
            get() = _endVacationResponse

        fun endVacation() {
            launch {
                _endVacationResponse.load { vacationRepo.endVacation() }
            }
        }

        /**
         * Fixed when the view model is created, so preset lengths count from that day. Created on
         * day D, the 7-day toggle gives D+7.
         */
        val startDate: LocalDate = LocalDate.now()
        private val _endDate = MutableLiveData<LocalDate>()
        val endDate: LiveData<LocalDate> = _endDate

        /**
         * Derived from endDate and formatted in the short localized style, so it updates whenever
         * the end date is posted.
         */
        val endDateText = endDate.map {
            it.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT))
        }

        /**
         * Assigned in init rather than at declaration because vacationRepo is lateinit and exists
         * only after inject runs.
         */
        val activeVacation: LiveData<Resource<Vacation>>

        /**
         * Injection must come first, since the next two lines read vacationRepo. refresh's result
         * arrives through activeVacation, not through a response field of this class.
         */
        init {
            (application as EvteLioApplication).applicationComponent.inject(this)
            activeVacation = vacationRepo.activeVacation
            refresh()
        }

        fun refresh() {
            launch {
                vacationRepo.loadActiveVacation()
            }
        }

        /**
         * Asks the repo each time it is called rather than caching the answer.
         */
        fun isSelfRemovable() = vacationRepo.isVacationSelfRemovable()

        /**
         * postValue delivers the date to observers later on the main thread, so endDate.value may
         * not show it right after this call.
         */
        fun updateEndDate(endDate: LocalDate) {
            _endDate.postValue(endDate)
        }

        fun updateEndDate(days: Long) {
            _endDate.postValue(startDate.plusDays(days))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Every handler below reads the lateinit binding, so none of them may run before this
        // assignment.
        binding = FragmentVacationBinding.inflate(inflater, container, false)
        // Lets the layout's bindings observe LiveData for the view's lifetime.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupWithNavController(binding.appbar.toolbar)
        binding.swipeRefreshLayout.setOnRefreshListener { viewModel.refresh() }

        viewModel.addVacationResponse.observe(viewLifecycleOwner) {
            onStartVacationResult(it)
        }
        viewModel.activeVacation.observe(viewLifecycleOwner) { onActiveVacationLoaded(it) }

        binding.apply {
            startVacation.apply {
                // Stays disabled until an end date has been chosen, which guards addVacation's
                // non-null assertion.
                isEnabled = false
                setText(R.string.prompt_start_vacation)
                setOnClickListener { this@VacationFragment.viewModel.addVacation() }
            }
            // Qualified with this@VacationFragment because inside binding.apply a bare viewModel
            // would resolve to the binding's own viewModel property.
            this@VacationFragment.viewModel.endDate.observe(viewLifecycleOwner) { enableStartVacation(it) }

            toggle3Days.setOnClickListener { onThreeDaysClicked(it) }
            toggle7Days.setOnClickListener { onSevenDaysClicked(it) }
            toggle30Days.setOnClickListener { onThirtyDaysClicked(it) }
            toggleCustom.setOnClickListener { onCustomDateClicked(it) }

            // Opens the picker at the current end date, or with null when none has been chosen
            // yet.
            endDate.setOnClickListener { showDatePicker(this@VacationFragment.viewModel.endDate.value) }

            endVacation.setText(R.string.prompt_end_vacation)
            this@VacationFragment.viewModel.endVacationResponse.observe(viewLifecycleOwner) {
                onEndVacationResult(it)
            }
            // Each click shows a new dialog and observes the click events that show returns.
            endVacation.setOnClickListener {
                EndVacationDialogFragment.newInstance()
                    .show(childFragmentManager)
                    .observe(viewLifecycleOwner, clickEndVacationObserver)
            }
        }
    }

    /**
     * The picker's endDate LiveData feeds endDateObserver, which shows the end-date views and
     * stores the date.
     */
    private fun showDatePicker(endDate: LocalDate? = null) {
        DatePickerDialogFragment.newInstance(endDate).run {
            this.endDate.observe(this@VacationFragment.viewLifecycleOwner, endDateObserver)

            show(this@VacationFragment.childFragmentManager, "DatePickerDialogFragment")
        }
    }

    // Tells when the vacation ended, or otherwise why it was started.
    private val activeVacationModeCopy: CharSequence get() {
        // Returns empty text while no vacation data is loaded.
        val vacation = viewModel.activeVacation.value?.data ?: return ""
        if (vacation.endedAt != null) {
            return HtmlCompat.fromHtml(
                getString(R.string.end_vacation_title, vacation.endedAt.toInstant().toDisplayDate()),
                HtmlCompat.FROM_HTML_MODE_COMPACT
            )
        }
        // Admin vacations with no details get the generic admin text. Unknown detail codes fall
        // back to the same text through else, and three different codes share the recent-sales
        // text.
        if (vacation.generatedBy == "admin" && vacation.generatedByDetails == null) {
            return getString(R.string.vacation_generated_by_admin)
        }
        return getString(
            when (vacation.generatedByDetails) {
                "no_ship_automatic" -> R.string.vacation_generated_by_recent_sales

                "inform_act_compliance" -> R.string.vacation_generated_by_inform_act_compliance

                "high_refund_rate" -> R.string.vacation_generated_by_high_refund_rate

                "seller_cancelled" -> R.string.vacation_generated_by_recent_sales

                "ebay_disconnect" -> R.string.vacation_generated_by_ebay_disconnect

                "slow_import_frequency" -> R.string.vacation_generated_by_slow_import_frequency

                "no_ship_buyer" -> R.string.vacation_generated_by_recent_sales

                else -> R.string.vacation_generated_by_admin
            }
        )
    }

    /**
     * While loading, it only shows the refresh spinner and leaves both layouts as they were.
     */
    private fun onActiveVacationLoaded(it: Resource<Vacation>) = binding.run {
        if (it.status == Resource.Status.LOADING) {
            swipeRefreshLayout.isRefreshing = true
            return@run
        }

        swipeRefreshLayout.isRefreshing = false
        // No data, including after an error, shows the start layout. Any loaded vacation shows the
        // end layout instead.
        if (it.data == null) {
            endVacationLayout.isVisible = false
            startVacationLayout.isVisible = true
        } else {
            endVacationLayout.isVisible = true
            startVacationLayout.isVisible = false

            endTitle.text = activeVacationModeCopy
            // The end button is hidden entirely (GONE) when the repo says the user may not remove
            // this vacation.
            if (this@VacationFragment.viewModel.isSelfRemovable()) {
                endVacation.visibility = View.VISIBLE
            } else {
                endVacation.visibility = View.GONE
            }
        }
    }

    /**
     * Any emitted date enables the start button; the date value itself is not read.
     */
    private fun enableStartVacation(it: LocalDate) = binding.let {
        it.startVacation.isEnabled = true
    }

    /**
     * On SUCCESS the loading state is kept while navigating away. On ERROR it is cleared and
     * logged so the user can retry.
     */
    private fun onStartVacationResult(it: Resource<Vacation>) = binding.run {
        when (it.status) {
            Resource.Status.SUCCESS -> {
                startVacation.showLoading()

                findNavController().navigate(
                    VacationFragmentDirections.startVacation()
                )
            }

            Resource.Status.ERROR -> {
                startVacation.hideLoading()
                Timber.e(it.error, "Could not set active vacation")
            }

            Resource.Status.LOADING -> startVacation.showLoading()
            else -> {}
        }
    }

    /**
     * The preset toggles hide the custom end-date views with INVISIBLE, which keeps their space in
     * the layout. The custom picker path shows them again.
     */
    private fun onThirtyDaysClicked(v: View) = binding.run {
        endDateViews.visibility = View.INVISIBLE
        this@VacationFragment.viewModel.updateEndDate(30)
    }

    private fun onSevenDaysClicked(v: View) = binding.run {
        endDateViews.visibility = View.INVISIBLE
        this@VacationFragment.viewModel.updateEndDate(7)
    }

    private fun onThreeDaysClicked(v: View) = binding.run {
        endDateViews.visibility = View.INVISIBLE
        this@VacationFragment.viewModel.updateEndDate(3)
    }

    private fun onCustomDateClicked(v: View) = showDatePicker()

    /**
     * On SUCCESS it clears loading, navigates, then shows a snackbar built from root. ERROR logs
     * and clears loading.
     */
    private fun onEndVacationResult(it: Resource<Any>) = binding.run {
        when (it.status) {
            Resource.Status.SUCCESS -> {
                endVacation.hideLoading()

                findNavController().navigate(
                    VacationFragmentDirections.endVacation()
                )

                showSnackbar(
                    root,
                    getString(R.string.notification_after_vacation_mode),
                    0
                )
            }

            Resource.Status.ERROR -> {
                Timber.e(it.error, "Could not end vacation")
                endVacation.hideLoading()
            }

            Resource.Status.LOADING -> endVacation.showLoading()
            else -> {}
        }
    }

    /**
     * A null event or any button other than positive only dismisses the dialog. Only the positive
     * button dismisses it and ends the vacation.
     */
    private fun onEndVacationDialogResult(it: EndVacationDialogFragment.ClickEvent?) {
        if (it == null || it.which != DialogInterface.BUTTON_POSITIVE) {
            it?.dialog?.dismiss()
            return
        }

        it.dialog.dismiss()

        viewModel.endVacation()
    }
}
