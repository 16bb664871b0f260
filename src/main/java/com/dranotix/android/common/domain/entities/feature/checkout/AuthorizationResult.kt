/*
 * Holds an authorization outcome; every field, success included, may be null.
 */
package com.dranotix.android.common.domain.entities.feature.checkout

data class AuthorizationResult(
    val success: Boolean?,
    val message: String?,
    val orderCode: String?,
    val errorCode: String?,
    val redirect: String?
)
