package com.dranotix.android.common_data.storage

import androidx.datastore.preferences.core.booleanKey
import androidx.datastore.preferences.core.intKey
import androidx.datastore.preferences.core.stringSetKey

const val DATA_STORE_NAME = "maf.android.datastore"

/**
 * These strings are the persisted key names; renaming one leaves already stored values
 * unreachable.
 */
val FIELD_NOTIFICATIONS_IDS = stringSetKey("notificationIds")
val FIELD_VIEWED_NOTIFICATIONS_IDS = stringSetKey("viewednotificationIds")
val FIELD_NEED_TO_SHOW_NOTIFICATIONS = booleanKey("needToShowNotifications")
val FIELD_NEW_NOTIFICATIONS_COUNT = intKey("newNotificationCount")
