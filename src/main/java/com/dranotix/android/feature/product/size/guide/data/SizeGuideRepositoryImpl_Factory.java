/*
 * Builds SizeGuideRepositoryImpl from a SizeGuideService and a UserRepository supplied by Dagger
 * providers; create() only wraps the providers, and each get() asks both providers again and
 * passes the results to newInstance().
 */
package com.dranotix.android.feature.product.size.guide.data;

import com.dranotix.android.common_domain.repositories.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SizeGuideRepositoryImpl_Factory implements Factory<SizeGuideRepositoryImpl> {
  private final Provider<SizeGuideService> apiProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public SizeGuideRepositoryImpl_Factory(Provider<SizeGuideService> apiProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.apiProvider = apiProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SizeGuideRepositoryImpl get() {
    // No caching happens here: whether the service and user repository are shared depends entirely
    // on the providers passed to create().
    return newInstance(apiProvider.get(), userRepositoryProvider.get());
  }

  public static SizeGuideRepositoryImpl_Factory create(Provider<SizeGuideService> apiProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new SizeGuideRepositoryImpl_Factory(apiProvider, userRepositoryProvider);
  }

  public static SizeGuideRepositoryImpl newInstance(SizeGuideService api,
      UserRepository userRepository) {
    return new SizeGuideRepositoryImpl(api, userRepository);
  }
}
