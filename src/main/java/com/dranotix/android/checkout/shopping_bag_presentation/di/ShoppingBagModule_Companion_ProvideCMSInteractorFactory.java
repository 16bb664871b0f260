/*
 * Supplies CMSInteractor for Dagger by passing a CMS repository and a sorted-components use case
 * to the companion's provideCMSInteractor. create() builds a factory around the two providers.
 * get() resolves both providers on every call and hands the values to the static method, which can
 * also be called directly with existing objects.
 */
package com.dranotix.android.checkout.shopping_bag_presentation.di;

import com.dranotix.android.common_domain.repositories.CMSRepository;
import com.dranotix.android.common_domain.usecases.CMSInteractor;
import com.dranotix.android.common_domain.usecases.GetSortedComponentsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShoppingBagModule_Companion_ProvideCMSInteractorFactory implements Factory<CMSInteractor> {
  private final Provider<CMSRepository> repositoryProvider;

  private final Provider<GetSortedComponentsUseCase> getSortedComponentsProvider;

  public ShoppingBagModule_Companion_ProvideCMSInteractorFactory(
      Provider<CMSRepository> repositoryProvider,
      Provider<GetSortedComponentsUseCase> getSortedComponentsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.getSortedComponentsProvider = getSortedComponentsProvider;
  }

  @Override
  public CMSInteractor get() {
    // The repository provider is queried before the sorted-components provider. The module method
    // runs again on each call, so any caching of the interactor must come from the binding that
    // wraps this factory.
    return provideCMSInteractor(repositoryProvider.get(), getSortedComponentsProvider.get());
  }

  public static ShoppingBagModule_Companion_ProvideCMSInteractorFactory create(
      Provider<CMSRepository> repositoryProvider,
      Provider<GetSortedComponentsUseCase> getSortedComponentsProvider) {
    return new ShoppingBagModule_Companion_ProvideCMSInteractorFactory(repositoryProvider, getSortedComponentsProvider);
  }

  public static CMSInteractor provideCMSInteractor(CMSRepository repository,
      GetSortedComponentsUseCase getSortedComponentsUseCase) {
    // A null result from the module method becomes a NullPointerException here rather than an
    // injected null, so provideCMSInteractor must always return an interactor.
    return Preconditions.checkNotNullFromProvides(ShoppingBagModule.Companion.provideCMSInteractor(repository, getSortedComponentsUseCase));
  }
}
