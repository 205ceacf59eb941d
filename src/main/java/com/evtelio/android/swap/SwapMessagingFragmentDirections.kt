/*
 * Builds the navigation requests for each screen reachable from the swap messaging screen. Each
 * companion factory returns a data class that pairs a fixed action id with a Bundle built on
 * demand from its constructor values, and a navigation controller reads both through the
 * NavDirections interface. The Bundle keys must match the argument names the destination declares.
 * Object-typed arguments go in as Parcelable or Serializable depending on which interface their
 * class implements, checked each time arguments is read.
 */
package com.evtelio.android.swap

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.evtelio.android.R
import com.evtelio.android.address.AddressType
import com.evtelio.android.analytics.Source
import com.evtelio.android.checkout.Action
import com.evtelio.android.model.Address
import com.evtelio.android.model.Dispute
import com.evtelio.android.model.Variation
import com.evtelio.android.model.swap.SwapAction
import com.evtelio.android.webview.WebViewFragment.Target
import java.io.Serializable
import java.math.BigDecimal

/**
 * The private constructor allows no instances, so callers reach the directions only through the
 * companion factories.
 */
public class SwapMessagingFragmentDirections private constructor() {
  public companion object {
    /**
     * When arguments are omitted, both fall back to -1, and ViewItem writes those values into its
     * Bundle unchanged.
     */
    public fun viewItem(itemId: Long = -1L, position: Int = -1): NavDirections =
        ViewItem(itemId, position)

    /**
     * Only the first four arguments are required; omitted ones become null or false and are still
     * written under their keys.
     */
    public fun makeOffer(
      itemId: Long,
      offerAmount: BigDecimal?,
      action: Action,
      source: Source,
      variations: Array<Variation>? = null,
      selectedVariation: Variation? = null,
      destination: Address? = null,
      counterOffer: Boolean = false,
      sellerOffer: Boolean = false,
    ): NavDirections = MakeOffer(
      itemId,
      offerAmount,
      action,
      source,
      variations,
      selectedVariation,
      destination,
      counterOffer,
      sellerOffer
    )

    public fun viewReceipt(swapId: Long): NavDirections =
        ViewReceipt(swapId)

    public fun viewDispute(dispute: Dispute): NavDirections =
        ViewDispute(dispute)

    /**
     * Omitted values fall back to empty strings and Target.LIST, which PrintReceipt stores
     * unchanged.
     */
    public fun printReceipt(
      swapIds: String = "",
      returnIds: String = "",
      target: Target = Target.LIST,
    ): NavDirections = PrintReceipt(swapIds, returnIds, target)

    public fun acceptItem(swapId: Long, action: SwapAction): NavDirections =
        AcceptItem(swapId, action)

    public fun addAddress(
      addressType: AddressType,
      title: String,
      source: Source,
    ): NavDirections = AddAddress(addressType, title, source)
  }

