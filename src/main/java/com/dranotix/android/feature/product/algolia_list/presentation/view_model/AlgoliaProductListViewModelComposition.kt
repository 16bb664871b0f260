/*
 * Derives gender and category facet lists from an AlgoliaProductSearchPage for product list view
 * models that extend this class. Root facets are picked by fixed codes among the top-level
 * categories only. The gender and the requested category code each select one node in the facet
 * tree, and the children of that node with non-blank titles are returned. The gender property
 * feeds categoryFacetsByGender.
 */
package com.dranotix.android.feature.product.algolia_list.presentation.view_model

import com.dranotix.android.common_domain.entities.enums.Enums
import com.dranotix.android.feature.product.list.domain.entity.AlgoliaCategoryFacet
import com.dranotix.android.feature.product.list.domain.entity.AlgoliaProductSearchPage
import com.dranotix.android.feature.product.list.domain.entity.exactCode
import com.dranotix.android.feature.product.list.domain.entity.findSubcategoryBfs
import com.dranotix.android.feature.product.list.domain.entity.findSubcategoryDfs
import com.dranotix.android.feature.product.list.domain.entity.flattenSubcategories

/**
 * Matched by exact equality against top-level facet codes only, never deeper in the tree.
 */
internal const val ALGOLIA_CATEGORY_FACETS_ROOT_ON_SALE = "on-sale"
internal const val ALGOLIA_CATEGORY_FACETS_ROOT_EDITS = "edits"
private const val ALGOLIA_CATEGORY_FACETS_ROOT_KIDS = "kids"

/**
 * Stands in for the home gender, so categoryFacetsByGender searches the tree for this code
 * instead.
 */
private const val ALGOLIA_GENDER_HOME = "lifestyle"

/**
 * Contains generic methods for Algolia Product List ViewModels
 */
abstract class AlgoliaProductListViewModelComposition {

    /**
     * Home is matched ignoring case; any other value is returned with its original case, and null
     * stays null.
     */
    protected val AlgoliaProductSearchPage.gender: String?
        get() = when (request.pageQueries.generalGender?.lowercase()) {
            Enums.Gender.HOME.type.lowercase() -> ALGOLIA_GENDER_HOME
            else -> request.pageQueries.generalGender
        }

    /**
     * Yields a list of zero or one facet rather than null.
     */
    protected val AlgoliaProductSearchPage.categoryRootOnSale: List<AlgoliaCategoryFacet>
        get() = facets.categories
            .run { firstOrNull { it.code == ALGOLIA_CATEGORY_FACETS_ROOT_ON_SALE } }
            ?.let { listOf(it) } ?: listOf()

    /**
     * Unlike the on-sale and kids roots, this returns the facet itself, or null when absent.
     */
    protected val AlgoliaProductSearchPage.categoryRootEdits: AlgoliaCategoryFacet?
        get() = facets.categories
            .run { firstOrNull { it.code == ALGOLIA_CATEGORY_FACETS_ROOT_EDITS } }

    protected val AlgoliaProductSearchPage.categoryRootKids: List<AlgoliaCategoryFacet>
        get() = facets.categories
            .run { firstOrNull { it.code == ALGOLIA_CATEGORY_FACETS_ROOT_KIDS } }
            ?.let { listOf(it) } ?: listOf()

    /**
     * Null when no node matches the lowercased gender; otherwise the matched node's titled
     * children, which may be an empty list.
     */
    protected val AlgoliaProductSearchPage.categoryFacetsByGender: List<AlgoliaCategoryFacet>?
        get() = facets.categories
            .run { findSubcategoryDfs { it.exactCode == gender?.lowercase() } }
            ?.subcategories
            ?.filter { (it.title.isNotBlank()) }

    /**
     * Same shape as categoryFacetsByGender, but the match on the lowercased requested category
     * code uses breadth-first search rather than depth-first.
     */
    protected val AlgoliaProductSearchPage.categoryFacetsByCode: List<AlgoliaCategoryFacet>?
        get() = facets.categories
            .run { findSubcategoryBfs { it.exactCode == request.pageQueries.generalCategoryCode?.lowercase() } }
            ?.subcategories
            ?.filter { (it.title.isNotBlank()) }

    /**
     * Flattens every root, drops blank titles and the facet whose code equals the lowercased
     * requested category code, then removes equal duplicates while toSet keeps
     * first-seen order.
     */
    protected val AlgoliaProductSearchPage.categoryFacetsAll: List<AlgoliaCategoryFacet>
        get() = facets.categories
            .asSequence()
            .flatMap { it.flattenSubcategories() }
            .filter { it.title.isNotBlank() }
            .filter { it.exactCode != request.pageQueries.generalCategoryCode?.lowercase() }
            .toSet()
            .toList()

}
