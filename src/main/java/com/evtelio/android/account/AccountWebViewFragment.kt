/*
 * Shows account pages in a WebView and lets the page's script trigger native navigation. The web
 * target is read lazily from navigation arguments. Each bridge method posts its work to the UI
 * thread through the host activity and returns true at once. The companion helpers then navigate
 * with the fragment's NavController using AccountDetailsFragmentDirections, or switch the main
 * activity's list tab.
 */
package com.evtelio.android.account

import android.webkit.JavascriptInterface
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.navArgs
import com.evtelio.android.MainActivity
import com.evtelio.android.webview.NativeBridge
import com.evtelio.android.webview.WebViewFragment

class AccountWebViewFragment : WebViewFragment() {
    private val args by navArgs<AccountWebViewFragmentArgs>()
    /**
     * Lazy, so the arguments are read only when the target is first needed, after the fragment's
     * argument bundle is attached.
     */
    override val target = lazy { args.target }

    // Called from the page's JavaScript; navigation is posted to the UI thread.
    override val nativeBridge = object : NativeBridge {
        @JavascriptInterface
        override fun viewItem(itemId: Long): Boolean {
            // If the fragment has no activity, the navigation is silently dropped but the method
            // still returns true to the page.
            activity?.runOnUiThread { navigateToItem(this@AccountWebViewFragment, itemId) }
            return true
        }
        @JavascriptInterface
        override fun viewLocker(username: String): Boolean {
            activity?.runOnUiThread { navigateToLocker(this@AccountWebViewFragment, username) }
            return true
        }
        @JavascriptInterface
        override fun viewSwap(swapId: Long): Boolean {
            activity?.runOnUiThread { navigateToSwap(this@AccountWebViewFragment, swapId) }
            return true
        }
        @JavascriptInterface
        override fun viewListFlow(): Boolean {
            activity?.let { it.runOnUiThread { selectListTab(it) } }
            return true
        }
    }

    companion object {
        private fun navigateToItem(fragment: AccountWebViewFragment, itemId: Long) {
            fragment.findNavController().navigate(AccountDetailsFragmentDirections.viewItem(itemId))
        }

        private fun navigateToLocker(fragment: AccountWebViewFragment, username: String) {
            fragment.findNavController().navigate(AccountDetailsFragmentDirections.viewLocker(username))
        }

        private fun navigateToSwap(fragment: AccountWebViewFragment, swapId: Long) {
            fragment.findNavController().navigate(AccountDetailsFragmentDirections.viewSwap(swapId))
        }

        /**
         * Requires the host activity to be MainActivity; any other host makes this cast throw.
         */
        private fun selectListTab(activity: FragmentActivity) {
            (activity as MainActivity).selectListTab()
        }
    }
}
