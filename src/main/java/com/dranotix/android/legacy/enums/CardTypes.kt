/*
 * Lists card kinds by payment name, with a lookup from a name back to its constant that ignores
 * case.
 */
package com.dranotix.android.legacy.enums

enum class CardTypes(val paymentName: String) {
    VISA("VISA"),
    AEXPRESS("AEXPRESS"),
    MASTERCARD("MASTERCARD"),
    OTHER("OTHER");

    companion object {
        /**
         * A null or unmatched name returns null, not OTHER.
         */
        fun getByName(name: String?): CardTypes? {
            values().forEach { cardTypes ->
                if (cardTypes.paymentName.equals(name, true))
                    return cardTypes
            }
            return null
        }
    }
}
