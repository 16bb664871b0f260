/*
 * Keeps one Boolean maintenance flag under a fixed key in a shared key-value Storage, and offers
 * writes plus a Flow of cache events for that key.
 */
package com.dranotix.android.feature.maintenance.data.storage

import com.dranotix.android.common.domain.entities.storage.CacheEvent
import com.dranotix.android.common_domain.storage.Storage
import com.dranotix.android.feature.maintenance.domain.storage.MaintenanceStorage
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

private const val MAINTENANCE_KEY = "MAINTENANCE_KEY"

class MaintenanceStorageImpl @Inject constructor(
  private val storage: Storage<String, Any>
) : MaintenanceStorage {

  /**
   * If get returns null for an absent key, the comparison fails and the value is written.
   */
  override fun putValue(value: Boolean) {
    // Skip the write when the stored value is already the same
    if (value == storage.get(MAINTENANCE_KEY)) return
    storage.putValue(MAINTENANCE_KEY, value)
  }

  override fun observe(): Flow<CacheEvent<Boolean>> =
    storage.observe(MAINTENANCE_KEY)
}
