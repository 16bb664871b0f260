package com.dranotix.android.common.donation.domain.entity.network

/**
 * The product part of a charity update request; only the product code is sent.
 */
data class NetworkUpdateCharityProduct(
    val code: String,
)
