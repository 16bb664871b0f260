/*
 * Dagger module that binds the CartStorage interface to CartStorageImpl, so that injecting
 * CartStorage yields the implementation.
 */
package com.dranotix.android.cart_common_data.di

import com.dranotix.android.cart_common_data.storage.CartStorageImpl
import com.dranotix.android.cart_common_domain.storage.CartStorage
import dagger.Binds
import dagger.Module

@Module
internal abstract class CartStorageModule {

  @Binds
  internal abstract fun bindCartStorage(cartStorage: CartStorageImpl): CartStorage
}
