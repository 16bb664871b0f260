/*
 * Binds the confirmation screen's local navigator and analytics sender interfaces to their
 * implementations. It also puts the view model into the view-model map, keyed by its class, so it
 * can be looked up by type.
 */
package com.dranotix.android.checkout.confirmation.di

import com.dranotix.android.checkout.confirmation.ui.ConfirmationFragmentLocalNavigator
import com.dranotix.android.checkout.confirmation.ui.ConfirmationFragmentLocalNavigatorImpl
import com.dranotix.android.checkout.confirmation.ui.ConfirmationViewModel
import com.dranotix.android.common_presentation.bases.BaseViewModel
import com.dranotix.android.common_presentation.di.core.ViewModelKey
import com.dranotix.android.shopping_bag_domain.analytics.ConfirmationAnalyticsSender
import com.dranotix.android.shopping_bag_domain.analytics.ConfirmationAnalyticsSenderImpl
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ConfirmationModule {

    @Binds
    abstract fun bindLocalNavigator(impl: ConfirmationFragmentLocalNavigatorImpl): ConfirmationFragmentLocalNavigator

    @Binds
    abstract fun bindAnalyticsSender(impl: ConfirmationAnalyticsSenderImpl): ConfirmationAnalyticsSender

    /**
     * The map holds the entry as BaseViewModel. Its constructor needs the order bound in
     * ConfirmationComponent, so this binding works only in that graph.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ConfirmationViewModel::class)
    abstract fun bindConfirmationViewModel(viewModel: ConfirmationViewModel): BaseViewModel
}
