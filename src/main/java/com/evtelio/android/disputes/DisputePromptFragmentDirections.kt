/*
 * Builds navigation directions for the dispute prompt: openDispute wraps the openDispute action
 * without arguments, and the three pop actions come from DisputesGraphXmlDirections.
 */
package com.evtelio.android.disputes

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.evtelio.android.DisputesGraphXmlDirections
import com.evtelio.android.R

class DisputePromptFragmentDirections private constructor() {

  companion object {

    fun openDispute(): NavDirections = ActionOnlyNavDirections(R.id.openDispute)

    fun popToAccept(): NavDirections = DisputesGraphXmlDirections.popToAccept()

    fun popToFeedback(): NavDirections = DisputesGraphXmlDirections.popToFeedback()

    fun popToSeel(): NavDirections = DisputesGraphXmlDirections.popToSeel()
  }
}
