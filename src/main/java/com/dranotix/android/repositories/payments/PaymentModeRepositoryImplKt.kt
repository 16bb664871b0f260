/*
 * Holds the provider name that getAllPaymentModes compares configurations against.
 */
package com.dranotix.android.repositories.payments

internal const val PAYMENT_PROVIDER: String = "MafPay"
