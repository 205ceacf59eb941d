/*
 * Defines the navigation actions that leave the cart checkout screen for four destinations, and
 * packs each action's arguments into a Bundle under fixed string keys, which the destinations read
 * back by the same keys. Callers use the companion factory methods, which return NavDirections,
 * and the navigation controller then reads actionId and arguments. Each arguments getter checks
 * the declared class, not the runtime value, to decide between putParcelable and putSerializable,
 * so the branch taken is the same for every instance. If a type is neither Parcelable nor
 * Serializable, reading arguments throws UnsupportedOperationException, and nothing fails when the
 * action is built.
 */
package com.evtelio.android.cart

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.braintreepayments.api.dropin.DropInResult
import com.evtelio.android.R
import com.evtelio.android.address.AddressType
import com.evtelio.android.analytics.Source
import com.evtelio.android.model.Address
import com.evtelio.android.model.Itemization
import com.evtelio.android.model.PaymentMethod
import java.io.Serializable

/**
 * The private constructor leaves the companion factories as the only entry point. The nested data
 * classes stay public, so they can be compared by value.
 */
class CartCheckoutFragmentDirections private constructor() {
  /**
   * Action to the address picker. Only selectedAddress is optional, and it defaults to null.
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
        // Kotlin enums extend java.lang.Enum, which implements Serializable, so an enum type that
        // is not Parcelable takes the second branch.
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
        // This chain has no throwing else, unlike the required arguments. If Address were neither
        // type, the selectedAddress key would be left out of the Bundle.
        if (Parcelable::class.java.isAssignableFrom(Address::class.java)) {
          // A null selectedAddress is still written, as a null value under its key.
          result.putParcelable("selectedAddress", this.selectedAddress)
        } else if (Serializable::class.java.isAssignableFrom(Address::class.java)) {
          result.putSerializable("selectedAddress", this.selectedAddress as Serializable?)
        }
        return result
      }
  }

  /**
   * dropInResult has no default, so callers must pass it, even when it is null. Only
   * selectedPaymentMethod defaults to null.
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
        if (Parcelable::class.java.isAssignableFrom(PaymentMethod::class.java)) {
          result.putParcelable("selectedPaymentMethod", this.selectedPaymentMethod)
        } else if (Serializable::class.java.isAssignableFrom(PaymentMethod::class.java)) {
          result.putSerializable("selectedPaymentMethod", this.selectedPaymentMethod as Serializable?)
        }
        // This check comes after the optional payment method, but key order does not matter in a
        // Bundle, only the key names.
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
   * Same as ChangePaymentMethod, except that it carries no selected method and its actionId is
   * different.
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
   * Carries the purchase itemizations to the completion screen. A null array is allowed.
   */
  data class CompletePurchase(
    val itemiztions: Array<Itemization>?
  ) : NavDirections {
    override val actionId: Int = R.id.completePurchase

    override val arguments: Bundle
      @Suppress("UNCHECKED_CAST")
      get() {
        val result = Bundle()
        // The unchecked cast only succeeds at runtime if Itemization implements Parcelable,
        // because the array keeps its Itemization element type. A null array passes through and is
        // stored as null.
        result.putParcelableArray("itemiztions", this.itemiztions as Array<Parcelable>?)
        return result
      }
  }

  /**
   * The defaults match those of the data classes, so changeAddress(type, title, source) gives the
   * same arguments as passing null for selectedAddress.
   */
  companion object {
    fun changeAddress(
      addressType: AddressType,
      title: String,
      source: Source,
      selectedAddress: Address? = null
    ): NavDirections = ChangeAddress(addressType, title, source, selectedAddress)

    fun changePaymentMethod(
      source: Source,
      dropInResult: DropInResult?,
      selectedPaymentMethod: PaymentMethod? = null
    ): NavDirections = ChangePaymentMethod(source, dropInResult, selectedPaymentMethod)

    fun addPaymentMethod(source: Source, dropInResult: DropInResult?): NavDirections =
        AddPaymentMethod(source, dropInResult)

    fun completePurchase(itemiztions: Array<Itemization>?): NavDirections = CompletePurchase(itemiztions)
  }
}
