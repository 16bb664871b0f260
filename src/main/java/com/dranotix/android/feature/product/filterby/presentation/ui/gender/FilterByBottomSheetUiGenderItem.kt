/*
 * Draws one gender option in the filter bottom sheet as a 53dp row holding a checkbox, the
 * option's title and its count. Tapping the row or the checkbox sends the same
 * SelectGenderFilterByBottomSheet event with the option's code. The row holds no state of its own,
 * so the checked mark changes only when the caller passes a new genderFacetUiEntity.
 */
package com.dranotix.android.feature.product.filterby.presentation.ui.gender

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

import com.dranotix.android.feature.product.filterby.presentation.entity.GenderFacetUiEntity
import com.dranotix.android.feature.product.filterby.presentation.view.FilterByBottomSheetUiCheckbox
import com.dranotix.android.feature.product.filterby.presentation.viewmodel.FilterByBottomSheetEvent
import com.dranotix.android.library.compose.foundation.AktivGroteskText
import com.dranotix.android.library.compose.theme.gray538

@Composable
fun FilterByBottomSheetUiGenderItem(
    genderFacetUiEntity: GenderFacetUiEntity,
    screenEvent: (event: FilterByBottomSheetEvent) -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(53.dp)
            .clickable {
                screenEvent.invoke(
                    FilterByBottomSheetEvent.SelectGenderFilterByBottomSheet(
                        genderFacetUiEntity.code
                    )
                )
            }
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // The checkbox also has its own onClick that sends the same event and code as the row, so
        // both tap targets are handled the same way.
        FilterByBottomSheetUiCheckbox(
            key = genderFacetUiEntity.code,
            selected = genderFacetUiEntity.selected,
            onClick = {
                screenEvent.invoke(
                    FilterByBottomSheetEvent.SelectGenderFilterByBottomSheet(
                        genderFacetUiEntity.code
                    )
                )
            },
        )

        // fillMaxHeight lets the gap span the row's height, while the width sets a fixed 16dp
        // space before the title.
        Spacer(
            modifier = Modifier
                .width(16.dp)
                .fillMaxHeight()
        )

        AktivGroteskText(
            text = genderFacetUiEntity.title,
            fontSize = 16.sp,
            lineHeight = 24.sp
        )

        Spacer(
            modifier = Modifier
                .width(8.dp)
                .fillMaxHeight()
        )

        // The count is a ready-made string shown as given, in smaller grey text; its 4dp top and
        // 1dp bottom padding move it within the vertically centred row.
        AktivGroteskText(
            modifier = Modifier.padding(bottom = 1.dp, top = 4.dp),
            text = genderFacetUiEntity.count,
            color = gray538,
            fontSize = 12.sp,
            lineHeight = 19.2.sp,
            letterSpacing = 0.12.sp
        )
    }
}
