/*
 * Supplies SetUserSelectedGenderCategoryCodeUseCase objects, each wrapping the UserDataStorage
 * obtained from the stored provider. It takes the same single dependency as
 * GetUserSelectedGenderCategoryCodeUseCase_Factory.
 */
package com.dranotix.android.feature.categories.page.domain;

import com.dranotix.android.legacy.data.not_legacy_but_need_here.UserDataStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetUserSelectedGenderCategoryCodeUseCase_Factory implements Factory<SetUserSelectedGenderCategoryCodeUseCase> {
  private final Provider<UserDataStorage> userDataStorageProvider;

  public SetUserSelectedGenderCategoryCodeUseCase_Factory(
      Provider<UserDataStorage> userDataStorageProvider) {
    this.userDataStorageProvider = userDataStorageProvider;
  }

  @Override
  public SetUserSelectedGenderCategoryCodeUseCase get() {
    // A fresh use case is built on every call. The setter and getter use cases see the same stored
    // data only if their storage providers return a shared instance.
    return newInstance(userDataStorageProvider.get());
  }

  public static SetUserSelectedGenderCategoryCodeUseCase_Factory create(
      Provider<UserDataStorage> userDataStorageProvider) {
    return new SetUserSelectedGenderCategoryCodeUseCase_Factory(userDataStorageProvider);
  }

  public static SetUserSelectedGenderCategoryCodeUseCase newInstance(
      UserDataStorage userDataStorage) {
    return new SetUserSelectedGenderCategoryCodeUseCase(userDataStorage);
  }
}
