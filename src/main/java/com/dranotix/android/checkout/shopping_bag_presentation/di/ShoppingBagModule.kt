/*
 * Dagger module that binds shopping bag interfaces to implementations and registers the two screen
 * view models into a class-keyed map. It also builds network services from a named
 * ServiceGenerator. ShowSizeBottomSheetDelegate is bound twice, told apart only by the SHOW_SIZE
 * and SHOW_SIZE_NOTIFY qualifiers, and LocalCheckoutNavigatorImpl backs two navigator interfaces.
 * Nothing here carries a scope annotation, so each provide method runs again for every request.
 */
package com.dranotix.android.checkout.shopping_bag_presentation.di

import com.dranotix.android.cart_common_domain.interactors.FetchCartUseCase
import com.dranotix.android.cart_common_presentation.delegates.ShowSizeBottomSheetDelegate
import com.dranotix.android.cart_common_presentation.delegates.ShowSizeBottomSheetDelegateImpl
import com.dranotix.android.cart_common_presentation.delegates.ShowSizeBottomSheetNavigator
import com.dranotix.android.checkout.LocalCheckoutNavigatorImpl
import com.dranotix.android.checkout.shopping_bag_presentation.analytics.ShoppingBagAnalyticsSender
import com.dranotix.android.checkout.shopping_bag_presentation.analytics.ShoppingBagAnalyticsSenderImpl
import com.dranotix.android.checkout.shopping_bag_presentation.delegates.ShowSizeNotifyBottomSheetDelegateImpl
import com.dranotix.android.checkout.shopping_bag_presentation.navigation.LocalShoppingBagNavigator
import com.dranotix.android.checkout.shopping_bag_presentation.navigation.LocalShoppingBagNavigatorImpl
import com.dranotix.android.checkout.shopping_bag_presentation.ui.GoToBagViewModel
import com.dranotix.android.checkout.shopping_bag_presentation.ui.ShoppingBagViewModel
import com.dranotix.android.common.donation.data.CharitiesRepositoryImpl
import com.dranotix.android.common.donation.domain.repository.CharitiesRepository
import com.dranotix.android.common.donation.domain.service.CharityService
import com.dranotix.android.common.donation.presentation.ShowDonationBottomSheetDelegate
import com.dranotix.android.common.donation.presentation.ShowDonationBottomSheetDelegateImpl
import com.dranotix.android.common.donation.presentation.ShowDonationBottomSheetNavigator
import com.dranotix.android.common_domain.repositories.CMSRepository
import com.dranotix.android.common_domain.repositories.CartRepository
import com.dranotix.android.common_domain.services.BaseService
import com.dranotix.android.common_domain.services.PaymentService
import com.dranotix.android.common_domain.usecases.CMSInteractor
import com.dranotix.android.common_domain.usecases.GetSortedComponentsUseCase
import com.dranotix.android.common_presentation.bases.BaseViewModel
import com.dranotix.android.common_presentation.di.core.ViewModelKey
import com.dranotix.android.legacy.data.services.ServiceGenerator
import com.dranotix.android.shopping_bag_domain.analytics.CartAnalyticsSender
import com.dranotix.android.shopping_bag_domain.analytics.CartAnalyticsSenderImpl
import com.dranotix.android.shopping_bag_domain.interactors.ShoppingBagInteractor
import com.dranotix.android.shopping_bag_domain.interactors.ShoppingBagInteractorImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import javax.inject.Named

const val SHOW_SIZE = "SHOW_SIZE"
const val SHOW_SIZE_NOTIFY = "SHOW_SIZE_NOTIFY"

@Module
abstract class ShoppingBagModule {
    @Binds
    abstract fun bindShoppingBagInteractor(impl: ShoppingBagInteractorImpl): ShoppingBagInteractor

