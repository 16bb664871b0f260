/*
 * Exposes StorageModule.provideSharedPreferencesManager as a Factory, storing the module given to
 * create() and calling it each time get() runs.
 */
package com.dranotix.android.common_presentation.di.common.storage;

import com.dranotix.android.legacy.data.helpers.SharedPreferencesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StorageModule_ProvideSharedPreferencesManagerFactory implements Factory<SharedPreferencesManager> {
  /**
   * No null check is made on the module here, so a null module shows up only when get()
   * dereferences it.
   */
  private final StorageModule module;

  public StorageModule_ProvideSharedPreferencesManagerFactory(StorageModule module) {
    this.module = module;
  }

  @Override
  public SharedPreferencesManager get() {
    return provideSharedPreferencesManager(module);
  }

  public static StorageModule_ProvideSharedPreferencesManagerFactory create(StorageModule module) {
    return new StorageModule_ProvideSharedPreferencesManagerFactory(module);
  }

  public static SharedPreferencesManager provideSharedPreferencesManager(StorageModule instance) {
    // A null returned by the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferencesManager());
  }
}
