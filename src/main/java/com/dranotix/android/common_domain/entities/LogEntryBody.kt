/*
 * Carries the string fields of one log entry, such as customer, site and status details.
 */
package com.dranotix.android.common_domain.entities

data class LogEntryBody(
    val code: String,
    val customerId: String,
    val email: String,
    val payload: String,
    val site: String,
    val status: String,
    val statusCode: String,
    val statusMessage: String,
    val type: String,
    val uid: String
)
