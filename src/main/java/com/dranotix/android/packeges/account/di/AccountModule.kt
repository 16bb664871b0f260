/*
 * Binds the account screen's interfaces for Dagger: each navigator interface resolves to its
 * injectable implementation, and AccountViewModel is added to the BaseViewModel map.
 */
package com.dranotix.android.packeges.account.di

import com.dranotix.android.common_presentation.bases.BaseViewModel
import com.dranotix.android.common_presentation.di.core.ViewModelKey
import com.dranotix.android.navigation.FeatureTogglesNavigator
import com.dranotix.android.navigation.impl.FeatureTogglesNavigatorImpl
import com.dranotix.android.packeges.account.AccountViewModel
import com.dranotix.android.packeges.account.navigation.LocalAccountNavigator
import com.dranotix.android.packeges.account.navigation.LocalAccountNavigatorImpl
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
internal interface AccountModule {

    @Binds
    fun bindFeatureTogglesNavigator(navigator: FeatureTogglesNavigatorImpl): FeatureTogglesNavigator

    @Binds
    fun bindLocalAccountNavigator(localAccountNavigatorImpl: LocalAccountNavigatorImpl): LocalAccountNavigator

    /**
     * IntoMap with ViewModelKey stores AccountViewModel under its class in the multibound
     * BaseViewModel map, so the class, not this method's name, is the lookup key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AccountViewModel::class)
    fun bindShareFarmViewModel(accountViewModel: AccountViewModel): BaseViewModel
}
