/*
 * Dagger component for the saved-cards activity, built from the common and cart-common components
 * plus the local module.
 */
package com.dranotix.android.feature.account.savedcards.presentation.di

import com.dranotix.android.cart_common_presentation.di.CartCommonComponent
import com.dranotix.android.common_presentation.di.common.CommonComponent
import com.dranotix.android.feature.account.savedcards.presentation.AccountSavedCardsActivity
import dagger.Component

@Component(dependencies = [CommonComponent::class, CartCommonComponent::class], modules = [AccountSavedCardsModule::class])
interface AccountSavedCardsComponent {
    fun inject(activity: AccountSavedCardsActivity)

    @Component.Factory
    interface Factory {
        // The factory takes both parent components, so create must be called with them before
        // inject can fill the activity's fields.
        fun create(
            commonComponent: CommonComponent,
            cartCommonComponent: CartCommonComponent
        ): AccountSavedCardsComponent
    }
}
