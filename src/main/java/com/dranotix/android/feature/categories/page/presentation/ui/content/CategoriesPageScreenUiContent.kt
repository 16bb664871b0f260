/*
 * Renders a three-level category tree as one flat lazy list. Each top category adds its own row,
 * then its mid categories with their bottom categories, then a spacer. Two flags on each entity
 * control this: `visible` decides whether child rows are added to the list at all, and `expanded`
 * animates those rows in and out. Top and mid rows also hold controller composables. Changing the
 * selected gender indication scrolls the list back to the start.
 */
package com.dranotix.android.feature.categories.page.presentation.ui.content

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.dranotix.android.feature.categories.page.presentation.entity.CategoryUiEntity
import com.dranotix.android.feature.categories.page.presentation.ui.content.botlevel.CategoriesPageScreenUiContentBotLevelCategoryContent
import com.dranotix.android.feature.categories.page.presentation.ui.content.midlevel.CategoriesPageScreenUiContentMidLevelCategoryContent
import com.dranotix.android.feature.categories.page.presentation.ui.content.midlevel.CategoriesPageScreenUiContentMidLevelCategoryController
import com.dranotix.android.feature.categories.page.presentation.ui.content.toplevel.CategoriesPageScreenUiContentTopLevelCategoryContent
import com.dranotix.android.feature.categories.page.presentation.ui.content.toplevel.CategoriesPageScreenUiContentTopLevelCategoryController
import com.dranotix.android.feature.categories.page.presentation.viewmodel.CategoriesPageScreenEvent
import com.dranotix.android.feature.categories.page.presentation.viewmodel.CategoriesPageScreenState
import com.dranotix.android.library.compose.theme.MafTheme

@Composable
fun CategoriesPageScreenUiContent(
    screenState: CategoriesPageScreenState,
    screenEvent: (CategoriesPageScreenEvent) -> Unit,
    lazyColumnState: LazyListState
) {

    with(screenState.topAppBarContentState) {

        // Runs on first composition and again each time the index changes, so the list starts at
        // item 0 and jumps back there whenever the indication switches.
        LaunchedEffect(key1 = selectedGenderIndicationIndex) {
            lazyColumnState.animateScrollToItem(0)
        }
    }

    // The bottom inset is plain padding, not content padding, so the viewport ends above the
    // bottom bar instead of scrolling under it.
    LazyColumn(
        modifier =
        Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp)
            .padding(bottom = MafTheme.dimensions.bottomBarHeight),
        state = lazyColumnState,
        contentPadding = PaddingValues(top = 16.dp)
    ) {

        // Every uid becomes an item key, so uids must be unique across all three levels, or the
        // lazy list rejects the duplicate key.
        screenState.categoriesContentState.categories.forEach {

            topCategoryItem(
                topCategoryUiEntity = it,
                screenEvent = screenEvent,
                lazyColumnState = lazyColumnState
            )

            // The `visible.value` reads happen while the item list is being built, so toggling a
            // parent's `visible` rebuilds the list and adds or drops its child rows.
            it.childNodes.forEach { midCategory ->

                if (it.visible.value) {

                    midCategoryItem(
                        topCategoryUiEntity = it,
                        midCategoryUiEntity = midCategory,
                        screenEvent = screenEvent
                    )


                    // Bottom rows are only added when both the top and the mid category are
                    // visible, because this loop runs inside the top-level check.
                    midCategory.childNodes.forEach { bottomCategory ->

                        if (midCategory.visible.value) {

                            botCategoryItem(
                                topCategoryUiEntity = it,
                                midCategoryUiEntity = midCategory,
                                botCategoryUiEntity = bottomCategory,
                                screenEvent = screenEvent
                            )
                        }

                    }
                }
            }

            // The suffix keeps the spacer key apart from the top row's key; for example, uid "42"
            // gives "42Spacer".
            item (key = "${it.uid}Spacer"){ Spacer(modifier = Modifier.height(16.dp)) }
        }
    }
}

/**
 * The content and the controller share one item, so the controller lives and is disposed together
 * with the top row.
 */
private fun LazyListScope.topCategoryItem(
    topCategoryUiEntity: CategoryUiEntity,
    screenEvent: (CategoriesPageScreenEvent) -> Unit,
    lazyColumnState: LazyListState
) {
    item(key = topCategoryUiEntity.uid) {
        CategoriesPageScreenUiContentTopLevelCategoryContent(
            categoryUiEntity = topCategoryUiEntity,
            screenEvent = screenEvent
        )

        CategoriesPageScreenUiContentTopLevelCategoryController(
            topCategoryUiEntity,
            lazyColumnState
        )
    }
}

private fun LazyListScope.midCategoryItem(
    topCategoryUiEntity: CategoryUiEntity,
    midCategoryUiEntity: CategoryUiEntity,
    screenEvent: (CategoriesPageScreenEvent) -> Unit,
) {
    item(key = midCategoryUiEntity.uid) {
        Column()
        {
            // The row stays in the list while collapsed and only animates to zero size, so its key
            // and scroll position remain stable.
            AnimatedVisibility(visible = topCategoryUiEntity.expanded.value) {

                CategoriesPageScreenUiContentMidLevelCategoryContent(
                    midCategoryUiEntity = midCategoryUiEntity,
                    screenEvent = screenEvent
                )
            }

        }

        // The controller sits outside the animated Column, so it stays composed even when the row
        // is collapsed.
        CategoriesPageScreenUiContentMidLevelCategoryController(
            midCategoryUiEntity
        )
    }
}

private fun LazyListScope.botCategoryItem(
    topCategoryUiEntity: CategoryUiEntity,
    midCategoryUiEntity: CategoryUiEntity,
    botCategoryUiEntity: CategoryUiEntity,
    screenEvent: (CategoriesPageScreenEvent) -> Unit,
) {
    item(key = botCategoryUiEntity.uid) {
        Column {
            // Both parents must be expanded: collapsing a top category hides its bottom rows even
            // if the mid category is still marked expanded.
            AnimatedVisibility(visible = midCategoryUiEntity.expanded.value && topCategoryUiEntity.expanded.value) {

                CategoriesPageScreenUiContentBotLevelCategoryContent(
                    categoryUiEntity = botCategoryUiEntity,
                    screenEvent = screenEvent
                )
            }
        }
    }
}
