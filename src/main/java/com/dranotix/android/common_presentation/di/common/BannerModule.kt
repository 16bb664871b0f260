/*
 * Supplies the CMS banner graph. It binds the wishlist icon delegate, creates the component mapper
 * and sorting use case, and combines CMSRepository with the sorting use case into a CMSInteractor.
 * Including ProductCarouselBannerModule adds the carousel delegate binding wherever this module is
 * installed.
 */
package com.dranotix.android.common_presentation.di.common

import com.dranotix.android.common_domain.mappers.ComponentMapper
import com.dranotix.android.common_domain.repositories.CMSRepository
import com.dranotix.android.common_domain.usecases.CMSInteractor
import com.dranotix.android.common_domain.usecases.GetSortedComponentsUseCase
import com.dranotix.android.common_presentation.delegates.wishlist.WishlistIconClickedDelegate
import com.dranotix.android.common_presentation.delegates.wishlist.WishlistIconClickedDelegateImpl
import dagger.Binds
import dagger.Module
import dagger.Provides

/**
 * Including the module makes its binding part of any component that lists BannerModule, so that
 * component does not also have to list it.
 */
@Module(includes = [ProductCarouselBannerModule::class])
interface BannerModule {

    @Binds
    fun bindWishlistIconClickedDelegate(impl: WishlistIconClickedDelegateImpl): WishlistIconClickedDelegate

    companion object {
        /**
         * The provider is unscoped, so each injection site gets its own ComponentMapper.
         */
        @Provides
        fun provideComponentMapper(): ComponentMapper {
            return ComponentMapper()
        }

        /**
         * CMSRepository is not bound here; the installing graph must provide it, as
         * CommonComponent does through CommonModule.
         */
        @Provides
        fun provideCMSInteractor(
            repository: CMSRepository,
            getSortedComponents: GetSortedComponentsUseCase
        ): CMSInteractor {
            return CMSInteractor(repository, getSortedComponents)
        }

        @Provides
        fun provideGetSortedComponentsUseCase(): GetSortedComponentsUseCase {
            return GetSortedComponentsUseCase()
        }
    }

}
