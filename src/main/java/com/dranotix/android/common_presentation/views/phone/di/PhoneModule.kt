/*
 * Registers PhoneCodePickerViewModel in Dagger's multibound map of BaseViewModel, keyed by its
 * class, so that a map of view models can supply it.
 */
package com.dranotix.android.common_presentation.views.phone.di

import com.dranotix.android.common_presentation.bases.BaseViewModel
import com.dranotix.android.common_presentation.di.core.ViewModelKey
import com.dranotix.android.common_presentation.views.phone.ui.PhoneCodePickerViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface PhoneModule {

    @ViewModelKey(PhoneCodePickerViewModel::class)
    @Binds
    @IntoMap
    fun bindPhoneCodePickerViewModel(viewModel: PhoneCodePickerViewModel): BaseViewModel
}
