/*
 * Builds the navigation actions that lead away from the checkout summary screen. Each nested class
 * pairs one action id from R.id with the arguments its destination expects, packed into a Bundle
 * under fixed string keys. Callers use the companion factory functions, which return the plain
 * NavDirections type, and pass the result to the navigation controller. A fresh Bundle is built on
 * every read of arguments. For each object-typed argument, the getter checks at runtime whether
 * the declared class is Parcelable or Serializable and stores the value with the matching Bundle
 * call.
 */
package com.evtelio.android.checkout

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.braintreepayments.api.dropin.DropInResult
import com.evtelio.android.R
import com.evtelio.android.address.AddressType
import com.evtelio.android.analytics.Source
import com.evtelio.android.model.Address
import com.evtelio.android.model.PaymentMethod
import java.io.Serializable

/**
 * The private constructor means this class is never instantiated; it only groups the action
 * classes and the companion factories.
 */
class CheckoutSummaryFragmentDirections private constructor() {
  /**
   * Action to the add-address destination; all three arguments are required and always written to
   * the Bundle.
   */
  data class AddAddress(
    val addressType: AddressType,
    val title: String,
    val source: Source
  ) : NavDirections {
    override val actionId: Int = R.id.addAddress

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is tested first, so a type that implements both interfaces is stored with
        // putParcelable. The receiving side must read the key the same way.
        if (Parcelable::class.java.isAssignableFrom(AddressType::class.java)) {
          result.putParcelable("addressType", this.addressType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AddressType::class.java)) {
          result.putSerializable("addressType", this.addressType as Serializable)
        } else {
          // A type that is neither Parcelable nor Serializable fails only when arguments is read,
          // not when the action object is created. The error therefore surfaces at navigation
          // time.
          throw UnsupportedOperationException(AddressType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }

        // The key strings must match the argument names the destination declares; a mismatch
        // leaves the argument missing on the other side.
        result.putString("title", this.title)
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

  /**
   * Same arguments as AddAddress plus an optional selectedAddress, which defaults to null when not
   * supplied.
   */
  data class ChangeAddress(
    val addressType: AddressType,
    val title: String,
    val source: Source,
    val selectedAddress: Address? = null
  ) : NavDirections {
    override val actionId: Int = R.id.changeAddress

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(AddressType::class.java)) {
          result.putParcelable("addressType", this.addressType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AddressType::class.java)) {
          result.putSerializable("addressType", this.addressType as Serializable)
        } else {
          throw UnsupportedOperationException(AddressType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }

        result.putString("title", this.title)
        if (Parcelable::class.java.isAssignableFrom(Source::class.java)) {
          result.putParcelable("source", this.source as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Source::class.java)) {
          result.putSerializable("source", this.source as Serializable)
        } else {
          throw UnsupportedOperationException(Source::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }

        // Unlike the required arguments, this chain has no throwing else branch. If Address were
        // neither type, the key would simply be left out. A null selectedAddress is still written,
        // as a null value under the key.
        if (Parcelable::class.java.isAssignableFrom(Address::class.java)) {
          result.putParcelable("selectedAddress", this.selectedAddress)
        } else if (Serializable::class.java.isAssignableFrom(Address::class.java)) {
          result.putSerializable("selectedAddress", this.selectedAddress as Serializable?)
        }

        return result
      }
  }

  /**
   * Action to the add-payment-method destination, carrying the source and a nullable DropInResult.
   */
  data class AddPaymentMethod(
    val source: Source,
    val dropInResult: DropInResult?
  ) : NavDirections {
    override val actionId: Int = R.id.addPaymentMethod

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Source::class.java)) {
          result.putParcelable("source", this.source as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Source::class.java)) {
          result.putSerializable("source", this.source as Serializable)
        } else {
          throw UnsupportedOperationException(Source::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }

        // dropInResult may be null, yet an unsupported class still throws here. A null value
        // passes both checks and is stored as null.
        if (Parcelable::class.java.isAssignableFrom(DropInResult::class.java)) {
          result.putParcelable("dropInResult", this.dropInResult)
        } else if (Serializable::class.java.isAssignableFrom(DropInResult::class.java)) {
          result.putSerializable("dropInResult", this.dropInResult as Serializable?)
        } else {
          throw UnsupportedOperationException(DropInResult::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
      }
  }

  /**
   * Carries the same source and dropInResult as AddPaymentMethod plus an optional selected payment
   * method that defaults to null.
   */
  data class ChangePaymentMethod(
    val source: Source,
    val dropInResult: DropInResult?,
    val selectedPaymentMethod: PaymentMethod? = null
  ) : NavDirections {
    override val actionId: Int = R.id.changePaymentMethod

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Source::class.java)) {
          result.putParcelable("source", this.source as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Source::class.java)) {
          result.putSerializable("source", this.source as Serializable)
        } else {
          throw UnsupportedOperationException(Source::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }

        // Like selectedAddress, this optional argument is skipped rather than rejected when its
        // type is unsupported. Key order in the Bundle does not matter.
        if (Parcelable::class.java.isAssignableFrom(PaymentMethod::class.java)) {
          result.putParcelable("selectedPaymentMethod", this.selectedPaymentMethod)
        } else if (Serializable::class.java.isAssignableFrom(PaymentMethod::class.java)) {
          result.putSerializable("selectedPaymentMethod",
              this.selectedPaymentMethod as Serializable?)
        }

        if (Parcelable::class.java.isAssignableFrom(DropInResult::class.java)) {
          result.putParcelable("dropInResult", this.dropInResult)
        } else if (Serializable::class.java.isAssignableFrom(DropInResult::class.java)) {
          result.putSerializable("dropInResult", this.dropInResult as Serializable?)
        } else {
          throw UnsupportedOperationException(DropInResult::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
      }
  }

  /**
   * Action that ends checkout, identified only by a swap id.
   */
  data class Finish(
    val swapId: Long
  ) : NavDirections {
    override val actionId: Int = R.id.finish

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // A primitive long needs no type check. For example, finish(42) yields a Bundle holding
        // "swapId" = 42 under the action R.id.finish.
        result.putLong("swapId", this.swapId)
        return result
      }
  }

  /**
   * Each factory mirrors one constructor, including its null defaults, and returns NavDirections
   * so callers never depend on the concrete class.
   */
  public companion object {
    public fun addAddress(
      addressType: AddressType,
      title: String,
      source: Source
    ): NavDirections = AddAddress(addressType, title, source)

    public fun changeAddress(
      addressType: AddressType,
      title: String,
      source: Source,
      selectedAddress: Address? = null
    ): NavDirections = ChangeAddress(addressType, title, source, selectedAddress)

    public fun addPaymentMethod(source: Source, dropInResult: DropInResult?): NavDirections =
        AddPaymentMethod(source, dropInResult)

    public fun changePaymentMethod(
      source: Source,
      dropInResult: DropInResult?,
      selectedPaymentMethod: PaymentMethod? = null
    ): NavDirections = ChangePaymentMethod(source, dropInResult, selectedPaymentMethod)

    public fun finish(swapId: Long): NavDirections = Finish(swapId)
  }
}
