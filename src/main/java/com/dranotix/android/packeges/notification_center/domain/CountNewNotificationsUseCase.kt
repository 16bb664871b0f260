/*
 * Passes the provider's new-notification count Flow straight through without mapping; emitted
 * values may be null.
 */
package com.dranotix.android.packeges.notification_center.domain

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class CountNewNotificationsUseCase @Inject constructor(
    private val provider: NotificationIdsProvider
) {

    operator fun invoke(): Flow<Int?> {
        return provider.getNotificationCount()
    }
}
