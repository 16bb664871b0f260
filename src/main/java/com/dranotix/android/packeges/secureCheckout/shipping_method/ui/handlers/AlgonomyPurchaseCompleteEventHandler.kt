/*
 * Builds pipe-joined price, quantity and product id strings from a cart's entries and passes them,
 * with the order id and a fixed placement, to a purchase-complete use case. The use case runs in a
 * background coroutine, and any failure is only logged.
 */
package com.dranotix.android.packeges.secureCheckout.shipping_method.ui.handlers

import com.dranotix.android.common.domain.entities.feature.cart.Cart
import com.dranotix.android.common.product.domain.use_cases.AlgonomyPurchaseCompleteEventUseCase
import com.dranotix.android.library.logging.mafLogInfo
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AlgonomyPurchaseCompleteEventHandler @Inject constructor(
    private val algonomyPurchaseCompleteEventUseCase: AlgonomyPurchaseCompleteEventUseCase,
) {
    fun sendCompletePurchaseAlgonomyEvent(cart: Cart?, orderId: String) {
        var productPrices = ""
        var productIds = ""
        var productCount = ""
        // A null cart sends nothing, while a cart with null entries still sends, with all three
        // strings empty.
        cart?.let {
            it.entries?.forEach {
                // Each entry adds a leading pipe, so two entries give e.g. "|10.0|20.0". A null
                // price or id is written as the text null.
                productPrices += "|${it.product.price?.value}"
                productCount += "|${it.quantity}"
                productIds += "|${it.product.baseOptions?.firstOrNull()?.selected?.algonomyId}"
            }
            // Runs on GlobalScope, so this method returns before the event is sent, and the send
            // is not tied to any caller's lifecycle.
            GlobalScope.launch {
                try {
                    algonomyPurchaseCompleteEventUseCase(
                        placement = "purchase_complete_page",
                        orderId = orderId,
                        mergedProductPrices = productPrices,
                        mergedProductsIdList = productIds,
                        mergedProductQuantities = productCount
                    )
                } catch (e: Throwable) {
                    // Any Throwable, cancellation included, is logged and never rethrown.
                    mafLogInfo("ALGONOMY_ADD_TO_CART_EVENT", e.localizedMessage)
                }
            }
        }

    }
}
