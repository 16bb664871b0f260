/*
 * Names the two variants the search screen can take.
 */
package com.dranotix.android.packeges.algolia_search.ui

enum class ScreenVariant {
    PopularBrands, BrandsAndCategories
}
