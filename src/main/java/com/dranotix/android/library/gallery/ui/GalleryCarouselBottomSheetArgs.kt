/*
 * Carries the carousel bottom sheet's navigation arguments and converts them to and from a Bundle
 * or a SavedStateHandle under the same three string keys. In both readers, "media" is required and
 * must be non-null, while the position and ratio fall back to 0 and 0F when their keys are absent.
 * The data class overrides equals, hashCode and toString by hand because its array field would
 * otherwise be compared by reference and printed as an identity string.
 */
package com.dranotix.android.library.gallery.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dranotix.android.common.domain.entities.feature.gallery.GalleryItem
import kotlin.jvm.JvmStatic

/**
 * The defaults 0 and 0F are the same values the readers use when a key is missing, so an omitted
 * argument reads back as it was built.
 */
data class GalleryCarouselBottomSheetArgs(
  val media: Array<GalleryItem>,
  val selectedImagePosition: Int = 0,
  val imageHeightToWidthRatio: Float = 0F
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // These keys must match the ones read in fromBundle; renaming one side only makes "media" fail
    // as missing and the others silently default.
    result.putParcelableArray("media", this.media)
    result.putInt("selectedImagePosition", this.selectedImagePosition)
    result.putFloat("imageHeightToWidthRatio", this.imageHeightToWidthRatio)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("media", this.media)
    result.set("selectedImagePosition", this.selectedImagePosition)
    result.set("imageHeightToWidthRatio", this.imageHeightToWidthRatio)
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GalleryCarouselBottomSheetArgs) return false
    // contentEquals compares the arrays element by element, so two instances built from distinct
    // arrays holding equal items are equal.
    if (!this.media.contentEquals(other.media)) return false
    if (this.selectedImagePosition != other.selectedImagePosition) return false
    if (this.imageHeightToWidthRatio.compareTo(other.imageHeightToWidthRatio) != 0) return false
    return true
  }

  override fun hashCode(): Int {
    // Arrays.hashCode hashes by content, so equal instances under contentEquals get equal hashes,
    // and the 31 multiplier folds in the remaining fields.
    var result = java.util.Arrays.hashCode(media)
    result = 31 * result + selectedImagePosition
    result = 31 * result + imageHeightToWidthRatio.hashCode()
    return result
  }

  override fun toString(): String = buildString {
    append("GalleryCarouselBottomSheetArgs(")
    // Arrays.toString prints each element instead of the array's identity.
    append("media=${java.util.Arrays.toString(media)}, ")
    append("selectedImagePosition=$selectedImagePosition, ")
    append("imageHeightToWidthRatio=$imageHeightToWidthRatio")
    append(")")
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): GalleryCarouselBottomSheetArgs {
      // This class's loader is set on the bundle so that it can unparcel GalleryItem elements.
      bundle.classLoader = GalleryCarouselBottomSheetArgs::class.java.classLoader
      val __media : Array<GalleryItem>?
      if (bundle.containsKey("media")) {
        // The bundle returns an array of Parcelable, not of GalleryItem, so each element is cast
        // into a new typed array; any element that is not a GalleryItem throws ClassCastException.
        val __mediaRaw : Array<out Parcelable>? = bundle.getParcelableArray("media")
        __media = if (__mediaRaw != null) {
          Array<GalleryItem>(__mediaRaw.size) {
            __mediaRaw[it] as GalleryItem
          }
        } else {
          // A "media" key that is present but holds null is rejected just like a missing one.
          throw IllegalArgumentException("Argument \"media\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"media\" is missing and does not have an android:defaultValue")
      }
      val __selectedImagePosition : Int
      if (bundle.containsKey("selectedImagePosition")) {
        __selectedImagePosition = bundle.getInt("selectedImagePosition")
      } else {
        // A missing key gives 0, matching the constructor default.
        __selectedImagePosition = 0
      }
      val __imageHeightToWidthRatio : Float
      if (bundle.containsKey("imageHeightToWidthRatio")) {
        __imageHeightToWidthRatio = bundle.getFloat("imageHeightToWidthRatio")
      } else {
        __imageHeightToWidthRatio = 0F
      }
      return GalleryCarouselBottomSheetArgs(__media, __selectedImagePosition, __imageHeightToWidthRatio)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GalleryCarouselBottomSheetArgs {
      val __media : Array<GalleryItem>?
      if (savedStateHandle.contains("media")) {
        // The same element-by-element cast is needed here, because the handle's value is read back
        // as an array of Parcelable.
        val __mediaRaw : Array<out Parcelable>? = savedStateHandle.get<Array<out Parcelable>?>("media")
        __media = if (__mediaRaw != null) {
          Array<GalleryItem>(__mediaRaw.size) {
            __mediaRaw[it] as GalleryItem
          }
        } else {
          throw IllegalArgumentException("Argument \"media\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"media\" is missing and does not have an android:defaultValue")
      }
      val __selectedImagePosition : Int?
      if (savedStateHandle.contains("selectedImagePosition")) {
        __selectedImagePosition = savedStateHandle.get<Int>("selectedImagePosition")
        // Unlike the Bundle path, a key that is present but holds null throws here instead of
        // defaulting.
        if (__selectedImagePosition == null) {
          throw IllegalArgumentException("Argument \"selectedImagePosition\" of type integer does not support null values")
        }
      } else {
        __selectedImagePosition = 0
      }
      val __imageHeightToWidthRatio : Float?
      if (savedStateHandle.contains("imageHeightToWidthRatio")) {
        __imageHeightToWidthRatio = savedStateHandle.get<Float>("imageHeightToWidthRatio")
        if (__imageHeightToWidthRatio == null) {
          throw IllegalArgumentException("Argument \"imageHeightToWidthRatio\" of type float does not support null values")
        }
      } else {
        __imageHeightToWidthRatio = 0F
      }
      return GalleryCarouselBottomSheetArgs(__media, __selectedImagePosition, __imageHeightToWidthRatio)
    }
  }
}
