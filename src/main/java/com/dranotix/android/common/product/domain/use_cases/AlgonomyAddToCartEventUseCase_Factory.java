/*
 * Assembles AlgonomyAddToCartEventUseCase objects from six providers: the Algonomy and user
 * repositories, the Android ID lookup, the read and write use cases for the Algonomy RCS value,
 * and the string encryption use case. The constructor and create() only store these providers, so
 * nothing is resolved until get() runs. Each get() resolves all six and hands them to newInstance
 * in the constructor's parameter order. newInstance can also be called with ready objects,
 * skipping the providers entirely.
 */
package com.dranotix.android.common.product.domain.use_cases;

import com.dranotix.android.common_domain.repositories.AlgonomyRepository;
import com.dranotix.android.common_domain.repositories.UserRepository;
import com.dranotix.android.common_domain.usecases.EncryptStringUseCase;
import com.dranotix.android.common_domain.usecases.GetAndroidIdUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlgonomyAddToCartEventUseCase_Factory implements Factory<AlgonomyAddToCartEventUseCase> {
  private final Provider<AlgonomyRepository> algonomyRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GetAndroidIdUseCase> getAndroidIdProvider;

  private final Provider<GetAlgonomyRcsUseCase> getAlgonomyRcsUseCaseProvider;

  private final Provider<SetAlgonomyRcsUseCase> setAlgonomyRcsUseCaseProvider;

  private final Provider<EncryptStringUseCase> encryptStringUseCaseProvider;

  /**
   * Stores the providers without calling them, so a provider that throws only does so later,
   * inside get().
   */
  public AlgonomyAddToCartEventUseCase_Factory(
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
  public AlgonomyAddToCartEventUseCase get() {
    // The six providers are called left to right on every call, and the factory keeps none of the
    // results, so each use case receives whatever the providers return at that moment.
    return newInstance(algonomyRepositoryProvider.get(), userRepositoryProvider.get(), getAndroidIdProvider.get(), getAlgonomyRcsUseCaseProvider.get(), setAlgonomyRcsUseCaseProvider.get(), encryptStringUseCaseProvider.get());
  }

  public static AlgonomyAddToCartEventUseCase_Factory create(
      Provider<AlgonomyRepository> algonomyRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GetAndroidIdUseCase> getAndroidIdProvider,
      Provider<GetAlgonomyRcsUseCase> getAlgonomyRcsUseCaseProvider,
      Provider<SetAlgonomyRcsUseCase> setAlgonomyRcsUseCaseProvider,
      Provider<EncryptStringUseCase> encryptStringUseCaseProvider) {
    return new AlgonomyAddToCartEventUseCase_Factory(algonomyRepositoryProvider, userRepositoryProvider, getAndroidIdProvider, getAlgonomyRcsUseCaseProvider, setAlgonomyRcsUseCaseProvider, encryptStringUseCaseProvider);
  }

  /**
   * The parameter order must match the use case constructor; all six types differ, so swapping two
   * arguments would not compile.
   */
  public static AlgonomyAddToCartEventUseCase newInstance(
      AlgonomyRepository algonomyRepository, UserRepository userRepository,
      GetAndroidIdUseCase getAndroidIdUseCase, GetAlgonomyRcsUseCase getAlgonomyRcsUseCase,
      SetAlgonomyRcsUseCase setAlgonomyRcsUseCase, EncryptStringUseCase encryptStringUseCase) {
    return new AlgonomyAddToCartEventUseCase(algonomyRepository, userRepository, getAndroidIdUseCase, getAlgonomyRcsUseCase, setAlgonomyRcsUseCase, encryptStringUseCase);
  }
}
