/*
 * Declares the Dagger graph that supplies the Algonomy repository, grid delegate and click-request
 * use case. It builds them from AlgonomyGridModule and AnalyticsTrackerModule, and takes every
 * other binding those modules need from a CommonComponent passed to its factory.
 */
package com.dranotix.android.common_presentation.di.algonomy

import com.dranotix.android.common_domain.repositories.AlgonomyRepository
import com.dranotix.android.common_domain.usecases.TriggerAlgonomyClickRequestUseCase
import com.dranotix.android.common_presentation.delegates.algonomy.AlgonomyGridDelegate
import com.dranotix.android.common_presentation.di.common.CommonComponent
import com.dranotix.android.library.analytics_tracker.di.AnalyticsTrackerModule
import dagger.Component

@Component(
    modules = [AlgonomyGridModule::class, AnalyticsTrackerModule::class],
    dependencies = [CommonComponent::class],
)
interface AlgonomyComponent {

    /**
     * The factory is the only way to build this component, so a CommonComponent must already
     * exist; only the provisions that CommonComponent exposes can satisfy this graph's
     * dependencies.
     */
    @Component.Factory
    interface Factory {
        fun create(commonComponent: CommonComponent): AlgonomyComponent
    }

    val algonomyRepository: AlgonomyRepository
    val algonomyGridDelegate: AlgonomyGridDelegate

    val triggerAlgonomyClickRequestUseCase: TriggerAlgonomyClickRequestUseCase
}
