/*
 * Carries the web sheet's url and optional title, and converts them to and from a Bundle or a
 * SavedStateHandle under the keys "url" and "title". The to-methods write both keys even when
 * title is null. The from-methods read both keys back with the same checks, so a value written by
 * one side round-trips through the other.
 */
package com.dranotix.android.simple_web_screen

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MafWebViewBottomSheetFragmentArgs(
  val url: String,
  val title: String?
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("url", this.url)
    result.putString("title", this.title)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("url", this.url)
    result.set("title", this.title)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MafWebViewBottomSheetFragmentArgs {
      // Setting the class loader lets the bundle unparcel its contents with this module's classes.
      bundle.setClassLoader(MafWebViewBottomSheetFragmentArgs::class.java.getClassLoader())
      // url must be present and non-null; either a missing key or a stored null throws
      // IllegalArgumentException.
      val __url : String?
      if (bundle.containsKey("url")) {
        __url = bundle.getString("url")
        if (__url == null) {
          throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
      }
      // title may hold null, but its key must still exist: a bundle with only "url" throws, while
      // one with "title" set to null yields title = null.
      val __title : String?
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      return MafWebViewBottomSheetFragmentArgs(__url, __title)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MafWebViewBottomSheetFragmentArgs {
      val __url : String?
      if (savedStateHandle.contains("url")) {
        __url = savedStateHandle["url"]
        if (__url == null) {
          throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
      }
      val __title : String?
      if (savedStateHandle.contains("title")) {
        __title = savedStateHandle["title"]
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      return MafWebViewBottomSheetFragmentArgs(__url, __title)
    }
  }
}
