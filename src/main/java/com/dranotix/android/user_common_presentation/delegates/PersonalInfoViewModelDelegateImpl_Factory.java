/*
 * Creates PersonalInfoViewModelDelegateImpl from providers of its interactor and root navigator.
 * get asks both providers each time it is called and passes the results to newInstance, so every
 * get builds a new delegate. Whether the dependencies are shared depends on the providers. create
 * wraps the constructor, and newInstance serves callers that already hold the dependencies.
 */
package com.dranotix.android.user_common_presentation.delegates;

import com.dranotix.android.navigation.RootNavigator;
import com.dranotix.android.user_common_presentation.interactors.PersonalInfoInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PersonalInfoViewModelDelegateImpl_Factory implements Factory<PersonalInfoViewModelDelegateImpl> {
  private final Provider<PersonalInfoInteractor> interactorProvider;

  private final Provider<RootNavigator> rootNavigatorProvider;

  public PersonalInfoViewModelDelegateImpl_Factory(
      Provider<PersonalInfoInteractor> interactorProvider,
      Provider<RootNavigator> rootNavigatorProvider) {
    this.interactorProvider = interactorProvider;
    this.rootNavigatorProvider = rootNavigatorProvider;
  }

  @Override
  public PersonalInfoViewModelDelegateImpl get() {
    // Asks the interactor provider first, then the navigator provider, on every call; nothing is
    // cached here.
    return newInstance(interactorProvider.get(), rootNavigatorProvider.get());
  }

  public static PersonalInfoViewModelDelegateImpl_Factory create(
      Provider<PersonalInfoInteractor> interactorProvider,
      Provider<RootNavigator> rootNavigatorProvider) {
    return new PersonalInfoViewModelDelegateImpl_Factory(interactorProvider, rootNavigatorProvider);
  }

  // Skips the providers entirely and passes the given objects straight to the constructor.
  public static PersonalInfoViewModelDelegateImpl newInstance(PersonalInfoInteractor interactor,
      RootNavigator rootNavigator) {
    return new PersonalInfoViewModelDelegateImpl(interactor, rootNavigator);
  }
}
