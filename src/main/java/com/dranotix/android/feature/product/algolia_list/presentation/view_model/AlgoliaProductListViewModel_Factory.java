/*
 * Supplies AlgoliaProductListViewModel instances for Dagger from nineteen providers, covering
 * analytics, paging, category lookup, wishlist changes, navigation, view-state mappers, a feature
 * toggle check, the cached cart, a page type name and the sort, filter and quick-filter
 * composition factories. create only stores those providers, and get resolves every one of them
 * and passes the results to newInstance in constructor order. Nothing is cached, so each get
 * yields a separate view model. Whether the dependencies inside it are shared depends on the
 * binding behind each provider.
 */
package com.dranotix.android.feature.product.algolia_list.presentation.view_model;

import com.dranotix.android.cart_common_domain.interactors.FlowCachedCartUseCase;
import com.dranotix.android.common.product.domain.use_cases.AddToWishlistUseCase;
import com.dranotix.android.common.product.domain.use_cases.RemoveFromWishlistUseCase;
import com.dranotix.android.feature.categories.page.domain.FetchCategoryUseCase;
import com.dranotix.android.feature.product.algolia_list.presentation.mapper.AlgoliaProductToProductTileViewStateMapper;
import com.dranotix.android.feature.product.algolia_list.presentation.pagination.AlgoliaProductPagingSource;
import com.dranotix.android.feature.product.list.domain.analytics.AlgoliaProductListAnalyticsSender;
import com.dranotix.android.feature.product.list.presentation.analytic.ProductListAnalytic;
import com.dranotix.android.feature.product.list.presentation.mapper.quick_filter.QuickFilterToViewStateMapper;
import com.dranotix.android.feature.product.list.presentation.ui.quick_filter.delegate.UpdateQuickFilterStateDelegate;
import com.dranotix.android.legacy.data.not_legacy_but_need_here.resourceReader.ResourceReader;
import com.dranotix.android.library.feature_toggles.domain.CheckIfFeatureIsEnabledUseCase;
import com.dranotix.android.navigation.RootNavigator;
import com.dranotix.android.navigation.cms.CMSNavigator;
import com.dranotix.android.navigation.product.ProductNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implementing Factory lets this object be used wherever a Provider of the view model is expected;
 * it has no mutable state, since every field is final and set once in the constructor.
 */
public final class AlgoliaProductListViewModel_Factory implements Factory<AlgoliaProductListViewModel> {
  /**
   * The sort composition factory passed in later also takes a ProductListAnalytic in its own
   * constructor, so the view model can end up holding analytics both directly and inside that
   * factory.
   */
  private final Provider<ProductListAnalytic> productListAnalyticProvider;

  /**
   * Yields the nested AlgoliaProductPagingSource.Factory, not a paging source; this class never
   * creates paging sources itself and only forwards that factory.
   */
  private final Provider<AlgoliaProductPagingSource.Factory> productPagingSourceFactoryProvider;

  private final Provider<FetchCategoryUseCase> getCategoryProvider;

  /**
   * Adding and removing wishlist entries come from two separate providers, so each is resolved
   * independently on every get.
   */
  private final Provider<AddToWishlistUseCase> addToWishlistProvider;

  private final Provider<RemoveFromWishlistUseCase> removeFromWishlistProvider;

  private final Provider<RootNavigator> rootNavigatorProvider;

  private final Provider<AlgoliaProductToProductTileViewStateMapper> algoliaProductTileViewStateMapperProvider;

  private final Provider<ProductNavigator> productNavigatorProvider;

  private final Provider<ResourceReader> resourceReaderProvider;

  private final Provider<QuickFilterToViewStateMapper> quickFilterMapperProvider;

  private final Provider<CMSNavigator> cmsNavigatorProvider;

  /**
   * This class never checks any feature flag itself; it only passes the use case on.
   */
  private final Provider<CheckIfFeatureIsEnabledUseCase> checkIfFeatureIsEnabledProvider;

  private final Provider<UpdateQuickFilterStateDelegate> updateQuickFilterStateDelegateProvider;

  private final Provider<AlgoliaProductListAnalyticsSender> analyticsSenderProvider;

  /**
   * This is the one dependency of the plain String type. Because that type is so broad, a wrong
   * binding would still fit here. Its value is read again on every get rather than fixed when this
   * holder is created.
   */
  private final Provider<String> pageTypeNameProvider;

  private final Provider<FlowCachedCartUseCase> flowCachedCartProvider;

