/*
 * Supplies SetAlgonomyRcsUseCase objects through the dagger.internal.Factory interface, taking the
 * SharedPreferencesRepository from the Provider held in its only field. create() wraps a provider
 * in a new factory, get() resolves that provider, and newInstance is the one place that calls the
 * use case constructor.
 */
package com.dranotix.android.common.product.domain.use_cases;

import com.dranotix.android.common_domain.repositories.SharedPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetAlgonomyRcsUseCase_Factory implements Factory<SetAlgonomyRcsUseCase> {
  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  public SetAlgonomyRcsUseCase_Factory(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
  }

  @Override
  public SetAlgonomyRcsUseCase get() {
    // The repository is fetched here at call time, not in the constructor, and a new use case is
    // built on every call.
    return newInstance(sharedPreferencesRepositoryProvider.get());
  }

  public static SetAlgonomyRcsUseCase_Factory create(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    return new SetAlgonomyRcsUseCase_Factory(sharedPreferencesRepositoryProvider);
  }

  public static SetAlgonomyRcsUseCase newInstance(
      SharedPreferencesRepository sharedPreferencesRepository) {
    return new SetAlgonomyRcsUseCase(sharedPreferencesRepository);
  }
}
