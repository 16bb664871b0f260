/*
 * Wraps a callback-based product notification service in suspend functions: every method creates a
 * CompletableDeferred, either completes it at once or starts a service call whose callback
 * completes it, then awaits it. The two interest lookups first narrow the product's size variants
 * to one color through ProductDetailHelper, and return an empty list without calling the service
 * when there is no color or no matching variant. Add and remove calls turn success into Unit and
 * failure into an Exception thrown to the caller. The class keeps no state between calls, and
 * resourceReader is only handed to the helper.
 */
package com.dranotix.android.repositories.product

import com.dranotix.android.common.domain.entities.feature.product.Product
import com.dranotix.android.common.domain.entities.feature.product.variant.VariantOption
import com.dranotix.android.common_domain.repositories.ProductNotificationRepository
import com.dranotix.android.legacy.data.callbacks.ServiceCallback
import com.dranotix.android.legacy.data.callbacks.errors.ErrorList
import com.dranotix.android.legacy.data.helpers.ProductDetailHelper
import com.dranotix.android.legacy.data.not_legacy_but_need_here.resourceReader.ResourceReader
import com.dranotix.android.repositories.ProductNotificationService
import kotlinx.coroutines.CompletableDeferred
import javax.inject.Inject

class ProductNotificationRepositoryImpl @Inject constructor(
    private val resourceReader: ResourceReader
) : ProductNotificationRepository {
    /**
     * Gets its color from the helper's selected color qualifier, so a product with no selected
     * color gives an empty list rather than an error.
     */
    override suspend fun getProductInterestsBySelectedItemColor(product: Product): List<VariantOption> {
        val deferredResult = CompletableDeferred<List<VariantOption>>()
        val externalHelper = ProductDetailHelper(product, resourceReader)
        val selectedColor = externalHelper.getSelectedColorVariantOptionQualifier()?.value
        if (selectedColor == null) {
            deferredResult.complete(emptyList())
        } else {
            // Only the variants of the selected color go to the service; if there are none, the
            // empty result is returned and the service is never called.
            val filteredProducts = externalHelper.getSizeVariants(selectedColor, true)
            if (filteredProducts.isEmpty()) {
                deferredResult.complete(emptyList())
            } else {
                ProductNotificationService.getProductInterests(filteredProducts) { result ->
                    deferredResult.complete(result!!)
                }
            }
        }
        // Suspends until a branch above or the service callback completes the deferred; the
        // empty-list branches complete it before this line, so await returns at once.
        return deferredResult.await()
    }

    /**
     * Follows the same path as the selected-color lookup, but the color comes from the caller
     * instead of the product's selection.
     */
    override suspend fun getProductInterestsByColor(product: Product, color: String): List<VariantOption> {
        val deferredResult = CompletableDeferred<List<VariantOption>>()
        val externalHelper = ProductDetailHelper(product, resourceReader)
        if (color == null) {
            deferredResult.complete(emptyList())
        } else {
            val filteredProducts = externalHelper.getSizeVariants(color, true)
            if (filteredProducts.isEmpty()) {
                deferredResult.complete(emptyList())
            } else {
                ProductNotificationService.getProductInterests(filteredProducts) { result ->
                    deferredResult.complete(result!!)
                }
            }
        }
        return deferredResult.await()
    }

    override suspend fun addProductInterest(productCode: String) {
        val deferredResult = CompletableDeferred<Unit>()
        // Passes null in the email position, where addProductInterestByEmail passes the caller's
        // email to the same service method.
        ProductNotificationService.addProductInterest(productCode, null, object : ServiceCallback<String> {
            override fun onSuccess(res: String?) {
                deferredResult.complete(Unit)
            }

            override fun onFailure(errorMessage: String?, errors: ErrorList?) {
                // The failure resumes the awaiting caller with an Exception built from
                // errorMessage; the ErrorList is not carried into it.
                deferredResult.completeExceptionally(Exception(errorMessage))
            }
        })
        return deferredResult.await()
    }

    override suspend fun addProductInterestByEmail(productCode: String, email: String) {
        val deferredResult = CompletableDeferred<Unit>()
        ProductNotificationService.addProductInterest(productCode, email, object : ServiceCallback<String> {
            override fun onSuccess(res: String?) {
                deferredResult.complete(Unit)
            }

            override fun onFailure(errorMessage: String?, errors: ErrorList?) {
                deferredResult.completeExceptionally(Exception(errorMessage))
            }
        })
        return deferredResult.await()
    }

    override suspend fun removeProductInterest(productCode: String){
        val deferredResult = CompletableDeferred<Unit>()
        ProductNotificationService.removeProductInterest(productCode, null, object : ServiceCallback<String> {
            // The response string is ignored; completing with Unit just resumes the caller.
            override fun onSuccess(res: String?) {
                deferredResult.complete(Unit)
            }

            override fun onFailure(errorMessage: String?, errors: ErrorList?) {
                deferredResult.completeExceptionally(Exception(errorMessage))
            }
        })
        return deferredResult.await()
    }
}
