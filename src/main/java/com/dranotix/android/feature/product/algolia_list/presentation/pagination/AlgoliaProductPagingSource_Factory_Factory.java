/*
 * Supplies the nested AlgoliaProductPagingSource.Factory type, not a paging source itself, from a
 * products-page use case, a CMS interactor and a banner mapper. The providers are held untouched
 * until get. get resolves all three in order and passes them to newInstance. Each get yields a new
 * AlgoliaProductPagingSource.Factory.
 */
package com.dranotix.android.feature.product.algolia_list.presentation.pagination;

import com.dranotix.android.common_domain.usecases.CMSInteractor;
import com.dranotix.android.common_presentation.mappers.banners.BannerUiEntitiesMapper;
import com.dranotix.android.feature.product.list.domain.GetAlgoliaProductsPageUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The doubled suffix reflects that the provided type is the nested class
 * AlgoliaProductPagingSource.Factory, which is distinct from the Dagger Factory interface this
 * class implements.
 */
public final class AlgoliaProductPagingSource_Factory_Factory implements Factory<AlgoliaProductPagingSource.Factory> {
  private final Provider<GetAlgoliaProductsPageUseCase> getProductsPageProvider;

  private final Provider<CMSInteractor> cmsInteractorProvider;

  private final Provider<BannerUiEntitiesMapper> bannerUiEntitiesMapperProvider;

  public AlgoliaProductPagingSource_Factory_Factory(
      Provider<GetAlgoliaProductsPageUseCase> getProductsPageProvider,
      Provider<CMSInteractor> cmsInteractorProvider,
      Provider<BannerUiEntitiesMapper> bannerUiEntitiesMapperProvider) {
    this.getProductsPageProvider = getProductsPageProvider;
    this.cmsInteractorProvider = cmsInteractorProvider;
    this.bannerUiEntitiesMapperProvider = bannerUiEntitiesMapperProvider;
  }

  @Override
  public AlgoliaProductPagingSource.Factory get() {
    // The CMS provider feeds the parameter named interactor in newInstance; the order in this call
    // must match the three-argument constructor of the nested factory.
    return newInstance(getProductsPageProvider.get(), cmsInteractorProvider.get(), bannerUiEntitiesMapperProvider.get());
  }

  public static AlgoliaProductPagingSource_Factory_Factory create(
      Provider<GetAlgoliaProductsPageUseCase> getProductsPageProvider,
      Provider<CMSInteractor> cmsInteractorProvider,
      Provider<BannerUiEntitiesMapper> bannerUiEntitiesMapperProvider) {
    return new AlgoliaProductPagingSource_Factory_Factory(getProductsPageProvider, cmsInteractorProvider, bannerUiEntitiesMapperProvider);
  }

  public static AlgoliaProductPagingSource.Factory newInstance(
      GetAlgoliaProductsPageUseCase getProductsPage, CMSInteractor interactor,
      BannerUiEntitiesMapper bannerUiEntitiesMapper) {
    return new AlgoliaProductPagingSource.Factory(getProductsPage, interactor, bannerUiEntitiesMapper);
  }
}
