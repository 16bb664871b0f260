/*
 * Supplies two Dagger bindings to YourOrderComponent: the navigator interface resolves to
 * LocalYourOrderNavigatorImpl, and YourOrderViewModel goes into a BaseViewModel map keyed by its
 * class.
 */
package com.dranotix.android.checkout.your_order.di

import com.dranotix.android.checkout.your_order.navigation.LocalYourOrderNavigator
import com.dranotix.android.checkout.your_order.navigation.LocalYourOrderNavigatorImpl
import com.dranotix.android.checkout.your_order.ui.YourOrderViewModel
import com.dranotix.android.common_presentation.bases.BaseViewModel
import com.dranotix.android.common_presentation.di.core.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class YourOrderModule {

    @Binds
    abstract fun bindLocalYourOrderNavigator(impl: LocalYourOrderNavigatorImpl): LocalYourOrderNavigator

    /**
     * The map key is YourOrderViewModel::class, so Dagger rejects a second binding with the same
     * key in this graph.
     */
    @Binds
    @IntoMap
    @ViewModelKey(YourOrderViewModel::class)
    abstract fun bindYourOrderViewModel(viewModel: YourOrderViewModel): BaseViewModel
}
