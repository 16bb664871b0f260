/*
 * Dagger component for the notify-me sheet, built by its factory from a CommonComponent whose
 * exposed bindings it can use. It injects NotifyMeSheetFragment and exposes the
 * add-product-interest-by-email use case to anyone holding the component.
 */
package com.dranotix.android.feature.notify.me.presentation.di

import com.dranotix.android.common_domain.usecases.AddProductInterestByEmailUseCase
import com.dranotix.android.common_presentation.di.common.CommonComponent
import com.dranotix.android.feature.notify.me.presentation.ui.NotifyMeSheetFragment

import dagger.Component

@Component(
    dependencies = [CommonComponent::class],
    modules = [NotifyMeModule::class]
)
interface NotifyMeComponent {
    fun inject(bottomSheet: NotifyMeSheetFragment)

    val addProductInterestByEmailUseCase: AddProductInterestByEmailUseCase

    @Component.Factory
    interface Factory {
        fun create(commonComponent: CommonComponent): NotifyMeComponent
    }
}
