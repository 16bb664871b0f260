/*
 * Assembles GetAlgonomyPlacementsUseCase objects from six providers: the Algonomy and user
 * repositories, the Android ID lookup, the Algonomy RCS read and write use cases, and string
 * encryption. The constructor and create() keep the providers without resolving them. Each get()
 * draws one value from every provider and passes the six to newInstance, which constructs the use
 * case in the same parameter order. newInstance also serves callers that already hold all six
 * objects and want no providers involved.
 */
package com.dranotix.android.common.product.domain.use_cases;

import com.dranotix.android.common_domain.repositories.AlgonomyRepository;
import com.dranotix.android.common_domain.repositories.UserRepository;
import com.dranotix.android.common_domain.usecases.EncryptStringUseCase;
import com.dranotix.android.common_domain.usecases.GetAndroidIdUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAlgonomyPlacementsUseCase_Factory implements Factory<GetAlgonomyPlacementsUseCase> {
  private final Provider<AlgonomyRepository> algonomyRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GetAndroidIdUseCase> getAndroidIdProvider;

  private final Provider<GetAlgonomyRcsUseCase> getAlgonomyRcsUseCaseProvider;

  private final Provider<SetAlgonomyRcsUseCase> setAlgonomyRcsUseCaseProvider;

  private final Provider<EncryptStringUseCase> encryptStringUseCaseProvider;

  /**
   * Nothing is resolved here, so a provider that throws does so only on a later call to get().
   */
  public GetAlgonomyPlacementsUseCase_Factory(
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
  public GetAlgonomyPlacementsUseCase get() {
    // All six providers are asked left to right on each call and no result is retained, so object
    // sharing between use cases is governed only by the providers.
    return newInstance(algonomyRepositoryProvider.get(), userRepositoryProvider.get(), getAndroidIdProvider.get(), getAlgonomyRcsUseCaseProvider.get(), setAlgonomyRcsUseCaseProvider.get(), encryptStringUseCaseProvider.get());
  }

  public static GetAlgonomyPlacementsUseCase_Factory create(
      Provider<AlgonomyRepository> algonomyRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GetAndroidIdUseCase> getAndroidIdProvider,
      Provider<GetAlgonomyRcsUseCase> getAlgonomyRcsUseCaseProvider,
      Provider<SetAlgonomyRcsUseCase> setAlgonomyRcsUseCaseProvider,
      Provider<EncryptStringUseCase> encryptStringUseCaseProvider) {
    return new GetAlgonomyPlacementsUseCase_Factory(algonomyRepositoryProvider, userRepositoryProvider, getAndroidIdProvider, getAlgonomyRcsUseCaseProvider, setAlgonomyRcsUseCaseProvider, encryptStringUseCaseProvider);
  }

  /**
   * Parameters follow the use case constructor order; every type is distinct, so putting two
   * arguments in the wrong order would not compile.
   */
  public static GetAlgonomyPlacementsUseCase newInstance(AlgonomyRepository algonomyRepository,
      UserRepository userRepository, GetAndroidIdUseCase getAndroidIdUseCase,
      GetAlgonomyRcsUseCase getAlgonomyRcsUseCase, SetAlgonomyRcsUseCase setAlgonomyRcsUseCase,
      EncryptStringUseCase encryptStringUseCase) {
    return new GetAlgonomyPlacementsUseCase(algonomyRepository, userRepository, getAndroidIdUseCase, getAlgonomyRcsUseCase, setAlgonomyRcsUseCase, encryptStringUseCase);
  }
}
