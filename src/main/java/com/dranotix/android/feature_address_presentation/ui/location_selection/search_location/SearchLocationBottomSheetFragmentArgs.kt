/*
 * Carries the two nullable coordinate strings handed to the search bottom sheet, and writes them
 * to or rebuilds them from a Bundle or a SavedStateHandle under the keys "lng" and "lat". The
 * writers always put both keys, even when a value is null. That output therefore passes the
 * readers, which need each key to be present and throw IllegalArgumentException otherwise.
 */
package com.dranotix.android.feature_address_presentation.ui.location_selection.search_location

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SearchLocationBottomSheetFragmentArgs(
  val lng: String?,
  val lat: String?,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("lng", this.lng)
    result.putString("lat", this.lat)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("lng", this.lng)
    result.set("lat", this.lat)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SearchLocationBottomSheetFragmentArgs {
      bundle.classLoader = SearchLocationBottomSheetFragmentArgs::class.java.classLoader
      // Only the key's presence is checked, not its value. A key stored with a null value gives a
      // null field, while a missing key throws.
      val __lng : String?
      if (bundle.containsKey("lng")) {
        __lng = bundle.getString("lng")
      } else {
        throw IllegalArgumentException("Required argument \"lng\" is missing and does not have an android:defaultValue")
      }
      val __lat : String?
      if (bundle.containsKey("lat")) {
        __lat = bundle.getString("lat")
      } else {
        throw IllegalArgumentException("Required argument \"lat\" is missing and does not have an android:defaultValue")
      }
      return SearchLocationBottomSheetFragmentArgs(__lng, __lat)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        SearchLocationBottomSheetFragmentArgs {
      // Same rule as fromBundle: each key must exist in the handle, but its stored value may be
      // null.
      val __lng : String?
      if (savedStateHandle.contains("lng")) {
        __lng = savedStateHandle["lng"]
      } else {
        throw IllegalArgumentException("Required argument \"lng\" is missing and does not have an android:defaultValue")
      }
      val __lat : String?
      if (savedStateHandle.contains("lat")) {
        __lat = savedStateHandle["lat"]
      } else {
        throw IllegalArgumentException("Required argument \"lat\" is missing and does not have an android:defaultValue")
      }
      // Arguments are passed in declaration order, longitude first, matching the constructor.
      return SearchLocationBottomSheetFragmentArgs(__lng, __lat)
    }
  }
}
