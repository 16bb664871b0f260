// Stand-in for Checkout.com Frames (com.checkout), which no registry here serves: the details of a
// card token, as the project's mapper reads them.
package com.checkout.tokenization.model

data class TokenDetails(
    val type: String,
    val token: String,
    val expiresOn: String,
    val expiryMonth: Int,
    val expiryYear: Int,
    val scheme: String?,
    val schemeLocal: String,
    val last4: String,
    val bin: String,
    val cardType: String,
    val cardCategory: String,
)
