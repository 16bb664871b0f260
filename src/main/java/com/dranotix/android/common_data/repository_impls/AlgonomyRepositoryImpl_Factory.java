/*
 * Builds AlgonomyRepositoryImpl objects for dagger.internal.Factory from a Provider of
 * AlgonomyService, so the repository receives its service rather than creating one.
 */
package com.dranotix.android.common_data.repository_impls;

import com.dranotix.android.common_domain.services.AlgonomyService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlgonomyRepositoryImpl_Factory implements Factory<AlgonomyRepositoryImpl> {
  private final Provider<AlgonomyService> algonomyServiceProvider;

  public AlgonomyRepositoryImpl_Factory(Provider<AlgonomyService> algonomyServiceProvider) {
    this.algonomyServiceProvider = algonomyServiceProvider;
  }

  @Override
  public AlgonomyRepositoryImpl get() {
    // The service is pulled from the provider only when get() runs, and a new repository wraps it
    // on every call; newInstance lets callers skip the provider entirely.
    return newInstance(algonomyServiceProvider.get());
  }

  public static AlgonomyRepositoryImpl_Factory create(
      Provider<AlgonomyService> algonomyServiceProvider) {
    return new AlgonomyRepositoryImpl_Factory(algonomyServiceProvider);
  }

  public static AlgonomyRepositoryImpl newInstance(AlgonomyService algonomyService) {
    return new AlgonomyRepositoryImpl(algonomyService);
  }
}
