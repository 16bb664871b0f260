/*
 * Handles the combined cart and saved-card result. On success it logs both parts, hands the cart
 * and then the card list to the view model, and clears the fetch-in-progress flag. On error it
 * logs the throwable, clears the flag and posts a user-facing error message.
 */
package com.dranotix.android.packeges.secureCheckout.shipping_method.ui

import com.dranotix.android.R
import com.dranotix.android.common.domain.entities.feature.card.CardTokenDetails
import com.dranotix.android.common.domain.entities.feature.cart.Cart
import com.dranotix.android.common.domain.exceptions.MafException
import com.dranotix.android.common_domain.entities.Event
import com.dranotix.android.common_domain.entities.MafResult
import kotlinx.coroutines.flow.FlowCollector

internal class ShippingViewModelFetchCartCollector(
    private val model: ShippingViewModel
) : FlowCollector<MafResult<Pair<Cart, List<CardTokenDetails>>>> {

    override suspend fun emit(result: MafResult<Pair<Cart, List<CardTokenDetails>>>) {
        if (result is MafResult.Content) {
            model.internalMafLogInfo("fetch cart success: ${result.value.first}")
            model.internalMafLogInfo("cardList success: ${result.value.second}")
            // The cart is handled before the cards, and the flag is cleared only after both.
            model.onSuccessFetchCart(result.value.first)
            model.onGetCards(result.value.second)
            model.setIsCartFetchInProgress(false)
        } else if (result is MafResult.MafResultError) {
            model.internalMafLogInfo("fetch cart failure: ${result.throwable}")
            model.setIsCartFetchInProgress(false)
            // A MafException's own message is shown to the user; any other throwable falls back to
            // the generic retry string from resources, so its details never reach the screen.
            if (result.asThrowable() is MafException) {
                model._errorMessage.postValue(Event((result.asThrowable() as MafException).message))
            } else {
                model._errorMessage.postValue(Event(model.resourceReader.getString((R.string.something_went_wrong_please_try_again))))
            }
        }
    }
}
