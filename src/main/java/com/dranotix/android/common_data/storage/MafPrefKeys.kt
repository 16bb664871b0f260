/*
 * Names the DataStore file and typed preference keys for notification IDs, viewed IDs, a show flag
 * and a new-notification count.
 */
package com.dranotix.android.common_data.storage

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey

const val DATA_STORE_NAME = "maf.android.datastore"

/**
 * Saved values are found by these key strings, so renaming one loses stored data.
 */
val FIELD_NOTIFICATIONS_IDS = stringSetPreferencesKey("notificationIds")
val FIELD_VIEWED_NOTIFICATIONS_IDS = stringSetPreferencesKey("viewednotificationIds")
val FIELD_NEED_TO_SHOW_NOTIFICATIONS = booleanPreferencesKey("needToShowNotifications")
val FIELD_NEW_NOTIFICATIONS_COUNT = intPreferencesKey("newNotificationCount")
