/*
 * Assembles a ProductListViewModel from twenty-one injected dependencies: analytics objects, the
 * paging source factory, category, cart and wishlist use cases, navigators, mappers for tiles,
 * quick filters, sort options and facets, a feature-toggle check and a page type name string. The
 * constructor only stores one provider per dependency, and nothing is resolved until get(). get()
 * reads every provider and hands the results to newInstance, the only call to the view model
 * constructor in this class. The requested types include ProductPagingSource.Factory and
 * QuickFilterToViewStateMapper, whose factories appear above and need FilterByMapper, SortByMapper
 * and ResourceReader.
 */
package com.dranotix.android.feature.product.list.presentation.viewmodel;

import com.dranotix.android.cart_common_domain.interactors.FlowCachedCartUseCase;
import com.dranotix.android.common.product.domain.use_cases.AddToWishlistUseCase;
import com.dranotix.android.common.product.domain.use_cases.RemoveFromWishlistUseCase;
import com.dranotix.android.common_domain.usecases.CheckProductInWishlistUseCase;
import com.dranotix.android.common_domain.usecases.FlowWishlistProductCodesUseCase;
import com.dranotix.android.feature.categories.page.domain.FetchCategoryUseCase;
import com.dranotix.android.feature.product.filterby.presentation.mapper.FacetToFacetUiEntityMapper;
import com.dranotix.android.feature.product.list.domain.analytics.ProductListAnalyticsSender;
import com.dranotix.android.feature.product.list.presentation.LocalProductListNavigator;
import com.dranotix.android.feature.product.list.presentation.analytic.ProductListAnalytic;
import com.dranotix.android.feature.product.list.presentation.mapper.ProductToProductTileViewStateMapper;
import com.dranotix.android.feature.product.list.presentation.mapper.quick_filter.QuickFilterToViewStateMapper;
import com.dranotix.android.feature.product.list.presentation.pagination.ProductPagingSource;
import com.dranotix.android.feature.product.list.presentation.ui.quick_filter.delegate.UpdateQuickFilterStateDelegate;
import com.dranotix.android.feature.product.sortby.presentation.mapper.SortToSortUiEntityMapper;
import com.dranotix.android.legacy.data.not_legacy_but_need_here.resourceReader.ResourceReader;
import com.dranotix.android.library.feature_toggles.domain.CheckIfFeatureIsEnabledUseCase;
import com.dranotix.android.navigation.RootNavigator;
import com.dranotix.android.navigation.cms.CMSNavigator;
import com.dranotix.android.navigation.product.ProductNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so injection code can treat it as a Provider of
 * ProductListViewModel. Each get() builds a new view model instead of caching one.
 */
public final class ProductListViewModel_Factory implements Factory<ProductListViewModel> {
  /**
   * Two analytics types are injected separately: ProductListAnalytic as the first argument and
   * ProductListAnalyticsSender as the twentieth, so they reach the view model as different
   * parameters.
   */
  private final Provider<ProductListAnalytic> productListAnalyticProvider;

  /**
   * Holds the object built by ProductPagingSource_Factory_Factory, which is the nested factory
   * type and not a paging source.
   */
  private final Provider<ProductPagingSource.Factory> productPagingSourceFactoryProvider;

  /**
   * The field is named getCategoryProvider but is typed FetchCategoryUseCase; newInstance receives
   * its value as the getCategory argument.
   */
  private final Provider<FetchCategoryUseCase> getCategoryProvider;

  private final Provider<FlowCachedCartUseCase> flowCachedCartProvider;

  private final Provider<AddToWishlistUseCase> addToWishlistProvider;

  private final Provider<RemoveFromWishlistUseCase> removeFromWishlistProvider;

  /**
   * Four navigator types are injected separately: RootNavigator, ProductNavigator,
   * LocalProductListNavigator and CMSNavigator. They are passed as arguments seven, nine, fifteen
   * and eighteen.
   */
  private final Provider<RootNavigator> rootNavigatorProvider;

  private final Provider<ProductToProductTileViewStateMapper> productTileViewStateMapperProvider;

  private final Provider<ProductNavigator> productNavigatorProvider;

  /**
   * ResourceReader is requested here directly, and FilterByMapper and SortByMapper also need it,
   * which the quick filter types depend on.
   */
  private final Provider<ResourceReader> resourceReaderProvider;

  /**
   * Requested under the UpdateQuickFilterStateDelegate type, not the Impl type that
   * UpdateQuickFilterStateDelegateImpl_Factory builds, so which implementation arrives depends on
   * the binding for that type.
   */
  private final Provider<UpdateQuickFilterStateDelegate> updateQuickFilterStateDelegateProvider;

  /**
   * Named quickFilterMapperProvider but holds QuickFilterToViewStateMapper; its value reaches
   * newInstance as quickFilterMapper.
   */
  private final Provider<QuickFilterToViewStateMapper> quickFilterMapperProvider;

  private final Provider<SortToSortUiEntityMapper> sortToSortUiEntityMapperProvider;

  private final Provider<FacetToFacetUiEntityMapper> facetToFacetUiEntityMapperProvider;

