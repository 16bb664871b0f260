/*
 * Supplies UserDataStorage by passing a SharedPreferencesManager to
 * AppModule.Companion.bindUserDataStorage. The manager is read from its provider on each get(),
 * and the result must be non-null. The module method does the building; this class only forwards
 * the argument and checks the result.
 */
package com.dranotix.android.application.di;

import com.dranotix.android.legacy.data.helpers.SharedPreferencesManager;
import com.dranotix.android.legacy.data.not_legacy_but_need_here.UserDataStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_Companion_BindUserDataStorageFactory implements Factory<UserDataStorage> {
  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public AppModule_Companion_BindUserDataStorageFactory(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  @Override
  public UserDataStorage get() {
    // A fresh call to the module method happens on every get(); any sharing of storage objects is
    // up to the module or the provider's scope.
    return bindUserDataStorage(sharedPreferencesManagerProvider.get());
  }

  public static AppModule_Companion_BindUserDataStorageFactory create(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new AppModule_Companion_BindUserDataStorageFactory(sharedPreferencesManagerProvider);
  }

  public static UserDataStorage bindUserDataStorage(
      SharedPreferencesManager sharedPreferencesManager) {
    // Throws a NullPointerException if the module hands back null.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.bindUserDataStorage(sharedPreferencesManager));
  }
}
