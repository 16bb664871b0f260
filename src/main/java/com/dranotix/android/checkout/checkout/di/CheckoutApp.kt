/*
 * The Application implements this so that checkout code can cast it and get its component.
 */
package com.dranotix.android.checkout.checkout.di

interface CheckoutApp {

    fun provideCheckoutComponent(): CheckoutComponent
}
