/*
 * Adds a product to the cart, then sends a recommendation add-to-cart tracking event for it. The
 * tracking event is sent only if the cart call returns without throwing. The event is launched in
 * GlobalScope on the IO dispatcher, so the caller does not wait for it. Failures in the tracking
 * call are caught and logged.
 */
package com.dranotix.android.common_presentation.delegates.add_to_bag

import com.dranotix.android.cart_common_domain.interactors.AddToCartUseCase
import com.dranotix.android.common.product.domain.use_cases.AlgonomyAddToCartEventUseCase
import com.dranotix.android.library.logging.mafLogInfo
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AddToBagDelegate @Inject constructor(
    private val addToCart: AddToCartUseCase,
    private val algonomyAddToCartEventUseCase: AlgonomyAddToCartEventUseCase
) {

    suspend fun addToBagRequested(productCode: String, algonomyProductId: String?) {
        addToCart(productCode)
        sendAlgonomyAddToCartEvent(algonomyProductId)
    }

    private suspend fun addToCart(productCode: String) {
        addToCart.invoke(productCode)
        mafLogInfo("add to cart is successful")
    }

    // Fire-and-forget tracking call; failures are only logged.
    private fun sendAlgonomyAddToCartEvent(algonomyProductId: String?) {
        // Because this uses GlobalScope, cancelling the caller's scope does not cancel the
        // tracking call.
        GlobalScope.launch(Dispatchers.IO) {
            kotlin.runCatching {
                // A null product id is sent as an empty string.
                algonomyAddToCartEventUseCase.invoke(
                    placement = "add_to_cart_page",
                    productId = algonomyProductId.orEmpty()
                )
            }.onFailure {
                mafLogInfo("ALGONOMY_ADD_TO_CART_EVENT",it.localizedMessage)
            }
        }

    }
}
