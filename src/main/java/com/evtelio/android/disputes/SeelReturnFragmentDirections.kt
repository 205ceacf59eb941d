package com.evtelio.android.disputes

import com.evtelio.android.DisputesGraphXmlDirections
import h1.z

/**
 * Each action delegates to the shared disputes graph directions.
 */
class SeelReturnFragmentDirections private constructor() {
  companion object {
    fun popToAccept(): z = DisputesGraphXmlDirections.popToAccept()

    fun popToSeel(): z = DisputesGraphXmlDirections.popToSeel()

    fun popToFeedback(): z = DisputesGraphXmlDirections.popToFeedback()
  }
}
