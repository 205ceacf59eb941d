/*
 * Builds the navigation requests that leave the item details screen. Each nested data class
 * implements NavDirections by pairing a fixed action id from R.id with a Bundle of arguments, and
 * the companion functions create them but return only the NavDirections type. The arguments getter
 * builds a new Bundle on every read and writes each field under a key equal to its property name.
 * Classes that hold arrays replace the data-class equals, hashCode and toString, so array
 * contents, not array identity, decide equality and show up in text.
 */
package com.evtelio.android.itemdetails

import android.os.Bundle
import android.os.Parcelable
import com.evtelio.android.R
import com.evtelio.android.analytics.Source
import com.evtelio.android.checkout.Action
import com.evtelio.android.model.Address
import com.evtelio.android.model.Image
import com.evtelio.android.model.Variation
import androidx.navigation.NavDirections
import java.io.Serializable
import java.math.BigDecimal
import java.util.Arrays

/**
 * The private constructor means this class is never instantiated; callers use the nested classes
 * or the companion functions.
 */
class ItemDetailsFragmentDirections private constructor() {
  /**
   * Four arguments are required. The other five default to null or false, so a caller that passes
   * only item, offer, action and source gets a request with no variations, no selected variation,
   * no destination and both offer flags off.
   */
  data class Checkout(
    val itemId: Long,
    val offerAmount: BigDecimal?,
    val action: Action,
    val source: Source,
    val variations: Array<Variation>? = null,
    val selectedVariation: Variation? = null,
    val destination: Address? = null,
    val counterOffer: Boolean = false,
    val sellerOffer: Boolean = false,
  ) : NavDirections {
    override val actionId: Int = R.id.checkout

    override val arguments: Bundle
      get() {
        // A new Bundle is built on each read, so changes a receiver makes to one result do not
        // reach later reads.
        val result = Bundle()
        result.putLong("itemId", this.itemId)
        // BigDecimal implements Serializable and not Parcelable, so this check takes the
        // putSerializable branch. A null offerAmount is still written, as a null value under its
        // key.
        if (Parcelable::class.java.isAssignableFrom(BigDecimal::class.java)) {
          result.putParcelable("offerAmount", this.offerAmount as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(BigDecimal::class.java)) {
          result.putSerializable("offerAmount", this.offerAmount as Serializable?)
        } else {
          throw UnsupportedOperationException(
            BigDecimal::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum."
          )
        }
        // A null variations array is written as a null entry, not left out.
        result.putParcelableArray("variations", this.variations as Array<Parcelable>?)
        // Unlike offerAmount, action and source, the selectedVariation and destination checks have
        // no throwing else branch. If the type were neither Parcelable nor Serializable, its key
        // would simply not be written.
        if (Parcelable::class.java.isAssignableFrom(Variation::class.java)) {
          result.putParcelable("selectedVariation", this.selectedVariation as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Variation::class.java)) {
          result.putSerializable("selectedVariation", this.selectedVariation as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(Address::class.java)) {
          result.putParcelable("destination", this.destination as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Address::class.java)) {
          result.putSerializable("destination", this.destination as Serializable?)
        }
        // Action and source are non-null, so these casts have no question mark. If either type is
        // neither Parcelable nor Serializable, every read of arguments throws.
        if (Parcelable::class.java.isAssignableFrom(Action::class.java)) {
          result.putParcelable("action", this.action as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Action::class.java)) {
          result.putSerializable("action", this.action as Serializable)
        } else {
          throw UnsupportedOperationException(
            Action::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum."
          )
        }
        if (Parcelable::class.java.isAssignableFrom(Source::class.java)) {
          result.putParcelable("source", this.source as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Source::class.java)) {
          result.putSerializable("source", this.source as Serializable)
        } else {
          throw UnsupportedOperationException(
            Source::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum."
          )
        }
        result.putBoolean("counterOffer", this.counterOffer)
        result.putBoolean("sellerOffer", this.sellerOffer)
        return result
      }

    override fun toString(): String {
      // Arrays.toString prints the variation elements, and a null array prints as null, the same
      // as the other nullable fields.
      return "Checkout(itemId=$itemId, offerAmount=$offerAmount, action=$action, source=$source, variations=${variations?.let(Arrays::toString)}, selectedVariation=$selectedVariation, destination=$destination, counterOffer=$counterOffer," +
              " sellerOffer=$sellerOffer)"
    }

    /**
     * Replaces the data-class equals, which would compare the variations array by reference. With
     * this override, two requests built from separate arrays with the same contents are equal.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Checkout) return false

      if (itemId != other.itemId) return false
      if (offerAmount != other.offerAmount) return false
      if (action != other.action) return false
      if (source != other.source) return false
      // Arrays are compared by contents here, as hashCode hashes their contents. Objects that are
      // equal therefore still hash alike.
      if (!Arrays.equals(variations, other.variations)) return false
      if (selectedVariation != other.selectedVariation) return false
      if (destination != other.destination) return false
      if (counterOffer != other.counterOffer) return false
      if (sellerOffer != other.sellerOffer) return false

      return true
    }

    override fun hashCode(): Int {
      // Folds each field into the result with multiplier 31, in declaration order. Null fields add
      // 0 and each boolean adds 1 or 0. A field added to equals must also be added here, or equal
      // objects could hash differently.
      var result = itemId.hashCode()
      result = 31 * result + (offerAmount?.hashCode() ?: 0)
      result = 31 * result + action.hashCode()
      result = 31 * result + source.hashCode()
      result = 31 * result + (variations?.let { Arrays.hashCode(it) } ?: 0)
      result = 31 * result + (selectedVariation?.hashCode() ?: 0)
      result = 31 * result + (destination?.hashCode() ?: 0)
      result = 31 * result + (if (counterOffer) 1 else 0)
      result = 31 * result + (if (sellerOffer) 1 else 0)
      return result
    }
  }

  data class ViewSwap(
    val swapId: Long,
  ) : NavDirections {
    override val actionId: Int = R.id.viewSwap

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("swapId", this.swapId)
        return result
      }
  }

  data class ViewSeller(
    val username: String? = null,
    val iterableMessageId: String? = null,
  ) : NavDirections {
    override val actionId: Int = R.id.viewSeller

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // A null username or iterableMessageId is written as a null string, so both keys are
        // always present in the Bundle.
        result.putString("username", this.username)
        result.putString("iterableMessageId", this.iterableMessageId)
        return result
      }
  }

  data class EditItem(
    val itemId: Long,
  ) : NavDirections {
    override val actionId: Int = R.id.editItem

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("itemId", this.itemId)
        return result
      }
  }

  data class ViewCart(
    val source: Source,
  ) : NavDirections {
    override val actionId: Int = R.id.viewCart

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Uses the same Parcelable-then-Serializable check as Checkout and throws when Source is
        // neither.
        if (Parcelable::class.java.isAssignableFrom(Source::class.java)) {
          result.putParcelable("source", this.source as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Source::class.java)) {
          result.putSerializable("source", this.source as Serializable)
        } else {
          throw UnsupportedOperationException(
            Source::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum."
          )
        }
        return result
      }
  }

  data class ShowImage(
    val arrayImages: Array<Image>,
    val position: Int = 0,
  ) : NavDirections {
    override val actionId: Int = R.id.showImage

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // arrayImages is non-null, so unlike variations in Checkout this key always holds an
        // actual array.
        result.putParcelableArray("arrayImages", this.arrayImages as Array<Parcelable>)
        result.putInt("position", this.position)
        return result
      }

    override fun toString(): String {
      return "ShowImage(arrayImages=${arrayImages.let(Arrays::toString)}, position=$position)"
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ShowImage) return false

      if (!Arrays.equals(arrayImages, other.arrayImages)) return false
      if (position != other.position) return false

      return true
    }

    override fun hashCode(): Int {
      // Hashes the array contents, then position. For an empty array and position 2,
      // Arrays.hashCode gives 1 and the result is 31 * 1 + 2 = 33.
      var result = Arrays.hashCode(arrayImages)
      result = 31 * result + position.hashCode()
      return result
    }
  }

  companion object {
    /**
     * Returns NavDirections rather than Checkout; the defaults match the constructor's, so omitted arguments
     * behave identically.
     */
    fun checkout(
      itemId: Long,
      offerAmount: BigDecimal?,
      action: Action,
      source: Source,
      variations: Array<Variation>? = null,
      selectedVariation: Variation? = null,
      destination: Address? = null,
      counterOffer: Boolean = false,
      sellerOffer: Boolean = false,
    ): NavDirections = Checkout(
      itemId, offerAmount, action, source, variations, selectedVariation,
      destination, counterOffer, sellerOffer)

    /**
     * Each of these factories passes its arguments unchanged to the matching nested class; the
     * defaults in viewSeller and showImage match those constructors.
     */
    fun viewSwap(swapId: Long): NavDirections = ViewSwap(swapId)

    fun viewSeller(username: String? = null, iterableMessageId: String? = null): NavDirections =
      ViewSeller(username, iterableMessageId)

    fun editItem(itemId: Long): NavDirections = EditItem(itemId)

    fun viewCart(source: Source): NavDirections = ViewCart(source)

    fun showImage(arrayImages: Array<Image>, position: Int = 0): NavDirections =
      ShowImage(arrayImages, position)
  }
}
