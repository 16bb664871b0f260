/*
 * Creates GetSizeGuideUseCase around a SizeGuideRepository; each get() pulls a repository from the
 * provider and builds a new use case.
 */
package com.dranotix.android.feature.product.size.guide.domain.usecases;

import com.dranotix.android.feature.product.size.guide.domain.repositories.SizeGuideRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSizeGuideUseCase_Factory implements Factory<GetSizeGuideUseCase> {
  /**
   * Typed to the repository interface; DaggerSizeGuideComponent feeds it a provider of
   * SizeGuideRepositoryImpl through a raw cast.
   */
  private final Provider<SizeGuideRepository> repositoryProvider;

  public GetSizeGuideUseCase_Factory(Provider<SizeGuideRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSizeGuideUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetSizeGuideUseCase_Factory create(Provider<SizeGuideRepository> repositoryProvider) {
    return new GetSizeGuideUseCase_Factory(repositoryProvider);
  }

  public static GetSizeGuideUseCase newInstance(SizeGuideRepository repository) {
    return new GetSizeGuideUseCase(repository);
  }
}
