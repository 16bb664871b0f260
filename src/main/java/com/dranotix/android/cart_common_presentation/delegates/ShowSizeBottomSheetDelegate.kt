/*
 * Declares a suspending size bottom sheet request plus a StateFlow reporting whether a request is
 * running.
 */
package com.dranotix.android.cart_common_presentation.delegates

import com.dranotix.android.cart_common_presentation.domain.ShowSizeBottomSheetUi
import kotlinx.coroutines.flow.StateFlow

interface ShowSizeBottomSheetDelegate {
    val isShowSizeBottomSheetInProgress: StateFlow<Boolean>

    suspend fun showSizeBottomSheet(showSizeBottomSheetUi: ShowSizeBottomSheetUi)
}
