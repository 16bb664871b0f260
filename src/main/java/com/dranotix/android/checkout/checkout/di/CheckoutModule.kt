/*
 * Makes Dagger satisfy LocalCheckoutNavigator with the injectable LocalCheckoutNavigatorImpl, with
 * no provider body.
 */
package com.dranotix.android.checkout.checkout.di

import com.dranotix.android.checkout.LocalCheckoutNavigator
import com.dranotix.android.checkout.LocalCheckoutNavigatorImpl
import dagger.Binds
import dagger.Module

@Module
interface CheckoutModule {

    @Binds
    fun bindLocalCheckoutNavigator(impl: LocalCheckoutNavigatorImpl): LocalCheckoutNavigator
}
