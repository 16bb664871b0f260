/*
 * Supplies NotificationComponent with the notification-center ViewModel and the ids-provider
 * implementation.
 */
package com.dranotix.android.packeges.notification_center.di

import com.dranotix.android.common_presentation.bases.BaseViewModel
import com.dranotix.android.common_presentation.di.core.ViewModelKey
import com.dranotix.android.packeges.notification_center.data.NotificationIdsProviderImpl
import com.dranotix.android.packeges.notification_center.domain.NotificationIdsProvider
import com.dranotix.android.packeges.notification_center.ui.NotificationCenterViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface NotificationModule {

    /**
     * Adds NotificationCenterViewModel to the multibound map of BaseViewModel entries, keyed by
     * its class through ViewModelKey, instead of exposing it as a direct binding.
     */
    @Binds
    @IntoMap
    @ViewModelKey(NotificationCenterViewModel::class)
    fun bindNotificationCenterViewModel(
        viewModel: NotificationCenterViewModel
    ): BaseViewModel

    /**
     * Any request for NotificationIdsProvider inside this component receives
     * NotificationIdsProviderImpl.
     */
    @Binds
    fun bindNotificationIdsProvider(
        impl: NotificationIdsProviderImpl
    ): NotificationIdsProvider
}
