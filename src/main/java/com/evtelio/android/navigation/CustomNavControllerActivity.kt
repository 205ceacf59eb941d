/*
 * Wraps the NavController found for a view in an Activity, so callers can navigate without
 * handling lookup or navigation exceptions. The controller is looked up once in the constructor.
 * If none is attached, it stays null and every method does nothing, returning false or null where
 * a result is expected.
 */
package com.evtelio.android.navigation

import android.app.Activity
import android.os.Bundle
import androidx.annotation.IdRes
import androidx.annotation.NavigationRes
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI

class CustomNavControllerActivity(
    activity: Activity,
    @IdRes
    viewId: Int
) {
    /**
     * This must stay declared above nativeNavController, graph and currentDestination, because
     * properties initialize in order and those read it.
     */
    private val navController = try {
        Navigation.findNavController(activity, viewId)
    } catch (e: IllegalStateException) {
        null
    }

    fun findNavController() = this

    val nativeNavController = navController
    /**
     * Both values are read once at construction, so they don't change after later navigation or
     * setGraph calls.
     */
    val graph = nativeNavController?.graph
    val currentDestination = nativeNavController?.currentDestination

    fun addOnDestinationChangedListener(listener: (controller: NavController, destination: NavDestination, arguments: Bundle?) -> Unit) {
        navController?.addOnDestinationChangedListener { controller, destination, arguments ->
            listener(controller, destination, arguments)
        }
    }

    fun navigate(directions: NavDirections): Boolean {
        return try {
            navController?.navigate(directions.actionId, directions.arguments)
            true
        } catch (e: IllegalArgumentException) {
            false
        }
    }

    fun navigate(@IdRes directions: Int): Boolean {
        return try {
            navController?.navigate(directions)
            true
        } catch (e: IllegalArgumentException) {
            false
        }
    }

    fun navigateUp(): Boolean {
        return navController?.navigateUp() ?: false
    }

    fun popBackStack(@IdRes destinationId: Int?, inclusive: Boolean) {
        // A null destinationId leaves the back stack untouched.
        destinationId?.let {
            navController?.let { nav ->
                nav.popBackStack(it, inclusive)
            }
        }
    }

    fun setGraph(@NavigationRes graphResId: Int): Unit? {
        return navController?.run {
            // Assigning the inflated graph replaces the controller's current one; the call yields
            // null when there is no controller.
            graph = navInflater.inflate(graphResId)
        }
    }

    fun navigateUp(appBarConfiguration: AppBarConfiguration?): Boolean {
        // False when either the controller or the configuration is null.
        return navController?.let { controller ->
            appBarConfiguration?.let { config ->
                NavigationUI.navigateUp(controller, config)
            }
        } ?: false
    }

}
