/*
 * Supplies CharityService for Dagger by passing a ServiceGenerator from its provider to the
 * companion's provideCharityService. create() wraps that provider in a new factory. Each get()
 * resolves the generator afresh and runs the module method again.
 */
package com.dranotix.android.checkout.shopping_bag_presentation.di;

import com.dranotix.android.common.donation.domain.service.CharityService;
import com.dranotix.android.legacy.data.services.ServiceGenerator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShoppingBagModule_Companion_ProvideCharityServiceFactory implements Factory<CharityService> {
  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  public ShoppingBagModule_Companion_ProvideCharityServiceFactory(
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    this.serviceGeneratorProvider = serviceGeneratorProvider;
  }

  @Override
  public CharityService get() {
    return provideCharityService(serviceGeneratorProvider.get());
  }

  public static ShoppingBagModule_Companion_ProvideCharityServiceFactory create(
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    return new ShoppingBagModule_Companion_ProvideCharityServiceFactory(serviceGeneratorProvider);
  }

  public static CharityService provideCharityService(ServiceGenerator serviceGenerator) {
    // Dagger's non-null check throws NullPointerException if provideCharityService returns null,
    // so the failure appears at provision time instead of at a later call on the service.
    return Preconditions.checkNotNullFromProvides(ShoppingBagModule.Companion.provideCharityService(serviceGenerator));
  }
}
