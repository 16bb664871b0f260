/*
 * Bindings for the click-and-collect graph: the view model goes into a map of BaseViewModel keyed
 * by its class, and the analytics sender interface resolves to its implementation.
 */
package com.dranotix.android.checkout.click_collect.di

import com.dranotix.android.checkout.click_collect.ui.ClickCollectViewModel
import com.dranotix.android.common_presentation.bases.BaseViewModel
import com.dranotix.android.common_presentation.di.core.ViewModelKey
import com.dranotix.android.shopping_bag_domain.analytics.ClickCollectAnalyticsSender
import com.dranotix.android.shopping_bag_domain.analytics.ClickCollectAnalyticsSenderImpl
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface ClickCollectModule {

    /**
     * The map key is the class, so each view model class may be bound only once in this graph.
     */
    @ViewModelKey(ClickCollectViewModel::class)
    @Binds
    @IntoMap
    fun bindClickCollectViewModel(viewModel: ClickCollectViewModel): BaseViewModel

    @Binds
    fun bindAnalyticsSender(impl: ClickCollectAnalyticsSenderImpl): ClickCollectAnalyticsSender
}
