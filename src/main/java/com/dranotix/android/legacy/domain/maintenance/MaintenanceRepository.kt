/*
 * Keeps a maintenance flag: setMaintenance writes it, and getMaintenanceFlow emits it wrapped in
 * CacheEvent values.
 */
package com.dranotix.android.legacy.domain.maintenance

import com.dranotix.android.common.domain.entities.storage.CacheEvent
import kotlinx.coroutines.flow.Flow

interface MaintenanceRepository {

    fun getMaintenanceFlow(): Flow<CacheEvent<Boolean>>

    suspend fun setMaintenance(isMaintenance: Boolean)

}
