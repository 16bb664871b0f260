/*
 * Supplies a SharedPreferencesRepository built from a Context; the Context comes from
 * contextProvider when get() runs and is passed to
 * CommonModule.Companion.provideSharedPreferencesRepository.
 */
package com.dranotix.android.common_presentation.di.common;

import android.content.Context;

import com.dranotix.android.common_domain.repositories.SharedPreferencesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_Companion_ProvideSharedPreferencesRepositoryFactory implements Factory<SharedPreferencesRepository> {
  private final Provider<Context> contextProvider;

  public CommonModule_Companion_ProvideSharedPreferencesRepositoryFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferencesRepository get() {
    // There is no caching here: two get() calls make two module calls, so this factory on its own
    // does not give a single shared repository.
    return provideSharedPreferencesRepository(contextProvider.get());
  }

  public static CommonModule_Companion_ProvideSharedPreferencesRepositoryFactory create(
      Provider<Context> contextProvider) {
    return new CommonModule_Companion_ProvideSharedPreferencesRepositoryFactory(contextProvider);
  }

  public static SharedPreferencesRepository provideSharedPreferencesRepository(Context context) {
    // Null results are rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(CommonModule.Companion.provideSharedPreferencesRepository(context));
  }
}
