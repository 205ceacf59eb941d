/*
 * Callback for taps on a non-zoomable ImageFragment.
 */
package com.evtelio.android.itemdetails

interface ImageFragmentListener {
    fun clickOnImage()
}
