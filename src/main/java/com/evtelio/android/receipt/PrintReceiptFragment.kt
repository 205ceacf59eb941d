/*
 * Shows a receipt inside the shared web view fragment and adds a toolbar action that prints it.
 * The target, swap ids and return ids the base fragment reads all come lazily from the navigation
 * arguments. The bridge object exposes four navigation methods to the page's JavaScript. Print
 * sends the loaded web view content to the system print service.
 */
package com.evtelio.android.receipt

import android.content.Context
import android.os.Bundle
import android.print.PrintAttributes
import android.print.PrintManager
import android.view.MenuItem
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.navigation.fragment.navArgs
import com.evtelio.android.R
import com.evtelio.android.webview.NativeBridge
import com.evtelio.android.webview.WebViewFragment
import java.util.UUID

class PrintReceiptFragment : WebViewFragment() {
    /**
     * navArgs reads the fragment's arguments Bundle on first access, so args must not be touched
     * before arguments are set.
     */
    private val args: PrintReceiptFragmentArgs by navArgs()

    /**
     * Lazy, so args are read only when the base fragment first asks for the value.
     */
    override val target = lazy {
        args.target
    }

    override val swapIds = lazy { args.swapIds }

    override val returnIds = lazy { args.returnIds }

    // Overrides are repeated here so the JavaScript interface annotation is present on the bridge's own methods
    override val nativeBridge: NativeBridge = object : NativeBridge {
        @JavascriptInterface
        override fun viewItem(itemId: Long): Boolean = super.viewItem(itemId)

        @JavascriptInterface
        override fun viewListFlow(): Boolean = super.viewListFlow()

        @JavascriptInterface
        override fun viewLocker(locker: String): Boolean = super.viewLocker(locker)

        @JavascriptInterface
        override fun viewSwap(swapId: Long): Boolean = super.viewSwap(swapId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Menu clicks on the app bar toolbar route to onPrintMenuItemClick.
        binding.appbar.toolbar.apply {
            inflateMenu(R.menu.fragment_print_receipt)
            setOnMenuItemClickListener(::onPrintMenuItemClick)
        }
    }

    /**
     * Returns true only for the print item, so any other item is reported as unhandled.
     */
    private fun onPrintMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.print_receipt -> {
                (activity?.getSystemService(Context.PRINT_SERVICE) as? PrintManager)?.print(
                    "${getString(R.string.app_name)}_receipt_${UUID.randomUUID()}",
                    (webView.value as WebView).createPrintDocumentAdapter(
                        "${getString(R.string.app_name)} receipt"
                    ),
                    PrintAttributes.Builder().build()
                )
                return true
            }
        }

        return false
    }
}
