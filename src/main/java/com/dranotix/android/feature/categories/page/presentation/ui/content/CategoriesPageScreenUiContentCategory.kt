/*
 * Wraps caller content in a clickable box that changes a category's shared state holders and
 * reports the tap upward as a SelectCategory event carrying the uid.
 */
package com.dranotix.android.feature.categories.page.presentation.ui.content

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dranotix.android.feature.categories.page.presentation.entity.CategoryUiEntity
import com.dranotix.android.feature.categories.page.presentation.viewmodel.CategoriesPageScreenEvent

/**
 * The click handler is remembered per entity and callback, so a change in either builds a new
 * handler.
 */
@Composable
fun CategoriesPageScreenUiContentCategory(
    categoryUiEntity: CategoryUiEntity,
    modifier: Modifier = Modifier,
    screenEvent: (CategoriesPageScreenEvent) -> Unit,
    content: @Composable BoxScope.() -> Unit,
) {
    // First tap reveals the category and requests a scroll to it; a tap on an already visible one collapses it.
    val onClick: () -> Unit = remember(categoryUiEntity, screenEvent) {
        {
            if (!categoryUiEntity.visible.value) {
                categoryUiEntity.visible.value = true
                categoryUiEntity.scroll.value = true
            } else {
                // Only expanded is cleared here; visible stays true.
                categoryUiEntity.expanded.value = false
            }
            // Sent after either branch, so every tap emits a selection.
            screenEvent(CategoriesPageScreenEvent.SelectCategory(categoryUiEntity.uid))
        }
    }
    Box(
        modifier = modifier.clickable(onClick = onClick),
        contentAlignment = Alignment.CenterStart
    ) {
        // Runs content with this Box as receiver, giving it BoxScope alignment.
        content.invoke(this)
    }
}
