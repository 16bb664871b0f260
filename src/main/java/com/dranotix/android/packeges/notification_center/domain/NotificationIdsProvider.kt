/*
 * Contract for notification state: the stored ids, the viewed ids, the show-notifications flag and
 * the new-notification count, each read as a Flow and written by a suspend setter.
 */
package com.dranotix.android.packeges.notification_center.domain

import kotlinx.coroutines.flow.Flow

interface NotificationIdsProvider {
    fun needToShowNotifications(): Flow<Boolean>
    fun getNotificationIds(): Flow<Set<String>?>
    fun getViewedNotificationIds(): Flow<Set<String>?>
    fun getNotificationCount(): Flow<Int?>

    suspend fun setNeedToShowNotifications(needToShowNotifications: Boolean)
    suspend fun setNotificationIds(ids: Set<String>)
    suspend fun setViewedNotificationIds(ids: Set<String>)
    suspend fun setNotificationsViewed()
    suspend fun setNotificationCount(newNotificationCount: Int)
}
