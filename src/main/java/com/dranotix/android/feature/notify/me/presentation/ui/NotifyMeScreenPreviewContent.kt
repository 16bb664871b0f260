/*
 * Builds a fixed notify-me screen state and renders it through NotifyMeScreenUi with a handler
 * that ignores events, so the layout can be shown without a view model.
 */
package com.dranotix.android.feature.notify.me.presentation.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource

import com.dranotix.android.common.domain.entities.enums.ProductNotification
import com.dranotix.android.feature.notify.me.presentation.R
import com.dranotix.android.library.compose.components.buttons.PrimaryButtonViewState
import com.dranotix.android.library.compose.components.textFields.PrimaryTextFieldState

// Sample content for previewing the notify-me screen.
@Composable
internal fun NotifyMeScreenPreviewContent() {
    // Labels come from stringResource, so this must run inside a composition with the module's
    // resources available; the field is focused and holds the text "hello" while the confirm
    // button stays disabled and not loading.
    NotifyMeScreenUi(
        screenState = NotifyMeScreenState(
            productCode = "1234",
            productNotification = ProductNotification.Add(productCode = "", email = "", show = false),
            headerTitle = stringResource(R.string.notify_bottom_sheet_header),
            description = stringResource(R.string.notify_bottom_sheet_description),
            primaryButtonState = PrimaryButtonViewState(
                text = stringResource(R.string.confirm),
                isLoading = false,
                isEnabled = false,
            ),
            primaryTextFieldState = PrimaryTextFieldState(
                text = mutableStateOf("hello"),
                textLabel = stringResource(R.string.notify_bottom_sheet_label),
                textPlaceholder = stringResource(R.string.notify_bottom_sheet_placeholder),
                isFocused = true,
                backgroundColor = Color.White,
            ),
            isInProgress = false,
            parentDestinationId = 123,
        ),
        screenEvent = NotifyMeScreenPreviewOnEvent,
    )
}
