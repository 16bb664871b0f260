/*
 * Builds GetAlgonomyRcsUseCase objects backed by a SharedPreferencesRepository, the one dependency
 * this use case takes. The factory stores that provider, and each get() asks it for a repository
 * and passes it to newInstance. The resulting use case is itself an input to the Algonomy event
 * and placement factories.
 */
package com.dranotix.android.common.product.domain.use_cases;

import com.dranotix.android.common_domain.repositories.SharedPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAlgonomyRcsUseCase_Factory implements Factory<GetAlgonomyRcsUseCase> {
  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  public GetAlgonomyRcsUseCase_Factory(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
  }

  @Override
  public GetAlgonomyRcsUseCase get() {
    // The repository is obtained on each call and not cached by this factory.
    return newInstance(sharedPreferencesRepositoryProvider.get());
  }

  public static GetAlgonomyRcsUseCase_Factory create(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    return new GetAlgonomyRcsUseCase_Factory(sharedPreferencesRepositoryProvider);
  }

  public static GetAlgonomyRcsUseCase newInstance(
      SharedPreferencesRepository sharedPreferencesRepository) {
    return new GetAlgonomyRcsUseCase(sharedPreferencesRepository);
  }
}