    /**
     * This adds an entry to a multibound map keyed through ViewModelKey, so a view-model factory
     * injecting the map can build the model by class. Two entries with the same key fail the
     * build.
     */
    @IntoMap
    @ViewModelKey(GoToBagViewModel::class)
    @Binds
    abstract fun bindGoToBagViewModel(viewModel: GoToBagViewModel): BaseViewModel

    @Binds
    abstract fun bindShoppingBagAnalyticsSender(
        shoppingBagAnalyticsSenderImpl: ShoppingBagAnalyticsSenderImpl
    ): ShoppingBagAnalyticsSender

    @Binds
    internal abstract fun bindAnalyticsSender(impl: CartAnalyticsSenderImpl): CartAnalyticsSender

    @Binds
    abstract fun bindCharitiesRepository(impl: CharitiesRepositoryImpl): CharitiesRepository

    @Binds
    abstract fun bindLocalShoppingBagNavigator(
        impl: LocalShoppingBagNavigatorImpl
    ): LocalShoppingBagNavigator

    /**
     * This is the second entry in the same view-model map, and the order of the three annotations
     * has no effect.
     */
    @ViewModelKey(ShoppingBagViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindShoppingBagViewModel(viewModel: ShoppingBagViewModel): BaseViewModel

    @Binds
    internal abstract fun bindShowDonationBottomSheetDelegate(impl: ShowDonationBottomSheetDelegateImpl):
            ShowDonationBottomSheetDelegate

    /**
     * LocalCheckoutNavigatorImpl also satisfies ShowSizeBottomSheetNavigator below, so changing it
     * affects both the donation and the size sheets.
     */
    @Binds
    abstract fun bindShowDonationBottomSheetNavigator(impl: LocalCheckoutNavigatorImpl):
            ShowDonationBottomSheetNavigator

    @Binds
    @Named(SHOW_SIZE)
    abstract fun bindShowSizeBottomSheetDelegate(impl: ShowSizeBottomSheetDelegateImpl):
            ShowSizeBottomSheetDelegate

    @Binds
    abstract fun bindShowSizeBottomSheetNavigator(impl: LocalCheckoutNavigatorImpl):
            ShowSizeBottomSheetNavigator

    /**
     * This uses the same interface as the SHOW_SIZE binding, but injection sites qualified with
     * SHOW_SIZE_NOTIFY get ShowSizeNotifyBottomSheetDelegateImpl.
     */
    @Binds
    @Named(SHOW_SIZE_NOTIFY)
    abstract fun bindShowSizeNotifyBottomSheetDelegate(impl: ShowSizeNotifyBottomSheetDelegateImpl):
            ShowSizeBottomSheetDelegate

    /**
     * Provide methods in the companion object let Dagger call them without an instance of the
     * abstract module.
     */
    companion object {
        /**
         * The use case is built by hand, so its only input is the CartRepository available in the
         * graph.
         */
        @Provides
        fun provideFetchCartUseCase(cartRepository: CartRepository): FetchCartUseCase =
            FetchCartUseCase(cartRepository)

        /**
         * All three services come from the ServiceGenerator qualified by exactly
         * HYBRIS_SERVICE_NAME, which must be available in the graph under that string. Each
         * injection calls create again because the method is unscoped.
         */
        @Provides
        fun providePaymentService(
            @Named("HYBRIS_SERVICE_NAME") serviceGenerator: ServiceGenerator
        ): PaymentService = serviceGenerator.create(PaymentService::class.java)

        @Provides
        fun provideBaseService(@Named("HYBRIS_SERVICE_NAME") serviceGenerator: ServiceGenerator):
                BaseService = serviceGenerator.create(BaseService::class.java)

        @Provides
        fun provideCharityService(@Named("HYBRIS_SERVICE_NAME") serviceGenerator: ServiceGenerator):
                CharityService = serviceGenerator.create(CharityService::class.java)

        /**
         * The GetSortedComponentsUseCase passed here comes from provideGetSortedComponentsUseCase
         * below. Since neither method is scoped, this interactor and the component's own
         * getSortedComponentsUseCase() each get a separate instance.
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
