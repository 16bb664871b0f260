/*
 * Fetches one page of product search results from ProductService, passing the caller's query, sort
 * and paging arguments along with the language and currency read from UserDataStorage on each
 * call. It then returns the page with its product list replaced by the output of
 * ProductPreparationRepository.prepareProducts. All other page fields are kept as the service
 * returned them.
 */
package com.dranotix.android.feature.product.list.data

import com.dranotix.android.common.domain.entities.enums.Fields
import com.dranotix.android.common.domain.entities.feature.product.ProductSearchPage
import com.dranotix.android.common_domain.repositories.WishlistRepository
import com.dranotix.android.common_domain.services.ProductService
import com.dranotix.android.feature.product.list.domain.repository.ProductListRepository
import com.dranotix.android.feature.product.list.domain.repository.ProductPreparationRepository
import com.dranotix.android.legacy.data.not_legacy_but_need_here.UserDataStorage

import javax.inject.Inject

class ProductListRepositoryImpl @Inject constructor(
    private val service: ProductService,
    private val userDataStorage: UserDataStorage,
    private val preparationRepository: ProductPreparationRepository,
    private val wishlistRepository: WishlistRepository
) : ProductListRepository {

    override suspend fun getProducts(
        query: String,
        sort: String,
        currentPage: Int,
        pageSize: Int,
        fields: Fields
    ): ProductSearchPage {
        // with makes the service's ProductSearchPage the receiver, so the no-argument
        // getProducts() below is the page's own product accessor, not this five-parameter method.
        return with(
            service.getProducts(
                fields = fields.value,
                query = query,
                searchQueryContext = "",
                sort = sort,
                currentPage = currentPage,
                pageSize = pageSize,
                language = userDataStorage.language,
                curr = userDataStorage.currency
            )
        ) {
            // copy changes only the products field, so paging and other metadata from the response
            // stay untouched.
            copy(
                products = preparationRepository.prepareProducts(
                    products = getProducts()
                )
            )
        }

    }
}
