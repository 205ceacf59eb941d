/*
 * Builds the navigation directions for the v2Payment action, carrying a drop-in result and an
 * analytics source to the destination. The companion factory returns a V2Payment, and the
 * destination's arguments come from its getter, which builds a new Bundle on each read and picks
 * Parcelable or Serializable storage for each argument.
 */
package com.evtelio.android.payment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.braintreepayments.api.dropin.DropInResult
import com.evtelio.android.R
import com.evtelio.android.analytics.Source
import java.io.Serializable

class PaymentMethodNavigationFragmentDirections private constructor() {
  data class V2Payment(
    val dropInResult: DropInResult,
    val source: Source
  ) : NavDirections {
    override val actionId: Int = R.id.v2Payment

    override val arguments: Bundle get() {
      val result = Bundle()
      // The check looks at the declared class, not the runtime instance, and Parcelable is tested
      // first, so a type that implements both is stored with putParcelable.
      if (Parcelable::class.java.isAssignableFrom(DropInResult::class.java)) {
        result.putParcelable("dropInResult", this.dropInResult as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(DropInResult::class.java)) {
        result.putSerializable("dropInResult", this.dropInResult as Serializable)
      } else {
        // This fails on every read of arguments, not just the first, because the class check never
        // changes at runtime.
        throw UnsupportedOperationException(DropInResult::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (Parcelable::class.java.isAssignableFrom(Source::class.java)) {
        result.putParcelable("source", this.source as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Source::class.java)) {
        result.putSerializable("source", this.source as Serializable)
      } else {
        throw UnsupportedOperationException(Source::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    fun v2Payment(dropInResult: DropInResult, source: Source): NavDirections =
        V2Payment(dropInResult, source)
  }
}
