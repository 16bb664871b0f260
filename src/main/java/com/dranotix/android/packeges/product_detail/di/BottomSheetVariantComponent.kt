/*
 * Dagger component that injects BottomSheetVariantFragment from bindings exposed by
 * CommonComponent, which the factory must be given when the component is built.
 */
package com.dranotix.android.packeges.product_detail.di

import com.dranotix.android.common_presentation.di.common.CommonComponent
import com.dranotix.android.packeges.product_detail.fragments.BottomSheetVariantFragment

import dagger.Component

@Component(
    dependencies = [CommonComponent::class]
)
interface BottomSheetVariantComponent {

    /**
     * Must run before the fragment reads any of its injected members.
     */
    fun inject(fragment: BottomSheetVariantFragment)

    @Component.Factory
    interface Factory {
        fun create(
            commonComponent: CommonComponent
        ): BottomSheetVariantComponent
    }
}
