/*
 * Dagger component that hands out the shared cart objects: the shopping bag repository, the
 * get-cart use case and four delegates. It is built only through its factory, from a
 * CommonComponent. Whatever CartCommonModule needs but does not bind itself must be exposed by
 * that CommonComponent. The component carries no scope, so objects made from its module are
 * created anew on each property read.
 */
package com.dranotix.android.cart_common_presentation.di

import com.dranotix.android.cart_common_domain.interactors.GetCartUseCase
import com.dranotix.android.cart_common_domain.repositories.ShoppingBagRepository
import com.dranotix.android.cart_common_presentation.delegates.CartFragmentDelegate
import com.dranotix.android.cart_common_presentation.delegates.CartItemDelegate
import com.dranotix.android.cart_common_presentation.delegates.RemoveDeliveryModeDelegate
import com.dranotix.android.cart_common_presentation.delegates.ShippingMethodViewModelDelegate
import com.dranotix.android.common_presentation.di.common.CommonComponent
import dagger.Component

@Component(
    modules = [CartCommonModule::class],
    dependencies = [CommonComponent::class]
)
interface CartCommonComponent {

    val shoppingBagRepository: ShoppingBagRepository
    val getCartUseCase : GetCartUseCase
    val cartFragmentDelegate: CartFragmentDelegate
    val cartItemDelegate: CartItemDelegate
    val removeDeliveryModeDelegate: RemoveDeliveryModeDelegate
    val shippingMethodViewModelDelegate: ShippingMethodViewModelDelegate

    @Component.Factory
    interface Factory {
        /**
         * The CommonComponent passed here is the component's only dependency, so it must be
         * supplied on every build.
         */
        fun create(
            commonComponent: CommonComponent
        ): CartCommonComponent
    }
}
