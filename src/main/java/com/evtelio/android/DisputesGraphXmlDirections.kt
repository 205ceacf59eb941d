package com.evtelio.android

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * The disputes graph's global actions; each jumps to the screen for one swap action.
 */
class DisputesGraphXmlDirections private constructor() {
    companion object {
        fun popToAccept(): NavDirections = ActionOnlyNavDirections(R.id.popToAccept)

        fun popToFeedback(): NavDirections = ActionOnlyNavDirections(R.id.popToFeedback)

        fun popToSeel(): NavDirections = ActionOnlyNavDirections(R.id.popToSeel)
    }
}
