/*
 * Maps six category constants to lowercase strings in value, one of which has two words.
 */
package com.evtelio.android.analytics

enum class Values(val value: String) {
    ITEMS("items"),
    SAVED_SEARCHES("saved searches"),
    LOCKERS("lockers"),
    UPDATES("updates"),
    SWAPS("swaps"),
    SELF("self")
}
