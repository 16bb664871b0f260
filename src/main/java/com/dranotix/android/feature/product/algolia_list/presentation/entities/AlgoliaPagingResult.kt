/*
 * Holds one page of Algolia search results together with the banners that accompany it.
 */
package com.dranotix.android.feature.product.algolia_list.presentation.entities

import com.dranotix.android.common_presentation.entities.BannerUiEntity
import com.dranotix.android.feature.product.list.domain.entity.AlgoliaProductSearchPage

/**
 * A plain class, not a data class, so two results compare equal only when they are the same
 * instance.
 */
class AlgoliaPagingResult(
    val algoliaProductSearchPage: AlgoliaProductSearchPage,
    val banners: Map<Int, BannerUiEntity>
)
