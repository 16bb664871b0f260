package com.dranotix.android.application.di

import com.dranotix.android.common_presentation.bases.NavigationProvider
import com.dranotix.android.common_presentation.di.app.AppComponentApi
import com.dranotix.android.common_presentation.di.common.CommonComponent
import com.dranotix.android.common_presentation.di.common.storage.StorageComponent
import com.dranotix.android.common_presentation.di.core.CoreComponent
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton

/**
 * The application graph. MafApplication builds it from the core and storage components and the
 * navigation provider, and hands its CommonComponent to the feature components.
 */
@Singleton
@Component(
    dependencies = [CoreComponent::class, StorageComponent::class],
    modules = [AppModule::class, AnalyticsModule::class, RetrofitModule::class]
)
interface AppComponent : AppComponentApi {

    val commonComponent: CommonComponent

    val storageComponent: StorageComponent

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun bindNavigationProvider(navigationProvider: NavigationProvider): Builder

        fun bindCoreComponent(coreComponent: CoreComponent): Builder

        fun bindStorageComponent(storageComponent: StorageComponent): Builder

        fun build(): AppComponent
    }
}
