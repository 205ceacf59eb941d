/*
 * Runs the sign-up form for the account-adding flow, using the hosting activity's shared view
 * model for the request and follow-up state. onCreateView must run first because it creates the
 * binding that the other methods use. A Join click clears old errors and calls registerUser, and
 * the fragment observes the result it returns. onChanged handles each status: it places server
 * field errors on the inputs, or shows a dialog. On success it logs the sign-up, then either goes
 * to phone verification or finishes the activity.
 */
package com.evtelio.android.account

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.Observer
import androidx.core.text.HtmlCompat
import com.evtelio.android.BuildConfig
import com.evtelio.android.R
import com.evtelio.android.api.ErrorResponse
import com.evtelio.android.api.RegisterUserResponse
import com.evtelio.android.api.Resource
import com.evtelio.android.base.BaseFragment
import com.evtelio.android.databinding.FragmentJoinBinding
import com.evtelio.android.dialog.MessageDialogFragment
import com.evtelio.android.ktx.hideKeyboard
import java.io.IOException
import retrofit2.HttpException
import org.threeten.bp.Instant
import timber.log.Timber

/**
 * Acting as its own observer lets each registration result reach onChanged without a separate
 * listener object.
 */
class JoinFragment : BaseFragment(), Observer<Resource<RegisterUserResponse>> {

    // Shared with the hosting activity
    private val viewModel: AddAccountActivity.ViewModel by lazy {
        // Scoping to the activity gives this fragment the same instance the activity and its other
        // fragments use; activity!! throws if this is first read while detached.
        ViewModelProvider(activity!!).get(AddAccountActivity.ViewModel::class.java)
    }

    /**
     * Assigned in onCreateView; reading it earlier throws.
     */
    private lateinit var binding: FragmentJoinBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentJoinBinding.inflate(inflater, container, false)
        // Needed so binding expressions that read LiveData from the view model refresh while the
        // view is alive.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without this movement method the links in the HTML terms text would show but not respond
        // to taps.
        binding.tos.movementMethod = LinkMovementMethod.getInstance()
        binding.tos.text = HtmlCompat.fromHtml(getString(R.string.tos), 0)
        binding.join.setText(R.string.join_prompt)
        binding.showReferralCode.setOnClickListener {
            it.visibility = View.INVISIBLE
            binding.referralCode.visibility = View.VISIBLE
        }
        binding.join.setOnClickListener {
            // Clearing every field error first means only errors from this attempt stay visible.
            binding.emailAddress.error = null
            binding.username.error = null
            binding.password.error = null
            binding.referralCode.error = null
            hideKeyboard(binding.join)
            val username = binding.username.editText?.text.toString()
            val email = binding.emailAddress.editText?.text.toString()
            val password = binding.password.editText?.text.toString()
            // Each tap starts a new request and adds another observation of the result it returns.
            viewModel.registerUser(
                username,
                email,
                password,
                true,
                viewModel.referralCode.value
            ).observe(this, this)
        }
        if (BuildConfig.ALLOW_USER_GENERATION) {
            binding.generateRandomUser.visibility = View.VISIBLE
            // Fills the form with a throwaway test account
            binding.generateRandomUser.setOnClickListener {
                // The epoch second makes names differ between taps, but two taps in the same
                // second give the same username.
                val username = "user_${Instant.now().epochSecond}"
                binding.username.editText?.setText(username)
                binding.emailAddress.editText?.setText("$username@test.example")
                binding.password.editText?.setText("password")
            }
        } else {
            binding.generateRandomUser.visibility = View.GONE
        }
    }

    override fun onChanged(resource: Resource<RegisterUserResponse>) {
        when (resource.status) {
            Resource.Status.LOADING -> binding.join.showLoading()
            Resource.Status.ERROR -> {
                binding.join.hideLoading()
                Timber.e(resource.error, "Could not register user")
                val error = resource.error
                // Only HTTP failures produce a message for the user; any other error is only
                // logged.
                if (error is HttpException) {
                    val body = error.response()?.errorBody()
                    val response = if (body != null) {
                        try {
                            // Parses the error body into ErrorResponse; a read failure gives null
                            // and leads to the generic dialog below.
                            viewModel.retrofit.responseBodyConverter<ErrorResponse>(
                                ErrorResponse::class.java, arrayOfNulls(0)
                            ).convert(body)
                        } catch (ex: IOException) {
                            Timber.e(ex, "Could not read error body")
                            null
                        }
                    } else {
                        null
                    }
                    val errors = response?.errors
                    // Errors for fields not listed below are ignored, and if one field has several
                    // errors the last one wins.
                    if (errors?.isNotEmpty() == true) {
                        for (e in errors) {
                            when (e.field) {
                                "email" -> binding.emailAddress.error = e.detail
                                "username" -> binding.username.error = e.detail
                                "password" -> binding.password.error = e.detail
                                "referral_code" -> binding.referralCode.error = e.detail
                                "agree_with_policy" -> {
                                    MessageDialogFragment.newInstance(
                                        message = e.detail
                                    ).show(childFragmentManager)
                                }
                            }
                        }
                    } else {
                        // Shown when the body is missing or unreadable, or when it holds no field
                        // errors.
                        MessageDialogFragment.newInstance(
                            messageResId = R.string.error_join,
                            titleResId = R.string.error_dialog_title
                        ).show(childFragmentManager)
                    }
                }
            }
            Resource.Status.SUCCESS -> {
                binding.join.hideLoading()
                viewModel.analyticsLogger.joined(viewModel.source, viewModel.referralCode.value)
                // fullOnboarding picks between going on to phone verification and closing the
                // flow.
                if (viewModel.fullOnboarding) {
                    val direction = AddAccountFragmentDirections.verifyPhoneNumber()
                    findNavController().navigate(direction)
                } else {
                    activity?.finish()
                }
            }
        }
    }

    companion object {
        /**
         * JvmStatic lets Java code call JoinFragment.newInstance() directly.
         */
        @JvmStatic
        fun newInstance() = JoinFragment()
    }
}
