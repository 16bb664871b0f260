/*
 * Serves product data as suspending calls drawn from two sources: callback-based ProductOldService
 * calls, bridged to coroutines through CompletableDeferred, and the suspending ProductService,
 * which always gets its language and currency from UserDataStorage. Single products and every
 * search result pass through prepareProduct, which asks WishlistRepository whether the product is
 * wishlisted and returns a copy with inWishlist set. Searches by product code or related id build
 * a relevance-sorted query string with getQuery.
 */
package com.dranotix.android.repositories.product

import com.dranotix.android.common.domain.entities.enums.Fields
import com.dranotix.android.common.domain.entities.feature.category.CategoryResponse
import com.dranotix.android.common.domain.entities.feature.product.Product
import com.dranotix.android.common.domain.entities.feature.product.ProductSearchPage
import com.dranotix.android.common.domain.entities.feature.product.details.CompleteLookModel
import com.dranotix.android.common.domain.entities.feature.search.Suggestion
import com.dranotix.android.common_domain.repositories.ProductRepository
import com.dranotix.android.common_domain.repositories.WishlistRepository
import com.dranotix.android.common_domain.services.ProductService
import com.dranotix.android.legacy.data.callbacks.ServiceCallback
import com.dranotix.android.legacy.data.callbacks.errors.ErrorList
import com.dranotix.android.legacy.data.not_legacy_but_need_here.UserDataStorage
import com.dranotix.android.legacy.data.services.ProductOldService
import javax.inject.Inject
import kotlinx.coroutines.CompletableDeferred

class ProductRepositoryImpl @Inject constructor(
    private val service: ProductService,
    private val userDataStorage: UserDataStorage,
    private val wishlistRepository: WishlistRepository
) : ProductRepository {
    override suspend fun getSuggestions(term: String): List<Suggestion> {
        // The deferred is completed by whichever callback fires, and await suspends until then. A
        // failure makes await throw a Throwable whose message is the error string, which may be
        // null.
        val resultAwait = CompletableDeferred<List<Suggestion>>()
        ProductOldService.getSuggestions(term, object : ServiceCallback<List<Suggestion>> {
            override fun onFailure(error: String?, errors: ErrorList?) {
                resultAwait.completeExceptionally(Throwable(error))
            }

            override fun onSuccess(suggestions: List<Suggestion>?) {
                // A null payload is turned into a failure, so callers never get null. An empty
                // list still counts as success.
                suggestions?.let {
                    resultAwait.complete(it)
                } ?: resultAwait.completeExceptionally(Throwable("suggestions list is null"))
            }
        })
        return resultAwait.await()
    }

    override suspend fun getProductPreferences(productCode: String): CompleteLookModel {
        val resultAwait = CompletableDeferred<CompleteLookModel>()
        ProductOldService.getProductPreferences(productCode, object : ServiceCallback<CompleteLookModel> {
            override fun onFailure(error: String?, errors: ErrorList?) {
                resultAwait.completeExceptionally(Throwable(error))
            }

            override fun onSuccess(suggestions: CompleteLookModel?) {
                suggestions?.let {
                    resultAwait.complete(it)
                } ?: resultAwait.completeExceptionally(Throwable("completeLookModel is null"))
            }
        })
        return resultAwait.await()
    }

    override suspend fun getProducts(
        query: String,
        sort: String,
        currentPage: Int,
        pageSize: Int,
        fields: Fields
    ): ProductSearchPage {
        // The arguments are positional, so their order must match ProductService.getProducts.
        // Unlike the search methods below, this passes the caller's sort, page and field set.
        return service.getProducts(
            fields.value,
            query,
            "",
            sort,
            currentPage,
            pageSize,
            userDataStorage.language,
            userDataStorage.currency
        )
    }

    override suspend fun getProduct(productCode: String): Product {
        val resultAwait = CompletableDeferred<Product>()
        ProductOldService.getProduct(productCode, object : ServiceCallback<Product> {
            override fun onFailure(error: String?, errors: ErrorList?) {
                resultAwait.completeExceptionally(Throwable(error))
            }

            override fun onSuccess(product: Product?) {
                product?.let {
                    // The product is marked against the wishlist before it is delivered, so it
                    // carries the same inWishlist flag as products from the searches.
                    resultAwait.complete(prepareProduct(it))
                } ?: resultAwait.completeExceptionally(Throwable("product is null"))
            }
        })
        return resultAwait.await()
    }

    override suspend fun getCategory(categoryId: String): CategoryResponse {
        val resultAwait = CompletableDeferred<CategoryResponse>()
        ProductOldService.getCategory(categoryId, object : ServiceCallback<CategoryResponse> {
            override fun onFailure(error: String?, errors: ErrorList?) {
                resultAwait.completeExceptionally(Throwable(error))
            }

            override fun onSuccess(categoryResponse: CategoryResponse?) {
                categoryResponse?.let {
                    resultAwait.complete(it)
                } ?: resultAwait.completeExceptionally(Throwable("product is null"))
            }
        })
        return resultAwait.await()
    }

    override suspend fun searchProductsByProductCodes(productCodes: List<String>): List<Product> {
        // The full field set is requested and the result is mapped through prepareProduct. An
        // empty code list still sends a request, with the query ":relevance:".
        return service.getProducts(
            query = getQuery(productCodes),
            fields = Fields.full.value,
            language = userDataStorage.language,
            curr = userDataStorage.currency
        ).getProducts().map { prepareProduct(it) }
    }

    override suspend fun searchProductsByAlgonomyIds(algonomyIds: List<String>): List<Product> {
        // An empty id list returns at once without a network call.
        return if (algonomyIds.isEmpty()) {
            emptyList()
        } else {
            service.getProducts(
                query = getQuery(algonomyIds, ALGONOMY_ID_KEY),
                fields = Fields.full.value,
                language = userDataStorage.language,
                curr = userDataStorage.currency
            ).getProducts().map { prepareProduct(it) }
        }
    }

    override suspend fun searchProductsByQuery(query: String, pageSize: Int): List<Product> {
        // The caller's query is sent unchanged, with no relevance prefix added by getQuery.
        return service.getProducts(
            query = query,
            fields = Fields.full.value,
            language = userDataStorage.language,
            curr = userDataStorage.currency,
            pageSize = pageSize
        ).getProducts().map { prepareProduct(it) }
    }

    /**
     * Each value is prefixed with the key and joined with colons after a leading colon. For
     * example, ["A", "B"] with the default key gives ":relevance:code:A:code:B", and ["X"] with
     * ALGONOMY_ID_KEY gives ":relevance:relatedAlgonomyIds:X".
     */
    private fun getQuery(queryParams: List<String>, queryKey: String = CODE_KEY): String {
        return ":relevance${queryParams.joinToString(
            separator = ":",
            prefix = ":"
        ) { "$queryKey$it" }}"
    }

    /**
     * Returns a copy rather than changing the given product. The wishlist keeps base product codes,
     * so a variant is looked up by its base product; a product with neither code under an empty code.
     */
    private fun prepareProduct(
        product: Product
    ): Product {
        // isProductExist is called once for each product, so a search with n results makes n
        // wishlist lookups on the calling coroutine.
        return product.copy(
                inWishlist = wishlistRepository.isProductExist(product.baseProduct ?: product.code ?: "")
            )
    }

    companion object {
        /**
         * Both keys end with a colon because getQuery appends each value directly after its key.
         */
        private const val ALGONOMY_ID_KEY = "relatedAlgonomyIds:"
        private const val CODE_KEY = "code:"
        private const val RELEVANCE_KEY = ":relevance"
    }
}
