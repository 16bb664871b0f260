/*
 * Renders one category row in the filter-by bottom sheet: a checkbox, the category title, its
 * count and, when the category has subcategories, a right chevron. Tapping the row body and
 * tapping the checkbox send two different events through screenEvent, both carrying the category
 * code, so the caller decides what each means. The checkbox is checked only in the Selected state,
 * while the title is bold only in the Subselected state.
 */
package com.dranotix.android.feature.product.filterby.presentation.ui.category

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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dranotix.android.feature.product.filterby.presentation.entity.CategoryFacetUiEntity
import com.dranotix.android.feature.product.filterby.presentation.view.FilterByBottomSheetUiCheckbox
import com.dranotix.android.feature.product.filterby.presentation.viewmodel.FilterByBottomSheetEvent
import com.dranotix.android.library.compose.foundation.AktivGroteskText
import com.dranotix.android.library.compose.foundation.BoldAktivGroteskText
import com.dranotix.android.library.compose.foundation.icon.RightChevronIcon
import com.dranotix.android.library.compose.theme.gray538

@Composable
fun FilterByBottomSheetUiCategoryItem(categoryFacetUiEntity: CategoryFacetUiEntity, screenEvent: (FilterByBottomSheetEvent) -> Unit) {
    // The outer Box layers the start-aligned Row and the end-aligned chevron in the same 53dp
    // space, so the chevron stays at the right edge however long the title is.
    Box(
        Modifier
            .fillMaxWidth()
            .height(53.dp)
            .clickable {
                screenEvent(FilterByBottomSheetEvent.ClickCategoryFilterByBottomSheet(code = categoryFacetUiEntity.code))
            }
            .padding(16.dp),
        contentAlignment = Alignment.CenterStart
    ) {
        Row(
            Modifier.fillMaxHeight(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The checkbox handles its own tap and sends a selection event instead of the row's
            // click event.
            FilterByBottomSheetUiCheckbox(
                key = categoryFacetUiEntity.code,
                selected = categoryFacetUiEntity.selected == CategoryFacetUiEntity.Selection.Selected,
                onClick = {
                    screenEvent(FilterByBottomSheetEvent.SelectCategoryFilterByBottomSheet(code = categoryFacetUiEntity.code))
                }
            )
            Spacer(
                Modifier
                    .width(16.dp)
                    .fillMaxHeight()
            )
            // Bold text is the only visible sign of Subselected, since the checkbox stays
            // unchecked in that state.
            if (categoryFacetUiEntity.selected == CategoryFacetUiEntity.Selection.Subselected) {
                BoldAktivGroteskText(categoryFacetUiEntity.title, fontSize = 16.sp, lineHeight = 24.sp)
            } else {
                AktivGroteskText(categoryFacetUiEntity.title, fontSize = 16.sp, lineHeight = 24.sp)
            }
            Spacer(
                Modifier
                    .width(8.dp)
                    .fillMaxHeight()
            )
            AktivGroteskText(
                categoryFacetUiEntity.count,
                color = gray538,
                fontSize = 12.sp,
                lineHeight = 19.2.sp,
                letterSpacing = 0.12.sp,
                modifier = Modifier.padding(top = 4.dp, bottom = 1.dp),
            )
        }
        if (categoryFacetUiEntity.hasSubcategories) {
            // fillMaxSize stretches this Box over the padded parent area, so CenterEnd puts the
            // chevron 2dp inside the right padding edge.
            Box(Modifier.fillMaxSize().padding().padding(end = 2.dp), contentAlignment = Alignment.CenterEnd) {
                RightChevronIcon(null, Modifier.size(13.dp))
            }
        }
    }
}
