/*
 * Dagger component that is built from a CommonComponent through its factory and injects
 * PhoneCodePickerBottomSheet, adding PhoneModule's view model binding to what CommonComponent
 * provides.
 */
package com.dranotix.android.common_presentation.views.phone.di

import com.dranotix.android.common_presentation.di.common.CommonComponent
import com.dranotix.android.common_presentation.views.phone.ui.PhoneCodePickerBottomSheet
import dagger.Component

@Component(
    dependencies = [CommonComponent::class],
    modules = [PhoneModule::class]
)
interface PhoneComponent {

    //Fragment Injections
    fun inject(fragment: PhoneCodePickerBottomSheet)

    @Component.Factory
    interface Factory {
        // Called from the sheet's onAttach with the host's CommonComponent.
        fun create(
            commonComponent: CommonComponent
        ): PhoneComponent
    }
}
