/*
 * Shows a return-resolution page in a JavaScript-enabled web view. Once the shared view model
 * posts the current user's email, it builds the page address from the swap id and the email, then
 * loads it.
 */
package com.evtelio.android.disputes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.evtelio.android.base.BaseFragment
import com.evtelio.android.databinding.FragmentSeelReturnBinding
import okhttp3.HttpUrl

class SeelReturnFragment : BaseFragment() {
    /**
     * Set in onCreateView, so it must not be read before the view exists.
     */
    private lateinit var binding: FragmentSeelReturnBinding

    private val viewModel: DisputesViewModel by lazy {
        ViewModelProvider(activity!!).get(DisputesViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSeelReturnBinding.inflate(inflater, container, false)
        // Lets the layout's bindings follow the view's lifecycle, not the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        val webViewSettings = binding.webview.getSettings()
        webViewSettings.setJavaScriptEnabled(true)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each call to onViewCreated asks for a new email LiveData, so the page loads once for
        // each view created.
        viewModel.getUserEmail().observe(viewLifecycleOwner, Observer { email ->
            // The builder itself is loaded as the URL; build() only validates it
            val url = HttpUrl.Builder().apply {
                scheme("https")
                host("resolve.seel.com")
                addPathSegment("examplestore")
                addQueryParameter("order_number", viewModel.swapId.toString())
                email?.let { addQueryParameter("email", it) }
                build()
            }
            binding.webview.loadUrl(url.toString())
        })
    }

}
