/*
 * Pairs one NetworkUpdateCharityProduct with its Long quantity; equality compares both fields.
 */
package com.dranotix.android.common.donation.domain.entity.network

data class NetworkUpdateCharity(
    val product: NetworkUpdateCharityProduct,
    val quantity: Long,
)
