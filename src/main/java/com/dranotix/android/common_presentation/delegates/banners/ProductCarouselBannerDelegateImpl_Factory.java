/*
 * Builds ProductCarouselBannerDelegateImpl for dependency injection from suppliers of a
 * category-based product search, a code-based product search and a ComponentMapper. The suppliers
 * are kept in final fields by create or the constructor. get resolves all three on each call
 * before handing them to newInstance.
 */
package com.dranotix.android.common_presentation.delegates.banners;

import com.dranotix.android.common.product.domain.use_cases.SearchProductsByCategoryUseCase;
import com.dranotix.android.common.product.domain.use_cases.SearchProductsByCodesUseCase;
import com.dranotix.android.common_domain.mappers.ComponentMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductCarouselBannerDelegateImpl_Factory implements Factory<ProductCarouselBannerDelegateImpl> {
  private final Provider<SearchProductsByCategoryUseCase> searchProductsByCategoryProvider;

  private final Provider<SearchProductsByCodesUseCase> searchProductsByCodesProvider;

  private final Provider<ComponentMapper> componentMapperProvider;

  public ProductCarouselBannerDelegateImpl_Factory(
      Provider<SearchProductsByCategoryUseCase> searchProductsByCategoryProvider,
      Provider<SearchProductsByCodesUseCase> searchProductsByCodesProvider,
      Provider<ComponentMapper> componentMapperProvider) {
    this.searchProductsByCategoryProvider = searchProductsByCategoryProvider;
    this.searchProductsByCodesProvider = searchProductsByCodesProvider;
    this.componentMapperProvider = componentMapperProvider;
  }

  @Override
  public ProductCarouselBannerDelegateImpl get() {
    // Resolution order is category search, code search, then mapper, matching the constructor.
    // Nothing is cached, so two calls give two distinct delegates, each holding whatever instances
    // the suppliers return at that time.
    return newInstance(searchProductsByCategoryProvider.get(), searchProductsByCodesProvider.get(), componentMapperProvider.get());
  }

  public static ProductCarouselBannerDelegateImpl_Factory create(
      Provider<SearchProductsByCategoryUseCase> searchProductsByCategoryProvider,
      Provider<SearchProductsByCodesUseCase> searchProductsByCodesProvider,
      Provider<ComponentMapper> componentMapperProvider) {
    return new ProductCarouselBannerDelegateImpl_Factory(searchProductsByCategoryProvider, searchProductsByCodesProvider, componentMapperProvider);
  }

  /**
   * Takes resolved dependencies directly, so it can be used where suppliers are not needed; it
   * does no null checks of its own.
   */
  public static ProductCarouselBannerDelegateImpl newInstance(
      SearchProductsByCategoryUseCase searchProductsByCategory,
      SearchProductsByCodesUseCase searchProductsByCodes, ComponentMapper componentMapper) {
    return new ProductCarouselBannerDelegateImpl(searchProductsByCategory, searchProductsByCodes, componentMapper);
  }
}
