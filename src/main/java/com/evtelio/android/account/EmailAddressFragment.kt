/*
 * Collects an email address and requests a password reset token for it through the view model
 * shared with the hosting AddAccountActivity. Clicking the reset button disables it and shows a
 * progress bar, then observes the returned result. On success it restores the controls and
 * navigates to emailSentFragment. Any other status restores them and shows an error dialog.
 */
package com.evtelio.android.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.evtelio.android.R
import com.evtelio.android.api.Resource
import com.evtelio.android.base.BaseFragment
import com.evtelio.android.dialog.MessageDialogFragment

class EmailAddressFragment : BaseFragment() {

    /**
     * Scoped to the activity, so EmailSentFragment gets this same instance and can read
     * emailAddress from it.
     */
    private val viewModel: AddAccountActivity.ViewModel by lazy {
        (ViewModelProvider(requireActivity())[AddAccountActivity.ViewModel::class.java])
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_email_address, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<MaterialButton>(R.id.resetPassword)!!.setOnClickListener {
            // The button stays disabled until a result arrives, so further clicks cannot start
            // another request in the meantime.
            it.isEnabled = false
            requireView().findViewById<ProgressBar>(R.id.clickProgress)!!.visibility = View.VISIBLE
            // The observer is tied to this fragment's lifecycle, and each click adds a new
            // observation of the result returned for that click.
            viewModel.requestResetPasswordToken(requireView().findViewById<TextInputLayout>(R.id.emailAddress)!!.editText?.text.toString()).observe(this) {
                if (it.status == Resource.Status.SUCCESS) {
                    requireView().findViewById<MaterialButton>(R.id.resetPassword)!!.isEnabled = true
                    requireView().findViewById<ProgressBar>(R.id.clickProgress)!!.visibility = View.GONE
                    findNavController().navigate(R.id.emailSentFragment)
                } else {
                    requireView().findViewById<MaterialButton>(R.id.resetPassword)!!.isEnabled = true
                    requireView().findViewById<ProgressBar>(R.id.clickProgress)!!.visibility = View.GONE
                    // A message carried by the result takes precedence; without one, the generic
                    // reset-password error string is shown.
                    if (it.errorString != null) {
                        MessageDialogFragment.newInstance(null, it.errorString, R.string.error_dialog_title, null)
                            .show(childFragmentManager)
                    } else {
                        MessageDialogFragment.newInstance(R.string.reset_password_error, null, R.string.error_dialog_title, null)
                            .show(childFragmentManager)
                    }
                }
            }
        }

    }

}
