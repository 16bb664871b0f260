/*
 * Draws the brand section of the filter-by bottom sheet: a header row with a bold title and a thin
 * bottom divider, and one row per brand with a checkbox, the brand title and its count. The
 * composables hold no state of their own; each brand row shows `selected` straight from the
 * `BrandUiEntity`, so a tick only changes once the caller recomposes with an updated entity.
 * Tapping either the row or its checkbox sends the same `SelectBrandFilterByBottomSheet` event
 * carrying the brand `code` to `screenEvent`.
 */
package com.dranotix.android.feature.product.filterby.presentation.ui.brand

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dranotix.android.feature.product.filterby.presentation.entity.BrandUiEntity
import com.dranotix.android.feature.product.filterby.presentation.view.FilterByBottomSheetUiCheckbox
import com.dranotix.android.feature.product.filterby.presentation.viewmodel.FilterByBottomSheetEvent
import com.dranotix.android.library.compose.foundation.AktivGroteskText
import com.dranotix.android.library.compose.foundation.BoldAktivGroteskText
import com.dranotix.android.library.compose.theme.MafTheme
import com.dranotix.android.library.compose.theme.blackA05
import com.dranotix.android.library.compose.theme.gray538

@Composable
internal fun FilterByBottomSheetUiBrandItemHeader(title: String) {
    // The outer box's BottomStart alignment pins the divider to the bottom edge of the 48dp
    // header, while the inner box below overlays the full area.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp)
            .background(MafTheme.colors.background),
        contentAlignment = Alignment.BottomStart,
    ) {
        // Fills the whole 48dp header and centres the title vertically, so the text and the
        // divider share one box without stacking.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 14.81.dp),
            contentAlignment = Alignment.CenterStart,
        ) {
            BoldAktivGroteskText(
                text = title,
                fontSize = 14.sp,
                lineHeight = 11.2.sp,
            )
        }
        Divider(
            modifier = Modifier
                .fillMaxWidth(),
            thickness = 1.dp,
            color = blackA05,
        )
    }
}

@Composable
internal fun FilterByBottomSheetUiBrandItemContent(
    brandFacetUiEntity: BrandUiEntity,
    screenEvent: (FilterByBottomSheetEvent) -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(53.dp)
            .clickable {
                screenEvent(
                    FilterByBottomSheetEvent.SelectBrandFilterByBottomSheet(
                        brandFacetUiEntity.code,
                    ),
                )
            }
            .padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The checkbox's own callback sends the same event as the row, so a tap on either one
        // reports the same brand code.
        FilterByBottomSheetUiCheckbox(
            brandFacetUiEntity.code,
            brandFacetUiEntity.selected,
        ) {
            screenEvent(
                FilterByBottomSheetEvent.SelectBrandFilterByBottomSheet(
                    brandFacetUiEntity.code,
                ),
            )
        }
        Spacer(modifier = Modifier.width(16.dp).fillMaxHeight())
        AktivGroteskText(
            text = brandFacetUiEntity.title,
            fontSize = 16.sp,
            lineHeight = 20.sp,
        )
        Spacer(modifier = Modifier.width(8.dp).fillMaxHeight())
        // `count` is shown as the string it arrives as. The 4dp top padding lowers it, because the
        // row aligns its children to the top.
        AktivGroteskText(
            text = brandFacetUiEntity.count,
            modifier = Modifier
                .padding(
                    top = 4.dp,
                    bottom = 1.dp,
                ),
            color = gray538,
            fontSize = 12.sp,
            lineHeight = 19.2.sp,
            letterSpacing = 0.12.sp,
        )
    }
}
