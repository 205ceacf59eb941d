/*
 * Shows a toast, centered unless told otherwise, with the platform's own look on API 29 and older
 * and with the custom_toast layout on newer versions. The resource overload resolves the string
 * and delegates here.
 */
package com.evtelio.android.base

import android.content.Context
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast

import com.evtelio.android.R

fun showToast(
    context: Context?,
    s: String?,
    i: Int,
    centered: Boolean = true
) {
    // API levels up to Q (29) use the standard text toast.
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
        val toast = Toast.makeText(context, s, i)
        if (centered)
            toast?.setGravity(Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL, 0, 0)
        toast?.show()
    } else {
        val toast = Toast(context)
        // If no inflater is found, the view stays null and the message text is never set.
        toast?.view =
            (context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater)?.inflate(
                R.layout.custom_toast,
                null
            )
        (toast?.view?.findViewById(R.id.tv_message) as? TextView)?.text = s
        toast?.duration = i
        if (centered)
            toast?.setGravity(Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL, 0, 0)
        toast?.show()
    }
}

fun showToast(
    context: Context?,
    resId: Int,
    i: Int,
    centered: Boolean = true
) {
    // A null context gives a null message string.
    showToast(context, context?.getString(resId), i, centered)
}
