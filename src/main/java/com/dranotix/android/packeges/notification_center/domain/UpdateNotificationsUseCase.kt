/*
 * Compares incoming card ids with the viewed ids, then stores the show flag, the current ids and
 * the count of unviewed ones.
 */
package com.dranotix.android.packeges.notification_center.domain

import com.braze.models.cards.Card
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull

/**
 * Responsible for updating and saving notifications list.
 * If the new notifications appear, it should send the [NotificationIdsProvider.setNeedToShowNotifications] event.
 */
class UpdateNotificationsUseCase @Inject constructor(
    private val provider: NotificationIdsProvider
) {

    suspend operator fun invoke(cards: List<Card>) {
        val newIds = cards.map { it.id }.toSet()
        // If the viewed-id Flow is empty or emits null, the method returns without writing
        // anything.
        val seenIds = provider.getViewedNotificationIds().firstOrNull() ?: return
        val hasNotification = !seenIds.containsAll(newIds)
        val needToShowNotifications = provider.needToShowNotifications().first()
        // The flag is only ever raised here: once it is true, a refresh with nothing new keeps it
        // true.
        val hasOrHasBeen = hasNotification || needToShowNotifications
        provider.setNeedToShowNotifications(hasOrHasBeen)

        if (hasNotification) {
            provider.setNotificationIds(newIds)
        }

        // Seen {a,b} and cards {b,c,d}: hasNotification is true, ids {b,c,d} are stored, and the
        // count becomes 2.
        val newNotifications = newIds - seenIds
        provider.setNotificationCount(newNotifications.size)
    }
}
