/*
 * Builds IsShowIncVatLabelUseCase objects for dagger.internal.Factory; its one dependency is
 * another use case, GetUserUseCase, supplied through getUserProvider.
 */
package com.dranotix.android.common_domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsShowIncVatLabelUseCase_Factory implements Factory<IsShowIncVatLabelUseCase> {
  private final Provider<GetUserUseCase> getUserProvider;

  public IsShowIncVatLabelUseCase_Factory(Provider<GetUserUseCase> getUserProvider) {
    this.getUserProvider = getUserProvider;
  }

  @Override
  public IsShowIncVatLabelUseCase get() {
    // GetUserUseCase is resolved only when this runs, and the resulting object is passed unchanged
    // to the constructor via newInstance.
    return newInstance(getUserProvider.get());
  }

  public static IsShowIncVatLabelUseCase_Factory create(Provider<GetUserUseCase> getUserProvider) {
    return new IsShowIncVatLabelUseCase_Factory(getUserProvider);
  }

  public static IsShowIncVatLabelUseCase newInstance(GetUserUseCase getUser) {
    return new IsShowIncVatLabelUseCase(getUser);
  }
}
