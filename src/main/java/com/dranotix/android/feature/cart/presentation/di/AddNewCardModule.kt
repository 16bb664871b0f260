/*
 * Adds AddNewCardViewModel to a Dagger map of BaseViewModel entries keyed by its class, so code
 * that holds the map can look up this view model by class.
 */
package com.dranotix.android.feature.cart.presentation.di

import com.dranotix.android.common_presentation.bases.BaseViewModel
import com.dranotix.android.common_presentation.di.core.ViewModelKey
import com.dranotix.android.feature.cart.presentation.ui.addcard.viewmodel.AddNewCardViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class AddNewCardModule {
    @Binds
    @IntoMap
    @ViewModelKey(AddNewCardViewModel::class)
    abstract fun bindAddCardViewModel(addNewCardViewModel: AddNewCardViewModel): BaseViewModel
}
