/*
 * Supplies BaseService for Dagger. It takes a ServiceGenerator from its provider and passes it to
 * provideBaseService in ShoppingBagModule's companion object. Each get() runs that module method
 * again, so any reuse of the service depends on scoping outside this factory.
 */
package com.dranotix.android.checkout.shopping_bag_presentation.di;

import com.dranotix.android.common_domain.services.BaseService;
import com.dranotix.android.legacy.data.services.ServiceGenerator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShoppingBagModule_Companion_ProvideBaseServiceFactory implements Factory<BaseService> {
  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  public ShoppingBagModule_Companion_ProvideBaseServiceFactory(
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    this.serviceGeneratorProvider = serviceGeneratorProvider;
  }

  @Override
  public BaseService get() {
    return provideBaseService(serviceGeneratorProvider.get());
  }

  public static ShoppingBagModule_Companion_ProvideBaseServiceFactory create(
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    return new ShoppingBagModule_Companion_ProvideBaseServiceFactory(serviceGeneratorProvider);
  }

  public static BaseService provideBaseService(ServiceGenerator serviceGenerator) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null. A
    // null service therefore fails here and never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(ShoppingBagModule.Companion.provideBaseService(serviceGenerator));
  }
}
