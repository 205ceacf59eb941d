/*
 * Dispute screen shown in a web view for the current swap, with the app bar hidden. Its JavaScript
 * bridge closes the hosting activity when the page asks to view the swap.
 */
package com.evtelio.android.disputes

import android.webkit.JavascriptInterface
import androidx.lifecycle.ViewModelProvider
import com.evtelio.android.webview.NativeBridge
import com.evtelio.android.webview.WebViewFragment

class OpenDisputeFragment : WebViewFragment() {

    override val nativeBridge: NativeBridge = object : NativeBridge {
        @JavascriptInterface
        override fun viewSwap(swapId: Long): Boolean {
            // The bridge method is called from JavaScript off the main thread, so finishing the
            // activity is posted to the UI thread.
            activity?.runOnUiThread {
                activity!!.finish()
            }
            return true
        }
    }

    override val target: Lazy<Target>
        get() = lazyOf(Target.OPEN_DISPUTE)

    override val swapId: Lazy<Long>
        get() = lazyOf(viewModel.swapId)

    override val showAppBar = false

    /**
     * No factory is passed here, so this relies on the host activity already holding a
     * DisputesViewModel, whose constructor needs a swap id.
     */
    private val viewModel: DisputesViewModel by lazy {
        ViewModelProvider(activity!!).get(DisputesViewModel::class.java)
    }
}
