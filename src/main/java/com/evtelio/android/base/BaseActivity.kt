/*
 * Base activity that links the action bar to a CustomNavControllerActivity through NavigationUI
 * and shows a long toast instead of failing when no app can handle an Intent. The top-level
 * destination set holds only the start destination of the wrapped controller's graph, unless the
 * caller passes its own AppBarConfiguration.
 */
package com.evtelio.android.base

import android.content.ActivityNotFoundException
import android.content.Intent
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.customview.widget.Openable
import androidx.navigation.NavGraph
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI

import com.evtelio.android.R
import com.evtelio.android.navigation.CustomNavControllerActivity

abstract class BaseActivity : AppCompatActivity() {

    /**
     * Returns null when graph is null; otherwise the graph's start destination is the only
     * top-level destination.
     */
    fun AppBarConfiguration(
        graph: NavGraph?,
        drawerLayout: Openable? = null,
        fallbackOnNavigateUpListener: () -> Boolean = { false },
    ): AppBarConfiguration? {
        return graph?.let {
            // The named topLevelDestinationIds argument makes this resolve to the library's
            // set-based AppBarConfiguration function, not to this member.
            AppBarConfiguration(
                topLevelDestinationIds = setOf(it.findStartDestination().id),
                drawerLayout,
                fallbackOnNavigateUpListener
            )
        }
    }

    /**
     * Builds a new wrapper on each call, so this never returns null.
     */
    fun findNavController(viewId: Int): CustomNavControllerActivity? {
        return CustomNavControllerActivity(this, viewId)
    }


    fun setupActionBarWithNavController(
        navController: CustomNavControllerActivity,
        configuration: AppBarConfiguration? = null
    ) {
        // If either the native controller or the graph is null, the action bar is left
        // unconnected.
        if (navController.nativeNavController != null && navController.graph != null) {
            (configuration
                ?: AppBarConfiguration(graph = navController.graph))?.let {
                NavigationUI.setupActionBarWithNavController(
                    this,
                    navController.nativeNavController!!,
                    it
                )
            }
        }
    }

    /**
     * Only ActivityNotFoundException is caught; any other failure still propagates.
     */
    override fun startActivity(intent: Intent) {
        try {
            super.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            showToast(this, R.string.action_is_not_available, Toast.LENGTH_LONG)
        }
    }


}
