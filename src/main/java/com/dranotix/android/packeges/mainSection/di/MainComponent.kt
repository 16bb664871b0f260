/*
 * Dagger graph that injects MainActivity. It combines the bindings of four modules with those
 * exported by a CommonComponent that is supplied when the graph is built.
 */
package com.dranotix.android.packeges.mainSection.di

import com.dranotix.android.common_presentation.di.common.CommonComponent
import com.dranotix.android.library.feature_toggles.api.FeatureTogglesApiModule
import com.dranotix.android.packeges.account.di.AccountModule
import com.dranotix.android.packeges.mainSection.ui.MainActivity
import com.dranotix.android.packeges.notification_center.di.NotificationModule
import dagger.Component

@Component(
    dependencies = [CommonComponent::class],
    modules = [
        MainModule::class,
        NotificationModule::class,
        FeatureTogglesApiModule::class,
        AccountModule::class
    ]
)
interface MainComponent {

    fun inject(activity: MainActivity)

    @Component.Builder
    interface Builder {
        // Must be called before build(). Dagger's generated builder fails at build() when a
        // component dependency was never set.
        fun bindAppComponent(commonComponent: CommonComponent): Builder
        fun build(): MainComponent
    }

}
