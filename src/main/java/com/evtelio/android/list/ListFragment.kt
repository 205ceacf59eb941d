/*
 * Shows a web page whose target comes from navigation arguments, with the app bar hidden, and lets
 * the page's script open an item, a locker or a swap screen through the native bridge.
 */
package com.evtelio.android.list

import android.webkit.JavascriptInterface
import androidx.navigation.fragment.navArgs
import com.evtelio.android.webview.NativeBridge
import com.evtelio.android.webview.WebViewFragment

class ListFragment : WebViewFragment() {
    private val args: ListFragmentArgs by navArgs()
    override val target = lazy { args.target }
    /**
     * JavaScript interface calls arrive off the main thread, so each method posts navigation to
     * the UI thread and returns true at once, even when no activity is attached.
     */
    override val nativeBridge = object : NativeBridge {
        @JavascriptInterface
        override fun viewItem(itemId: Long): Boolean {
            activity?.runOnUiThread {
                findNavController().navigate(ListFragmentDirections.viewItem(itemId))
            }
            return true
        }

        @JavascriptInterface
        override fun viewLocker(username: String): Boolean {
            activity?.runOnUiThread {
                findNavController().navigate(ListFragmentDirections.viewLocker(username))
            }
            return true
        }

        @JavascriptInterface
        override fun viewSwap(swapId: Long): Boolean {
            activity?.runOnUiThread {
                findNavController().navigate(ListFragmentDirections.viewSwap(swapId))
            }
            return true
        }
    }

    override val showAppBar = false
}
