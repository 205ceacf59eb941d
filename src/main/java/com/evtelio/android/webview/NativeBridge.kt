package com.evtelio.android.webview

/**
 * What a page in a WebViewFragment may ask of the app through the JavaScript object
 * "nativeBridge". Each call answers whether the app took it; a screen overrides (with
 * @JavascriptInterface) only the calls it handles, and the others answer false.
 */
interface NativeBridge {
    fun viewItem(itemId: Long): Boolean = false

    fun viewLocker(username: String): Boolean = false

    fun viewSwap(swapId: Long): Boolean = false

    fun viewListFlow(): Boolean = false
}
