/*
 * Scrolls a lazy column to bring a top-level category toward the top while that category's
 * visibility animation runs. A derived state finds the visible list item whose key equals the
 * category uid. The shared category controller calls the callback with a fraction. The callback
 * scrolls by that fraction of the item's current offset, or straight to the item once the fraction
 * passes 0.95.
 */
package com.dranotix.android.feature.categories.page.presentation.ui.content.toplevel

import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember

import com.dranotix.android.feature.categories.page.presentation.entity.CategoryUiEntity
import com.dranotix.android.feature.categories.page.presentation.ui.content.CategoriesPageScreenUiContentCategoryController

@Composable
fun CategoriesPageScreenUiContentTopLevelCategoryController(
    topCategoryUiEntity: CategoryUiEntity, lazyColumnState: LazyListState
) {
    // derivedStateOf re-reads the layout info when it changes and gives null once the item leaves
    // the viewport, so the callback then returns without scrolling.
    val categoryComposableItem by remember {
        derivedStateOf {
            lazyColumnState.layoutInfo.visibleItemsInfo.firstOrNull { it.key == topCategoryUiEntity.uid }
        }
    }

    CategoriesPageScreenUiContentCategoryController(categoryUiEntity = topCategoryUiEntity,
        onVisibilityAnimation = { fraction ->
            val categoryItemOffset = categoryComposableItem?.offset ?: return@CategoriesPageScreenUiContentCategoryController
            val categoryItemIndex = categoryComposableItem?.index ?: return@CategoriesPageScreenUiContentCategoryController

            val scrollFraction = lerp(0F, categoryItemOffset.toFloat(), fraction)

            // Nearly fully expanded: snap the category to the top instead of scrolling by a fraction
            if (fraction > 0.95F) {
                lazyColumnState.animateScrollToItem(categoryItemIndex)
            } else {
                // With the item 200 px below the top and a fraction of 0.25, lerp gives 50 and the
                // list scrolls 50 px.
                lazyColumnState.animateScrollBy(scrollFraction)
            }
        })
}

/**
 * Linear interpolation: a fraction of 0 gives start and 1 gives stop.
 */
private fun lerp(
    start: Float, stop: Float, fraction: Float
): Float =
    (1 - fraction) * start + fraction * stop
