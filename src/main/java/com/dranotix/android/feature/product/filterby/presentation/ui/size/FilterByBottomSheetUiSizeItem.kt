/*
 * Renders one size option of the filter sheet as a fixed-height row holding a checkbox, the size
 * title and its count. The row keeps no selection state of its own: it shows the selected flag
 * passed in, and a tap only reports the facet's code through screenEvent so the caller can update
 * the state.
 */
package com.dranotix.android.feature.product.filterby.presentation.ui.size

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dranotix.android.feature.product.filterby.presentation.entity.SizeFacetUiEntity
import com.dranotix.android.feature.product.filterby.presentation.view.FilterByBottomSheetUiCheckbox
import com.dranotix.android.feature.product.filterby.presentation.viewmodel.FilterByBottomSheetEvent
import com.dranotix.android.library.compose.foundation.AktivGroteskText
import com.dranotix.android.library.compose.theme.gray538

@Composable
fun FilterByBottomSheetUiSizeItem(
    sizeFacetUiEntity: SizeFacetUiEntity,
    screenEvent: (screenEvent: FilterByBottomSheetEvent) -> Unit,
) {
    // The clickable comes before padding, so the whole 53dp row, padding included, is the touch
    // target. The 16dp padding on top and bottom leaves 53 - 32 = 21dp of height for the content.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(53.dp)
            .clickable { screenEvent(FilterByBottomSheetEvent.SelectSizeFilterByBottomSheet(sizeFacetUiEntity.code)) }
            .padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        FilterByBottomSheetUiCheckbox(
            sizeFacetUiEntity.code,
            sizeFacetUiEntity.selected,
        ) {
            // Sends the same event as the row click, so tapping the box or the rest of the row
            // selects the same size code.
            screenEvent(FilterByBottomSheetEvent.SelectSizeFilterByBottomSheet(sizeFacetUiEntity.code))
        }

        Spacer(
            modifier = Modifier
                .width(16.dp)
                .fillMaxHeight(),
        )

        AktivGroteskText(
            text = sizeFacetUiEntity.title,
            fontSize = 16.sp,
            lineHeight = 24.sp,
        )

        Spacer(
            modifier = Modifier
                .width(8.dp)
                .fillMaxHeight(),
        )

        // The count is a ready-made string from the entity, drawn smaller and in grey. The 4dp top
        // padding moves it down relative to the larger title.
        AktivGroteskText(
            text = sizeFacetUiEntity.count,
            modifier = Modifier.padding(top = 4.dp, bottom = 1.dp),
            color = gray538,
            fontSize = 12.sp,
            lineHeight = 19.2.sp,
            letterSpacing = 0.12.sp,
        )
    }
}
