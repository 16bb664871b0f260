// Stand-in for Checkout.com Frames (com.checkout), which no registry here serves: what a payment form
// is built from.
package com.checkout.frames.screen.paymentform.model

import android.content.Context
import com.checkout.base.model.CardScheme
import com.checkout.base.model.Environment
import com.checkout.frames.api.PaymentFlowHandler
import com.checkout.frames.style.screen.PaymentFormStyle

class PaymentFormConfig(
    val publicKey: String,
    val context: Context,
    val environment: Environment,
    val style: PaymentFormStyle,
    val paymentFlowHandler: PaymentFlowHandler,
    val supportedCardSchemeList: List<CardScheme>,
)
