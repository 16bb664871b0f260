package com.dranotix.android.checkout.size_pullup.di

import com.dranotix.android.checkout.size_pullup.SizeNotifyBottomSheetFragment
import com.dranotix.android.common_presentation.di.algonomy.AlgonomyComponent
import com.dranotix.android.common_presentation.di.common.CommonComponent
import dagger.Component

/**
 * [Component] that injects the dependencies of [SizeNotifyModule] into [SizeNotifyBottomSheetFragment].
 */
@Component(dependencies = [CommonComponent::class, AlgonomyComponent::class], modules = [SizeNotifyModule::class])
interface SizeNotifyComponent {

    /**
     * Injects the dependencies in `bottomSheet`.
     *
     * @param bottomSheet for which the dependencies are injected.
     */
    fun inject(bottomSheet: SizeNotifyBottomSheetFragment)

    /**
     * Creates a [SizeNotifyComponent] with the dependencies.
     */
    @Component.Factory
    interface Factory {

        /**
         * Creates the [SizeNotifyComponent] with the `commonComponent` and `algonomyComponent`.
         *
         * @param commonComponent the dependency of the [SizeNotifyComponent].
         * @param algonomyComponent the dependency of the [SizeNotifyComponent].
         */
        fun create(commonComponent: CommonComponent, algonomyComponent: AlgonomyComponent): SizeNotifyComponent
    }
}
