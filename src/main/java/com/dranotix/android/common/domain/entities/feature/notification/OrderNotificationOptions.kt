/*
 * Wraps a list of notification options where the list and each element may be null.
 */
package com.dranotix.android.common.domain.entities.feature.notification

data class OrderNotificationOptions(
    val notificationOptions: List<NotificationOptions?>?
)
