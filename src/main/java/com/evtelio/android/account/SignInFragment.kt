/*
 * Drives a two-step sign-in screen: username/email and password first, then a PIN challenge when
 * the server asks for one. Both the credential submit and the PIN submit return LiveData that this
 * fragment observes, so every sign-in result arrives in onChanged. The activity-scoped view model
 * holds the shared challenged flag and challengeToken, which onChanged reads to pick the next step
 * and which the error paths reset. PIN resend results come through a separate observer and can
 * also abandon the challenge and return to the credential form.
 */
package com.evtelio.android.account

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.evtelio.android.BuildConfig
import com.evtelio.android.R
import com.evtelio.android.api.Authorization
import com.evtelio.android.api.Resource
import com.evtelio.android.base.BaseFragment
import com.evtelio.android.databinding.FragmentSignInBinding
import com.evtelio.android.dialog.MessageDialogFragment
import com.evtelio.android.model.HelpPage
import com.evtelio.android.model.PinResend
import com.evtelio.android.model.iam.Error
import timber.log.Timber

/**
 * Implementing Observer lets signIn and submitChallenge pass this fragment straight to observe, so
 * one handler serves both steps.
 */
class SignInFragment : BaseFragment(), Observer<Resource<Authorization>> {

   companion object {

      @JvmStatic
      fun newInstance(): SignInFragment {
         return SignInFragment()
      }
   }

   private lateinit var binding: FragmentSignInBinding
   /**
    * Scoped to the activity rather than the fragment, so the challenge state survives while other
    * screens of the same activity are shown; lazy so requireActivity is only called once the
    * fragment is attached.
    */
   private val viewModel: AddAccountActivity.ViewModel by lazy {
      ViewModelProvider(requireActivity()).get(AddAccountActivity.ViewModel::class.java)
   }

   /**
    * Credential mode: the sign-in fields and buttons are shown and the four challenge views are
    * hidden; showChallenge applies the exact reverse.
    */
   private fun hideChallenge() {
      binding.apply {
         signIn.visibility = View.VISIBLE
         forgotPassword.visibility = View.VISIBLE
         password.visibility = View.VISIBLE
         usernameOrEmail.visibility = View.VISIBLE
         pin.visibility = View.GONE
         pinCopy.visibility = View.GONE
         resendPin.visibility = View.GONE
         contactSupport.visibility = View.GONE
      }
   }

   private fun showChallenge() {
      binding.apply {
         signIn.visibility = View.GONE
         forgotPassword.visibility = View.GONE
         password.visibility = View.GONE
         usernameOrEmail.visibility = View.GONE
         pin.visibility = View.VISIBLE
         pinCopy.visibility = View.VISIBLE
         resendPin.visibility = View.VISIBLE
         contactSupport.visibility = View.VISIBLE
      }
      // Moves focus to the PIN field so the user can type the code straight away.
      showSoftKeyboard(binding.pin.editText)
   }

   private fun showSoftKeyboard(view: View?) {
      // The keyboard is forced open only when the view actually accepted focus.
      if (view?.requestFocus()!!) {
         val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
         imm?.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
      }
   }

   /**
    * Observing with viewLifecycleOwner stops updates once the view is destroyed, so onChanged
    * never touches a dead binding.
    */
   private fun signIn() {
      viewModel.signIn(
         binding.usernameOrEmail.editText?.text.toString(),
         binding.password.editText?.text.toString()
      ).observe(viewLifecycleOwner, this)
   }

   private fun submitChallenge(pin: String) {
      // The username is sent along with the PIN, so the credential field must still hold the value
      // used in the first step.
      viewModel.submitChallenge(pin, binding.usernameOrEmail.editText?.text.toString())
         .observe(viewLifecycleOwner, this)
   }

   override fun onCreateView(
      inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
   ): View {
      binding = FragmentSignInBinding.inflate(inflater, container, false).apply {
         lifecycleOwner = viewLifecycleOwner
      }
      // Every new view starts in credential mode; showChallenge is only reached from a successful
      // result.
      hideChallenge()
      return binding.root
   }

   override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
      super.onViewCreated(view, savedInstanceState)
      binding.signIn.setText(R.string.sign_in_prompt)
      // A build-time default is filled in only when it is non-empty; otherwise the field is left
      // blank.
      BuildConfig.DEFAULT_SIGN_IN_USERNAME.let {
         if (!TextUtils.isEmpty(it)) binding.usernameOrEmail.editText?.setText(it)
      }
      BuildConfig.DEFAULT_SIGN_IN_PASSWORD.let {
         if (!TextUtils.isEmpty(it)) binding.password.editText?.setText(it)
      }
      // Stays disabled until both fields hold text; the shared watcher rechecks both fields
      // whenever either one changes.
      binding.signIn.isEnabled = false
      val textWatcher = object : TextWatcher {
         override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            binding.signIn.isEnabled =
               !binding.usernameOrEmail.editText?.text.isNullOrEmpty() && !binding.password.editText?.text.isNullOrEmpty()
         }

