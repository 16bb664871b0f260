/*
 * Holds the payment-failed sheet's only navigation argument, an optional error message. It turns
 * that argument into a Bundle or a SavedStateHandle and back under the key "errorMessage". A
 * missing key reads back as null, which is also the default.
 */
package com.dranotix.android.checkout.payment_failed

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class BottomSheetPaymentFailedFragmentArgs(
  val errorMessage: String? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("errorMessage", this.errorMessage)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("errorMessage", this.errorMessage)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): BottomSheetPaymentFailedFragmentArgs {
      // The class loader is set on the bundle before any value is read from it.
      bundle.classLoader = BottomSheetPaymentFailedFragmentArgs::class.java.classLoader
      val __errorMessage : String?
      if (bundle.containsKey("errorMessage")) {
        __errorMessage = bundle.getString("errorMessage")
      } else {
        __errorMessage = null
      }
      return BottomSheetPaymentFailedFragmentArgs(__errorMessage)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        BottomSheetPaymentFailedFragmentArgs {
      val __errorMessage : String?
      if (savedStateHandle.contains("errorMessage")) {
        __errorMessage = savedStateHandle["errorMessage"]
      } else {
        __errorMessage = null
      }
      return BottomSheetPaymentFailedFragmentArgs(__errorMessage)
    }
  }
}
