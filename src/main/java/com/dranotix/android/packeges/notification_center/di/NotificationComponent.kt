/*
 * Dagger component that injects NotificationCenterFragment using NotificationModule's bindings
 * plus whatever CommonComponent exposes; it can only be built through the Factory, which requires
 * a CommonComponent.
 */
package com.dranotix.android.packeges.notification_center.di

import com.dranotix.android.common_presentation.di.common.CommonComponent
import com.dranotix.android.packeges.notification_center.ui.NotificationCenterFragment
import dagger.Component

@Component(
    modules = [NotificationModule::class],
    dependencies = [CommonComponent::class]
)
interface NotificationComponent {
    fun inject(fragment: NotificationCenterFragment)

    @Component.Factory
    interface Factory {
        fun create(commonComponent: CommonComponent): NotificationComponent
    }
}