         override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
         override fun afterTextChanged(s: Editable?) {}
      }
      binding.usernameOrEmail.editText?.addTextChangedListener(textWatcher)
      binding.password.editText?.addTextChangedListener(textWatcher)
      binding.pin.editText?.addTextChangedListener(object : TextWatcher {
         override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Submit automatically once a full PIN has been typed
            if (s.length >= 5) {
               // For example, typing the fifth digit locks the field and submits "12345"; clearing
               // it to "" in onChanged fires this watcher with length 0, which unlocks it again.
               binding.pin.editText?.isEnabled = false
               submitChallenge(s.toString())
            } else {
               binding.pin.editText?.isEnabled = true
            }
         }

         override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
         override fun afterTextChanged(s: Editable) {}
      })

      binding.password.editText?.setOnEditorActionListener { _, actionId, _ ->
         return@setOnEditorActionListener if (actionId == EditorInfo.IME_ACTION_DONE) {
            signIn()
            true
         } else {
            false
         }
      }
      binding.signIn.setOnClickListener {
         signIn()
      }
      binding.forgotPassword.setOnClickListener {
         findNavController().navigate(R.id.emailAddressFragment)
      }
      binding.resendPin.setOnClickListener {
         viewModel.requestResendPin()
      }
      binding.contactSupport.setOnClickListener {
         startActivity(Intent(Intent.ACTION_VIEW).setData(HelpPage.SIGN_IN.uri()))
      }
      // Resend results go to a separate handler because they carry PinResend, not Authorization.
      viewModel.resendPinResponse.observe(viewLifecycleOwner, Observer { handleResendPinResult(it) })
   }

   override fun onChanged(response: Resource<Authorization>) {
      when (response.status) {
         Resource.Status.LOADING -> {
            binding.signIn.showLoading()
         }
         Resource.Status.SUCCESS -> {
            binding.signIn.hideLoading()
            val authStatus = viewModel.authRepo.authStatus
            when {
               // A success with challenged set means the credentials passed but a PIN is still
               // needed; otherwise sign-in is complete, so it is logged and the activity is
               // closed.
               viewModel.challenged -> showChallenge()
               else -> {
                  viewModel.analyticsLogger.signedIn(viewModel.source)
                  activity?.finish()
               }
            }
         }
         Resource.Status.ERROR -> {
            binding.signIn.hideLoading()
            if (viewModel.challenged) {
               binding.pin.editText?.setText("")
               // Only the attempt-limit error ends the challenge and returns to the credential
               // form; any other error keeps the PIN view and reopens the keyboard for a retry.
               if (response.errors?.firstOrNull()?.code == Error.Code.UNAUTHORIZED_CODE_ATTEMPT_LIMIT) {
                  viewModel.challenged = false
                  viewModel.challengeToken = null
                  hideChallenge()
               } else {
                  showSoftKeyboard(binding.pin.editText)
               }
            }
            Timber.e(response.error, "Could not sign user in")
            // The server's first error detail is shown when present; otherwise a generic sign-in
            // message is used.
            val errorMessage = response.errors?.firstOrNull()?.detail
            val errorDialog = MessageDialogFragment.newInstance(
               message = errorMessage ?: getString(R.string.error_sign_in),
               titleResId = R.string.error_dialog_title
            )
            errorDialog.show(childFragmentManager)
         }
      }
   }

   private fun handleResendPinResult(response: Resource<PinResend>) {
      when (response.status) {
         Resource.Status.LOADING -> {
            // Disabled while a request is pending to stop repeated resend requests; both outcomes
            // enable it again.
            binding.resendPin.isEnabled = false
         }
         Resource.Status.SUCCESS -> {
            binding.resendPin.isEnabled = true
            showSnackbar(binding.root, response.data?.message ?: "", 0)
         }
         Resource.Status.ERROR -> {
            binding.resendPin.isEnabled = true
            // A failed resend drops the challenge state, so the user has to sign in again with
            // credentials.
            viewModel.challenged = false
            viewModel.challengeToken = null
            hideChallenge()
            val errorMessage = (response.errors?.firstOrNull()?.detail
               ?: getString(R.string.error_sign_in))
            val errorDialog =
               MessageDialogFragment.newInstance(message = errorMessage, titleResId = R.string.error_dialog_title)
            errorDialog.show(childFragmentManager)
         }
      }
   }
}
