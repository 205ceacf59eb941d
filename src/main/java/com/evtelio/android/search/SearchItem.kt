/*
 * Common type for search list rows, each giving the text shown for it.
 */
package com.evtelio.android.search

interface SearchItem {
    val displayLabel: String
}
