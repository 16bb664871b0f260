/*
 * Sealed set of payment methods, each a singleton object with a fixed code string; being sealed
 * lets a when over it be exhaustive.
 */
package com.dranotix.android.library.analytics_tracker.enities

sealed interface AnalyticsPaymentMethod {
    val code: String

    object CreditCard : AnalyticsPaymentMethod {
        override val code = "credit card"
    }

    object CashOnDelivery : AnalyticsPaymentMethod {
        override val code = "COD"
    }

    object InstallmentsTabby : AnalyticsPaymentMethod {
        override val code = "Tabby"
    }

    object InstallmentsTamara : AnalyticsPaymentMethod {
        override val code = "Tamara"
    }

    object Undefined : AnalyticsPaymentMethod {
        override val code = "undefined"
    }
}
