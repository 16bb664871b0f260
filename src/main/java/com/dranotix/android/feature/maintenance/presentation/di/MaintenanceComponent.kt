/*
 * Dagger component for the maintenance feature. It depends on CommonComponent, applies
 * MaintenanceModule and injects MaintenanceFragment. Its factory must be given the CommonComponent
 * instance when the component is built.
 */
package com.dranotix.android.feature.maintenance.presentation.di

import com.dranotix.android.common_presentation.di.common.CommonComponent
import com.dranotix.android.common_presentation.di.scopes.FeatureScope
import com.dranotix.android.feature.maintenance.presentation.ui.MaintenanceFragment
import dagger.Component

@FeatureScope
@Component(
  dependencies = [CommonComponent::class],
  modules = [MaintenanceModule::class]
)
interface MaintenanceComponent {

  fun inject(fragment: MaintenanceFragment)

  @Component.Factory
  interface Factory {
    fun create(commonComponent: CommonComponent): MaintenanceComponent
  }
}
