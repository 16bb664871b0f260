/*
 * Lays out the product colour section: an inset divider, a 16dp gap, then the shared colour
 * picker. Picking a colour turns the clicked position into that colour's product code and sends it
 * up as a TryToReinitialize event through screenEvent, leaving the caller to act on it.
 */
package com.dranotix.android.feature.product.details.presentation.ui.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.dranotix.android.feature.product.details.presentation.ui.fragments.product_details.ColorPickerContentState
import com.dranotix.android.feature.product.details.presentation.ui.fragments.product_details.ProductDetailsScreenEvent
import com.dranotix.android.library.compose.components.color.picker.ColorPickerUi
import com.dranotix.android.library.compose.theme.MafTheme

@Composable
fun ProductDetailsColorPicker(
    modifier: Modifier = Modifier,
    colorPickerContent: ColorPickerContentState.Content,
    screenEvent: (event: ProductDetailsScreenEvent) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The divider fills the width minus 16dp on each side, which lines it up with the picker's
        // horizontal padding below.
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            thickness = 1.dp,
            color = MafTheme.colors.divider,
        )
        Spacer(
            Modifier
                .fillMaxWidth()
                .height(16.dp)
        )
        // The clicked position indexes colors directly, so it must lie within that list: position
        // 2 sends the product code of the third colour. The trailing PaddingValues(0.dp) is passed
        // by position, after the named callback.
        ColorPickerUi(
            Modifier.padding(horizontal = 16.dp),
            colorPickerContent.colorPickerViewState,
            onColorSelected = { positionClickedOnColorPicker ->
                screenEvent(
                    ProductDetailsScreenEvent.TryToReinitialize(
                        colorPickerContent.colorPickerViewState.colors[positionClickedOnColorPicker].productCode
                    )
                )
            },
            PaddingValues(0.dp)
        )
    }
}
