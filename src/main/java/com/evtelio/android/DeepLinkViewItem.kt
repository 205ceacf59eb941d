package com.evtelio.android

import androidx.navigation.findNavController

/**
 *  - Navigates the account nav host to the item page.
 */
internal class DeepLinkViewItem(
    private val activity: MainActivity,
    private val destination: DeepLinkDestination
) : () -> Unit {
    override fun invoke() {
        // destination must be an Item; any other DeepLinkDestination throws ClassCastException
        // here.
        activity.findNavController(R.id.accountNavHostFragment)?.navigate(
            AccountGraphXmlDirections.viewItem(itemId = (destination as Item).itemId)
        )
    }
}
