/*
 * Holds the four arguments of the payment method navigation graph and converts them to and from a
 * Bundle and a SavedStateHandle. The writers store each object argument as Parcelable or
 * Serializable, depending on which interface its declared class implements, and the readers check
 * the same condition before casting back. The keys "source", "v2Payments", "dropInResult" and
 * "selectedPaymentMethod" must match between each writer and reader, or the round trip fails.
 * source, v2Payments and dropInResult are required keys on read, while an absent
 * selectedPaymentMethod becomes null.
 */
package com.evtelio.android

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.braintreepayments.api.dropin.DropInResult
import com.evtelio.android.analytics.Source
import com.evtelio.android.model.PaymentMethod
import java.io.Serializable

/**
 * The factory methods call this constructor positionally in this order, so __v2Payments goes
 * second and __selectedPaymentMethod goes last.
 */
public data class PaymentMethodGraphXmlArgs(
  public val source: Source,
  public val v2Payments: Boolean,
  public val dropInResult: DropInResult?,
  public val selectedPaymentMethod: PaymentMethod? = null,
) : NavArgs {
  /**
   * Builds a fresh Bundle with one entry per property, and a null dropInResult is still written
   * under its key, so fromBundle finds the key and reads back null.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The check runs on the declared class, not on the value, so every call takes the same branch;
    // Parcelable wins when a class implements both interfaces.
    if (Parcelable::class.java.isAssignableFrom(Source::class.java)) {
      result.putParcelable("source", this.source as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Source::class.java)) {
      result.putSerializable("source", this.source as Serializable)
    } else {
      // Thrown before any later key is written, so no partly filled Bundle is returned.
      throw UnsupportedOperationException(Source::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // This chain has no throwing branch, so if PaymentMethod implements neither interface the key
    // is not written and fromBundle falls back to null.
    if (Parcelable::class.java.isAssignableFrom(PaymentMethod::class.java)) {
      result.putParcelable("selectedPaymentMethod", this.selectedPaymentMethod as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(PaymentMethod::class.java)) {
      result.putSerializable("selectedPaymentMethod", this.selectedPaymentMethod as Serializable?)
    }
    // A Boolean needs no interface check and goes straight into the Bundle.
    result.putBoolean("v2Payments", this.v2Payments)
    if (Parcelable::class.java.isAssignableFrom(DropInResult::class.java)) {
      result.putParcelable("dropInResult", this.dropInResult as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(DropInResult::class.java)) {
      result.putSerializable("dropInResult", this.dropInResult as Serializable?)
    } else {
      throw UnsupportedOperationException(DropInResult::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Mirrors toBundle key for key, so fromSavedStateHandle can read back what this method writes.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Source::class.java)) {
      result.set("source", this.source as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Source::class.java)) {
      result.set("source", this.source as Serializable)
    } else {
      throw UnsupportedOperationException(Source::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(PaymentMethod::class.java)) {
      result.set("selectedPaymentMethod", this.selectedPaymentMethod as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(PaymentMethod::class.java)) {
      result.set("selectedPaymentMethod", this.selectedPaymentMethod as Serializable?)
    }
    // Stored as a boxed value, which is why fromSavedStateHandle reads it as Boolean? and has to
    // reject null.
    result.set("v2Payments", this.v2Payments)
    if (Parcelable::class.java.isAssignableFrom(DropInResult::class.java)) {
      result.set("dropInResult", this.dropInResult as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(DropInResult::class.java)) {
      result.set("dropInResult", this.dropInResult as Serializable?)
    } else {
      throw UnsupportedOperationException(DropInResult::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    @JvmName("fromBundle")
    public fun fromBundle(bundle: Bundle): PaymentMethodGraphXmlArgs {
      // Lets bundle.get resolve the app's own Parcelable or Serializable classes when it unpacks
      // the values.
      bundle.setClassLoader(PaymentMethodGraphXmlArgs::class.java.classLoader)
      val __source : Source?
      if (bundle.containsKey("source")) {
        if (Parcelable::class.java.isAssignableFrom(Source::class.java) ||
            Serializable::class.java.isAssignableFrom(Source::class.java)) {
          // If the stored value has some other type, the cast throws ClassCastException here.
          __source = bundle.get("source") as Source?
        } else {
          throw UnsupportedOperationException(Source::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__source == null) {
          throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"source\" is missing and does not have an android:defaultValue")
      }
      val __selectedPaymentMethod : PaymentMethod?
      if (bundle.containsKey("selectedPaymentMethod")) {
        if (Parcelable::class.java.isAssignableFrom(PaymentMethod::class.java) ||
            Serializable::class.java.isAssignableFrom(PaymentMethod::class.java)) {
          __selectedPaymentMethod = bundle.get("selectedPaymentMethod") as PaymentMethod?
        } else {
          throw UnsupportedOperationException(PaymentMethod::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __selectedPaymentMethod = null
      }
      val __v2Payments : Boolean
      if (bundle.containsKey("v2Payments")) {
        // getBoolean never returns null, so this path needs no null check.
        __v2Payments = bundle.getBoolean("v2Payments")
      } else {
        throw IllegalArgumentException("Required argument \"v2Payments\" is missing and does not have an android:defaultValue")
      }
      val __dropInResult : DropInResult?
      if (bundle.containsKey("dropInResult")) {
        if (Parcelable::class.java.isAssignableFrom(DropInResult::class.java) ||
            Serializable::class.java.isAssignableFrom(DropInResult::class.java)) {
          __dropInResult = bundle.get("dropInResult") as DropInResult?
        } else {
          throw UnsupportedOperationException(DropInResult::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"dropInResult\" is missing and does not have an android:defaultValue")
      }
      return PaymentMethodGraphXmlArgs(__source, __v2Payments, __dropInResult, __selectedPaymentMethod)
    }

    @JvmStatic
    @JvmName("fromSavedStateHandle")
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PaymentMethodGraphXmlArgs {
      val __source : Source?
      if (savedStateHandle.contains("source")) {
        if (Parcelable::class.java.isAssignableFrom(Source::class.java) ||
            Serializable::class.java.isAssignableFrom(Source::class.java)) {
          __source = savedStateHandle.get<Source?>("source")
        } else {
          throw UnsupportedOperationException(Source::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__source == null) {
          throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"source\" is missing and does not have an android:defaultValue")
      }
      val __selectedPaymentMethod : PaymentMethod?
      if (savedStateHandle.contains("selectedPaymentMethod")) {
        if (Parcelable::class.java.isAssignableFrom(PaymentMethod::class.java) ||
            Serializable::class.java.isAssignableFrom(PaymentMethod::class.java)) {
          __selectedPaymentMethod = savedStateHandle.get<PaymentMethod?>("selectedPaymentMethod")
        } else {
          throw UnsupportedOperationException(PaymentMethod::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __selectedPaymentMethod = null
      }
      // Declared nullable because the handle holds boxed values; after the null check the smart
      // cast lets it reach the Boolean constructor parameter.
      val __v2Payments : Boolean?
      if (savedStateHandle.contains("v2Payments")) {
        __v2Payments = savedStateHandle["v2Payments"]
        if (__v2Payments == null) {
          throw IllegalArgumentException("Argument \"v2Payments\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"v2Payments\" is missing and does not have an android:defaultValue")
      }
      val __dropInResult : DropInResult?
      if (savedStateHandle.contains("dropInResult")) {
        if (Parcelable::class.java.isAssignableFrom(DropInResult::class.java) ||
            Serializable::class.java.isAssignableFrom(DropInResult::class.java)) {
          // A present key holding null gives null here, while an absent key throws below.
          __dropInResult = savedStateHandle.get<DropInResult?>("dropInResult")
        } else {
          throw UnsupportedOperationException(DropInResult::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"dropInResult\" is missing and does not have an android:defaultValue")
      }
      return PaymentMethodGraphXmlArgs(__source, __v2Payments, __dropInResult, __selectedPaymentMethod)
    }
  }
}
