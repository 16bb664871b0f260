package com.dranotix.android.checkout.confirmation.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dranotix.android.common.domain.entities.feature.order.Order

/**
 * Holds the placed order under the key "order"; an absent key and an explicit null both yield null.
 */
data class ConfirmationBottomSheetFragmentArgs(
  val order: Order? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putParcelable("order", this.order)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("order", this.order)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ConfirmationBottomSheetFragmentArgs {
      // Uses this class's loader so the order can be unparceled.
      bundle.classLoader = ConfirmationBottomSheetFragmentArgs::class.java.classLoader
      val __order : Order?
      if (bundle.containsKey("order")) {
        __order = bundle.getParcelable("order")
      } else {
        __order = null
      }
      return ConfirmationBottomSheetFragmentArgs(__order)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ConfirmationBottomSheetFragmentArgs {
      val __order : Order?
      if (savedStateHandle.contains("order")) {
        __order = savedStateHandle["order"]
      } else {
        __order = null
      }
      return ConfirmationBottomSheetFragmentArgs(__order)
    }
  }
}
