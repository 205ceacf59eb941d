/*
 * Lets callers ask for a snackbar with optional background color, action and lifecycle callback.
 */
package com.evtelio.android.base

import android.view.View

import com.google.android.material.snackbar.Snackbar

interface SnackbarDelegate {
    fun showSnackbar(
        text: String,
        duration: Int,
        backgroundColor: Int? = null,
        actionText: String? = null,
        actionCallback: View.OnClickListener? = null,
        snackbarCallback: Snackbar.Callback? = null
    )

}
