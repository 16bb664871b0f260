/*
 * Derives brand facet values from a product search and filters them by text. getBrands builds a
 * query from an empty string and the user's stored selected category. It then fetches one product
 * page sorted by relevance with the full field set and reads the brands facet from the response.
 * searchBrands is an in-memory filter over a list the caller already holds, so it makes no
 * repository call.
 */
package com.dranotix.android.packeges.brand.domain

import com.dranotix.android.common.domain.entities.enums.Fields
import com.dranotix.android.common.domain.entities.feature.product.FacetValue
import com.dranotix.android.common.product.domain.utils.getProductsRequestQueryByCategory
import com.dranotix.android.common_domain.repositories.ProductRepository
import com.dranotix.android.legacy.data.not_legacy_but_need_here.UserDataStorage

import javax.inject.Inject

private const val BRAND = "brands"

class BrandsInteractor @Inject constructor(
    private val repository: ProductRepository,
    private val userDataStorage: UserDataStorage,
) {

    suspend fun getBrands(
        page: Int,
        pageSize: Int
    ): List<FacetValue> {
        val cleanQuery = getProductsRequestQueryByCategory(
            "",
            userDataStorage.selectedCategory
        )
        val products = repository.getProducts(
            query = cleanQuery,
            sort = "relevance",
            currentPage = page,
            pageSize = pageSize,
            fields = Fields.full
        )

        // Brands are read from the "brands" facet of one product page. Missing facets give an empty
        // list, and blank or null names are dropped. sorted() orders only within this page.
        return products
            ?.facets
            ?.firstOrNull { it.code == BRAND }
            ?.values
            .orEmpty()
            .filter { !it.name.isNullOrBlank() }
            .sorted()
    }

    suspend fun searchBrands(
        brands: List<FacetValue>,
        query: String
    ): List<FacetValue> = if (query.isNotBlank()) {
        // This is a case-insensitive substring match: the query "ab" keeps "Cabo" and "ABC", and
        // entries with a null name never match. A blank query such as "  " returns the input list
        // unchanged.
        brands.filter { it.name?.contains(query, ignoreCase = true) == true }
    } else {
        brands
    }

}
