/*
 * Carries the image array and starting position for the image preview screen, moving them in and
 * out of a Bundle or a SavedStateHandle under the keys "arrayImages" and "position". toBundle and
 * toSavedStateHandle write both keys, and fromBundle and fromSavedStateHandle read them back,
 * rebuilding an Array<Image> by casting each stored Parcelable element to Image. A missing
 * "arrayImages" key or a null array throws IllegalArgumentException, while a missing "position"
 * falls back to 0.
 */
package com.evtelio.android.itemdetails

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.evtelio.android.model.Image

data class ImagesPreviewActivityArgs(
    val arrayImages: Array<Image>,
    val position: Int = 0
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Stored as Parcelable elements because putParcelableArray takes that type; fromBundle
        // casts each element back to Image.
        result.putParcelableArray("arrayImages", this.arrayImages as Array<Parcelable?>)
        result.putInt("position", this.position)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("arrayImages", this.arrayImages as Array<Parcelable?>)
        result.set("position", this.position)
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): ImagesPreviewActivityArgs {
            // The class loader is set first so the Bundle can recreate the app's Image objects
            // when it unparcels the array.
            bundle.setClassLoader(ImagesPreviewActivityArgs::class.java.classLoader)
            val __arrayImages : Array<Image>?
            if (bundle.containsKey("arrayImages")) {
                // The mapping builds a new Image array; an element that is not an Image makes the
                // cast throw ClassCastException.
                __arrayImages = bundle.getParcelableArray("arrayImages")?.map {
                    it as Image
                }?.toTypedArray()
                if (__arrayImages == null) {
                    throw IllegalArgumentException("Argument \"arrayImages\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"arrayImages\" is missing and does not have an android:defaultValue")
            }
            val __position : Int
            // A missing key gives 0, the same as the constructor default; getInt returns a
            // primitive, so there is no null case here.
            if (bundle.containsKey("position")) {
                __position = bundle.getInt("position")
            } else {
                __position = 0
            }
            return ImagesPreviewActivityArgs(__arrayImages, __position)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ImagesPreviewActivityArgs {
            val __arrayImages : Array<Image>?
            if (savedStateHandle.contains("arrayImages")) {
                // toSavedStateHandle stores the array as Parcelable elements, so it is read back
                // that way and each element is cast to Image.
                __arrayImages = savedStateHandle.get<Array<Parcelable>>("arrayImages")?.map {
                    it as Image
                }?.toTypedArray()
                if (__arrayImages == null) {
                    throw IllegalArgumentException("Argument \"arrayImages\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"arrayImages\" is missing and does not have an android:defaultValue")
            }
            val __position : Int?
            if (savedStateHandle.contains("position")) {
                __position = savedStateHandle.get<Int>("position")
                // SavedStateHandle values are boxed, so a null stored under "position" is possible
                // and is rejected here.
                if (__position == null) {
                    throw IllegalArgumentException("Argument \"position\" of type integer does not support null values")
                }
            } else {
                __position = 0
            }
            return ImagesPreviewActivityArgs(__arrayImages, __position)
        }
    }
}