  private final Provider<LocalProductListNavigator> localNavigatorProvider;

  /**
   * Named flowWishlistEntriesProvider while typed FlowWishlistProductCodesUseCase; the matching
   * argument in newInstance is flowWishlistEntries.
   */
  private final Provider<FlowWishlistProductCodesUseCase> flowWishlistEntriesProvider;

  private final Provider<CheckProductInWishlistUseCase> checkProductInWishlistProvider;

  private final Provider<CMSNavigator> cmsNavigatorProvider;

  private final Provider<CheckIfFeatureIsEnabledUseCase> checkIfFeatureIsEnabledProvider;

  private final Provider<ProductListAnalyticsSender> analyticsSenderProvider;

  /**
   * Yields the only String dependency, passed last as pageTypeName. This class reads it once per
   * get() and applies no check for null or an empty value.
   */
  private final Provider<String> pageTypeNameProvider;

  /**
   * Only stores the providers, one field per parameter in the same order. No provider is queried
   * here, so building the factory does not trigger construction of any dependency.
   */
  public ProductListViewModel_Factory(Provider<ProductListAnalytic> productListAnalyticProvider,
      Provider<ProductPagingSource.Factory> productPagingSourceFactoryProvider,
      Provider<FetchCategoryUseCase> getCategoryProvider,
      Provider<FlowCachedCartUseCase> flowCachedCartProvider,
      Provider<AddToWishlistUseCase> addToWishlistProvider,
      Provider<RemoveFromWishlistUseCase> removeFromWishlistProvider,
      Provider<RootNavigator> rootNavigatorProvider,
      Provider<ProductToProductTileViewStateMapper> productTileViewStateMapperProvider,
      Provider<ProductNavigator> productNavigatorProvider,
      Provider<ResourceReader> resourceReaderProvider,
      Provider<UpdateQuickFilterStateDelegate> updateQuickFilterStateDelegateProvider,
      Provider<QuickFilterToViewStateMapper> quickFilterMapperProvider,
      Provider<SortToSortUiEntityMapper> sortToSortUiEntityMapperProvider,
      Provider<FacetToFacetUiEntityMapper> facetToFacetUiEntityMapperProvider,
      Provider<LocalProductListNavigator> localNavigatorProvider,
      Provider<FlowWishlistProductCodesUseCase> flowWishlistEntriesProvider,
      Provider<CheckProductInWishlistUseCase> checkProductInWishlistProvider,
      Provider<CMSNavigator> cmsNavigatorProvider,
      Provider<CheckIfFeatureIsEnabledUseCase> checkIfFeatureIsEnabledProvider,
      Provider<ProductListAnalyticsSender> analyticsSenderProvider,
      Provider<String> pageTypeNameProvider) {
    // Every field is final, so the set of providers is fixed for the lifetime of the factory.
    this.productListAnalyticProvider = productListAnalyticProvider;
    this.productPagingSourceFactoryProvider = productPagingSourceFactoryProvider;
    this.getCategoryProvider = getCategoryProvider;
    this.flowCachedCartProvider = flowCachedCartProvider;
    this.addToWishlistProvider = addToWishlistProvider;
    this.removeFromWishlistProvider = removeFromWishlistProvider;
    this.rootNavigatorProvider = rootNavigatorProvider;
    this.productTileViewStateMapperProvider = productTileViewStateMapperProvider;
    this.productNavigatorProvider = productNavigatorProvider;
    this.resourceReaderProvider = resourceReaderProvider;
    this.updateQuickFilterStateDelegateProvider = updateQuickFilterStateDelegateProvider;
    this.quickFilterMapperProvider = quickFilterMapperProvider;
    this.sortToSortUiEntityMapperProvider = sortToSortUiEntityMapperProvider;
    this.facetToFacetUiEntityMapperProvider = facetToFacetUiEntityMapperProvider;
    this.localNavigatorProvider = localNavigatorProvider;
    this.flowWishlistEntriesProvider = flowWishlistEntriesProvider;
    this.checkProductInWishlistProvider = checkProductInWishlistProvider;
    this.cmsNavigatorProvider = cmsNavigatorProvider;
    this.checkIfFeatureIsEnabledProvider = checkIfFeatureIsEnabledProvider;
    this.analyticsSenderProvider = analyticsSenderProvider;
    this.pageTypeNameProvider = pageTypeNameProvider;
  }

  /**
   * Satisfies Provider.get() for ProductListViewModel. Nothing is cached, so callers that need a
   * single instance must keep the returned object.
   */
  @Override
  public ProductListViewModel get() {
    // Java evaluates these arguments left to right, so the twenty-one providers are read in
    // newInstance's parameter order. If any provider throws, no view model is created and the
    // exception propagates to the caller.
    return newInstance(productListAnalyticProvider.get(), productPagingSourceFactoryProvider.get(), getCategoryProvider.get(), flowCachedCartProvider.get(), addToWishlistProvider.get(), removeFromWishlistProvider.get(), rootNavigatorProvider.get(), productTileViewStateMapperProvider.get(), productNavigatorProvider.get(), resourceReaderProvider.get(), updateQuickFilterStateDelegateProvider.get(), quickFilterMapperProvider.get(), sortToSortUiEntityMapperProvider.get(), facetToFacetUiEntityMapperProvider.get(), localNavigatorProvider.get(), flowWishlistEntriesProvider.get(), checkProductInWishlistProvider.get(), cmsNavigatorProvider.get(), checkIfFeatureIsEnabledProvider.get(), analyticsSenderProvider.get(), pageTypeNameProvider.get());
  }

