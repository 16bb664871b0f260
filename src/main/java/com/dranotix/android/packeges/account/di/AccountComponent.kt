/*
 * Dagger component that injects AccountFragment, drawing shared bindings from the CommonComponent
 * handed to Factory.create and adding the account, notification and feature-toggle modules; build
 * it with that factory before calling inject.
 */
package com.dranotix.android.packeges.account.di

import com.dranotix.android.common_presentation.di.common.CommonComponent
import com.dranotix.android.library.feature_toggles.api.FeatureTogglesApiModule
import com.dranotix.android.packeges.account.AccountFragment
import com.dranotix.android.packeges.notification_center.di.NotificationModule
import dagger.Component

@Component(dependencies = [CommonComponent::class], modules = [AccountModule::class, NotificationModule::class, FeatureTogglesApiModule::class])
interface AccountComponent {

    @Component.Factory
    interface Factory {
        fun create(commonComponent: CommonComponent): AccountComponent
    }
    fun inject(fragment: AccountFragment)
}
