/*
 * Returns the provider's show-notifications flag Flow unchanged; UpdateNotificationsUseCase is one
 * of the places that writes this flag.
 */
package com.dranotix.android.packeges.notification_center.domain

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class IsNeedToShowNotificationsUseCase @Inject constructor(
    private val provider: NotificationIdsProvider
) {

    operator fun invoke(): Flow<Boolean> {
        return provider.needToShowNotifications()
    }
}
