/*
 * Dagger module that enters both guest checkout view models into the multibound map of
 * BaseViewModel, each keyed by its own class, so holders of that map can look them up by class.
 */
package com.dranotix.android.checkout.guest.di

import com.dranotix.android.checkout.guest.ui.GuestChoicesCheckoutViewModel
import com.dranotix.android.checkout.guest.ui.GuestEmailCheckoutViewModel
import com.dranotix.android.common_presentation.bases.BaseViewModel
import com.dranotix.android.common_presentation.di.core.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class GuestModule {

    @Binds
    @IntoMap
    @ViewModelKey(GuestChoicesCheckoutViewModel::class)
    abstract fun bindGuestChoicesCheckoutViewModel(
        viewModel: GuestChoicesCheckoutViewModel
    ): BaseViewModel

    @Binds
    @IntoMap
    @ViewModelKey(GuestEmailCheckoutViewModel::class)
    abstract fun bindGuestEmailCheckoutViewModel(
        viewModel: GuestEmailCheckoutViewModel
    ): BaseViewModel
}
