/*
 * Contract for writing the maintenance flag and observing it as cache events.
 */
package com.dranotix.android.feature.maintenance.domain.storage

import com.dranotix.android.common.domain.entities.storage.CacheEvent
import kotlinx.coroutines.flow.Flow

interface MaintenanceStorage {
  fun observe(): Flow<CacheEvent<Boolean>>
  fun putValue(value: Boolean)
}
