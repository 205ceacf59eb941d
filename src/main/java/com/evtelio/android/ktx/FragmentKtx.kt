/*
 * Fragment helpers that dismiss the soft keyboard and that wire a plain toolbar or a collapsing
 * toolbar to the fragment's navigation controller. Both setup functions build an
 * AppBarConfiguration from the whole navigation graph, so the graph's start destination counts as
 * top-level and shows no Up button.
 */
package com.evtelio.android.ktx

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController

import com.google.android.material.appbar.CollapsingToolbarLayout

fun Fragment.hideKeyboard(view: View?) {
    // Does nothing when the fragment has no context; otherwise it asks InputMethodManager to hide
    // the keyboard for the given view's window.
    context?.getSystemService(Context.INPUT_METHOD_SERVICE)?.run {
        (this as InputMethodManager)
            .hideSoftInputFromWindow(view?.windowToken, 0)
    }
}

fun Fragment.setupWithNavController(toolbar: Toolbar) {
    // Needs the fragment to sit inside a navigation host, or findNavController throws.
    val navController = findNavController()
    val appBarConfiguration = AppBarConfiguration(navController.graph)
    toolbar.setupWithNavController(navController, appBarConfiguration)
}

fun Fragment.setupWithNavController(collapsingToolbar: CollapsingToolbarLayout, toolbar: Toolbar) {
    val navController = findNavController()
    val appBarConfiguration = AppBarConfiguration(navController.graph)
    collapsingToolbar.setupWithNavController(toolbar, navController, appBarConfiguration)
}
