/*
 * Supplies TriggerAlgonomyClickRequestUseCase for dependency injection by passing a
 * SimpleRequestRepository to
 * AlgonomyGridModule.Companion.provideTriggerAlgonomyClickRequestUseCase. DaggerAlgonomyComponent
 * calls the static provide method directly with the repository from CommonComponent. get serves
 * callers that hold a supplier instead.
 */
package com.dranotix.android.common_presentation.di.algonomy;

import com.dranotix.android.common_domain.repositories.SimpleRequestRepository;
import com.dranotix.android.common_domain.usecases.TriggerAlgonomyClickRequestUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AlgonomyGridModule_Companion_ProvideTriggerAlgonomyClickRequestUseCaseFactory implements Factory<TriggerAlgonomyClickRequestUseCase> {
  private final Provider<SimpleRequestRepository> simpleRequestRepositoryProvider;

  public AlgonomyGridModule_Companion_ProvideTriggerAlgonomyClickRequestUseCaseFactory(
      Provider<SimpleRequestRepository> simpleRequestRepositoryProvider) {
    this.simpleRequestRepositoryProvider = simpleRequestRepositoryProvider;
  }

  @Override
  public TriggerAlgonomyClickRequestUseCase get() {
    // The repository is resolved and the module method invoked on each call; no instance is kept
    // between calls.
    return provideTriggerAlgonomyClickRequestUseCase(simpleRequestRepositoryProvider.get());
  }

  public static AlgonomyGridModule_Companion_ProvideTriggerAlgonomyClickRequestUseCaseFactory create(
      Provider<SimpleRequestRepository> simpleRequestRepositoryProvider) {
    return new AlgonomyGridModule_Companion_ProvideTriggerAlgonomyClickRequestUseCaseFactory(simpleRequestRepositoryProvider);
  }

  public static TriggerAlgonomyClickRequestUseCase provideTriggerAlgonomyClickRequestUseCase(
      SimpleRequestRepository simpleRequestRepository) {
    // Fails with a NullPointerException if the module method yields null.
    return Preconditions.checkNotNullFromProvides(AlgonomyGridModule.Companion.provideTriggerAlgonomyClickRequestUseCase(simpleRequestRepository));
  }
}
