/*
 * Creates ProductRepositoryImpl objects through Dagger's Factory interface from providers of a
 * ProductService, a UserDataStorage and a WishlistRepository. The providers are captured once, by
 * the constructor or the equivalent static create. Every get() asks each provider for a value and
 * passes the three results to newInstance, which invokes the repository constructor.
 */
package com.dranotix.android.repositories.product;

import com.dranotix.android.common_domain.repositories.WishlistRepository;
import com.dranotix.android.common_domain.services.ProductService;
import com.dranotix.android.legacy.data.not_legacy_but_need_here.UserDataStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductRepositoryImpl_Factory implements Factory<ProductRepositoryImpl> {
  private final Provider<ProductService> serviceProvider;

  private final Provider<UserDataStorage> userDataStorageProvider;

  private final Provider<WishlistRepository> wishlistRepositoryProvider;

  public ProductRepositoryImpl_Factory(Provider<ProductService> serviceProvider,
      Provider<UserDataStorage> userDataStorageProvider,
      Provider<WishlistRepository> wishlistRepositoryProvider) {
    this.serviceProvider = serviceProvider;
    this.userDataStorageProvider = userDataStorageProvider;
    this.wishlistRepositoryProvider = wishlistRepositoryProvider;
  }

  @Override
  public ProductRepositoryImpl get() {
    // Providers are resolved here rather than in the constructor, so a dependency is only obtained
    // when a repository is requested. Each request yields a new repository.
    return newInstance(serviceProvider.get(), userDataStorageProvider.get(), wishlistRepositoryProvider.get());
  }

  public static ProductRepositoryImpl_Factory create(Provider<ProductService> serviceProvider,
      Provider<UserDataStorage> userDataStorageProvider,
      Provider<WishlistRepository> wishlistRepositoryProvider) {
    return new ProductRepositoryImpl_Factory(serviceProvider, userDataStorageProvider, wishlistRepositoryProvider);
  }

  public static ProductRepositoryImpl newInstance(ProductService service,
      UserDataStorage userDataStorage, WishlistRepository wishlistRepository) {
    return new ProductRepositoryImpl(service, userDataStorage, wishlistRepository);
  }
}
