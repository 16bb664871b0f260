/*
 * Builds JoinShareViewModel instances from an auth repository and a refresh-token use case, both
 * drawn from stored providers. get resolves the providers and calls newInstance, which runs the
 * view model's constructor.
 */
package com.dranotix.android.common_presentation.bottomsheets.share_points;

import com.dranotix.android.common_domain.repositories.BaseAuthRepository;
import com.dranotix.android.common_domain.usecases.RefreshTokenUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class JoinShareViewModel_Factory implements Factory<JoinShareViewModel> {
  private final Provider<BaseAuthRepository> baseAuthRepositoryProvider;

  private final Provider<RefreshTokenUseCase> refreshTokenProvider;

  public JoinShareViewModel_Factory(Provider<BaseAuthRepository> baseAuthRepositoryProvider,
      Provider<RefreshTokenUseCase> refreshTokenProvider) {
    this.baseAuthRepositoryProvider = baseAuthRepositoryProvider;
    this.refreshTokenProvider = refreshTokenProvider;
  }

  // Returns a new view model on every call, since nothing here caches it. Both providers are
  // resolved each time, repository first.
  @Override
  public JoinShareViewModel get() {
    return newInstance(baseAuthRepositoryProvider.get(), refreshTokenProvider.get());
  }

  public static JoinShareViewModel_Factory create(
      Provider<BaseAuthRepository> baseAuthRepositoryProvider,
      Provider<RefreshTokenUseCase> refreshTokenProvider) {
    return new JoinShareViewModel_Factory(baseAuthRepositoryProvider, refreshTokenProvider);
  }

  // Lets callers that already hold both dependencies build the view model without providers.
  public static JoinShareViewModel newInstance(BaseAuthRepository baseAuthRepository,
      RefreshTokenUseCase refreshTokenUseCase) {
    return new JoinShareViewModel(baseAuthRepository, refreshTokenUseCase);
  }
}
