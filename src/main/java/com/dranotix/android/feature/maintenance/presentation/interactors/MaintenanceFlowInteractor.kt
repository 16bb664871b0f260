/*
 * Makes the repository's maintenance flow callable as an object, so callers invoke the interactor
 * directly to get a Flow of cache events.
 */
package com.dranotix.android.feature.maintenance.presentation.interactors

import com.dranotix.android.common.domain.entities.storage.CacheEvent
import com.dranotix.android.legacy.domain.maintenance.MaintenanceRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class MaintenanceFlowInteractor @Inject constructor(
  private val maintenanceRepository: MaintenanceRepository
) {

  operator fun invoke(): Flow<CacheEvent<Boolean>> =
    maintenanceRepository.getMaintenanceFlow()
}
