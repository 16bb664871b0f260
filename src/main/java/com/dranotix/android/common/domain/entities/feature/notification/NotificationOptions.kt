/*
 * Carries one notification option as optional code, value and name strings, all null by default.
 */
package com.dranotix.android.common.domain.entities.feature.notification

data class NotificationOptions(
    val code: String? = null,
    val value: String? = null,
    val name: String? = null
)
