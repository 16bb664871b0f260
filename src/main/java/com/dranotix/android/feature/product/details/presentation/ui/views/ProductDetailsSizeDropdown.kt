/*
 * Draws a collapsed, tappable size selector: a grey bar of fixed height that shows the chosen
 * size's name, an optional red description and a dropdown arrow on the right. SizeDropdown reads
 * the selected tile from the content state and passes it to SizeDropdownContent. SizeDropdownIcon
 * draws the arrow. A tap anywhere on the bar calls the caller's onClick, and any picker that opens
 * is left to that callback.
 */
package com.dranotix.android.feature.product.details.presentation.ui.views

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dranotix.android.feature.product.details.presentation.R
import com.dranotix.android.feature.product.details.presentation.ui.fragments.product_details.SizePickerContentState
import com.dranotix.android.library.compose.components.size.SizePickerTileViewState
import com.dranotix.android.library.compose.foundation.AktivGroteskText
import com.dranotix.android.library.compose.foundation.MediumAktivGroteskText
import com.dranotix.android.library.compose.theme.MafTheme
import com.dranotix.android.library.compose.theme.gray100

@Composable
internal fun SizeDropdown(
    sizePickerContentState: SizePickerContentState.Content,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {}
) {
    // The whole box is clickable, and its test tag is the state's toString, so tests find it by
    // the string form of that state.
    Box(
        modifier = modifier
            .clickable(onClick = onClick)
            .testTag(sizePickerContentState.toString()),
        contentAlignment = Alignment.TopStart
    ) {
        // Because the lookup is keyed on sizePickerViewState, the selected tile is looked up again
        // only when that view state changes. selectedPosition must be a valid index into sizes, so
        // an empty size list makes this lookup throw.
        val selectedSizeState = remember(sizePickerContentState.sizePickerViewState) {
            mutableStateOf(
                sizePickerContentState.sizePickerViewState.sizes[sizePickerContentState
                    .sizePickerViewState.selectedPosition]
            )
        }

        // SpaceBetween pushes the size text to the start of the 56dp bar and the arrow to its end.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp)
                .background(color = gray100)
                .padding(12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
        SizeDropdownContent(selectedSizeState.value)
        SizeDropdownIcon()
        }
    }
}

@Composable
private fun SizeDropdownContent(sizePickerTileViewState: SizePickerTileViewState) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        MediumAktivGroteskText(
            sizePickerTileViewState.sizeName,
            modifier = Modifier
                .height(20.dp)
                .padding(horizontal = 6.dp),
            fontSize = 16.sp
        )

        // The description is drawn only when it is non-empty, so a size without one shows just its
        // name.
        if (sizePickerTileViewState.description.isNotEmpty()) {
            AktivGroteskText(
                text = sizePickerTileViewState.description,
                color = Color.Red,
                fontSize = 12.sp,
            )
        }
    }
}

@Composable
private fun SizeDropdownIcon() {
    // After 6dp of horizontal and 8dp of vertical padding, the 24dp box leaves a 12dp by 8dp area
    // for the arrow.
    Box(
        modifier = Modifier
            .size(24.dp)
            .padding(
                horizontal = 6.dp,
                vertical = 8.dp
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // A null contentDescription marks the arrow as decorative, so accessibility services skip
        // it.
        Icon(
            painter = painterResource(id = R.drawable.ic_size_dropdown_arrow),
            contentDescription = null,
            tint = MafTheme.colors.foreground
        )
    }
}
