package com.evtelio.android

import android.content.Intent
import android.net.Uri
import com.evtelio.android.api.Hosts
import com.evtelio.android.model.Query

/**
 * Where a link into the app leads: a tab, and where needed a screen in it.
 */
sealed class DeepLinkDestination {
    companion object {
        /**
         * Reads a link to the web host (or a custom-scheme link with the same paths); null when the
         * intent carries no link.
         */
        fun fromIntent(intent: Intent): DeepLinkDestination? {
            val uri = intent.data ?: return null
            if (uri.scheme in listOf("http", "https") && uri.authority != Uri.parse(Hosts.web).authority) return Unknown
            val path = uri.pathSegments
            return when {
                path.isEmpty() -> Home
                path == listOf("items", "new") -> NewItem
                path.size == 2 && path[0] == "items" -> path[1].toLongOrNull()?.let { Item(it) } ?: Unknown
                path.size == 2 && path[0] == "gear" -> path[1].toLongOrNull()?.let { Gear(it) } ?: Unknown
                path == listOf("selling") -> Selling
                path == listOf("swaps") -> Swaps
                path.size == 2 && path[0] == "swaps" -> path[1].toLongOrNull()?.let { Swap(it) } ?: Unknown
                path == listOf("search") -> Results(
                    Query().apply { addToQuery(queryParams(uri)) },
                    uri.getQueryParameter("lander_id")?.toLongOrNull(),
                    uri.getQueryParameter("saved_search_id")?.toLongOrNull()
                )
                path == listOf("favorites") -> Favorites
                path == listOf("invite") -> InviteFriends
                path == listOf("locker") -> Locker(null)
                path == listOf("reset_password") -> uri.getQueryParameter("token")?.let { ResetPassword(it) } ?: Unknown
                path.size == 1 -> Locker(path[0])
                else -> Unknown
            }
        }

        /**
         * "q" and "sort" as text, every other parameter ("brand[]=3", or "brand%5B%5D=3") as a
         * list. Read from the raw query: getQueryParameters looks a name up encoded, and so misses
         * "brand[]" written plain.
         */
        private fun queryParams(uri: Uri): Map<String, Any> =
            uri.encodedQuery.orEmpty().split('&').filter { it.isNotEmpty() }
                .groupBy({ Uri.decode(it.substringBefore('=')) }, { Uri.decode(it.substringAfter('=', "").replace('+', ' ')) })
                .filterKeys { it !in listOf("lander_id", "saved_search_id") }.entries.associate { (name, values) ->
                    name.removeSuffix("[]") to when (name) {
                        "q", "sort" -> values.first()
                        else -> values.map { it.toLongOrNull() ?: it }
                    }
                }
    }
}
