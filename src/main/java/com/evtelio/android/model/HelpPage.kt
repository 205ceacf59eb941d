/*
 * Builds https help-page URIs: each constant appends its own path segment under help, while ROOT
 * has no path and yields the bare help URI.
 */
package com.evtelio.android.model

import android.net.Uri

enum class HelpPage(private val path: String? = null) {
    ROOT(),
    BUYER_PROTECTION("buyer-protection"),
    SIGN_IN("sign-in");

    fun uri(): Uri {
        val builder = Uri.Builder()
            .scheme("https")
            .authority("marketplace.example")
            .path("help")
        if (path != null) {
            builder.appendPath(path)
        }
        return builder.build()
    }
}
