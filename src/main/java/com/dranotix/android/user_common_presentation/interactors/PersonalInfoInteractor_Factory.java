/*
 * Creates PersonalInfoInteractor instances from a UserRepository provider. get asks the provider
 * for a repository on every call and forwards it to newInstance. Callers that already hold a
 * repository can call newInstance directly.
 */
package com.dranotix.android.user_common_presentation.interactors;

import com.dranotix.android.common_domain.repositories.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PersonalInfoInteractor_Factory implements Factory<PersonalInfoInteractor> {
  private final Provider<UserRepository> userRepositoryProvider;

  public PersonalInfoInteractor_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public PersonalInfoInteractor get() {
    // Builds a new interactor on each call; whether the repository is shared depends on the
    // provider.
    return newInstance(userRepositoryProvider.get());
  }

  public static PersonalInfoInteractor_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new PersonalInfoInteractor_Factory(userRepositoryProvider);
  }

  public static PersonalInfoInteractor newInstance(UserRepository userRepository) {
    return new PersonalInfoInteractor(userRepository);
  }
}
