/*
 * Dagger bindings for the maintenance feature. Requests for the MaintenanceStorage interface
 * resolve to MaintenanceStorageImpl, and the view model is added to a multibound map keyed by its
 * class.
 */
package com.dranotix.android.feature.maintenance.presentation.di

import com.dranotix.android.common_presentation.bases.BaseViewModel
import com.dranotix.android.common_presentation.di.core.ViewModelKey
import com.dranotix.android.feature.maintenance.data.storage.MaintenanceStorageImpl
import com.dranotix.android.feature.maintenance.domain.storage.MaintenanceStorage
import com.dranotix.android.feature.maintenance.presentation.viewmodel.MaintenanceViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class MaintenanceModule {

  @Binds
  internal abstract fun bindMaintenanceStorage(maintenanceStorage: MaintenanceStorageImpl): MaintenanceStorage

  /**
   * Keyed by MaintenanceViewModel's class, so the view model can be looked up from that map by
   * type.
   */
  @Binds
  @IntoMap
  @ViewModelKey(MaintenanceViewModel::class)
  abstract fun bindMaintenanceViewModel(viewModel: MaintenanceViewModel): BaseViewModel
}
