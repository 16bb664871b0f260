/*
 * Dagger component that builds the size guide graph on top of the bindings CommonComponent
 * exposes, and injects the bottom sheet fragment.
 */
package com.dranotix.android.feature.product.size.guide.presentation.di

import com.dranotix.android.common_presentation.di.common.CommonComponent
import com.dranotix.android.feature.product.size.guide.data.di.SizeGuideDataModule
import com.dranotix.android.feature.product.size.guide.presentation.SizeGuideBottomSheetFragment
import dagger.BindsInstance
import dagger.Component

@Component(dependencies = [CommonComponent::class], modules = [SizeGuideModule::class, SizeGuideDataModule::class])
interface SizeGuideComponent {

    @Component.Builder
    interface Builder {
        fun bindCommonComponent(commonComponent: CommonComponent): Builder

        /**
         * The fragment enters the graph here so providers can read its navigation arguments; build
         * fails unless both binders were called.
         */
        @BindsInstance
        fun bindFragment(fragment: SizeGuideBottomSheetFragment): Builder

        fun build(): SizeGuideComponent
    }

    fun inject(fragment: SizeGuideBottomSheetFragment)
}
