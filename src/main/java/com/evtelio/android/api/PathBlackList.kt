/*
 * Reports whether a request's encoded URL path starts with any prefix given at construction; with
 * no prefixes, nothing matches.
 */
package com.evtelio.android.api

import okhttp3.Request

class PathBlackList(vararg paths: String) {
    private val pathList = paths.asList()
    fun isBlackListed(request: Request): Boolean {
        for (url in pathList) {
            if (request.url.encodedPath.startsWith(url)) {
                return true
            }
        }
        return false
    }
}
