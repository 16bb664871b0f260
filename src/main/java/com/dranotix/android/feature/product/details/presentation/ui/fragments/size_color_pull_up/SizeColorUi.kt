/*
 * Renders a pull-up sheet for choosing a product's colour and size. The content comes entirely
 * from a SizeColorScreenState, and every user action is reported through the single screenEvent
 * callback. SizeColorUi stacks a close header, the optional colour and size pickers, a bottom
 * button and a progress indicator. Each picker appears only when its state is the Content variant.
 * No state is remembered here, so a selection shows on screen only once the caller passes in a new
 * state.
 */
package com.dranotix.android.feature.product.details.presentation.ui.fragments.size_color_pull_up

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dranotix.android.common_presentation.states.SizePickerPopUpViewState
import com.dranotix.android.feature.product.details.presentation.R
import com.dranotix.android.feature.product.details.presentation.ui.fragments.product_details.ColorPickerContentState
import com.dranotix.android.library.compose.components.buttons.BottomSheetButton
import com.dranotix.android.library.compose.components.color.picker.ColorPickerUi
import com.dranotix.android.library.compose.components.size.SizeHeader
import com.dranotix.android.library.compose.components.size.SizeHeaderState
import com.dranotix.android.library.compose.components.size.SizePickerUi
import com.dranotix.android.library.compose.foundation.CloseDialogHeader
import com.dranotix.android.library.compose.foundation.DefaultProgressIndicator
import com.dranotix.android.library.compose.foundation.MediumAktivGroteskText
import com.dranotix.android.library.compose.theme.gray100

@Composable
fun SizeColorUi(screenState: SizeColorScreenState, screenEvent: (SizeColorScreenEvent) -> Unit) {
    Column {
        CloseDialogHeader(
            screenState.headerTitle.uppercase(),
            onCloseClick = { screenEvent(SizeColorScreenEvent.NavigationBack) }
        )
        Column {
            // For any other variant of colorPickerContent, the whole colour section, including its
            // divider, is left out.
            if (screenState.colorPickerContent is ColorPickerContentState.Content) {
                ColorPicker(screenState.colorPickerContent, screenEvent)
            }
            // Likewise, the size section is drawn only for the Content variant; otherwise the
            // button sits right below the colour section or the header.
            if (screenState.sizePickerPopUpViewState is SizePickerPopUpViewState.Content) {
                SizePicker(screenState.sizePickerPopUpViewState, screenEvent)
            }
        }
        BottomSheetButton(
            state = screenState.bottomSheetButtonState,
            onClick = { sizeColorButtonOnClickEvent(screenState, screenEvent) }
        )
        // Keeps a fixed 4dp gap between the button and the progress indicator below it.
        Spacer(modifier = Modifier.height(4.dp))
        DefaultProgressIndicator(
            state = screenState.isInProgress
        )
    }
}

/**
 * Sends SizeColorButtonClickEvent with the state's algonomyProductId; the selected size or colour
 * is not passed, so the caller's state must already reflect it.
 */
private fun sizeColorButtonOnClickEvent(
    screenState: SizeColorScreenState,
    screenEvent: (SizeColorScreenEvent) -> Unit
) {
    screenEvent(
        SizeColorScreenEvent.SizeColorButtonClickEvent(
            screenState.algonomyProductId
        )
    )
}

@Composable
private fun ColorPicker(
    content: ColorPickerContentState.Content,
    screenEvent: (SizeColorScreenEvent) -> Unit
) {
    Column(
        modifier = Modifier.padding(top = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        MediumAktivGroteskText(
            modifier = Modifier.padding(horizontal = 16.dp),
            text = stringResource(id = R.string.color_header_title),
            fontSize = 16.sp,
            textAlign = TextAlign.Start
        )
        // ColorPickerUi reports only an index, which is used to read productCode and
        // algonomyProductId from colorPickerViewState.colors. For example, index 2 sends
        // colors[2]'s two ids together with 2.
        ColorPickerUi(
            modifier = Modifier.padding(
                horizontal = 16.dp
            ),
            state = content.colorPickerViewState,
            onColorSelected = { index ->
                screenEvent(
                    SizeColorScreenEvent.OnColorClicked(
                        content.colorPickerViewState.colors[index].productCode,
                        content.colorPickerViewState.colors[index].algonomyProductId,
                        index
                    )
                )
            },
            contentPadding = PaddingValues(0.dp),
        )
        // The inset divider separates the colour section from the size section that may follow.
        Divider(
            modifier = Modifier
                .padding(
                    horizontal = 16.dp
                )
                .fillMaxWidth(),
            color = gray100
        )
    }
}

@Composable
private fun SizePicker(
    content: SizePickerPopUpViewState.Content,
    screenEvent: (SizeColorScreenEvent) -> Unit
) {
    // The 8dp bottom padding spaces the size grid from the bottom button.
    Column(
        modifier = Modifier.padding(
            top = 16.dp,
            bottom = 8.dp,
        ),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Whether the size-guide link shows depends on hasSizeGuide; clicking it sends
        // NavigationSizeGuide.
        SizeHeader(
            modifier = Modifier.padding(horizontal = 16.dp),
            hasSizeGuide = content.hasSizeGuide,
            onSizeGuideClicked = { screenEvent(SizeColorScreenEvent.NavigationSizeGuide) },
            state = SizeHeaderState(
                headerText = stringResource(id = R.string.size_picker_header_title),
                sizeGuideText = stringResource(id = R.string.size_guide_text)
            )
        )
        // Unlike the colour picker, SizePickerUi supplies both ids itself, and they are forwarded
        // unchanged with the index.
        SizePickerUi(content.sizePickerViewState, { productCode, algonomyProductId, index ->
            screenEvent(
                SizeColorScreenEvent.OnSizeClicked(
                    productCode,
                    algonomyProductId,
                    index
                )
            )
        })
    }
}
