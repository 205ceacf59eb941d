/*
 * Pairs the two form modes, adding and editing, with lowercase property values.
 */
package com.evtelio.android.analytics

enum class Mode(val propertyValue: String) {
    ADD("add"),
    EDIT("edit")
}
