/*
 * Runs one category's expand cycle over three flags: visible raises expanded, expanded shows the
 * animated content, and while scroll is set each progress value goes to onVisibilityAnimation
 * until 1f clears scroll. When the content leaves composition with expanded false, visible is
 * reset.
 */
package com.dranotix.android.feature.categories.page.presentation.ui.content

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import com.dranotix.android.feature.categories.page.presentation.animated.getAnimatedProgress
import com.dranotix.android.feature.categories.page.presentation.entity.CategoryUiEntity

@Composable
internal fun CategoriesPageScreenUiContentCategoryController(
    categoryUiEntity: CategoryUiEntity,
    onVisibilityAnimation: suspend AnimatedVisibilityScope.(Float) -> Unit,
) {

    AnimatedVisibility(visible = categoryUiEntity.expanded.value) {
        val animation = getAnimatedProgress()
        // Keyed on the progress value, so the effect restarts for each new value and cancels any
        // callback still running.
        LaunchedEffect(animation.value) {

            if (!categoryUiEntity.scroll.value)
                return@LaunchedEffect

            onVisibilityAnimation(animation.value)

            // At progress 0.4 scroll stays set; only 1f or above clears it, which stops later
            // callbacks.
            if (animation.value < 1f)
                return@LaunchedEffect

            categoryUiEntity.scroll.value = false
        }

        // on dispose animation
        DisposableEffect(Unit) {
            onDispose {
                if (!categoryUiEntity.expanded.value)
                    categoryUiEntity.visible.value = false
            }
        }
    }

    // on change visibility animation
    LaunchedEffect(categoryUiEntity.visible.value) {
        // A change of visible to false does nothing here.
        if (!categoryUiEntity.visible.value)
            return@LaunchedEffect

        categoryUiEntity.expanded.value = true
    }
}
