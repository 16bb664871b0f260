/*
 * Keeps notification state in a Preferences DataStore under four keys: all notification ids,
 * viewed ids, a new-notification count and a show flag. Each getter maps the store's data flow to
 * one key, falling back to empty, 0 or false when the key is absent. Each setter overwrites its
 * key inside a DataStore edit.
 */
package com.dranotix.android.packeges.notification_center.data

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.dranotix.android.common_data.storage.FIELD_NEED_TO_SHOW_NOTIFICATIONS
import com.dranotix.android.common_data.storage.FIELD_NEW_NOTIFICATIONS_COUNT
import com.dranotix.android.common_data.storage.FIELD_NOTIFICATIONS_IDS
import com.dranotix.android.common_data.storage.FIELD_VIEWED_NOTIFICATIONS_IDS
import com.dranotix.android.packeges.notification_center.domain.NotificationIdsProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class NotificationIdsProviderImpl @Inject constructor(
    private val dataStore: DataStore<Preferences>,
) : NotificationIdsProvider {
    /**
     * The mapped flow emits on every change to any key in the store, so collectors may see the
     * same set repeatedly.
     */
    override fun getNotificationIds(): Flow<Set<String>> {
        return dataStore
            .data
            .map { prefs -> prefs[FIELD_NOTIFICATIONS_IDS].orEmpty() }
    }

    /**
     * Replaces the stored set outright; ids are not merged with earlier ones.
     */
    override suspend fun setNotificationIds(ids: Set<String>) {
        dataStore.edit { prefs ->
            prefs[FIELD_NOTIFICATIONS_IDS] = ids
        }
    }

    override fun getViewedNotificationIds(): Flow<Set<String>> {
        return dataStore.data.map { prefs ->
            prefs[FIELD_VIEWED_NOTIFICATIONS_IDS].orEmpty()
        }
    }

    override suspend fun setViewedNotificationIds(ids: Set<String>) {
        dataStore.edit{prefs->
            prefs[FIELD_VIEWED_NOTIFICATIONS_IDS] = ids
        }
    }

    /**
     * Absent count reads as 0.
     */
    override fun getNotificationCount(): Flow<Int> {
        return dataStore
            .data
            .map { it[FIELD_NEW_NOTIFICATIONS_COUNT] ?: 0 }
    }

    override suspend fun setNotificationCount(newNotificationCount: Int) {
        dataStore.edit { prefs ->
            prefs[FIELD_NEW_NOTIFICATIONS_COUNT] = newNotificationCount
        }
    }

    override fun needToShowNotifications(): Flow<Boolean> {
        return dataStore
            .data
            .map { it[FIELD_NEED_TO_SHOW_NOTIFICATIONS] ?: false }
    }

    override suspend fun setNeedToShowNotifications(needToShowNotifications: Boolean) {
        dataStore.edit {prefs->
            prefs[FIELD_NEED_TO_SHOW_NOTIFICATIONS] = needToShowNotifications
        }
    }

    /**
     * Copies a single snapshot of the current ids into the viewed set, in a separate edit.
     * Example: ids {a,b} and viewed {a,c} become viewed {a,b}, so c is dropped.
     */
    override suspend fun setNotificationsViewed() {
        setViewedNotificationIds(getNotificationIds().first())
    }
}
