/*
 * Supplies the shipping feature's bindings: the ShippingViewModel entry in the view-model map, the
 * donation bottom-sheet delegate and navigator, the cart analytics sender, the charities
 * repository, network service interfaces and two named URL strings. Every service interface is
 * built by the ServiceGenerator qualified as HYBRIS_SERVICE_NAME, which the enclosing graph must
 * supply.
 */
package com.dranotix.android.packeges.secureCheckout.shipping_method.di

import com.dranotix.android.checkout.LocalCheckoutNavigatorImpl
import com.dranotix.android.common.donation.data.CharitiesRepositoryImpl
import com.dranotix.android.common.donation.domain.repository.CharitiesRepository
import com.dranotix.android.common.donation.domain.service.CharityService
import com.dranotix.android.common.donation.presentation.ShowDonationBottomSheetDelegate
import com.dranotix.android.common.donation.presentation.ShowDonationBottomSheetDelegateImpl
import com.dranotix.android.common.donation.presentation.ShowDonationBottomSheetNavigator
import com.dranotix.android.common_domain.services.BaseService
import com.dranotix.android.common_domain.services.PaymentService
import com.dranotix.android.common_presentation.bases.BaseViewModel
import com.dranotix.android.common_presentation.di.core.ViewModelKey
import com.dranotix.android.legacy.data.services.ServiceGenerator
import com.dranotix.android.packeges.secureCheckout.shipping_method.ui.ShippingViewModel
import com.dranotix.android.shopping_bag_domain.analytics.CartAnalyticsSender
import com.dranotix.android.shopping_bag_domain.analytics.CartAnalyticsSenderImpl

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

import javax.inject.Named

@Module
internal interface ShippingMethodModule {
    /**
     * Adds ShippingViewModel to a map of BaseViewModel values keyed by its class, so a map-based
     * factory can look it up. Two bindings with the same key fail at compile time.
     */
    @ViewModelKey(ShippingViewModel::class)
    @IntoMap
    @Binds
    fun bindShippingViewModel(
        viewModel: ShippingViewModel,
    ): BaseViewModel

    @Binds
    fun bindShowDonationBottomSheetDelegate(
        delegateImpl: ShowDonationBottomSheetDelegateImpl,
    ): ShowDonationBottomSheetDelegate

    /**
     * LocalCheckoutNavigatorImpl answers navigation requests from the donation bottom sheet, so it
     * must be injectable in this graph.
     */
    @Binds
    fun bindShowDonationBottomSheetNavigator(
        navigator: LocalCheckoutNavigatorImpl,
    ): ShowDonationBottomSheetNavigator

    @Binds
    fun bindAnalyticsSender(impl: CartAnalyticsSenderImpl): CartAnalyticsSender

    /**
     * The Provides methods live in the companion object because an interface module can hold only
     * abstract Binds methods. None of them is scoped, so create runs again for each injection.
     */
    companion object {

        @Provides
        fun providePaymentService(@Named("HYBRIS_SERVICE_NAME") serviceGenerator: ServiceGenerator): PaymentService  = serviceGenerator.create(PaymentService::class.java)

        @Provides
        fun provideBaseService(@Named("HYBRIS_SERVICE_NAME") serviceGenerator: ServiceGenerator): BaseService  = serviceGenerator.create(BaseService::class.java)

        @Provides
        fun provideCharityService(@Named("HYBRIS_SERVICE_NAME") serviceGenerator: ServiceGenerator): CharityService  = serviceGenerator.create(CharityService::class.java)

        /**
         * Consumers read these strings by injecting String with the same Named qualifier, because
         * a request for an unqualified String would not match.
         */
        @Provides
        @Named("TABBY_URL_KEY")
        fun provideTabbyUrl(): String = "https://checkout.tabby.ai/promos/product-page/installments/en/?"

        @Provides
        @Named("TAMARA_URL_KEY")
        fun provideTamaraUrl(): String = "https://cdn.tamara.co/widget-v2/tamara-widget.html?public_key=YOUR_TAMARA_PUBLIC_KEY&inline_type=2&"

    }

    @Binds
    fun bindCharitiesRepository(
        charitiesRepositoryImpl: CharitiesRepositoryImpl
    ): CharitiesRepository

}