  public data class ViewItem(
    public val itemId: Long = -1L,
    public val position: Int = -1,
  ) : NavDirections {
    public override val actionId: Int = R.id.viewItem

    /**
     * The getter builds a new Bundle on every read, so editing a returned Bundle does not affect
     * later reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("itemId", this.itemId)
        result.putInt("position", this.position)
        return result
      }
  }

  public data class MakeOffer(
    public val itemId: Long,
    public val offerAmount: BigDecimal?,
    public val action: Action,
    public val source: Source,
    public val variations: Array<Variation>? = null,
    public val selectedVariation: Variation? = null,
    public val destination: Address? = null,
    public val counterOffer: Boolean = false,
    public val sellerOffer: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.makeOffer

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("itemId", this.itemId)
        // BigDecimal implements Serializable but not Parcelable, so the amount is stored through
        // putSerializable, and a null amount is stored as null because the cast is to a nullable
        // type.
        if (Parcelable::class.java.isAssignableFrom(BigDecimal::class.java)) {
          result.putParcelable("offerAmount", this.offerAmount as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(BigDecimal::class.java)) {
          result.putSerializable("offerAmount", this.offerAmount as Serializable?)
        } else {
          throw UnsupportedOperationException(BigDecimal::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Passing Array<Variation> to putParcelableArray only compiles if Variation is Parcelable,
        // so the check below takes its Parcelable branch; a null array is stored as null.
        result.putParcelableArray("variations", this.variations)
        if (Parcelable::class.java.isAssignableFrom(Variation::class.java)) {
          result.putParcelable("selectedVariation", this.selectedVariation as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Variation::class.java)) {
          result.putSerializable("selectedVariation", this.selectedVariation as Serializable?)
        }
        // Unlike the amount, action and source checks, this chain has no throwing branch. If
        // Address implemented neither interface, the destination key would simply be absent from
        // the Bundle.
        if (Parcelable::class.java.isAssignableFrom(Address::class.java)) {
          result.putParcelable("destination", this.destination as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Address::class.java)) {
          result.putSerializable("destination", this.destination as Serializable?)
        }
        // Action and source are non-null properties, so they are cast to non-nullable types,
        // unlike the optional values above.
        if (Parcelable::class.java.isAssignableFrom(Action::class.java)) {
          result.putParcelable("action", this.action as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Action::class.java)) {
          result.putSerializable("action", this.action as Serializable)
        } else {
          throw UnsupportedOperationException(Action::class.java.name +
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
        result.putBoolean("counterOffer", this.counterOffer)
        result.putBoolean("sellerOffer", this.sellerOffer)
        return result
      }

    /**
     * Both sides are compared member by member. For the variations array, != compares references,
     * so two offers holding separate arrays with the same contents are not equal.
     */
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is MakeOffer) return false
      if (this.itemId != other.itemId) return false
      if (this.offerAmount != other.offerAmount) return false
      if (this.action != other.action) return false
      if (this.source != other.source) return false
      if (this.variations != other.variations) return false
      if (this.selectedVariation != other.selectedVariation) return false
      if (this.destination != other.destination) return false
      if (this.counterOffer != other.counterOffer) return false
      if (this.sellerOffer != other.sellerOffer) return false
      return true
    }

    /**
     * Nulls contribute 0 and booleans 1 or 0, each folded in by multiplying by 31. For example,
     * itemId 5 hashes to 5, and a null offerAmount then gives 31 * 5 + 0 = 155. Variations are
     * hashed by content, so equal offers (which share one array) always hash alike.
     */
    public override fun hashCode(): Int {
      var result = itemId.hashCode()
      result = 31 * result + (offerAmount?.hashCode() ?: 0)
      result = 31 * result + action.hashCode()
      result = 31 * result + source.hashCode()
      result = 31 * result + (variations?.contentHashCode() ?: 0)
      result = 31 * result + (selectedVariation?.hashCode() ?: 0)
      result = 31 * result + (destination?.hashCode() ?: 0)
      result = 31 * result + (if (counterOffer) 1 else 0)
      result = 31 * result + (if (sellerOffer) 1 else 0)
      return result
    }
  }

  /**
   * The swap id is the only argument and is stored as a Long under swapId.
   */
  public data class ViewReceipt(
    public val swapId: Long,
  ) : NavDirections {
    public override val actionId: Int = R.id.viewReceipt

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("swapId", this.swapId)
        return result
      }
  }

  public data class ViewDispute(
    public val dispute: Dispute,
  ) : NavDirections {
    public override val actionId: Int = R.id.viewDispute

    /**
     * A dispute is required. If Dispute implemented neither Parcelable nor Serializable, reading
     * arguments would throw UnsupportedOperationException instead of navigating.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Dispute::class.java)) {
          result.putParcelable("dispute", this.dispute as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Dispute::class.java)) {
          result.putSerializable("dispute", this.dispute as Serializable)
        } else {
          throw UnsupportedOperationException(Dispute::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public data class PrintReceipt(
    public val swapIds: String = "",
    public val returnIds: String = "",
    public val target: Target = Target.LIST,
  ) : NavDirections {
    public override val actionId: Int = R.id.printReceipt

    /**
     * Both id strings are stored as given. Like the optional MakeOffer values, target is left out
     * of the Bundle rather than throwing when Target implements neither interface.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("swapIds", this.swapIds)
        result.putString("returnIds", this.returnIds)
        if (Parcelable::class.java.isAssignableFrom(Target::class.java)) {
          result.putParcelable("target", this.target as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Target::class.java)) {
          result.putSerializable("target", this.target as Serializable)
        }
        return result
      }
  }

  /**
   * The swap action goes under the key action, the same name MakeOffer uses for an Action, so each
   * destination must read it back as its own type.
   */
  public data class AcceptItem(
    public val swapId: Long,
    public val action: SwapAction,
  ) : NavDirections {
    public override val actionId: Int = R.id.acceptItem

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("swapId", this.swapId)
        if (Parcelable::class.java.isAssignableFrom(SwapAction::class.java)) {
          result.putParcelable("action", this.action as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SwapAction::class.java)) {
          result.putSerializable("action", this.action as Serializable)
        } else {
          throw UnsupportedOperationException(SwapAction::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public data class AddAddress(
    public val addressType: AddressType,
    public val title: String,
    public val source: Source,
  ) : NavDirections {
    public override val actionId: Int = R.id.addAddress

    /**
     * Keys are looked up by name, so the order of the puts does not matter. Either failing type
     * check throws before the Bundle is returned, so no partly filled Bundle escapes.
     */
    public override val arguments: Bundle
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
        return result
      }
  }
}
