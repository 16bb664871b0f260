// Part of the Checkout.com Frames stand-in (not the real SDK): card tokenization. There is no
// payment service here, so every request fails and no token is made up, unless a test's own call to
// answerWith says what to answer.
package com.checkout.tokenization

import com.checkout.base.model.CardScheme
import com.checkout.tokenization.model.TokenDetails

/** A card as the payment form read it. */
class StandInCard(
    val number: String,
    val expiryMonth: Int,
    val expiryYear: Int,
    val cvv: String,
    val scheme: CardScheme,
)

object StandInTokenizer {

    const val UNAVAILABLE = "Card tokenization is not available."

    @Volatile
    private var answer: ((StandInCard) -> TokenDetails)? = null

    /** For tests: answer each request with the token [tokenFor] gives; null brings failure back. */
    fun answerWith(tokenFor: ((StandInCard) -> TokenDetails)?) {
        answer = tokenFor
    }

    fun tokenize(card: StandInCard): Result<TokenDetails> =
        answer?.let { runCatching { it(card) } } ?: Result.failure(IllegalStateException(UNAVAILABLE))
}
