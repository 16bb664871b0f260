/*
 * Dagger module that connects the cart interfaces to their implementations. The @Binds methods in
 * the interface map the repository and three delegates straight to their Impl classes, which
 * Dagger itself must be able to build. The companion object holds the @Provides methods for types
 * built by hand. These are the ShoppingBagService, made by the ServiceGenerator registered under
 * the "HYBRIS_SERVICE_NAME" name, the GetCartUseCase, and the CartFragmentDelegate. Inputs such as
 * ServiceGenerator, CartRepository, IBottomSheetVariantFragment, RootNavigator and Context are not
 * bound here, so they have to reach the graph from the component's dependencies.
 */
package com.dranotix.android.cart_common_presentation.di

import android.content.Context
import com.dranotix.android.cart_common_data.repositories.ShoppingBagRepositoryImpl
import com.dranotix.android.cart_common_domain.interactors.GetCartUseCase
import com.dranotix.android.cart_common_domain.repositories.ShoppingBagRepository
import com.dranotix.android.cart_common_domain.services.ShoppingBagService
import com.dranotix.android.cart_common_presentation.delegates.CartFragmentDelegate
import com.dranotix.android.cart_common_presentation.delegates.CartFragmentDelegateImpl
import com.dranotix.android.cart_common_presentation.delegates.CartItemDelegate
import com.dranotix.android.cart_common_presentation.delegates.CartItemDelegateImpl
import com.dranotix.android.cart_common_presentation.delegates.RemoveDeliveryModeDelegate
import com.dranotix.android.cart_common_presentation.delegates.RemoveDeliveryModeDelegateImpl
import com.dranotix.android.cart_common_presentation.delegates.ShippingMethodViewModelDelegate
import com.dranotix.android.cart_common_presentation.delegates.ShippingMethodViewModelDelegateImpl
import com.dranotix.android.common_domain.repositories.CartRepository
import com.dranotix.android.common_presentation.delegates.IBottomSheetVariantFragment
import com.dranotix.android.legacy.data.services.ServiceGenerator
import com.dranotix.android.navigation.RootNavigator
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
interface CartCommonModule {

    @Binds
    fun bindShoppingBagRepository(impl: ShoppingBagRepositoryImpl): ShoppingBagRepository

    @Binds
    fun bindCartItemDelegate(impl: CartItemDelegateImpl): CartItemDelegate

    @Binds
    fun bindRemoveDeliveryModeDelegate(impl: RemoveDeliveryModeDelegateImpl): RemoveDeliveryModeDelegate

    @Binds
    fun bindShippingMethodViewModelDelegate(impl: ShippingMethodViewModelDelegateImpl): ShippingMethodViewModelDelegate

    companion object {

        @Provides
        fun provideShoppingBagService(
            @Named("HYBRIS_SERVICE_NAME") serviceGenerator: ServiceGenerator
        ): ShoppingBagService {
            return serviceGenerator.create(ShoppingBagService::class.java)
        }

        @Provides
        fun getGetCartUseCase(cartRepository: CartRepository): GetCartUseCase =
            GetCartUseCase(cartRepository)

        @Provides
        fun getCartFragmentDelegate(
            bottomSheetVariantFragment: IBottomSheetVariantFragment,
            rootNavigator: RootNavigator,
            context: Context
        ): CartFragmentDelegate =
            CartFragmentDelegateImpl(bottomSheetVariantFragment, rootNavigator, context)

    }
}
