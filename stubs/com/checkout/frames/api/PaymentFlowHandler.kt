// Stand-in for Checkout.com Frames (com.checkout), which no registry here serves: what the payment
// form reports to the app.
package com.checkout.frames.api

import com.checkout.tokenization.model.TokenDetails

interface PaymentFlowHandler {
    /** The pay button was pressed and the card is being tokenized. */
    fun onSubmit()
    fun onSuccess(tokenDetails: TokenDetails)
    fun onFailure(errorMessage: String)
    fun onBackPressed()
}
