/*
 * Supplies an Observer of auth status that switches the bottom navigation to the shop tab when the
 * status becomes ANONYMOUS; any other status changes nothing.
 */
package com.evtelio.android

import androidx.lifecycle.Observer
import com.evtelio.android.repo.AuthRepo

internal class SignOutAuthStatusObserver(
    private val activity: MainActivity
) : () -> Observer<AuthRepo.AuthStatus> {
    override fun invoke(): Observer<AuthRepo.AuthStatus> {
        return Observer<AuthRepo.AuthStatus> { onAuthStatusChanged(activity, it) }
    }

    companion object {
        /**
         * A null status is unequal to ANONYMOUS, so it is ignored.
         */
        internal fun onAuthStatusChanged(activity: MainActivity, status: AuthRepo.AuthStatus?) {
            if (status == AuthRepo.AuthStatus.ANONYMOUS) {
                // When signing out, go back to the shop tab
                activity.binding.navigation.selectedItemId = R.id.navigation_shop
            }
        }
    }
}
