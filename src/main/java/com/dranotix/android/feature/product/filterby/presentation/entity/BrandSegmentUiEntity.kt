/*
 * Groups brand options under one heading so the list shows as a titled segment.
 */
package com.dranotix.android.feature.product.filterby.presentation.entity

data class BrandSegmentUiEntity(
    val title: String,
    val list: List<BrandUiEntity>,
)
