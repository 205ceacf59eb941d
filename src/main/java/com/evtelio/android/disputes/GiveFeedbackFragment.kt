/*
 * Collects a rating and a free-text body for a swap and submits them through the DisputesViewModel
 * shared with the activity. The body lives in this fragment's own ViewModel, which is set on the
 * binding, and the body observer enables the button and menu submit controls only while text is
 * present. The button, the menu item and the keyboard send action all reach submitFeedback. For a
 * positive rating it shows a store-review dialog first and sends only after a button is chosen.
 * The giveFeedbackResource observer then drives the loading state, re-enables the controls on
 * error and finishes the activity on success.
 */
package com.evtelio.android.disputes

import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.evtelio.android.R
import com.evtelio.android.api.Resource
import com.evtelio.android.base.BaseAndroidViewModel
import com.evtelio.android.base.BaseFragment
import com.evtelio.android.databinding.FragmentGiveFeedbackBinding
import com.evtelio.android.dialog.RateAppDialogFragment
import com.evtelio.android.model.Rating
import timber.log.Timber

/**
 * [Fragment] to leave feedback for a swap
 */
class GiveFeedbackFragment : BaseFragment() {

    /**
     * Data binding object
     */
    private lateinit var binding: FragmentGiveFeedbackBinding

    /**
     * Obtained from the activity, so this instance and its feedback result are shared with other
     * fragments of the same activity; activity!! throws if the fragment is not attached when this
     * is first read.
     */
    private val disputesViewModel: DisputesViewModel by lazy {
        ViewModelProvider(activity!!).get(DisputesViewModel::class.java)
    }

    /**
     * [com.evtelio.android.base.BaseAndroidViewModel] to populate layout
     */
    private val viewModel: ViewModel by lazy {
        // Scoped to this fragment, so the typed body survives configuration changes but is not
        // shared with other screens.
        ViewModelProvider(this).get(ViewModel::class.java)
    }

    /**
     * Submit the feedback, showing a dialog asking for a store review if needed
     */
    private fun submitFeedback() {
        // With no rating checked nothing is sent.
        val rating = when (binding.feedbackGroup.checkedRadioButtonId) {
            R.id.positive -> Rating.POSITIVE
            R.id.neutral -> Rating.NEUTRAL
            R.id.negative -> Rating.NEGATIVE
            else -> return
        }

        // If submitting positive feedback, show a dialog asking the user to leave a rating and
        // review on the store
        if (rating == Rating.POSITIVE && binding.feedbackGroup.checkedRadioButtonId == R.id.positive) {
            // Sending is deferred into the dialog's result observer, so nothing is submitted until
            // a button event arrives; an event carrying any other button value sends nothing.
            val newInstance = RateAppDialogFragment.newInstance()
            newInstance.show(childFragmentManager).observe(this) { event ->
                when (event.which) {
                    DialogInterface.BUTTON_POSITIVE -> {
                        val uri = Uri.parse("market://details?id=com.evtelio.android")
                        val marketIntent = Intent(Intent.ACTION_VIEW, uri)
                        // The store listing opens as a separate task with no history, and the
                        // feedback request is still sent right after, while the user is in the
                        // store.
                        startActivity(
                                marketIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET or Intent.FLAG_ACTIVITY_NEW_DOCUMENT or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
                        )
                        disputesViewModel.giveFeedback(rating, viewModel.body.value ?: "")
                    }

                    DialogInterface.BUTTON_NEGATIVE -> {
                        event.dialog.dismiss()
                        disputesViewModel.giveFeedback(rating, viewModel.body.value ?: "")
                    }
                }
            }
        } else {
            // Neutral and negative ratings skip the dialog and are sent at once; a null body is
            // sent as an empty string.
            disputesViewModel.giveFeedback(rating, viewModel.body.value ?: "")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.fragment_give_feedback, menu)
        // Kept so the observers below can toggle it; null until the menu exists, hence the safe
        // calls. It starts as the body allows, as the body observer may not fire again.
        submitMenuItem = menu.findItem(R.id.submit_feedback)
        submitMenuItem?.isEnabled = !TextUtils.isEmpty(viewModel.body.value)
        super.onCreateOptionsMenu(menu, inflater)
    }

    private var submitMenuItem: MenuItem? = null

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the submit item is consumed here; other items fall through to the superclass.
        return if (item.itemId == R.id.submit_feedback) {
            submitFeedback()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentGiveFeedbackBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // Observed with the view lifecycle so updates stop when the view is destroyed; LOADING
        // disables the menu item so a second submit cannot start while a request is in flight.
        disputesViewModel.giveFeedbackResource.observe(viewLifecycleOwner, {
            when (it.status) {

                Resource.Status.ERROR -> {
                    binding.submit.hideLoading()
                    submitMenuItem?.isEnabled = true
                    Timber.e(it.error, "Could not provide feedback")
                    showSnackbar(binding.root, "Could not leave feedback", 0)
                }

                Resource.Status.LOADING -> {
                    binding.submit.showLoading()
                    submitMenuItem?.isEnabled = false
                }

                Resource.Status.SUCCESS -> {
                    binding.submit.hideLoading()
                    submitMenuItem?.isEnabled = true
                    // Success ends the whole activity rather than navigating back; activity!!
                    // assumes the fragment is still attached.
                    activity!!.finish()
                }
            }
        })
        binding.submit.setText(getString(R.string.submit_feedback_action))
        binding.submit.setOnClickListener {
            submitFeedback()
        }
        // The keyboard's send action submits just like the button and consumes the event; other
        // actions return false so the default handling runs.
        binding.body.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                submitFeedback()
                true
            } else {
                false
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both controls start disabled and are enabled only once the body observer sees text, e.g.
        // typing "a" enables them and deleting it disables them again.
        binding.submit.isEnabled = false
        submitMenuItem?.isEnabled = false
        viewModel.body.observe(viewLifecycleOwner, {
            if (TextUtils.isEmpty(it)) {
                binding.submit.isEnabled = false
                submitMenuItem?.isEnabled = false
            } else {
                binding.submit.isEnabled = true
                submitMenuItem?.isEnabled = true
            }
        })
    }

    class ViewModel(application: Application) : BaseAndroidViewModel(application) {
        /**
         * Data binding data
         */
        val body = MutableLiveData<String>()
    }


}