  /**
   * Static entry point that wraps the same twenty-one providers into a new factory, in the same
   * order as the constructor, without adding any validation.
   */
  public static ProductListViewModel_Factory create(
      Provider<ProductListAnalytic> productListAnalyticProvider,
      Provider<ProductPagingSource.Factory> productPagingSourceFactoryProvider,
      Provider<FetchCategoryUseCase> getCategoryProvider,
      Provider<FlowCachedCartUseCase> flowCachedCartProvider,
      Provider<AddToWishlistUseCase> addToWishlistProvider,
      Provider<RemoveFromWishlistUseCase> removeFromWishlistProvider,
      Provider<RootNavigator> rootNavigatorProvider,
      Provider<ProductToProductTileViewStateMapper> productTileViewStateMapperProvider,
      Provider<ProductNavigator> productNavigatorProvider,
      Provider<ResourceReader> resourceReaderProvider,
      Provider<UpdateQuickFilterStateDelegate> updateQuickFilterStateDelegateProvider,
      Provider<QuickFilterToViewStateMapper> quickFilterMapperProvider,
      Provider<SortToSortUiEntityMapper> sortToSortUiEntityMapperProvider,
      Provider<FacetToFacetUiEntityMapper> facetToFacetUiEntityMapperProvider,
      Provider<LocalProductListNavigator> localNavigatorProvider,
      Provider<FlowWishlistProductCodesUseCase> flowWishlistEntriesProvider,
      Provider<CheckProductInWishlistUseCase> checkProductInWishlistProvider,
      Provider<CMSNavigator> cmsNavigatorProvider,
      Provider<CheckIfFeatureIsEnabledUseCase> checkIfFeatureIsEnabledProvider,
      Provider<ProductListAnalyticsSender> analyticsSenderProvider,
      Provider<String> pageTypeNameProvider) {
    return new ProductListViewModel_Factory(productListAnalyticProvider, productPagingSourceFactoryProvider, getCategoryProvider, flowCachedCartProvider, addToWishlistProvider, removeFromWishlistProvider, rootNavigatorProvider, productTileViewStateMapperProvider, productNavigatorProvider, resourceReaderProvider, updateQuickFilterStateDelegateProvider, quickFilterMapperProvider, sortToSortUiEntityMapperProvider, facetToFacetUiEntityMapperProvider, localNavigatorProvider, flowWishlistEntriesProvider, checkProductInWishlistProvider, cmsNavigatorProvider, checkIfFeatureIsEnabledProvider, analyticsSenderProvider, pageTypeNameProvider);
  }

  /**
   * Builds the view model directly from dependencies that are already resolved, without providers,
   * so it can be called on its own. The arguments are positional and must follow this order, which
   * get() reproduces.
   */
  public static ProductListViewModel newInstance(ProductListAnalytic productListAnalytic,
      ProductPagingSource.Factory productPagingSourceFactory, FetchCategoryUseCase getCategory,
      FlowCachedCartUseCase flowCachedCart, AddToWishlistUseCase addToWishlist,
      RemoveFromWishlistUseCase removeFromWishlist, RootNavigator rootNavigator,
      ProductToProductTileViewStateMapper productTileViewStateMapper,
      ProductNavigator productNavigator, ResourceReader resourceReader,
      UpdateQuickFilterStateDelegate updateQuickFilterStateDelegate,
      QuickFilterToViewStateMapper quickFilterMapper,
      SortToSortUiEntityMapper sortToSortUiEntityMapper,
      FacetToFacetUiEntityMapper facetToFacetUiEntityMapper,
      LocalProductListNavigator localNavigator,
      FlowWishlistProductCodesUseCase flowWishlistEntries,
      CheckProductInWishlistUseCase checkProductInWishlist, CMSNavigator cmsNavigator,
      CheckIfFeatureIsEnabledUseCase checkIfFeatureIsEnabled,
      ProductListAnalyticsSender analyticsSender, String pageTypeName) {
    // Forwards every argument unchanged, including pageTypeName, to the ProductListViewModel
    // constructor.
    return new ProductListViewModel(productListAnalytic, productPagingSourceFactory, getCategory, flowCachedCart, addToWishlist, removeFromWishlist, rootNavigator, productTileViewStateMapper, productNavigator, resourceReader, updateQuickFilterStateDelegate, quickFilterMapper, sortToSortUiEntityMapper, facetToFacetUiEntityMapper, localNavigator, flowWishlistEntries, checkProductInWishlist, cmsNavigator, checkIfFeatureIsEnabled, analyticsSender, pageTypeName);
  }
}
