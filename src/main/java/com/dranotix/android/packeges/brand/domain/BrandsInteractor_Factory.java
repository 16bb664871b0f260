/*
 * Builds BrandsInteractor objects for dependency injection: each get() call reads both stored
 * providers at that moment, so every call returns a new interactor holding whatever repository and
 * user data storage the providers hand back then.
 */
package com.dranotix.android.packeges.brand.domain;

import com.dranotix.android.common_domain.repositories.ProductRepository;
import com.dranotix.android.legacy.data.not_legacy_but_need_here.UserDataStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BrandsInteractor_Factory implements Factory<BrandsInteractor> {
  private final Provider<ProductRepository> repositoryProvider;

  private final Provider<UserDataStorage> userDataStorageProvider;

  public BrandsInteractor_Factory(Provider<ProductRepository> repositoryProvider,
      Provider<UserDataStorage> userDataStorageProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userDataStorageProvider = userDataStorageProvider;
  }

  @Override
  public BrandsInteractor get() {
    return newInstance(repositoryProvider.get(), userDataStorageProvider.get());
  }

  public static BrandsInteractor_Factory create(Provider<ProductRepository> repositoryProvider,
      Provider<UserDataStorage> userDataStorageProvider) {
    return new BrandsInteractor_Factory(repositoryProvider, userDataStorageProvider);
  }

  // get() routes through this method, so construction lives in one place, and callers that already
  // hold both dependencies can build an interactor without providers.
  public static BrandsInteractor newInstance(ProductRepository repository,
      UserDataStorage userDataStorage) {
    return new BrandsInteractor(repository, userDataStorage);
  }
}
