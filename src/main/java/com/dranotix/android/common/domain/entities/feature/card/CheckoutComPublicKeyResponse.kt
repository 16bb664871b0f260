package com.dranotix.android.common.domain.entities.feature.card

/**
 * The checkout.com public key the card form tokenizes with.
 */
data class CheckoutComPublicKeyResponse(
    val key: String = ""
)