  /**
   * Holds the type that the first factory in this document builds; here it is only requested from
   * a provider, so its lifetime follows that provider's binding rather than this class.
   */
  private final Provider<AlgoliaProductListViewModelSortByCompositionFactory> sortByCompositionFactoryProvider;

  /**
   * The filter and quick-filter composition factories follow the same pattern as the sort one:
   * each is requested from its own provider and passed through unchanged.
   */
  private final Provider<AlgoliaProductListViewModelFilterByCompositionFactory> filterByCompositionFactoryProvider;

  private final Provider<AlgoliaProductListViewModelQuickfilterCompositionFactory> quickfilterCompositionFactoryProvider;

  /**
   * Only assigns the nineteen providers; none is called or null-checked, so a missing provider
   * shows up later as a NullPointerException inside get.
   */
  public AlgoliaProductListViewModel_Factory(
      Provider<ProductListAnalytic> productListAnalyticProvider,
      Provider<AlgoliaProductPagingSource.Factory> productPagingSourceFactoryProvider,
      Provider<FetchCategoryUseCase> getCategoryProvider,
      Provider<AddToWishlistUseCase> addToWishlistProvider,
      Provider<RemoveFromWishlistUseCase> removeFromWishlistProvider,
      Provider<RootNavigator> rootNavigatorProvider,
      Provider<AlgoliaProductToProductTileViewStateMapper> algoliaProductTileViewStateMapperProvider,
      Provider<ProductNavigator> productNavigatorProvider,
      Provider<ResourceReader> resourceReaderProvider,
      Provider<QuickFilterToViewStateMapper> quickFilterMapperProvider,
      Provider<CMSNavigator> cmsNavigatorProvider,
      Provider<CheckIfFeatureIsEnabledUseCase> checkIfFeatureIsEnabledProvider,
      Provider<UpdateQuickFilterStateDelegate> updateQuickFilterStateDelegateProvider,
      Provider<AlgoliaProductListAnalyticsSender> analyticsSenderProvider,
      Provider<String> pageTypeNameProvider, Provider<FlowCachedCartUseCase> flowCachedCartProvider,
      Provider<AlgoliaProductListViewModelSortByCompositionFactory> sortByCompositionFactoryProvider,
      Provider<AlgoliaProductListViewModelFilterByCompositionFactory> filterByCompositionFactoryProvider,
      Provider<AlgoliaProductListViewModelQuickfilterCompositionFactory> quickfilterCompositionFactoryProvider) {
    this.productListAnalyticProvider = productListAnalyticProvider;
    this.productPagingSourceFactoryProvider = productPagingSourceFactoryProvider;
    this.getCategoryProvider = getCategoryProvider;
    this.addToWishlistProvider = addToWishlistProvider;
    this.removeFromWishlistProvider = removeFromWishlistProvider;
    this.rootNavigatorProvider = rootNavigatorProvider;
    this.algoliaProductTileViewStateMapperProvider = algoliaProductTileViewStateMapperProvider;
    this.productNavigatorProvider = productNavigatorProvider;
    this.resourceReaderProvider = resourceReaderProvider;
    this.quickFilterMapperProvider = quickFilterMapperProvider;
    this.cmsNavigatorProvider = cmsNavigatorProvider;
    this.checkIfFeatureIsEnabledProvider = checkIfFeatureIsEnabledProvider;
    this.updateQuickFilterStateDelegateProvider = updateQuickFilterStateDelegateProvider;
    this.analyticsSenderProvider = analyticsSenderProvider;
    this.pageTypeNameProvider = pageTypeNameProvider;
    this.flowCachedCartProvider = flowCachedCartProvider;
    this.sortByCompositionFactoryProvider = sortByCompositionFactoryProvider;
    this.filterByCompositionFactoryProvider = filterByCompositionFactoryProvider;
    this.quickfilterCompositionFactoryProvider = quickfilterCompositionFactoryProvider;
  }

