/*
 * Renders a size-selection sheet inside a card with rounded top corners: a close header, a size
 * picker, an action button and a progress indicator, stacked in one column. The composables keep
 * no state of their own. They draw what the given SizeScreenState holds and pass user actions up
 * as SizeNotifyScreenEvent values through the screenEvent callback, so any change on screen comes
 * from the caller sending a new state.
 */
package com.dranotix.android.checkout.size_pullup

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.dranotix.android.common_presentation.states.SizePickerPopUpViewState
import com.dranotix.android.library.compose.components.buttons.BottomSheetButton
import com.dranotix.android.library.compose.components.size.SizeHeader
import com.dranotix.android.library.compose.components.size.SizeHeaderState
import com.dranotix.android.library.compose.components.size.SizePickerUi
import com.dranotix.android.library.compose.foundation.CloseDialogHeader
import com.dranotix.android.library.compose.foundation.DefaultProgressIndicator
import com.dranotix.android.library.compose.theme.MafTheme
import com.dranotix.android.checkout.R

import java.util.Locale

@Composable
fun SizeUi(
    screenState: SizeScreenState,
    screenEvent: (SizeNotifyScreenEvent) -> Unit
) = Card(shape = RoundedCornerShape(16.dp, 16.dp)) {
    Column(modifier = Modifier.background(MafTheme.colors.background)) {
        // The title is uppercased with Locale.ROOT so the result does not depend on the device
        // locale, where rules such as Turkish dotted and dotless i would otherwise change letters.
        CloseDialogHeader(stringResource(R.string.size_picker_title_text)
                .uppercase(Locale.ROOT), {
            screenEvent(SizeNotifyScreenEvent.NavigationBack)
        })

        // The is-check smart-casts the state to Content so it can be passed below; for any other
        // state the picker is skipped while the button and indicator still show.
        if (screenState.sizePickerPopUpViewState is SizePickerPopUpViewState.Content)
            SizePicker(screenState.sizePickerPopUpViewState, screenEvent)

        BottomSheetButton(screenState.bottomSheetButtonState) {
            screenEvent(SizeNotifyScreenEvent.SheetActionEvent)
        }
        Spacer(Modifier.height(4.dp))
        // Progress is driven only by isInProgress from the state.
        DefaultProgressIndicator(screenState.isInProgress)
    }
}

@Composable
private fun SizePicker(
    content: SizePickerPopUpViewState.Content,
    screenEvent: (SizeNotifyScreenEvent) -> Unit
) {
    // Children are spaced 16dp apart, and only the header gets horizontal padding here.
    Column(
        modifier = Modifier.padding(
            top = 16.dp,
            bottom = 8.dp
        ),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {

        SizeHeader(
            modifier = Modifier.padding(horizontal = 16.dp),
            hasSizeGuide = content.hasSizeGuide,
            onSizeGuideClicked = {
                screenEvent(SizeNotifyScreenEvent.NavigationSizeGuideNotify)
            },
            state = SizeHeaderState(
                headerText = stringResource(R.string.size_picker_header_title),
                sizeGuideText = stringResource(
                    R.string.size_guide_text
                )
            )
        )
        // The three identifiers from a size tap are forwarded unchanged inside
        // OnProductSizeClicked; the selection shown comes back only through a new
        // sizePickerViewState.
        SizePickerUi(content.sizePickerViewState, { productCode, algonomyProductId, brandId ->
            screenEvent(
                SizeNotifyScreenEvent
                    .OnProductSizeClicked(productCode, algonomyProductId, brandId)
            )
        })
    }
}
