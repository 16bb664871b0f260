/*
 * Builds ProductListRepositoryImpl from a ProductService, a UserDataStorage, a
 * ProductPreparationRepository and a WishlistRepository. The constructor or create stores the four
 * providers. get() resolves them in that order and passes them to newInstance, which calls the
 * repository constructor. The WishlistRepository supplied here comes from its own provider.
 * Whether it is the same object given to the preparation repository depends on how that binding is
 * scoped.
 */
package com.dranotix.android.feature.product.list.data;

import com.dranotix.android.common_domain.repositories.WishlistRepository;
import com.dranotix.android.common_domain.services.ProductService;
import com.dranotix.android.feature.product.list.domain.repository.ProductPreparationRepository;
import com.dranotix.android.legacy.data.not_legacy_but_need_here.UserDataStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductListRepositoryImpl_Factory implements Factory<ProductListRepositoryImpl> {
  private final Provider<ProductService> serviceProvider;

  private final Provider<UserDataStorage> userDataStorageProvider;

  private final Provider<ProductPreparationRepository> preparationRepositoryProvider;

  private final Provider<WishlistRepository> wishlistRepositoryProvider;

  public ProductListRepositoryImpl_Factory(Provider<ProductService> serviceProvider,
      Provider<UserDataStorage> userDataStorageProvider,
      Provider<ProductPreparationRepository> preparationRepositoryProvider,
      Provider<WishlistRepository> wishlistRepositoryProvider) {
    this.serviceProvider = serviceProvider;
    this.userDataStorageProvider = userDataStorageProvider;
    this.preparationRepositoryProvider = preparationRepositoryProvider;
    this.wishlistRepositoryProvider = wishlistRepositoryProvider;
  }

  @Override
  public ProductListRepositoryImpl get() {
    // Each call resolves all four dependencies and builds a new repository. An exception from any
    // provider propagates, and nothing is returned.
    return newInstance(serviceProvider.get(), userDataStorageProvider.get(), preparationRepositoryProvider.get(), wishlistRepositoryProvider.get());
  }

  public static ProductListRepositoryImpl_Factory create(
      Provider<ProductService> serviceProvider,
      Provider<UserDataStorage> userDataStorageProvider,
      Provider<ProductPreparationRepository> preparationRepositoryProvider,
      Provider<WishlistRepository> wishlistRepositoryProvider) {
    return new ProductListRepositoryImpl_Factory(serviceProvider, userDataStorageProvider, preparationRepositoryProvider, wishlistRepositoryProvider);
  }

  public static ProductListRepositoryImpl newInstance(ProductService service,
      UserDataStorage userDataStorage, ProductPreparationRepository preparationRepository,
      WishlistRepository wishlistRepository) {
    // Argument order matches ProductListRepositoryImpl's constructor. Callers holding ready values
    // can use this instead of get().
    return new ProductListRepositoryImpl(service, userDataStorage, preparationRepository, wishlistRepository);
  }
}