  @Override
  public AlgoliaProductListViewModel get() {
    // Resolves all nineteen providers left to right in one expression; if one throws, the rest are
    // not called and no view model is created. Each call repeats every lookup, including the one
    // for the page type name.
    return newInstance(productListAnalyticProvider.get(), productPagingSourceFactoryProvider.get(), getCategoryProvider.get(), addToWishlistProvider.get(), removeFromWishlistProvider.get(), rootNavigatorProvider.get(), algoliaProductTileViewStateMapperProvider.get(), productNavigatorProvider.get(), resourceReaderProvider.get(), quickFilterMapperProvider.get(), cmsNavigatorProvider.get(), checkIfFeatureIsEnabledProvider.get(), updateQuickFilterStateDelegateProvider.get(), analyticsSenderProvider.get(), pageTypeNameProvider.get(), flowCachedCartProvider.get(), sortByCompositionFactoryProvider.get(), filterByCompositionFactoryProvider.get(), quickfilterCompositionFactoryProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same providers in the same order; nothing is
   * resolved at this point.
   */
  public static AlgoliaProductListViewModel_Factory create(
      Provider<ProductListAnalytic> productListAnalyticProvider,
      Provider<AlgoliaProductPagingSource.Factory> productPagingSourceFactoryProvider,
      Provider<FetchCategoryUseCase> getCategoryProvider,
      Provider<AddToWishlistUseCase> addToWishlistProvider,
      Provider<RemoveFromWishlistUseCase> removeFromWishlistProvider,
      Provider<RootNavigator> rootNavigatorProvider,
      Provider<AlgoliaProductToProductTileViewStateMapper> algoliaProductTileViewStateMapperProvider,
      Provider<ProductNavigator> productNavigatorProvider,
      Provider<ResourceReader> resourceReaderProvider,
      Provider<QuickFilterToViewStateMapper> quickFilterMapperProvider,
      Provider<CMSNavigator> cmsNavigatorProvider,
      Provider<CheckIfFeatureIsEnabledUseCase> checkIfFeatureIsEnabledProvider,
      Provider<UpdateQuickFilterStateDelegate> updateQuickFilterStateDelegateProvider,
      Provider<AlgoliaProductListAnalyticsSender> analyticsSenderProvider,
      Provider<String> pageTypeNameProvider, Provider<FlowCachedCartUseCase> flowCachedCartProvider,
      Provider<AlgoliaProductListViewModelSortByCompositionFactory> sortByCompositionFactoryProvider,
      Provider<AlgoliaProductListViewModelFilterByCompositionFactory> filterByCompositionFactoryProvider,
      Provider<AlgoliaProductListViewModelQuickfilterCompositionFactory> quickfilterCompositionFactoryProvider) {
    return new AlgoliaProductListViewModel_Factory(productListAnalyticProvider, productPagingSourceFactoryProvider, getCategoryProvider, addToWishlistProvider, removeFromWishlistProvider, rootNavigatorProvider, algoliaProductTileViewStateMapperProvider, productNavigatorProvider, resourceReaderProvider, quickFilterMapperProvider, cmsNavigatorProvider, checkIfFeatureIsEnabledProvider, updateQuickFilterStateDelegateProvider, analyticsSenderProvider, pageTypeNameProvider, flowCachedCartProvider, sortByCompositionFactoryProvider, filterByCompositionFactoryProvider, quickfilterCompositionFactoryProvider);
  }

  /**
   * Takes dependencies that are already resolved, so it can build a view model without any
   * providers; its parameter order matches both get and the constructor call below.
   */
  public static AlgoliaProductListViewModel newInstance(ProductListAnalytic productListAnalytic,
      AlgoliaProductPagingSource.Factory productPagingSourceFactory,
      FetchCategoryUseCase getCategory, AddToWishlistUseCase addToWishlist,
      RemoveFromWishlistUseCase removeFromWishlist, RootNavigator rootNavigator,
      AlgoliaProductToProductTileViewStateMapper algoliaProductTileViewStateMapper,
      ProductNavigator productNavigator, ResourceReader resourceReader,
      QuickFilterToViewStateMapper quickFilterMapper, CMSNavigator cmsNavigator,
      CheckIfFeatureIsEnabledUseCase checkIfFeatureIsEnabled,
      UpdateQuickFilterStateDelegate updateQuickFilterStateDelegate,
      AlgoliaProductListAnalyticsSender analyticsSender, String pageTypeName,
      FlowCachedCartUseCase flowCachedCart,
      AlgoliaProductListViewModelSortByCompositionFactory sortByCompositionFactory,
      AlgoliaProductListViewModelFilterByCompositionFactory filterByCompositionFactory,
      AlgoliaProductListViewModelQuickfilterCompositionFactory quickfilterCompositionFactory) {
    // Forwards every argument unchanged, nulls included, since nothing is checked or copied before
    // the constructor runs.
    return new AlgoliaProductListViewModel(productListAnalytic, productPagingSourceFactory, getCategory, addToWishlist, removeFromWishlist, rootNavigator, algoliaProductTileViewStateMapper, productNavigator, resourceReader, quickFilterMapper, cmsNavigator, checkIfFeatureIsEnabled, updateQuickFilterStateDelegate, analyticsSender, pageTypeName, flowCachedCart, sortByCompositionFactory, filterByCompositionFactory, quickfilterCompositionFactory);
  }
}
