/*
 * Runs the screen where a user sets a new password using the token from the navigation arguments.
 * onCreate fetches the activity-scoped ViewModel, and onViewCreated wires the reset button. A tap
 * disables the button, shows the progress bar, and calls resetPassword with the decoded token and
 * the typed password. observeResetResult then receives the LiveData result, shows a dialog and
 * restores the controls. The button and progress bar are found again by id on every use, so the
 * layout must keep both ids.
 */
package com.evtelio.android.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.evtelio.android.R
import com.evtelio.android.account.AddAccountActivity.ViewModel
import com.evtelio.android.api.ResetPasswordResponse
import com.evtelio.android.api.Resource
import com.evtelio.android.base.BaseFragment
import com.evtelio.android.dialog.MessageDialogFragment
import com.auth0.android.jwt.JWT

class NewPasswordFragment : BaseFragment() {
  private lateinit var viewModel: ViewModel

  val args: NewPasswordFragmentArgs by navArgs()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The provider is keyed to the activity, so this is the same ViewModel instance that
    // AddAccountActivity and its other fragments get. Without an attached activity an Exception is
    // thrown instead.
    viewModel = (activity?.let { ViewModelProvider(it) } ?: throw Exception("Invalid Activity"))[
        ViewModel::class.java]
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View = inflater.inflate(R.layout.fragment_new_password, container, false)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    this.view!!.findViewById<MaterialButton>(R.id.resetPassword)!!
        .setOnClickListener(::onResetPasswordClicked)
  }

  private fun onResetPasswordClicked(button: View) {
    // The button stays disabled until observeResetResult runs, so a second tap cannot start
    // another request while one is pending.
    view!!.findViewById<MaterialButton>(R.id.resetPassword)!!.isEnabled = false
    view!!.findViewById<ProgressBar>(R.id.clickProgress)!!.visibility = View.VISIBLE
    // JWT parses args.token when the button is tapped, and the auth0 constructor throws if the
    // token is not a well-formed JWT. Each tap adds a new observer with this fragment as the
    // lifecycle owner.
    viewModel
        .resetPassword(
            JWT(args.token),
            view!!.findViewById<TextInputLayout>(R.id.password)!!.editText?.text.toString())
        .observe(this, ::observeResetResult)
  }

  /**
   * Shows the success dialog, whose OK navigates up off this screen, or on failure the error
   * dialog; then restores the button and hides the spinner.
   */
  private fun observeResetResult(resource: Resource<ResetPasswordResponse>) {
    // When errorString is null, the dialog shows the reset_password_error string. When it is set,
    // errorString itself is the message, so a server error text is shown verbatim under
    // error_dialog_title.
    if (resource.status == Resource.Status.SUCCESS) MessageDialogFragment.newInstance(
            messageResId = R.string.reset_password_success,
            callback = { findNavController().navigateUp() })
        .show(childFragmentManager)
    else MessageDialogFragment.newInstance(if (resource.errorString == null) R.string.reset_password_error else null,
            resource.errorString, R.string.error_dialog_title).show(childFragmentManager)
    // These two lines run after either dialog, so the button and spinner are reset on success and
    // on failure alike.
    view!!.findViewById<MaterialButton>(R.id.resetPassword)!!.isEnabled = true
    view!!.findViewById<ProgressBar>(R.id.clickProgress)!!.visibility = View.GONE
  }
}
