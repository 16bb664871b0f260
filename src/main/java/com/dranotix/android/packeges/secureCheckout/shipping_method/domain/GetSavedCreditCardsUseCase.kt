/*
 * Returns the saved cards from GetSavedOnCheckoutComCardsUseCase, each converted into
 * CardTokenDetails by the mapper. Order and count follow the source list, so an empty source gives
 * an empty result, and nothing is filtered here.
 */
package com.dranotix.android.packeges.secureCheckout.shipping_method.domain

import com.dranotix.android.common.domain.entities.feature.card.CardTokenDetails
import com.dranotix.android.common.domain.entities.feature.map.CardTokenToTokenDetailsMapper
import com.dranotix.android.feature.cart.domain.usecase.GetSavedOnCheckoutComCardsUseCase
import javax.inject.Inject

class GetSavedCreditCardsUseCase @Inject constructor(
    private val getSavedOnCheckoutComCardsUseCase: GetSavedOnCheckoutComCardsUseCase,
    private val paymentModelsMapper: CardTokenToTokenDetailsMapper
) {
    suspend operator fun invoke(): List<CardTokenDetails> =
        getSavedOnCheckoutComCardsUseCase.invoke()
            .map { checkoutComCardDetails ->
                paymentModelsMapper.mapCheckoutComCardDetailsToTokenDetails(checkoutComCardDetails)
            }
}
