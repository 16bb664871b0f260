/*
 * Declares the bindings the delivery-mode component adds. The view model joins the view-model map,
 * and the analytics sender interface resolves to its implementation.
 */
package com.dranotix.android.packeges.delivery_mode.di

import com.dranotix.android.common_presentation.bases.BaseViewModel
import com.dranotix.android.common_presentation.di.core.ViewModelKey
import com.dranotix.android.packeges.delivery_mode.domain.DeliveryModeAnalyticsSender
import com.dranotix.android.packeges.delivery_mode.domain.DeliveryModeAnalyticsSenderImpl
import com.dranotix.android.packeges.delivery_mode.ui.DeliveryModeViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface DeliveryModeModule {

    /**
     * Adds the view model to the BaseViewModel map under its class key, so a lookup by that class
     * finds it.
     */
    @ViewModelKey(DeliveryModeViewModel::class)
    @Binds
    @IntoMap
    fun bindDeliveryModeViewModel(viewModel: DeliveryModeViewModel): BaseViewModel

    @Binds
    fun bindAnalytics(impl: DeliveryModeAnalyticsSenderImpl): DeliveryModeAnalyticsSender
}
