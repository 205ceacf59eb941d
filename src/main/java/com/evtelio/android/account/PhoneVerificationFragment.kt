/*
 * Runs a two-stage phone check behind one send button. The first press asks the shared add-account
 * ViewModel to send a PIN to the entered number and keeps the token type and challenge token from
 * its reply. Later presses submit the typed PIN together with those two values. The ViewModel is
 * scoped to the activity, so the other add-account screens share it. A successful PIN, or the skip
 * button, navigates to the sports-preferences step.
 */
package com.evtelio.android.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.auth0.android.jwt.JWT
import com.evtelio.android.R
import com.evtelio.android.api.Resource
import com.evtelio.android.base.BaseFragment
import com.evtelio.android.databinding.FragmentPhoneVerificationBinding
import com.evtelio.android.model.iam.TokenType

/**
 * Onboarding step after joining: the user enters a phone number and is sent a PIN, then enters
 * the PIN. A verified number, or "skip", goes on to the sports preferences.
 */
class PhoneVerificationFragment : BaseFragment() {

    private val viewModel: AddAccountActivity.ViewModel by lazy {
        ViewModelProvider(requireActivity())[AddAccountActivity.ViewModel::class.java]
    }

    private lateinit var binding: FragmentPhoneVerificationBinding

    // Set once the PIN was sent; until then "send" sends the PIN, afterwards it submits it.
    private var tokenType: TokenType? = null
    /**
     * Comes from the same reply as tokenType; submitPin needs both.
     */
    private var challengeToken: JWT? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPhoneVerificationBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Cleared on each new view. A recreated view therefore starts again at the phone-number
        // stage, even though the fragment instance and its fields survive.
        tokenType = null
        challengeToken = null
        showPinEntry(false)
        binding.tvInvalidPinNotification.visibility = View.GONE
        binding.btnSend.setOnClickListener {
            val type = tokenType
            val token = challengeToken
            // Copying the mutable properties to locals lets the null check smart-cast them for
            // submitPin.
            if (type == null || token == null) sendPin() else submitPin(type, token)
        }
        binding.btnSkip.setOnClickListener { setSportsPreferences() }
    }

    private fun showPinEntry(show: Boolean) {
        val visibility = if (show) View.VISIBLE else View.GONE
        binding.tvSentPinNotification.visibility = visibility
        binding.flPin.visibility = visibility
    }

    private fun sendPin() {
        val phoneNumber = binding.etPhoneNumber.text.toString()
        binding.etPhoneNumber.error = null
        // Stays disabled until the reply arrives, so a second tap cannot send a second request
        // meanwhile.
        binding.btnSend.isEnabled = false
        viewModel.verifyPhone(phoneNumber).observe(viewLifecycleOwner) { result ->
            binding.btnSend.isEnabled = true
            // The result pairs the two tokens with an error message. Only a reply that carries
            // both tokens moves on to PIN entry.
            val tokens = result?.first
            if (tokens?.first != null && tokens.second != null) {
                tokenType = tokens.first
                challengeToken = tokens.second
                binding.tvSentPinNotification.text = getString(R.string.phone_pin_sent, phoneNumber)
                showPinEntry(true)
                // The number is locked so it cannot change while the PIN sent to it is being
                // entered.
                binding.etPhoneNumber.isEnabled = false
                binding.etPin.requestFocus()
            } else {
                // Any other outcome shows the reply's message, or a generic one, on the number
                // field. That includes a null result and a reply missing either token.
                binding.etPhoneNumber.error = result?.second ?: getString(R.string.error_verify_phone)
            }
        }
    }

    private fun submitPin(type: TokenType, token: JWT) {
        binding.tvInvalidPinNotification.visibility = View.GONE
        binding.btnSend.isEnabled = false
        // The tokens stay set after a failed submit, so the next press retries a PIN instead of
        // sending a new one.
        viewModel.submitPin(type, token, binding.etPin.text.toString()).observe(viewLifecycleOwner) {
            binding.btnSend.isEnabled = true
            if (it.status == Resource.Status.SUCCESS) {
                setSportsPreferences()
            } else {
                // Any status other than SUCCESS is treated as a rejected PIN, with the resource's
                // error text when it has one.
                binding.tvInvalidPinNotification.text = it.errorString ?: getString(R.string.invalid_pin)
                binding.tvInvalidPinNotification.visibility = View.VISIBLE
            }
        }
    }

    private fun setSportsPreferences() {
        findNavController().navigate(PhoneVerificationFragmentDirections.setSportsPreferences())
    }
}
