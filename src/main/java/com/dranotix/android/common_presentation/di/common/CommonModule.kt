/*
 * Supplies bindings for CommonComponent. Abstract @Binds methods map implementations that have
 * their own injectable constructors. The companion @Provides methods build types that need
 * explicit arguments. All bindings here are unscoped, so each request creates a new instance.
 */
package com.dranotix.android.common_presentation.di.common

import android.content.Context
import com.dranotix.android.common_data.repository_impls.CMSRepositoryImpl
import com.dranotix.android.common_data.repository_impls.SharedPreferencesRepositoryImpl
import com.dranotix.android.common_data.repository_impls.SimpleRequestRepositoryImpl
import com.dranotix.android.common_domain.repositories.CMSRepository
import com.dranotix.android.common_domain.repositories.PaymentModeRepository
import com.dranotix.android.common_domain.repositories.SharedPreferencesRepository
import com.dranotix.android.common_domain.repositories.SimpleRequestRepository
import com.dranotix.android.common_domain.repositories.UserRepository
import com.dranotix.android.common_domain.usecases.ClearPaymentModeUseCase
import com.dranotix.android.common_domain.usecases.ClearPaymentModeUseCaseImpl
import com.dranotix.android.common_domain.usecases.GetAndroidIdUseCase
import com.dranotix.android.common_domain.usecases.GetUserUseCase
import com.dranotix.android.common_domain.usecases.GetUserUseCaseImpl
import com.dranotix.android.common_domain.usecases.IsUserLoggedInUseCase
import com.dranotix.android.common_domain.usecases.IsUserLoggedInUseCaseImpl
import com.dranotix.android.common_presentation.delegates.VideoGalleryAdapterDelegate
import com.dranotix.android.common_presentation.delegates.VideoGalleryAdapterDelegateImpl
import com.dranotix.android.common_presentation.delegates.VideoGalleryFragmentDelegateImpl
import com.dranotix.android.common_presentation.delegates.video_gallery.VideoGalleryFragmentDelegate
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
interface CommonModule {

    @Binds
    fun bindVideoGalleryAdapterDelegate(impl: VideoGalleryAdapterDelegateImpl): VideoGalleryAdapterDelegate

    @Binds
    fun bindVideoGalleryFragmentDelegate(impl: VideoGalleryFragmentDelegateImpl): VideoGalleryFragmentDelegate

    @Binds
    fun bindCMSRepository(cmsRepositoryImpl: CMSRepositoryImpl): CMSRepository

    @Binds
    fun bindSimpleRequestRepository(impl: SimpleRequestRepositoryImpl): SimpleRequestRepository

    companion object {

        /**
         * Each call creates a new repository from the Context, so state held only in memory is not
         * shared between injection sites.
         */
        @Provides
        fun provideSharedPreferencesRepository(
            context: Context,
        ): SharedPreferencesRepository = SharedPreferencesRepositoryImpl(context)

        /**
         * PaymentModeRepository and UserRepository are not bound in this module. They must come
         * from the parent graph, and CommonComponent re-exposes them through AppComponentApi.
         */
        @Provides
        fun provideClearPaymentModeUseCase(
            paymentModeRepository: PaymentModeRepository,
        ): ClearPaymentModeUseCase = ClearPaymentModeUseCaseImpl(paymentModeRepository)

        @Provides
        fun provideGetUserUseCase(userRepository: UserRepository): GetUserUseCase {
            return GetUserUseCaseImpl(userRepository)
        }

        @Provides
        fun provideIsUserLoggedInUseCase(userRepository: UserRepository): IsUserLoggedInUseCase {
            return IsUserLoggedInUseCaseImpl(userRepository)
        }

        /**
         * The Context is taken from the parent graph as well, with no qualifier, so exactly one
         * unqualified Context binding must exist.
         */
        @Provides
        fun provideGetAndroidIdUseCase(context: Context): GetAndroidIdUseCase {
            return GetAndroidIdUseCase(context)
        }
    }
}
