/*
 * Describes one snapshot of a notify-me screen: product code, header and description text, button
 * and text-field states, a product notification, the user email, a progress flag and a parent
 * destination id. The companion supplies a blank starting snapshot.
 */
package com.dranotix.android.feature.notify.me.presentation.ui

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import com.dranotix.android.common.domain.entities.enums.ProductNotification
import com.dranotix.android.library.compose.components.buttons.PrimaryButtonViewState
import com.dranotix.android.library.compose.components.textFields.PrimaryTextFieldState

/**
 * Only userEmail has a default, so every other field must be passed on construction.
 */
data class NotifyMeScreenState(
    val productCode: String,
    val headerTitle: String,
    val description: String,
    val primaryButtonState: PrimaryButtonViewState,
    val primaryTextFieldState: PrimaryTextFieldState,
    val productNotification: ProductNotification,
    val userEmail: String = "",
    val isInProgress: Boolean,
    val parentDestinationId: Int
) {

    companion object {
        /**
         * This is one shared instance holding one mutableStateOf. Data-class copy is shallow, so
         * states copied from it share that text holder until primaryTextFieldState is replaced.
         */
        val InitialState = NotifyMeScreenState(
            productCode = "",
            headerTitle = "",
            description = "",
            primaryButtonState = PrimaryButtonViewState(
                text = ""
            ),
            primaryTextFieldState = PrimaryTextFieldState(
                text = mutableStateOf(""),
                textLabel = "",
                textPlaceholder = "",
                false,
                Color.White
            ),
            productNotification = ProductNotification.Add("", "", false),
            userEmail = "",
            isInProgress = false,
            parentDestinationId = 0
        )
    }
}
