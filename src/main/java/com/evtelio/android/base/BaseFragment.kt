/*
 * Base for app fragments: subclasses may override the bottom bar flag and back handling, get a
 * navigation wrapper, and show snackbars through the hosting activity when it offers that.
 */
package com.evtelio.android.base

import android.view.View
import androidx.fragment.app.Fragment
import com.evtelio.android.navigation.CustomNavControllerFragment
import com.google.android.material.snackbar.Snackbar

abstract class BaseFragment : Fragment() {

    /**
     * Defaults to true; subclasses override it to give a different answer.
     */
    open fun showBottomNavigationBar(): Boolean = true

    /** Back returns to the screen beneath this one in its nav host; false on the host's first screen. */
    open fun onBackPressed(): Boolean = findNavController().navigateUp()

    /**
     * A new wrapper is made on each call, so nothing is cached between calls.
     */
    fun findNavController(): CustomNavControllerFragment = CustomNavControllerFragment(this)

    open fun showSnackbar(
        container: View,
        text: String,
        duration: Int = Snackbar.LENGTH_LONG,
        backgroundColor: Int? = null,
        actionText: String? = null,
        actionCallback: View.OnClickListener? = null,
        snackbarCallback: Snackbar.Callback? = null
    ) {
        // When the activity implements SnackbarDelegate it shows the snackbar and container is
        // ignored; otherwise one is built on container.
        val delegate = activity as? SnackbarDelegate
        if (delegate != null) {
            delegate.showSnackbar(text, duration, backgroundColor, actionText, actionCallback, snackbarCallback)
            return
        }
        val snackbar = Snackbar.make(container, text, duration)
        // A null colour, action text or callback leaves the Snackbar default in place; the action
        // listener itself may be null.
        backgroundColor?.let { snackbar.view.setBackgroundColor(it) }
        if (actionText != null) snackbar.setAction(actionText, actionCallback)
        snackbarCallback?.let { snackbar.addCallback(it) }
        snackbar.show()
    }
}
