/*
 * Groups the facet lists carried by AlgoliaProductSearchPage, one per filter dimension; size
 * entries compare equal by code alone.
 */
package com.dranotix.android.feature.product.list.domain.entity

data class ProductListPaginationFacets(
    val brands: List<AlgoliaBrandFacet>,
    val colors: List<AlgoliaColorFacet>,
    val sizes: List<AlgoliaSizeFacet>,
    val discountRanges: List<AlgoliaDiscountRangeFacet>,
    val categories: List<AlgoliaCategoryFacet>,
    val genders: List<AlgoliaGenderFacet>,
)
