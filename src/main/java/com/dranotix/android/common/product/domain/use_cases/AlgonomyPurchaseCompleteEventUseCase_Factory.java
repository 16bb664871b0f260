/*
 * Assembles AlgonomyPurchaseCompleteEventUseCase objects from six providers covering the Algonomy
 * and user repositories, the Android ID lookup, reading and writing the Algonomy RCS value, and
 * string encryption. Construction and create() just capture the providers, and resolution is
 * deferred until get(). Every get() call asks each provider once and forwards the six results to
 * newInstance, which calls the use case constructor with them in the same order. Tests or other
 * callers holding real objects can use newInstance directly.
 */
package com.dranotix.android.common.product.domain.use_cases;

import com.dranotix.android.common_domain.repositories.AlgonomyRepository;
import com.dranotix.android.common_domain.repositories.UserRepository;
import com.dranotix.android.common_domain.usecases.EncryptStringUseCase;
import com.dranotix.android.common_domain.usecases.GetAndroidIdUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlgonomyPurchaseCompleteEventUseCase_Factory implements Factory<AlgonomyPurchaseCompleteEventUseCase> {
  private final Provider<AlgonomyRepository> algonomyRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GetAndroidIdUseCase> getAndroidIdProvider;

  private final Provider<GetAlgonomyRcsUseCase> getAlgonomyRcsUseCaseProvider;

  private final Provider<SetAlgonomyRcsUseCase> setAlgonomyRcsUseCaseProvider;

  private final Provider<EncryptStringUseCase> encryptStringUseCaseProvider;

  /**
   * Only stores the providers, so an error raised by any of them appears when get() is called, not
   * when the factory is built.
   */
  public AlgonomyPurchaseCompleteEventUseCase_Factory(
      Provider<AlgonomyRepository> algonomyRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GetAndroidIdUseCase> getAndroidIdProvider,
      Provider<GetAlgonomyRcsUseCase> getAlgonomyRcsUseCaseProvider,
      Provider<SetAlgonomyRcsUseCase> setAlgonomyRcsUseCaseProvider,
      Provider<EncryptStringUseCase> encryptStringUseCaseProvider) {
    this.algonomyRepositoryProvider = algonomyRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.getAndroidIdProvider = getAndroidIdProvider;
    this.getAlgonomyRcsUseCaseProvider = getAlgonomyRcsUseCaseProvider;
    this.setAlgonomyRcsUseCaseProvider = setAlgonomyRcsUseCaseProvider;
    this.encryptStringUseCaseProvider = encryptStringUseCaseProvider;
  }

  @Override
  public AlgonomyPurchaseCompleteEventUseCase get() {
    // Providers are queried in field order each time; no instance is held between calls, so
    // sharing depends on how the providers themselves are scoped.
    return newInstance(algonomyRepositoryProvider.get(), userRepositoryProvider.get(), getAndroidIdProvider.get(), getAlgonomyRcsUseCaseProvider.get(), setAlgonomyRcsUseCaseProvider.get(), encryptStringUseCaseProvider.get());
  }

  public static AlgonomyPurchaseCompleteEventUseCase_Factory create(
      Provider<AlgonomyRepository> algonomyRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GetAndroidIdUseCase> getAndroidIdProvider,
      Provider<GetAlgonomyRcsUseCase> getAlgonomyRcsUseCaseProvider,
      Provider<SetAlgonomyRcsUseCase> setAlgonomyRcsUseCaseProvider,
      Provider<EncryptStringUseCase> encryptStringUseCaseProvider) {
    return new AlgonomyPurchaseCompleteEventUseCase_Factory(algonomyRepositoryProvider, userRepositoryProvider, getAndroidIdProvider, getAlgonomyRcsUseCaseProvider, setAlgonomyRcsUseCaseProvider, encryptStringUseCaseProvider);
  }

  /**
   * Argument order mirrors the use case constructor; because every parameter has a distinct type,
   * a misordered call fails at compile time.
   */
  public static AlgonomyPurchaseCompleteEventUseCase newInstance(
      AlgonomyRepository algonomyRepository, UserRepository userRepository,
      GetAndroidIdUseCase getAndroidIdUseCase, GetAlgonomyRcsUseCase getAlgonomyRcsUseCase,
      SetAlgonomyRcsUseCase setAlgonomyRcsUseCase, EncryptStringUseCase encryptStringUseCase) {
    return new AlgonomyPurchaseCompleteEventUseCase(algonomyRepository, userRepository, getAndroidIdUseCase, getAlgonomyRcsUseCase, setAlgonomyRcsUseCase, encryptStringUseCase);
  }
}
