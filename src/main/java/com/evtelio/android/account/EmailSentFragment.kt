/*
 * Confirms that a reset email was sent, showing the address held by the activity-scoped view model
 * it shares with EmailAddressFragment. It also lets the user go back and enter the address again.
 */
package com.evtelio.android.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.button.MaterialButton
import com.evtelio.android.R
import com.evtelio.android.base.BaseFragment

class EmailSentFragment : BaseFragment() {
    private val viewModel: AddAccountActivity.ViewModel by lazy {
        (ViewModelProvider(requireActivity())[AddAccountActivity.ViewModel::class.java])
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_email_sent, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The address is substituted into the string resource before HTML parsing, so the string's
        // markup is rendered; flag 0 selects legacy parsing.
        requireView().findViewById<TextView>(R.id.emailSentMessage)!!.text =
                HtmlCompat.fromHtml(getString(R.string.email_sent_message, viewModel.emailAddress), 0)
        requireView().findViewById<TextView>(R.id.footer)!!.text =
                HtmlCompat.fromHtml(getString(R.string.email_sent_footer), 0)
        requireView().findViewById<MaterialButton>(R.id.tryAgain)!!.setOnClickListener {
            // Returns to the previous destination rather than navigating forward, so no new copy
            // of that screen is pushed.
            findNavController().popBackStack()
        }
    }
}
