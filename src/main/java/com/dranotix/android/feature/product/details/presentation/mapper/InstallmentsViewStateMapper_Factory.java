/*
 * Assembles an InstallmentsViewStateMapper from four injected inputs: the tabby and tamara URL
 * Strings, a ResourceReader and a UserRepository. get() resolves each provider in declaration
 * order and passes the values by position to the mapper's constructor through newInstance.
 */
package com.dranotix.android.feature.product.details.presentation.mapper;

import com.dranotix.android.common_domain.repositories.UserRepository;
import com.dranotix.android.legacy.data.not_legacy_but_need_here.resourceReader.ResourceReader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InstallmentsViewStateMapper_Factory implements Factory<InstallmentsViewStateMapper> {
  /**
   * Both URL providers have the type Provider<String>, so the compiler cannot catch a swap. The
   * tabby provider must stay first and the tamara provider second in the constructor, in create
   * and in newInstance.
   */
  private final Provider<String> tabbyUrlProvider;

  private final Provider<String> tamaraUrlProvider;

  private final Provider<ResourceReader> resourceReaderProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public InstallmentsViewStateMapper_Factory(Provider<String> tabbyUrlProvider,
      Provider<String> tamaraUrlProvider, Provider<ResourceReader> resourceReaderProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.tabbyUrlProvider = tabbyUrlProvider;
    this.tamaraUrlProvider = tamaraUrlProvider;
    this.resourceReaderProvider = resourceReaderProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public InstallmentsViewStateMapper get() {
    // Every call builds a new mapper and re-reads all four providers, including the two URL
    // Strings.
    return newInstance(tabbyUrlProvider.get(), tamaraUrlProvider.get(), resourceReaderProvider.get(), userRepositoryProvider.get());
  }

  public static InstallmentsViewStateMapper_Factory create(Provider<String> tabbyUrlProvider,
      Provider<String> tamaraUrlProvider, Provider<ResourceReader> resourceReaderProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new InstallmentsViewStateMapper_Factory(tabbyUrlProvider, tamaraUrlProvider, resourceReaderProvider, userRepositoryProvider);
  }

  public static InstallmentsViewStateMapper newInstance(String tabbyUrl, String tamaraUrl,
      ResourceReader resourceReader, UserRepository userRepository) {
    return new InstallmentsViewStateMapper(tabbyUrl, tamaraUrl, resourceReader, userRepository);
  }
}
