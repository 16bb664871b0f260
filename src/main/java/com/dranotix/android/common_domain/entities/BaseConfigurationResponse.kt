/*
 * Wraps a list of payment configurations, empty when none is supplied.
 */
package com.dranotix.android.common_domain.entities

data class BaseConfigurationResponse(
    val paymentConfigurations: List<PaymentConfigurationResponse> = listOf()
)
