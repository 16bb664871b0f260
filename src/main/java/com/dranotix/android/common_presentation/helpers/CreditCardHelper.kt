/*
 * Maps a card brand string to the drawable resource id of its logo.
 */
package com.dranotix.android.common_presentation.helpers

import com.dranotix.android.common_presentation.R

object CreditCardHelper {

    /**
     * Matching ignores case, so "visa" gives ic_payment_visa; a null or unknown brand falls back
     * to the generic ic_card drawable.
     */
    fun getCardBrandImage(type: String?) =
        when (type?.uppercase()) {
            "VISA" -> R.drawable.ic_payment_visa
            "AMEX" -> R.drawable.ic_payment_american_express
            "MASTERCARD" -> R.drawable.ic_payment_mastercard
            "DISCOVER" -> R.drawable.ic_saved_card_discover
            "JCB" -> R.drawable.ic_saved_card_jcb
            else-> R.drawable.ic_card
        }
}
