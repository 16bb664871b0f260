/*
 * Renders one sale-discount filter option as a full-width, 53dp-tall row holding a checkbox, the
 * option title and a smaller gray count. Tapping the row or the checkbox sends the same
 * SelectSaleDiscountFilterByBottomSheet event, carrying the option's code, to screenEvent. The
 * checkbox's checked state comes from the entity's selected flag, so the row keeps no selection
 * state of its own.
 */
package com.dranotix.android.feature.product.filterby.presentation.ui.salediscount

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

import com.dranotix.android.feature.product.filterby.presentation.entity.DiscountRangeFacetUiEntity
import com.dranotix.android.feature.product.filterby.presentation.view.FilterByBottomSheetUiCheckbox
import com.dranotix.android.feature.product.filterby.presentation.viewmodel.FilterByBottomSheetEvent
import com.dranotix.android.library.compose.foundation.AktivGroteskText
import com.dranotix.android.library.compose.theme.gray538

@Composable
fun FilterByBottomSheetUiSaleDiscountItem(
    discountRangeFacetUiEntity: DiscountRangeFacetUiEntity,
    screenEvent: (FilterByBottomSheetEvent) -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(53.dp)
            .clickable {
                screenEvent(
                    FilterByBottomSheetEvent.SelectSaleDiscountFilterByBottomSheet(
                        discountRangeFacetUiEntity.code
                    )
                )
            }
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // The checkbox sends the same event as the row, so both taps reach one handler with the
        // same code.
        FilterByBottomSheetUiCheckbox(
            key = discountRangeFacetUiEntity.code,
            selected = discountRangeFacetUiEntity.selected,
            onClick = {
                screenEvent(
                    FilterByBottomSheetEvent.SelectSaleDiscountFilterByBottomSheet(
                        discountRangeFacetUiEntity.code
                    )
                )
            }
        )
        Spacer(modifier = Modifier.width(16.dp).fillMaxHeight())
        // The title is 16sp, and the count after it is 12sp.
        AktivGroteskText(
            text = discountRangeFacetUiEntity.title,
            fontSize = 16.sp,
            lineHeight = 24.sp,
        )
        Spacer(modifier = Modifier.width(8.dp).fillMaxHeight())
        // Top and bottom padding move the smaller count vertically relative to the larger title in
        // the row.
        AktivGroteskText(
            modifier = Modifier.padding(top = 4.dp, bottom = 1.dp),
            text = discountRangeFacetUiEntity.count,
            color = gray538,
            lineHeight = 19.2.sp,
            letterSpacing = 0.12.sp,
            fontSize = 12.sp,
        )
    }
}
