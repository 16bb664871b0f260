/*
 * Builds NotifyMeViewModel instances from three Providers: a root navigator, a resource reader and
 * the use case that adds product interest by email. The constructor and create() only store the
 * providers. Nothing is resolved until get() runs, which passes the three resolved values to
 * newInstance, and newInstance calls the view model constructor.
 */
package com.dranotix.android.feature.notify.me.presentation.ui;

import com.dranotix.android.common_domain.usecases.AddProductInterestByEmailUseCase;
import com.dranotix.android.legacy.data.not_legacy_but_need_here.resourceReader.ResourceReader;
import com.dranotix.android.navigation.RootNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "deprecation"
})
public final class NotifyMeViewModel_Factory implements Factory<NotifyMeViewModel> {
  private final Provider<RootNavigator> rootNavigatorProvider;

  private final Provider<ResourceReader> resourceReaderProvider;

  private final Provider<AddProductInterestByEmailUseCase> addProductInterestByEmailUseCaseProvider;

  public NotifyMeViewModel_Factory(Provider<RootNavigator> rootNavigatorProvider,
      Provider<ResourceReader> resourceReaderProvider,
      Provider<AddProductInterestByEmailUseCase> addProductInterestByEmailUseCaseProvider) {
    this.rootNavigatorProvider = rootNavigatorProvider;
    this.resourceReaderProvider = resourceReaderProvider;
    this.addProductInterestByEmailUseCaseProvider = addProductInterestByEmailUseCaseProvider;
  }

  @Override
  public NotifyMeViewModel get() {
    // Every call builds a new view model. Providers are read in constructor-argument order, so if
    // one of them throws, no view model is created and the later providers are not touched.
    return newInstance(rootNavigatorProvider.get(), resourceReaderProvider.get(), addProductInterestByEmailUseCaseProvider.get());
  }

  public static NotifyMeViewModel_Factory create(Provider<RootNavigator> rootNavigatorProvider,
      Provider<ResourceReader> resourceReaderProvider,
      Provider<AddProductInterestByEmailUseCase> addProductInterestByEmailUseCaseProvider) {
    return new NotifyMeViewModel_Factory(rootNavigatorProvider, resourceReaderProvider, addProductInterestByEmailUseCaseProvider);
  }

  // Builds a view model from dependencies that are already resolved, without going through any
  // provider.
  public static NotifyMeViewModel newInstance(RootNavigator rootNavigator,
      ResourceReader resourceReader,
      AddProductInterestByEmailUseCase addProductInterestByEmailUseCase) {
    return new NotifyMeViewModel(rootNavigator, resourceReader, addProductInterestByEmailUseCase);
  }
}
