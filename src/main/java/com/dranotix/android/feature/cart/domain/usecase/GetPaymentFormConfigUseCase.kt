/*
 * Builds the Frames PaymentFormConfig for the card form, combining a caller-supplied public key,
 * flow handler and style with the injected context, a fixed scheme list and an environment chosen
 * from the build flavor.
 */
package com.dranotix.android.feature.cart.domain.usecase

import android.content.Context
import com.checkout.base.model.CardScheme
import com.checkout.base.model.Environment
import com.checkout.frames.api.PaymentFlowHandler
import com.checkout.frames.screen.paymentform.model.PaymentFormConfig
import com.checkout.frames.style.screen.PaymentFormStyle
import com.dranotix.android.BuildConfig
import com.dranotix.android.library.logging.BuildFlavor
import javax.inject.Inject

class GetPaymentFormConfigUseCase @Inject constructor(
    private val appContext: Context
) {

    /**
     * Restricts the form to the same three schemes that the saved-card mapper recognizes.
     */
    private val supportedCardSchemeList = listOf(CardScheme.VISA, CardScheme.MASTERCARD, CardScheme.AMERICAN_EXPRESS)

    operator fun invoke(
        publicKey: String,
        paymentFlowHandler: PaymentFlowHandler,
        paymentFormStyle: PaymentFormStyle
    ) = PaymentFormConfig(
        publicKey,
        appContext,
        getCheckoutComEnvByBuildType(),
        paymentFormStyle,
        paymentFlowHandler,
        supportedCardSchemeList,
    )

    private fun getCheckoutComEnvByBuildType(): Environment {
        // Only the production flavor targets Environment.PRODUCTION; every other flavor, including
        // unknown ones, uses SANDBOX.
        return when (BuildConfig.FLAVOR) {
            BuildFlavor.PRODUCTION.strBuild -> Environment.PRODUCTION
            else -> Environment.SANDBOX
        }
    }
}
