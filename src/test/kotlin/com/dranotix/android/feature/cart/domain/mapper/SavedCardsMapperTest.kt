/*
 * Feeds the saved cards mapper responses built as JSON by `cards` and checks the order, ids,
 * schemes and default flag, plus the refusal of a scheme it does not know.
 */
package com.dranotix.android.feature.cart.domain.mapper

import com.google.gson.Gson
import com.dranotix.android.feature.cart.domain.entity.AccountSavedCreditCard.CreditCardScheme
import com.dranotix.android.common.domain.entities.feature.card.CheckoutComSavedCreditCardListResponse
import org.junit.Assert.assertEquals
import org.junit.Test

/** Saved cards from the payment service keep their order and scheme; an unknown scheme is refused. */
class SavedCardsMapperTest {
    private val mapper = CheckoutComSavedCreditCardListResponseToSavedCreditCardListMapper()
    /**
     * Card i gets id "src_i" and last4 "42" followed by i. Only the first card is default.
     */
    private fun cards(vararg schemes: String) = Gson().fromJson(
        """{"cards":[${schemes.mapIndexed { i, s -> """{"id":"src_$i","last4":"42$i","scheme":"$s","isDefault":${i == 0}}""" }.joinToString()}]}""",
        CheckoutComSavedCreditCardListResponse::class.java)

    @Test
    fun cardsKeepTheirOrderAndScheme() {
        val saved = mapper.map(cards("VISA", "MASTERCARD", "AMEX"))
        assertEquals(listOf("src_0", "src_1", "src_2"), saved.map { it.id })
        // Each upper-case scheme string maps to its own `CreditCardScheme` value.
        assertEquals(listOf(CreditCardScheme.Visa, CreditCardScheme.MasterCard, CreditCardScheme.AmericanExpress), saved.map { it.scheme })
        assertEquals(listOf(true, false, false), saved.map { it.isDefault })
    }

    @Test(expected = IllegalArgumentException::class)
    fun unknownSchemeIsRefused() {
        // "visa" in lower case is refused, so scheme matching is case-sensitive and throws rather
        // than skipping the card.
        mapper.map(cards("VISA", "visa"))
    }
}
