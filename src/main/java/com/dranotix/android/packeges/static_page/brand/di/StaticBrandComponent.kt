/*
 * Declares a Dagger component that injects StaticBrandActivity. It combines the bindings exposed
 * by CommonComponent with those in StaticBrandModule.
 */
package com.dranotix.android.packeges.static_page.brand.di

import com.dranotix.android.common_presentation.di.common.CommonComponent
import com.dranotix.android.packeges.static_page.brand.ui.StaticBrandActivity
import dagger.Component

@Component(
    dependencies = [
        CommonComponent::class
    ],
    modules = [
        StaticBrandModule::class
    ]
)
interface StaticBrandComponent {

    fun inject(activity: StaticBrandActivity)

    @Component.Factory
    interface Factory {

        // CommonComponent is a component dependency, not a module, so the caller must pass in an
        // existing instance here.
        fun create(
            commonComponent: CommonComponent
        ): StaticBrandComponent
    }
}
