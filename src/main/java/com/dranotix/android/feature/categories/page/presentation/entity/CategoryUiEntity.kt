/*
 * Holds one category tree node for Compose, with its own observable expanded, visible and scroll
 * flags.
 */
package com.dranotix.android.feature.categories.page.presentation.entity

import androidx.compose.runtime.MutableState

data class CategoryUiEntity(
    val uid: String,
    val title: String,
    val url: String,
    val background: String,
    val childNodes: List<CategoryUiEntity>,
    val expanded: MutableState<Boolean>,
    val visible: MutableState<Boolean>,
    val scroll: MutableState<Boolean>,
)
