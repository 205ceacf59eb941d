package com.evtelio.android.api

/**
 * The servers the app talks to. The system property "evtelio.server" (a base URL such as
 * http://127.0.0.1:8080/) points the API, the itemization service and the web pages at one
 * server; unset, each is its production host.
 */
object Hosts {
    private val server: String?
        get() = System.getProperty("evtelio.server")

    val api: String
        get() = server ?: "https://api.example/"

    val itemization: String
        get() = (server ?: "https://bff.api.marketplace.example/") + "checkout/itemization"

    val web: String
        get() = server ?: "https://marketplace.example/"
}
