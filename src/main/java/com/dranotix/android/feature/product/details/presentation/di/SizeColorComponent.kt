/*
 * Dagger component that injects the size and color bottom sheet, drawing on the common and
 * Algonomy components plus its own module and the analytics tracker module. It has no scope
 * annotation, and its factory takes both dependency components in a single create call.
 */
package com.dranotix.android.feature.product.details.presentation.di

import com.dranotix.android.common_presentation.di.algonomy.AlgonomyComponent
import com.dranotix.android.common_presentation.di.common.CommonComponent
import com.dranotix.android.feature.product.details.presentation.ui.fragments.size_color_pull_up.SizeColorBottomSheetFragment
import com.dranotix.android.library.analytics_tracker.di.AnalyticsTrackerModule

import dagger.Component

@Component(
    dependencies = [CommonComponent::class, AlgonomyComponent::class],
    modules = [SizeColorModule::class, AnalyticsTrackerModule::class],
)
interface SizeColorComponent {
    fun inject(bottomSheet: SizeColorBottomSheetFragment)

    @Component.Factory
    interface Factory {
        fun create(
            commonComponent: CommonComponent,
            algonomyComponent: AlgonomyComponent,
        ): SizeColorComponent
    }
}
