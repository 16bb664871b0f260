/*
 * Builds GetUserSelectedGenderCategoryCodeUseCase around a UserDataStorage: get() resolves the
 * storage provider, and newInstance passes the result to the use case constructor.
 */
package com.dranotix.android.feature.categories.page.domain;

import com.dranotix.android.legacy.data.not_legacy_but_need_here.UserDataStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserSelectedGenderCategoryCodeUseCase_Factory implements Factory<GetUserSelectedGenderCategoryCodeUseCase> {
  private final Provider<UserDataStorage> userDataStorageProvider;

  public GetUserSelectedGenderCategoryCodeUseCase_Factory(
      Provider<UserDataStorage> userDataStorageProvider) {
    this.userDataStorageProvider = userDataStorageProvider;
  }

  @Override
  public GetUserSelectedGenderCategoryCodeUseCase get() {
    // The storage is requested on every call, so each get() yields a new use case object. The same
    // storage instance is reused only if its provider is scoped that way.
    return newInstance(userDataStorageProvider.get());
  }

  public static GetUserSelectedGenderCategoryCodeUseCase_Factory create(
      Provider<UserDataStorage> userDataStorageProvider) {
    return new GetUserSelectedGenderCategoryCodeUseCase_Factory(userDataStorageProvider);
  }

  public static GetUserSelectedGenderCategoryCodeUseCase newInstance(
      UserDataStorage userDataStorage) {
    return new GetUserSelectedGenderCategoryCodeUseCase(userDataStorage);
  }
}
