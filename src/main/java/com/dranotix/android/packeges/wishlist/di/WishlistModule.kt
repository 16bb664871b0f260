/*
 * Dagger bindings for the wishlist screen: the view model is added to a map keyed by its class,
 * and the analytics interface resolves to its implementation.
 */
package com.dranotix.android.packeges.wishlist.di

import com.dranotix.android.common_presentation.bases.BaseViewModel
import com.dranotix.android.common_presentation.di.core.ViewModelKey
import com.dranotix.android.packeges.wishlist.WishListViewModel
import com.dranotix.android.packeges.wishlist.analytics.WishListAnalyticsSender
import com.dranotix.android.packeges.wishlist.analytics.WishListAnalyticsSenderImp

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface WishlistModule {


    /**
     * Contributes WishListViewModel to a multibound map of BaseViewModel under its ViewModelKey;
     * for this to resolve, WishListViewModel must be constructor-injectable.
     */
    @Binds
    @IntoMap
    @ViewModelKey(WishListViewModel::class)
    fun bindWishlistViewModel(viewModel: WishListViewModel): BaseViewModel

    @Binds
    fun bindWishlistAnalyticsSender(senderImplementation: WishListAnalyticsSenderImp): WishListAnalyticsSender

}
