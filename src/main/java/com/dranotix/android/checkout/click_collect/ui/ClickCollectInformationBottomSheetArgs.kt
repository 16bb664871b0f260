/*
 * Holds one required PointOfService navigation argument and converts it to and from a Bundle or a
 * SavedStateHandle, always under the key "pointOfService". The two writers check at runtime
 * whether PointOfService is Parcelable or Serializable and store it with the matching call,
 * throwing UnsupportedOperationException if it is neither. The two readers run the same type
 * check, then require the key to be present and its value non-null, throwing
 * IllegalArgumentException otherwise. The key string must match in all four methods, or a value
 * written by one side cannot be read by the other.
 */
package com.dranotix.android.checkout.click_collect.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dranotix.android.common.domain.entities.feature.delivery.PointOfService
import java.io.Serializable

data class ClickCollectInformationBottomSheetArgs(
        val pointOfService: PointOfService
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(PointOfService::class.java)) {
            result.putParcelable("pointOfService", this.pointOfService as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PointOfService::class.java)) {
            result.putSerializable("pointOfService", this.pointOfService as Serializable)
        } else {
            // Only reached when PointOfService implements neither interface; the message also
            // mentions enums, but enums are not checked here.
            throw UnsupportedOperationException(PointOfService::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(PointOfService::class.java)) {
            result.set("pointOfService", this.pointOfService as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PointOfService::class.java)) {
            result.set("pointOfService", this.pointOfService as Serializable)
        } else {
            throw UnsupportedOperationException(PointOfService::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ClickCollectInformationBottomSheetArgs {
            // The class loader is set before any read so that the Bundle can rebuild the
            // PointOfService instance from this class's loader.
            bundle.classLoader = ClickCollectInformationBottomSheetArgs::class.java.classLoader
            val __pointOfService : PointOfService?
            if (bundle.containsKey("pointOfService")) {
                if (Parcelable::class.java.isAssignableFrom(PointOfService::class.java) ||
                        Serializable::class.java.isAssignableFrom(PointOfService::class.java)) {
                    // A single untyped get covers both storage forms, since the value is cast
                    // straight back to PointOfService whether it was put as Parcelable or
                    // Serializable.
                    __pointOfService = bundle.get("pointOfService") as PointOfService?
                } else {
                    throw UnsupportedOperationException(PointOfService::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but mapped to null is rejected just like a missing key, so
                // the constructed args never hold null.
                if (__pointOfService == null) {
                    throw IllegalArgumentException("Argument \"pointOfService\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"pointOfService\" is missing and does not have an android:defaultValue")
            }
            return ClickCollectInformationBottomSheetArgs(__pointOfService)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ClickCollectInformationBottomSheetArgs {
            // Mirrors fromBundle step by step, but no class loader is set on a SavedStateHandle
            // before reading.
            val __pointOfService : PointOfService?
            if (savedStateHandle.contains("pointOfService")) {
                if (Parcelable::class.java.isAssignableFrom(PointOfService::class.java) ||
                        Serializable::class.java.isAssignableFrom(PointOfService::class.java)) {
                    __pointOfService = savedStateHandle.get<PointOfService?>("pointOfService")
                } else {
                    throw UnsupportedOperationException(PointOfService::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__pointOfService == null) {
                    throw IllegalArgumentException("Argument \"pointOfService\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"pointOfService\" is missing and does not have an android:defaultValue")
            }
            return ClickCollectInformationBottomSheetArgs(__pointOfService)
        }
    }
}
