/*
 * Draws one row of a color filter list inside a bottom sheet. The row shows a checkbox, a color
 * swatch, the color's title and its count. Tapping the row or the checkbox sends the same
 * SelectColorFilterByBottomSheet event carrying the facet code to screenEvent. The row holds no
 * state of its own, so what it shows comes only from the ColorFacetUiEntity passed in.
 */
package com.dranotix.android.feature.product.filterby.presentation.ui.color

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dranotix.android.feature.product.filterby.presentation.entity.ColorFacetUiEntity
import com.dranotix.android.feature.product.filterby.presentation.entity.isWhite
import com.dranotix.android.feature.product.filterby.presentation.view.FilterByBottomSheetUiCheckbox
import com.dranotix.android.feature.product.filterby.presentation.viewmodel.FilterByBottomSheetEvent
import com.dranotix.android.library.compose.components.color.indicator.ColorIndicatorUi
import com.dranotix.android.library.compose.foundation.AktivGroteskText
import com.dranotix.android.library.compose.theme.gray538

/**
 * The checked state is read from colorFacetUiEntity.selected, so a tap only sends an event. The
 * check mark changes only when the caller recomposes the row with an updated entity.
 */
@Composable
internal fun FilterByBottomSheetUiColorItem(
    colorFacetUiEntity: ColorFacetUiEntity,
    screenEvent: (FilterByBottomSheetEvent) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(53.dp)
            .clickable {
                screenEvent(
                    FilterByBottomSheetEvent.SelectColorFilterByBottomSheet(
                        colorFacetUiEntity.code
                    )
                )
            }
            .padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The checkbox has its own click handler that sends the same event as the row, so both tap
        // targets toggle the same code.
        FilterByBottomSheetUiCheckbox(
            colorFacetUiEntity.code,
            colorFacetUiEntity.selected,
        ) {
            screenEvent(FilterByBottomSheetEvent.SelectColorFilterByBottomSheet(colorFacetUiEntity.code))
        }
        Spacer(
            modifier = Modifier
                .fillMaxHeight()
                .width(16.dp)
        )
        FilterByBottomSheetUiColorItemSample(colorFacetUiEntity)
        Spacer(
            modifier = Modifier
                .fillMaxHeight()
                .width(8.dp)
        )
        AktivGroteskText(
            colorFacetUiEntity.title,
            fontSize = 16.sp,
            lineHeight = 24.sp,
        )
        Spacer(
            modifier = Modifier
                .fillMaxHeight()
                .width(8.dp)
        )
        // The 4dp top and 1dp bottom padding shift the smaller 12sp count relative to the 16sp
        // title within the vertically centered row.
        AktivGroteskText(
            colorFacetUiEntity.count,
            modifier = Modifier.padding(top = 4.dp, bottom = 1.dp),
            color = gray538,
            fontSize = 12.sp,
            lineHeight = 19.2.sp,
            letterSpacing = 0.12.sp
        )
    }
}

@Composable
private fun FilterByBottomSheetUiColorItemSample(colorFacetUiEntity: ColorFacetUiEntity) {
    // isBackgroundColor follows isWhite(), so only facets that isWhite() reports as white set it.
    ColorIndicatorUi(
        colorUrl = colorFacetUiEntity.colorUrl,
        modifier = Modifier.size(20.dp),
        isBackgroundColor = colorFacetUiEntity.isWhite()
    )
}
