/*
 * Dagger component that builds the add-new-card screen's object graph from AddNewCardModule and
 * the CommonComponent and CartCommonComponent dependencies, then injects AddNewCardBottomSheet.
 * Callers must build it through Factory, passing both parent components and the two bound
 * instances, before calling inject.
 */
package com.dranotix.android.feature.cart.presentation.di

import com.dranotix.android.cart_common_presentation.di.CartCommonComponent
import com.dranotix.android.common_presentation.di.common.CommonComponent
import com.dranotix.android.feature.cart.presentation.ui.addcard.screen.AddNewCardBottomSheet
import com.dranotix.android.feature.cart.presentation.ui.addcard.viewmodel.AddNewCardViewModel
import com.dranotix.android.feature.cart.presentation.ui.addcard.viewmodel.AddNewCardViewModelParams
import dagger.BindsInstance
import dagger.Component

@Component(
    modules = [AddNewCardModule::class],
    dependencies = [CommonComponent::class, CartCommonComponent::class]
)
interface AddNewCardComponent {

    @Component.Factory
    interface Factory {
        /**
         * The payment flow contract and the params are bound as instances, so any class in this
         * graph can request them by type without a module providing them.
         */
        fun create(
            commonComponent: CommonComponent,
            cartCommonComponent: CartCommonComponent,
            @BindsInstance paymentFlowContract: AddNewCardViewModel.PaymentFlowContract,
            @BindsInstance addNewCartParams: AddNewCardViewModelParams
        ): AddNewCardComponent
    }

    fun inject(addNewCardBottomSheet: AddNewCardBottomSheet)
}
