/*
 * Puts the two order view models into Dagger's multibound map as BaseViewModel, each keyed by its
 * own class, so a factory reading that map can build them.
 */
package com.dranotix.android.packeges.order.di

import com.dranotix.android.common_presentation.bases.BaseViewModel
import com.dranotix.android.common_presentation.di.core.ViewModelKey
import com.dranotix.android.packeges.order.ui.user_order_detail.UserOrderDetailViewModel
import com.dranotix.android.packeges.order.ui.user_orders.UserOrdersViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class UserOrdersModule {

    @Binds
    @IntoMap
    @ViewModelKey(UserOrdersViewModel::class)
    abstract fun bindUserOrdersViewModel(viewModel: UserOrdersViewModel): BaseViewModel

    @Binds
    @IntoMap
    @ViewModelKey(UserOrderDetailViewModel::class)
    abstract fun bindUserOrderDetailViewModel(viewModel: UserOrderDetailViewModel): BaseViewModel

}
