/*
 * Exposes to Dagger the ShoppingBagService binding from CartCommonModule's companion. get()
 * resolves a ServiceGenerator, and provideShoppingBagService asks the companion to build the
 * service from it.
 */
package com.dranotix.android.cart_common_presentation.di;

import com.dranotix.android.cart_common_domain.services.ShoppingBagService;
import com.dranotix.android.legacy.data.services.ServiceGenerator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CartCommonModule_Companion_ProvideShoppingBagServiceFactory implements Factory<ShoppingBagService> {
  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  public CartCommonModule_Companion_ProvideShoppingBagServiceFactory(
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    this.serviceGeneratorProvider = serviceGeneratorProvider;
  }

  @Override
  public ShoppingBagService get() {
    return provideShoppingBagService(serviceGeneratorProvider.get());
  }

  public static CartCommonModule_Companion_ProvideShoppingBagServiceFactory create(
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    return new CartCommonModule_Companion_ProvideShoppingBagServiceFactory(serviceGeneratorProvider);
  }

  public static ShoppingBagService provideShoppingBagService(
      ServiceGenerator serviceGenerator) {
    // The companion decides how the service is created from the generator. This method only adds
    // the non-null check, which throws a NullPointerException on a null result.
    return Preconditions.checkNotNullFromProvides(CartCommonModule.Companion.provideShoppingBagService(serviceGenerator));
  }
}
