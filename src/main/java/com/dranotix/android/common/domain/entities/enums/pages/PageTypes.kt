package com.dranotix.android.common.domain.entities.enums.pages

/**
 * Pairs each page kind with its PascalCase code string held in code.
 */
enum class PageTypes(val code: String) {
    PRODUCT_PAGE("ProductPage"),
    CONTENT_PAGE("ContentPage"),
    CATEGORY_PAGE("CategoryPage")
}
