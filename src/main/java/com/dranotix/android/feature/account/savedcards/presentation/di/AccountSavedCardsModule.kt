/*
 * Puts the saved-cards view model into Dagger's view model map, keyed by its class, so a shared
 * factory can find it.
 */
package com.dranotix.android.feature.account.savedcards.presentation.di

import com.dranotix.android.common_presentation.bases.BaseViewModel
import com.dranotix.android.common_presentation.di.core.ViewModelKey
import com.dranotix.android.feature.account.savedcards.presentation.viewmodel.SavedCreditCardsViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class AccountSavedCardsModule {
    /**
     * Dagger builds the view model through its injected constructor and stores it in the map as
     * the base type.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SavedCreditCardsViewModel::class)
    abstract fun bindSavedCreditCardsViewModel(viewModel: SavedCreditCardsViewModel): BaseViewModel
}
