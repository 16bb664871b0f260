/*
 * Supplies a CMSInteractor to the dependency graph by pulling a CMSRepository and a
 * GetSortedComponentsUseCase from their providers and handing both to
 * BannerModule.Companion.provideCMSInteractor. The factory keeps no result, so each get() asks
 * both providers again and calls the module method again.
 */
package com.dranotix.android.common_presentation.di.common;

import com.dranotix.android.common_domain.repositories.CMSRepository;
import com.dranotix.android.common_domain.usecases.CMSInteractor;
import com.dranotix.android.common_domain.usecases.GetSortedComponentsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BannerModule_Companion_ProvideCMSInteractorFactory implements Factory<CMSInteractor> {
  private final Provider<CMSRepository> repositoryProvider;

  private final Provider<GetSortedComponentsUseCase> getSortedComponentsProvider;

  public BannerModule_Companion_ProvideCMSInteractorFactory(
      Provider<CMSRepository> repositoryProvider,
      Provider<GetSortedComponentsUseCase> getSortedComponentsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.getSortedComponentsProvider = getSortedComponentsProvider;
  }

  @Override
  public CMSInteractor get() {
    // The repository is fetched before the use case, because Java evaluates arguments left to
    // right; this order matters only if a provider has side effects.
    return provideCMSInteractor(repositoryProvider.get(), getSortedComponentsProvider.get());
  }

  public static BannerModule_Companion_ProvideCMSInteractorFactory create(
      Provider<CMSRepository> repositoryProvider,
      Provider<GetSortedComponentsUseCase> getSortedComponentsProvider) {
    return new BannerModule_Companion_ProvideCMSInteractorFactory(repositoryProvider, getSortedComponentsProvider);
  }

  public static CMSInteractor provideCMSInteractor(CMSRepository repository,
      GetSortedComponentsUseCase getSortedComponentsUseCase) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null never enters the graph.
    return Preconditions.checkNotNullFromProvides(BannerModule.Companion.provideCMSInteractor(repository, getSortedComponentsUseCase));
  }
}
