/*
 * Draws one mid-level category row. It hands the shared category row composable a full-width,
 * 60dp-high grey bar and fills its slot with the title, plus a chevron when the category has
 * children. screenEvent is passed through to that composable unchanged. This row only reads the
 * entity's expanded state, to turn the chevron.
 */
package com.dranotix.android.feature.categories.page.presentation.ui.content.midlevel

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dranotix.android.feature.categories.page.presentation.entity.CategoryUiEntity
import com.dranotix.android.feature.categories.page.presentation.ui.content.CategoriesPageScreenUiContentCategory
import com.dranotix.android.feature.categories.page.presentation.viewmodel.CategoriesPageScreenEvent
import com.dranotix.android.library.compose.foundation.BoldAktivGroteskText
import com.dranotix.android.library.compose.foundation.icon.RightChevronIcon
import com.dranotix.android.library.compose.theme.ultraLightGrayColor

/**
 * Mid-level row: the title, and a chevron when it has bottom-level categories to expand.
 */
@Composable
fun CategoriesPageScreenUiContentMidLevelCategoryContent(
    midCategoryUiEntity: CategoryUiEntity,
    screenEvent: (CategoriesPageScreenEvent) -> Unit
) {
    CategoriesPageScreenUiContentCategory(
        categoryUiEntity = midCategoryUiEntity,
        modifier = Modifier
            .fillMaxWidth()
            .height(60.dp)
            .background(ultraLightGrayColor)
            .padding(start = 16.dp, end = 16.dp),
        screenEvent = screenEvent
    ) {
        // The title stays on one line with an ellipsis. The 20dp end padding keeps long titles
        // from running under the 12dp chevron at the end.
        BoldAktivGroteskText(
            text = midCategoryUiEntity.title,
            modifier = Modifier.padding(end = 20.dp),
            fontSize = 16.sp,
            lineHeight = 24.sp,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
        // A mid-level category with no children shows no chevron.
        if (midCategoryUiEntity.childNodes.isNotEmpty()) {
            // Reading expanded.value makes the row recompose when it changes. 90f turns the right
            // chevron down while collapsed, and -90f turns it up while expanded.
            RightChevronIcon(
                null,
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .size(12.dp)
                    .rotate(degrees = if (midCategoryUiEntity.expanded.value) -90f else 90f)
            )
        }
    }
}
