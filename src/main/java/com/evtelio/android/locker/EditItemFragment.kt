/*
 * Hosts the item-editing web page for the item id passed in navigation arguments, and lets the
 * page open that item's view through the native bridge.
 */
package com.evtelio.android.locker

import android.webkit.JavascriptInterface
import androidx.navigation.fragment.navArgs
import com.evtelio.android.webview.NativeBridge
import com.evtelio.android.webview.WebViewFragment

class EditItemFragment : WebViewFragment() {
    private val args: EditItemFragmentArgs by navArgs()
    override val target get() = lazyOf(Target.EDIT_ITEM)

    /**
     * Each access builds a new already-initialized Lazy around args.itemId.
     */
    override val itemId get() = lazyOf(args.itemId)

    override val nativeBridge = object : NativeBridge {
        @JavascriptInterface
        override fun viewItem(itemId: Long): Boolean {
            activity?.runOnUiThread {
                findNavController().navigate(EditItemFragmentDirections.viewItem(itemId))
            }
            return true
        }
    }
}
