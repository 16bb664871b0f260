/*
 * Adapts MaintenanceStorage to MaintenanceRepository: setMaintenance writes the flag through the
 * storage's suspending putValue, and getMaintenanceFlow returns the storage's observe() flow,
 * which emits the flag wrapped in CacheEvent.
 */
package com.dranotix.android.repositories

import com.dranotix.android.common.domain.entities.storage.CacheEvent
import com.dranotix.android.feature.maintenance.domain.storage.MaintenanceStorage
import com.dranotix.android.legacy.domain.maintenance.MaintenanceRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class MaintenanceRepositoryImpl @Inject constructor(
    private val maintenanceStorage: MaintenanceStorage
): MaintenanceRepository {
    override suspend fun setMaintenance(isMaintenance: Boolean) {
        maintenanceStorage.putValue(isMaintenance)
    }

    override fun getMaintenanceFlow(): Flow<CacheEvent<Boolean>> {
        return maintenanceStorage.observe()
    }
}
