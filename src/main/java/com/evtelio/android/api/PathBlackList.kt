package com.evtelio.android.api

import lf.y_2

class PathBlackList(vararg paths: String) {
    private val pathList = paths.asList()
    /**
     * Prefix match against each listed path in order; returns on the first hit, and with no paths
     * always false.
     */
    fun isBlackListed(request: y_2): Boolean {
        for (url in pathList) {
            if (request.b.b().startsWith(url)) {
                return true
            }
        }
        return false
    }
}
