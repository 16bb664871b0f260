/*
 * Suspends while the provider marks notifications as viewed; all of the logic lives in the
 * provider.
 */
package com.dranotix.android.packeges.notification_center.domain

import javax.inject.Inject

class SetNotificationsViewedUseCase @Inject constructor(
    private val provider: NotificationIdsProvider
) {

    suspend operator fun invoke() {
        provider.setNotificationsViewed()
    }
}
