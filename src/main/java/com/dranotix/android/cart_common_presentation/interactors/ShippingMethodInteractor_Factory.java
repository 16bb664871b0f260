/*
 * Supplies ShippingMethodInteractor objects to Dagger from three Providers, one each for the CMS,
 * user and store repositories. Nothing is resolved when the factory is built; each get call
 * queries all three providers and passes the results to newInstance, which calls the constructor.
 */
package com.dranotix.android.cart_common_presentation.interactors;

import com.dranotix.android.cart_common_domain.repositories.StoreRepository;
import com.dranotix.android.common_domain.repositories.CMSRepository;
import com.dranotix.android.common_domain.repositories.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShippingMethodInteractor_Factory implements Factory<ShippingMethodInteractor> {
  private final Provider<CMSRepository> cmsRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<StoreRepository> storeRepositoryProvider;

  public ShippingMethodInteractor_Factory(Provider<CMSRepository> cmsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<StoreRepository> storeRepositoryProvider) {
    this.cmsRepositoryProvider = cmsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.storeRepositoryProvider = storeRepositoryProvider;
  }

  @Override
  public ShippingMethodInteractor get() {
    // No result is cached here, so two get calls return two distinct interactors, though they may
    // share repositories if the providers return the same objects.
    return newInstance(cmsRepositoryProvider.get(), userRepositoryProvider.get(), storeRepositoryProvider.get());
  }

  /**
   * Static entry point that only wraps the providers, so none of them is queried at creation time.
   */
  public static ShippingMethodInteractor_Factory create(
      Provider<CMSRepository> cmsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<StoreRepository> storeRepositoryProvider) {
    return new ShippingMethodInteractor_Factory(cmsRepositoryProvider, userRepositoryProvider, storeRepositoryProvider);
  }

  /**
   * Argument order matches the interactor constructor: CMS, user, store.
   */
  public static ShippingMethodInteractor newInstance(CMSRepository cmsRepository,
      UserRepository userRepository, StoreRepository storeRepository) {
    return new ShippingMethodInteractor(cmsRepository, userRepository, storeRepository);
  }
}
