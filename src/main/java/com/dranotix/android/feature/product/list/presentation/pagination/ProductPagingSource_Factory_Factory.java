/*
 * Produces ProductPagingSource.Factory objects, which are the nested factory type and not paging
 * sources themselves. That factory receives the page-fetching use case, the CMSInteractor and the
 * banner mapper. The three providers are stored at construction and read only in get(), which
 * forwards their results to newInstance in constructor order. ProductListViewModel_Factory takes a
 * provider of this nested type as its second dependency.
 */
package com.dranotix.android.feature.product.list.presentation.pagination;

import com.dranotix.android.common_domain.usecases.CMSInteractor;
import com.dranotix.android.common_presentation.mappers.banners.BannerUiEntitiesMapper;
import com.dranotix.android.feature.product.list.domain.GetProductsPageUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductPagingSource_Factory_Factory implements Factory<ProductPagingSource.Factory> {
  private final Provider<GetProductsPageUseCase> getProductsPageProvider;

  private final Provider<CMSInteractor> cmsInteractorProvider;

  private final Provider<BannerUiEntitiesMapper> bannerUiEntitiesMapperProvider;

  public ProductPagingSource_Factory_Factory(Provider<GetProductsPageUseCase> getProductsPageProvider,
      Provider<CMSInteractor> cmsInteractorProvider,
      Provider<BannerUiEntitiesMapper> bannerUiEntitiesMapperProvider) {
    this.getProductsPageProvider = getProductsPageProvider;
    this.cmsInteractorProvider = cmsInteractorProvider;
    this.bannerUiEntitiesMapperProvider = bannerUiEntitiesMapperProvider;
  }

  @Override
  public ProductPagingSource.Factory get() {
    // All three providers are read on every call, so each get() returns a distinct
    // ProductPagingSource.Factory.
    return newInstance(getProductsPageProvider.get(), cmsInteractorProvider.get(), bannerUiEntitiesMapperProvider.get());
  }

  public static ProductPagingSource_Factory_Factory create(
      Provider<GetProductsPageUseCase> getProductsPageProvider,
      Provider<CMSInteractor> cmsInteractorProvider,
      Provider<BannerUiEntitiesMapper> bannerUiEntitiesMapperProvider) {
    return new ProductPagingSource_Factory_Factory(getProductsPageProvider, cmsInteractorProvider, bannerUiEntitiesMapperProvider);
  }

  /**
   * The arguments are positional: getProductsPage, then cmsInteractor, then
   * bannerUiEntitiesMapper, the same order as the ProductPagingSource.Factory constructor.
   */
  public static ProductPagingSource.Factory newInstance(GetProductsPageUseCase getProductsPage,
      CMSInteractor cmsInteractor, BannerUiEntitiesMapper bannerUiEntitiesMapper) {
    return new ProductPagingSource.Factory(getProductsPage, cmsInteractor, bannerUiEntitiesMapper);
  }
}
