/*
 * Builds SizeGuideViewModel from five providers: the size guide use case, the root navigator, the
 * product code string, the view state mapper and a resource reader. create() only stores the
 * providers; every get() asks each one for a value in constructor order and passes them to
 * newInstance(), so nothing is cached and each call yields a separate view model.
 */
package com.dranotix.android.feature.product.size.guide.presentation;

import com.dranotix.android.feature.product.size.guide.domain.usecases.GetSizeGuideUseCase;
import com.dranotix.android.feature.product.size.guide.presentation.mappers.SizeGuideViewStateMapper;
import com.dranotix.android.legacy.data.not_legacy_but_need_here.resourceReader.ResourceReader;
import com.dranotix.android.navigation.RootNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SizeGuideViewModel_Factory implements Factory<SizeGuideViewModel> {
  private final Provider<GetSizeGuideUseCase> getSizeGuideProvider;

  private final Provider<RootNavigator> rootNavigatorProvider;

  /**
   * A bare String binding; in DaggerSizeGuideComponent it comes from
   * SizeGuideModule.Companion.provideProductCode applied to the bound fragment, so it is read from
   * that fragment each time a view model is built.
   */
  private final Provider<String> productCodeProvider;

  private final Provider<SizeGuideViewStateMapper> mapperProvider;

  private final Provider<ResourceReader> resourceReaderProvider;

  public SizeGuideViewModel_Factory(Provider<GetSizeGuideUseCase> getSizeGuideProvider,
      Provider<RootNavigator> rootNavigatorProvider, Provider<String> productCodeProvider,
      Provider<SizeGuideViewStateMapper> mapperProvider,
      Provider<ResourceReader> resourceReaderProvider) {
    this.getSizeGuideProvider = getSizeGuideProvider;
    this.rootNavigatorProvider = rootNavigatorProvider;
    this.productCodeProvider = productCodeProvider;
    this.mapperProvider = mapperProvider;
    this.resourceReaderProvider = resourceReaderProvider;
  }

  @Override
  public SizeGuideViewModel get() {
    // All five providers are asked here, so a failure in any of them, such as a null product code
    // rejected by its factory, stops the view model from being built.
    return newInstance(getSizeGuideProvider.get(), rootNavigatorProvider.get(), productCodeProvider.get(), mapperProvider.get(), resourceReaderProvider.get());
  }

  public static SizeGuideViewModel_Factory create(
      Provider<GetSizeGuideUseCase> getSizeGuideProvider,
      Provider<RootNavigator> rootNavigatorProvider, Provider<String> productCodeProvider,
      Provider<SizeGuideViewStateMapper> mapperProvider,
      Provider<ResourceReader> resourceReaderProvider) {
    return new SizeGuideViewModel_Factory(getSizeGuideProvider, rootNavigatorProvider, productCodeProvider, mapperProvider, resourceReaderProvider);
  }

  public static SizeGuideViewModel newInstance(GetSizeGuideUseCase getSizeGuide,
      RootNavigator rootNavigator, String productCode, SizeGuideViewStateMapper mapper,
      ResourceReader resourceReader) {
    return new SizeGuideViewModel(getSizeGuide, rootNavigator, productCode, mapper, resourceReader);
  }
}
