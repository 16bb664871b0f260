/*
 * Draws one bottom-level category as a full-width grey row, 60dp tall, with its title on one line.
 * A tap passes a SelectCategory event carrying the category's uid to the caller's screenEvent
 * callback.
 */
package com.dranotix.android.feature.categories.page.presentation.ui.content.botlevel

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dranotix.android.feature.categories.page.presentation.entity.CategoryUiEntity
import com.dranotix.android.feature.categories.page.presentation.viewmodel.CategoriesPageScreenEvent
import com.dranotix.android.library.compose.foundation.AktivGroteskText
import com.dranotix.android.library.compose.theme.ultraLightGrayColor

@Composable
fun CategoriesPageScreenUiContentBotLevelCategoryContent(
    categoryUiEntity: CategoryUiEntity,
    screenEvent: (CategoriesPageScreenEvent) -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(60.dp)
            .background(ultraLightGrayColor)
            .clickable(onClick = {
                screenEvent(CategoriesPageScreenEvent.SelectCategory(categoryUiEntity.uid))
            })
            .padding(vertical = 18.dp)
            .padding(start = 32.dp, end = 16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        AktivGroteskText(text = categoryUiEntity.title, maxLines = 1, overflow = TextOverflow.Ellipsis, fontSize = 16.sp, lineHeight = 24.sp)
    }
}
