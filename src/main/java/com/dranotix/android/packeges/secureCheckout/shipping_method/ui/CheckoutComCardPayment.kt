/*
 * Picks the card payment route. A non-empty security code means a saved card, paid by instrument
 * id. Otherwise the card token is paid with the new card's save and default flags.
 */
package com.dranotix.android.packeges.secureCheckout.shipping_method.ui

import com.dranotix.android.common.domain.entities.feature.card.CardDetails
import com.dranotix.android.common.domain.entities.feature.card.CheckoutPaymentResponse

internal suspend fun ShippingViewModel.checkoutComCardPayment(card: CardDetails): CheckoutPaymentResponse{
    return if (card.securityCode.isNotEmpty()){
        checkoutComPaymentBySavedCard(card.cardTokenDetails.instrumentId,card.securityCode)
    } else {
        // A null newCard makes both flags false.
        checkoutComPaymentByCard(card.cardTokenDetails.token, newCard?.saveCardForLaterUsage == true, newCard?.setCardAsDefault == true)
    }
}
