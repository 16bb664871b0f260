/*
 * Lists the user actions the categories screen can send: a fetch request, two navigation requests,
 * and gender or category selections carrying a code or uid.
 */
package com.dranotix.android.feature.categories.page.presentation.viewmodel

sealed interface CategoriesPageScreenEvent {
    object RequestCategoryFetch: CategoriesPageScreenEvent
    object NavigateToSearchScreen: CategoriesPageScreenEvent
    object NavigateToShoppingBag: CategoriesPageScreenEvent
    data class SelectGender(val code: String): CategoriesPageScreenEvent
    data class SelectCategory(val uid: String): CategoriesPageScreenEvent
}
