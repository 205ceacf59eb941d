/*
 * Wraps the NavController that the NavHostFragment lookup finds for a Fragment, resolved once at
 * construction. A missing controller turns each call into a no-op that reports false or null.
 */
package com.evtelio.android.navigation

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment

class CustomNavControllerFragment(
    fragment: Fragment
) {
    private val navController = try {
        NavHostFragment.findNavController(fragment)
    } catch (e: IllegalStateException) {
        null
    }

    fun findNavController() = this

    /**
     * Captured once at construction, so it doesn't change after later navigation.
     */
    val currentDestination = navController?.currentDestination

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
            // Navigating by id passes no arguments bundle.
            navController?.navigate(directions, null)
            true
        } catch (e: IllegalArgumentException) {
            false
        }
    }

    fun navigateUp(): Boolean {
        return navController?.navigateUp() ?: false
    }

    fun popBackStack(): Boolean? {
        return navController?.popBackStack()
    }

}
