/*
 * Assembles AlgonomySearchEventUseCase objects from six providers: the Algonomy repository, the
 * user repository, the Android ID lookup, the get and set use cases for the Algonomy RCS value,
 * and the encryption use case. The constructor and create() store the providers untouched, and
 * only get() resolves them. Each get() obtains one value from every provider and passes them to
 * newInstance, which builds the use case with those values in constructor order. Callers that
 * already have the six objects can call newInstance and bypass the providers.
 */
package com.dranotix.android.common.product.domain.use_cases;

import com.dranotix.android.common_domain.repositories.AlgonomyRepository;
import com.dranotix.android.common_domain.repositories.UserRepository;
import com.dranotix.android.common_domain.usecases.EncryptStringUseCase;
import com.dranotix.android.common_domain.usecases.GetAndroidIdUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlgonomySearchEventUseCase_Factory implements Factory<AlgonomySearchEventUseCase> {
  private final Provider<AlgonomyRepository> algonomyRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GetAndroidIdUseCase> getAndroidIdProvider;

  private final Provider<GetAlgonomyRcsUseCase> getAlgonomyRcsUseCaseProvider;

  private final Provider<SetAlgonomyRcsUseCase> setAlgonomyRcsUseCaseProvider;

  private final Provider<EncryptStringUseCase> encryptStringUseCaseProvider;

  /**
   * Captures the providers without invoking them, so a failing dependency is only noticed when
   * get() runs.
   */
  public AlgonomySearchEventUseCase_Factory(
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
  public AlgonomySearchEventUseCase get() {
    // Each call resolves all six providers left to right and caches nothing, so two use cases
    // share a dependency only if its provider returns the same object.
    return newInstance(algonomyRepositoryProvider.get(), userRepositoryProvider.get(), getAndroidIdProvider.get(), getAlgonomyRcsUseCaseProvider.get(), setAlgonomyRcsUseCaseProvider.get(), encryptStringUseCaseProvider.get());
  }

  public static AlgonomySearchEventUseCase_Factory create(
      Provider<AlgonomyRepository> algonomyRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GetAndroidIdUseCase> getAndroidIdProvider,
      Provider<GetAlgonomyRcsUseCase> getAlgonomyRcsUseCaseProvider,
      Provider<SetAlgonomyRcsUseCase> setAlgonomyRcsUseCaseProvider,
      Provider<EncryptStringUseCase> encryptStringUseCaseProvider) {
    return new AlgonomySearchEventUseCase_Factory(algonomyRepositoryProvider, userRepositoryProvider, getAndroidIdProvider, getAlgonomyRcsUseCaseProvider, setAlgonomyRcsUseCaseProvider, encryptStringUseCaseProvider);
  }

  /**
   * Keep this parameter order in step with the use case constructor; since the six types all
   * differ, a swapped argument is rejected at compile time.
   */
  public static AlgonomySearchEventUseCase newInstance(AlgonomyRepository algonomyRepository,
      UserRepository userRepository, GetAndroidIdUseCase getAndroidIdUseCase,
      GetAlgonomyRcsUseCase getAlgonomyRcsUseCase, SetAlgonomyRcsUseCase setAlgonomyRcsUseCase,
      EncryptStringUseCase encryptStringUseCase) {
    return new AlgonomySearchEventUseCase(algonomyRepository, userRepository, getAndroidIdUseCase, getAlgonomyRcsUseCase, setAlgonomyRcsUseCase, encryptStringUseCase);
  }
}
