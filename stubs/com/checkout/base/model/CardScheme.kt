// Stand-in for Checkout.com Frames (com.checkout), which no registry here serves: the card schemes,
// each with the CVV lengths it allows. Written from the project's callers.
package com.checkout.base.model

enum class CardScheme(val cvvLength: IntArray, private val numberStart: Regex) {
    VISA(intArrayOf(3), Regex("^4")),
    MASTERCARD(intArrayOf(3), Regex("^(5[1-5]|2[2-7])")),
    AMERICAN_EXPRESS(intArrayOf(4), Regex("^3[47]")),

    /** A scheme not known here: either CVV length may be right. */
    UNKNOWN(intArrayOf(3, 4), Regex("^$"));

    companion object {
        /** The scheme a name stands for, in any case and spacing ("Visa", "American Express", "AMEX"). */
        @JvmStatic
        fun fromString(name: String): CardScheme {
            val key = name.uppercase().filter { it.isLetter() }
            if (key == "AMEX") return AMERICAN_EXPRESS
            return entries.firstOrNull { it.name.replace("_", "") == key } ?: UNKNOWN
        }

        /** The scheme a card number's first digits belong to. */
        internal fun fromCardNumber(digits: String): CardScheme =
            entries.firstOrNull { it != UNKNOWN && it.numberStart.containsMatchIn(digits) } ?: UNKNOWN
    }
}
