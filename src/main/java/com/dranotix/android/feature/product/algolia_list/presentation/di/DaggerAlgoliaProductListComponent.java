/*
 * Builds and wires the object graph for the Algolia product list screen. A caller gets a factory
 * through factory() and passes it the shared CommonComponent, the AlgonomyComponent, a page type
 * name and optional promo analytics parameters. It gets back a component whose initialize step
 * links a chain of providers that ends in one for AlgoliaProductListViewModel. Providers that
 * reach outside this screen go to the two parent components through small adapter classes, which
 * call their getter again on every get() and reject a null result. inject() then fills the
 * fragment's base members directly from CommonComponent and gives it a view model factory keyed by
 * the view model class.
 */
package com.dranotix.android.feature.product.algolia_list.presentation.di;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.algolia.instantsearch.searcher.hits.HitsSearcher;
import com.dranotix.android.cart_common_domain.interactors.FlowCachedCartUseCase;
import com.dranotix.android.common.product.domain.use_cases.AddToWishlistUseCase;
import com.dranotix.android.common.product.domain.use_cases.AddToWishlistUseCase_Factory;
import com.dranotix.android.common.product.domain.use_cases.AlgoliaPrepareProductUseCase;
import com.dranotix.android.common.product.domain.use_cases.AlgoliaPrepareProductUseCase_Factory;
import com.dranotix.android.common.product.domain.use_cases.GetProductUseCase;
import com.dranotix.android.common.product.domain.use_cases.GetProductUseCase_Factory;
import com.dranotix.android.common.product.domain.use_cases.RemoveFromWishlistUseCase;
import com.dranotix.android.common.product.domain.use_cases.RemoveFromWishlistUseCase_Factory;
import com.dranotix.android.common.product.domain.use_cases.SearchProductsByCategoryUseCase;
import com.dranotix.android.common.product.domain.use_cases.SearchProductsByCategoryUseCase_Factory;
import com.dranotix.android.common.product.domain.use_cases.SearchProductsByCodesUseCase;
import com.dranotix.android.common.product.domain.use_cases.SearchProductsByCodesUseCase_Factory;
import com.dranotix.android.common_domain.repositories.CMSRepository;
import com.dranotix.android.common_domain.repositories.CartRepository;
import com.dranotix.android.common_domain.repositories.ProductRepository;
import com.dranotix.android.common_domain.repositories.WishlistRepository;
import com.dranotix.android.common_domain.services.AlgoliaService;
import com.dranotix.android.common_domain.services.CategoryService;
import com.dranotix.android.common_domain.usecases.CMSInteractor;
import com.dranotix.android.common_presentation.bases.BaseFragment_MembersInjector;
import com.dranotix.android.common_presentation.bases.BaseViewModel;
import com.dranotix.android.common_presentation.delegates.algonomy.AlgonomyGridDelegate;
import com.dranotix.android.common_presentation.delegates.banners.ProductCarouselBannerDelegateImpl;
import com.dranotix.android.common_presentation.delegates.banners.ProductCarouselBannerDelegateImpl_Factory;
import com.dranotix.android.common_presentation.di.algonomy.AlgonomyComponent;
import com.dranotix.android.common_presentation.di.common.BannerModule_Companion_ProvideCMSInteractorFactory;
import com.dranotix.android.common_presentation.di.common.BannerModule_Companion_ProvideComponentMapperFactory;
import com.dranotix.android.common_presentation.di.common.BannerModule_Companion_ProvideGetSortedComponentsUseCaseFactory;
import com.dranotix.android.common_presentation.di.common.CommonComponent;
import com.dranotix.android.common_presentation.di.core.modules.CoreViewModelFactory;
import com.dranotix.android.common_presentation.mappers.banners.BannerHeaderViewStateMapper;
import com.dranotix.android.common_presentation.mappers.banners.BannerHeaderViewStateMapper_Factory;
import com.dranotix.android.common_presentation.mappers.banners.BannerUiEntitiesMapper;
import com.dranotix.android.common_presentation.mappers.banners.BannerUiEntitiesMapper_Factory;
import com.dranotix.android.common_presentation.mappers.banners.BannerUiEntityMapper;
import com.dranotix.android.common_presentation.mappers.banners.BannerUiEntityMapper_Factory;
import com.dranotix.android.common_presentation.mappers.banners.BannersUiToAnalyticsPromoMapper_Factory;
import com.dranotix.android.common_presentation.mappers.banners.ContentAlignmentMapper_Factory;
import com.dranotix.android.common_presentation.mappers.banners.EntityToBannerViewStateMapper;
import com.dranotix.android.common_presentation.mappers.banners.EntityToBannerViewStateMapper_Factory;
import com.dranotix.android.common_presentation.mappers.banners.ProductCarouselBannerMapper;
import com.dranotix.android.common_presentation.mappers.banners.ProductCarouselBannerMapper_Factory;
import com.dranotix.android.common_presentation.mappers.banners.top.TopBannerEntityMapper;
import com.dranotix.android.common_presentation.mappers.banners.top.TopBannerEntityMapper_Factory;
import com.dranotix.android.common_presentation.mappers.banners.top.TopBannerStateMapper;
import com.dranotix.android.common_presentation.mappers.banners.top.TopBannerStateMapper_Factory;
import com.dranotix.android.common_presentation.mappers.banners.top_categories.TopCategoriesBannerStateMapper_Factory;
import com.dranotix.android.common_presentation.mappers.banners.top_categories.TopCategoriesUiEntityMapper;
import com.dranotix.android.common_presentation.mappers.banners.top_categories.TopCategoriesUiEntityMapper_Factory;
import com.dranotix.android.common_presentation.mappers.banners.wide.WideBannerStateMapper_Factory;
import com.dranotix.android.common_presentation.mappers.banners.wide.WideBannerUiEntityMapper;
import com.dranotix.android.common_presentation.mappers.banners.wide.WideBannerUiEntityMapper_Factory;
import com.dranotix.android.common_presentation.mappers.cms.CMSNavigationEntityMapper_Factory;
import com.dranotix.android.common_presentation.mappers.media.MediaViewStateMapper;
import com.dranotix.android.common_presentation.mappers.media.MediaViewStateMapper_Factory;
import com.dranotix.android.common_presentation.mappers.money.MoneyViewStateMapper_Factory;
import com.dranotix.android.common_presentation.mappers.price.PriceViewStateMapper;
import com.dranotix.android.common_presentation.mappers.price.PriceViewStateMapper_Factory;
import com.dranotix.android.common_presentation.mappers.product.ProductBannerViewStateMapper;
import com.dranotix.android.common_presentation.mappers.product.ProductBannerViewStateMapper_Factory;
import com.dranotix.android.common_presentation.mappers.product.badge.BadgeProductViewStateMapper;
import com.dranotix.android.common_presentation.mappers.product.badge.BadgeProductViewStateMapper_Factory;
import com.dranotix.android.common_presentation.mappers.product.color.ColorViewStateMapper_Factory;
import com.dranotix.android.common_presentation.mappers.wishlist.WishlistIconViewStateMapper;
import com.dranotix.android.common_presentation.mappers.wishlist.WishlistIconViewStateMapper_Factory;
import com.dranotix.android.feature.categories.page.data.CategoryRepositoryImpl;
import com.dranotix.android.feature.categories.page.data.CategoryRepositoryImpl_Factory;
import com.dranotix.android.feature.categories.page.domain.FetchCategoryUseCase;
import com.dranotix.android.feature.categories.page.domain.FetchCategoryUseCase_Factory;
import com.dranotix.android.feature.categories.page.domain.GetUserSelectedGenderCategoryCodeUseCase;
import com.dranotix.android.feature.categories.page.domain.GetUserSelectedGenderCategoryCodeUseCase_Factory;
import com.dranotix.android.feature.categories.page.domain.mapper.CategoryResponseToCategoryMapper_Factory;
import com.dranotix.android.feature.product.algolia_list.presentation.AlgoliaProductListFragment;
import com.dranotix.android.feature.product.algolia_list.presentation.AlgoliaProductListFragment_MembersInjector;
import com.dranotix.android.feature.product.algolia_list.presentation.mapper.AlgoliaBrandSegmentToBrandSegmentUiEntityMapper;
import com.dranotix.android.feature.product.algolia_list.presentation.mapper.AlgoliaBrandSegmentToBrandSegmentUiEntityMapper_Factory;
import com.dranotix.android.feature.product.algolia_list.presentation.mapper.AlgoliaBrandToBrandUiEntityMapper_Factory;
import com.dranotix.android.feature.product.algolia_list.presentation.mapper.AlgoliaCategoryFacetToCategoryFacetUiEntityMapper_Factory;
import com.dranotix.android.feature.product.algolia_list.presentation.mapper.AlgoliaColorFacetToColorFacetUiEntityMapper_Factory;
import com.dranotix.android.feature.product.algolia_list.presentation.mapper.AlgoliaDiscountRangeFacetToDiscountRangeFacetUiEntityMapper_Factory;
import com.dranotix.android.feature.product.algolia_list.presentation.mapper.AlgoliaFacetToQuickfilterDynamicItem_Factory;
import com.dranotix.android.feature.product.algolia_list.presentation.mapper.AlgoliaFilterFacetToFacetUiEntityMapper_Factory;
import com.dranotix.android.feature.product.algolia_list.presentation.mapper.AlgoliaGenderFacetToGenderFacetUiEntityMapper_Factory;
import com.dranotix.android.feature.product.algolia_list.presentation.mapper.AlgoliaPriceFacetToPriceFacetUiEntityMapper_Factory;
import com.dranotix.android.feature.product.algolia_list.presentation.mapper.AlgoliaProductToProductTileViewStateMapper;
import com.dranotix.android.feature.product.algolia_list.presentation.mapper.AlgoliaProductToProductTileViewStateMapper_Factory;
import com.dranotix.android.feature.product.algolia_list.presentation.mapper.AlgoliaSizeFacetToSizeFacetUiEntityMapper_Factory;
import com.dranotix.android.feature.product.algolia_list.presentation.mapper.AlgoliaSortingConfigToSortUiEntityListMapper;
import com.dranotix.android.feature.product.algolia_list.presentation.mapper.AlgoliaSortingConfigToSortUiEntityListMapper_Factory;
import com.dranotix.android.feature.product.algolia_list.presentation.mapper.AlgoliaSortingOptionToSortUiEntityMapper_Factory;
import com.dranotix.android.feature.product.algolia_list.presentation.pagination.AlgoliaProductPagingSource;
import com.dranotix.android.feature.product.algolia_list.presentation.pagination.AlgoliaProductPagingSource_Factory_Factory;
import com.dranotix.android.feature.product.algolia_list.presentation.view_model.AlgoliaProductListViewModel;
import com.dranotix.android.feature.product.algolia_list.presentation.view_model.AlgoliaProductListViewModelFilterByCompositionFactory;
import com.dranotix.android.feature.product.algolia_list.presentation.view_model.AlgoliaProductListViewModelFilterByCompositionFactory_Factory;
import com.dranotix.android.feature.product.algolia_list.presentation.view_model.AlgoliaProductListViewModelQuickfilterCompositionFactory;
import com.dranotix.android.feature.product.algolia_list.presentation.view_model.AlgoliaProductListViewModelQuickfilterCompositionFactory_Factory;
import com.dranotix.android.feature.product.algolia_list.presentation.view_model.AlgoliaProductListViewModelSortByCompositionFactory;
import com.dranotix.android.feature.product.algolia_list.presentation.view_model.AlgoliaProductListViewModelSortByCompositionFactory_Factory;
import com.dranotix.android.feature.product.algolia_list.presentation.view_model.AlgoliaProductListViewModel_Factory;
import com.dranotix.android.feature.product.list.data.AlgoliaProductListRepositoryImpl;
import com.dranotix.android.feature.product.list.data.AlgoliaProductListRepositoryImpl_Factory;
import com.dranotix.android.feature.product.list.data.mapper.ResponseSearchToAlgoliaCategoryFacetsMapper_Factory;
import com.dranotix.android.feature.product.list.data.mapper.ResponseSearchToAlgoliaPaginationMapper;
import com.dranotix.android.feature.product.list.data.mapper.ResponseSearchToAlgoliaPaginationMapper_Factory;
import com.dranotix.android.feature.product.list.domain.FetchAlgoliaFilterFacetsUseCase;
import com.dranotix.android.feature.product.list.domain.FetchAlgoliaFilterFacetsUseCase_Factory;
import com.dranotix.android.feature.product.list.domain.FetchAlgoliaSortingConfigUseCase;
import com.dranotix.android.feature.product.list.domain.FetchAlgoliaSortingConfigUseCase_Factory;
import com.dranotix.android.feature.product.list.domain.GetAlgoliaProductsPageUseCase;
import com.dranotix.android.feature.product.list.domain.GetAlgoliaProductsPageUseCase_Factory;
import com.dranotix.android.feature.product.list.domain.analytics.AlgoliaProductListAnalyticsSenderImpl;
import com.dranotix.android.feature.product.list.domain.analytics.AlgoliaProductListAnalyticsSenderImpl_Factory;
import com.dranotix.android.feature.product.list.domain.mapper.AlgoliaBrandToAlgoliaBrandSegmentMapper_Factory;
import com.dranotix.android.feature.product.list.domain.mapper.AlgoliaFilteringConfigResponseToAlgoliaFilteringConfigMapper_Factory;
import com.dranotix.android.feature.product.list.domain.mapper.AlgoliaSortingConfigResponseToAlgoliaSortingConfigMapper_Factory;
import com.dranotix.android.feature.product.list.presentation.analytic.ProductListAnalytic;
import com.dranotix.android.feature.product.list.presentation.analytic.ProductListAnalytic_Factory;
import com.dranotix.android.feature.product.list.presentation.mapper.quick_filter.FilterByMapper;
import com.dranotix.android.feature.product.list.presentation.mapper.quick_filter.FilterByMapper_Factory;
import com.dranotix.android.feature.product.list.presentation.mapper.quick_filter.QuickFilterToViewStateMapper;
import com.dranotix.android.feature.product.list.presentation.mapper.quick_filter.QuickFilterToViewStateMapper_Factory;
import com.dranotix.android.feature.product.list.presentation.mapper.quick_filter.SortByMapper;
import com.dranotix.android.feature.product.list.presentation.mapper.quick_filter.SortByMapper_Factory;
import com.dranotix.android.feature.product.list.presentation.ui.quick_filter.delegate.UpdateQuickFilterStateDelegateImpl;
import com.dranotix.android.feature.product.list.presentation.ui.quick_filter.delegate.UpdateQuickFilterStateDelegateImpl_Factory;
import com.dranotix.android.legacy.data.not_legacy_but_need_here.UserDataStorage;
import com.dranotix.android.legacy.data.not_legacy_but_need_here.resourceReader.ResourceReader;
import com.dranotix.android.library.analytics_tracker.AnalyticsPromoParams;
import com.dranotix.android.library.analytics_tracker.AnalyticsTrackerImp;
import com.dranotix.android.library.analytics_tracker.AnalyticsTrackerImp_Factory;
import com.dranotix.android.library.analytics_tracker.ProductParamsDelegateImpl;
import com.dranotix.android.library.analytics_tracker.ProductParamsDelegateImpl_Factory;
import com.dranotix.android.library.analytics_tracker.di.AnalyticsTrackerModule_Companion_ProvideAnalyticsParamsRepoFactory;
import com.dranotix.android.library.analytics_tracker.mapper.AlgoliaProductListToAnalyticsItemsMapper;
import com.dranotix.android.library.analytics_tracker.mapper.AlgoliaProductListToAnalyticsItemsMapper_Factory;
import com.dranotix.android.library.analytics_tracker.mapper.AlgoliaProductToAnalyticsItemMapper_Factory;
import com.dranotix.android.library.analytics_tracker.mapper.AlgoliaProductToSelectItemEventMapper;
import com.dranotix.android.library.analytics_tracker.mapper.AlgoliaProductToSelectItemEventMapper_Factory;
import com.dranotix.android.library.analytics_tracker.mapper.AlgoliaProductWithParamsToAnalyticsItemMapper;
import com.dranotix.android.library.analytics_tracker.mapper.AlgoliaProductWithParamsToAnalyticsItemMapper_Factory;
import com.dranotix.android.library.analytics_tracker.mapper.MafAnalyticsEventToFirebaseBundleMapper;
import com.dranotix.android.library.analytics_tracker.mapper.MafAnalyticsEventToFirebaseBundleMapper_Factory;
import com.dranotix.android.library.analytics_tracker.mapper.MafAnalyticsItemToFirebaseBundleMapper_Factory;
import com.dranotix.android.library.feature_toggles.api.FeatureTogglesApiImpl;
import com.dranotix.android.library.feature_toggles.api.FeatureTogglesApiImpl_Factory;
import com.dranotix.android.library.feature_toggles.data.DataStoreProvider;
import com.dranotix.android.library.feature_toggles.data.FeatureTogglesModule_Companion_ProvideDataStoreFactory;
import com.dranotix.android.library.feature_toggles.data.FeatureTogglesRepositoryImpl;
import com.dranotix.android.library.feature_toggles.data.FeatureTogglesRepositoryImpl_Factory;
import com.dranotix.android.library.feature_toggles.domain.CheckIfFeatureIsEnabledUseCase;
import com.dranotix.android.library.feature_toggles.domain.CheckIfFeatureIsEnabledUseCase_Factory;
import com.dranotix.android.navigation.RootNavigator;
import com.dranotix.android.navigation.cms.CMSNavigator;
import com.dranotix.android.navigation.product.ProductNavigator;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Holds no state of its own; it only offers factory() and nests the factory and component classes,
 * so callers depend on the AlgoliaProductListComponent interface and never see the nested
 * implementations.
 */
public final class DaggerAlgoliaProductListComponent {
  /**
   * Private, so nothing outside can create an instance and factory() is the only way in.
   */
  private DaggerAlgoliaProductListComponent() {
  }

  /**
   * Returns a new Factory on every call; the Factory has no fields, so holding one instance and
   * asking again behave the same.
   */
  public static AlgoliaProductListComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Each create call builds a separate component with its own set of provider fields, so two
   * screens created this way do not share any provider object held in those fields.
   */
  private static final class Factory implements AlgoliaProductListComponent.Factory {
    @Override
    public AlgoliaProductListComponent create(CommonComponent commonComponent,
        AlgonomyComponent algonomyComponent, String pageTypeName,
        AnalyticsPromoParams _analyticsPromoParams) {
      // The three required arguments are checked before construction, so a null fails at once with
      // a NullPointerException instead of later, when some provider first calls get(). The promo
      // params argument is not checked here; it may be null and is wrapped with a nullable
      // instance factory in initialize.
      Preconditions.checkNotNull(commonComponent);
      Preconditions.checkNotNull(algonomyComponent);
      Preconditions.checkNotNull(pageTypeName);
      return new AlgoliaProductListComponentImpl(commonComponent, algonomyComponent, pageTypeName, _analyticsPromoParams);
    }
  }

  /**
   * Holds one provider field for each binding the screen needs. The fields are not final because
   * initialize assigns them after construction begins; nothing shown reassigns any of them once
   * initialize returns.
   */
  private static final class AlgoliaProductListComponentImpl implements AlgoliaProductListComponent {
    private final AlgoliaProductListComponentImpl algoliaProductListComponentImpl = this;

    /**
     * The last link of the graph and the only value placed in the view model map, so every
     * AlgoliaProductListViewModel the fragment's factory produces comes through this provider.
     */
    private Provider<AlgoliaProductListViewModel> algoliaProductListViewModelProvider;

    /**
     * Kept as a field, unlike the other arguments, because injectAlgoliaProductListFragment reads
     * the base fragment dependencies straight from it on each injection.
     */
    private final CommonComponent commonComponent;

    /**
     * Built from the resource reader alone; it is handed both to the sort-by composition factory
     * and to the view model.
     */
    private Provider<ProductListAnalytic> productListAnalyticProvider;

    private Provider<ResourceReader> getResourceReaderProvider;

    private Provider<QuickFilterToViewStateMapper> quickFilterToViewStateMapperProvider;

    private Provider<CategoryRepositoryImpl> categoryRepositoryImplProvider;

    private Provider<CategoryService> getCategoryServiceProvider;

    private Provider<FetchCategoryUseCase> fetchCategoryUseCaseProvider;

    private Provider<AlgoliaService> getAlgoliaServiceProvider;

    /**
     * Built only from a client provider created inline, with no input from either parent
     * component.
     */
    private Provider<HitsSearcher> provideAlgoliaSearcherProvider;

    private Provider<ResponseSearchToAlgoliaPaginationMapper> responseSearchToAlgoliaPaginationMapperProvider;

    /**
     * Shared by three use cases: the products page, the sorting config and the filter facets use
     * cases all take this same provider.
     */
    private Provider<AlgoliaProductListRepositoryImpl> algoliaProductListRepositoryImplProvider;

    /**
     * Consumed by the paging source factory and by both the filter-by and quick-filter composition
     * factories, so all three reach products through the same repository provider.
     */
    private Provider<GetAlgoliaProductsPageUseCase> getAlgoliaProductsPageUseCaseProvider;

    private Provider<CMSRepository> getCMSRepositoryProvider;

    private Provider<CMSInteractor> provideCMSInteractorProvider;

    private Provider<MediaViewStateMapper> mediaViewStateMapperProvider;

    /**
     * One of two String providers in this component; the other is pageTypeNameProvider. The type
     * system does not tell them apart, so only the field passed at each call site decides which
     * string a consumer gets. MediaViewStateMapper is its only consumer.
     */
    private Provider<String> getBaseUrlProvider;

    private Provider<BannerHeaderViewStateMapper> bannerHeaderViewStateMapperProvider;

    private Provider<EntityToBannerViewStateMapper> entityToBannerViewStateMapperProvider;

    private Provider<PriceViewStateMapper> priceViewStateMapperProvider;

    private Provider<BadgeProductViewStateMapper> badgeProductViewStateMapperProvider;

    private Provider<AlgoliaPrepareProductUseCase> algoliaPrepareProductUseCaseProvider;

    private Provider<WishlistRepository> getWishlistRepositoryProvider;

    private Provider<WishlistIconViewStateMapper> wishlistIconViewStateMapperProvider;

    private Provider<ProductBannerViewStateMapper> productBannerViewStateMapperProvider;

    private Provider<ProductCarouselBannerMapper> productCarouselBannerMapperProvider;

    private Provider<BannerUiEntityMapper> bannerUiEntityMapperProvider;

    private Provider<ProductRepository> getProductRepositoryProvider;

    private Provider<SearchProductsByCategoryUseCase> searchProductsByCategoryUseCaseProvider;

    private Provider<SearchProductsByCodesUseCase> searchProductsByCodesUseCaseProvider;

    private Provider<ProductCarouselBannerDelegateImpl> productCarouselBannerDelegateImplProvider;

    private Provider<AlgonomyGridDelegate> getAlgonomyGridDelegateProvider;

    private Provider<TopBannerStateMapper> topBannerStateMapperProvider;

    private Provider<TopBannerEntityMapper> topBannerEntityMapperProvider;

    private Provider<WideBannerUiEntityMapper> wideBannerUiEntityMapperProvider;

    private Provider<TopCategoriesUiEntityMapper> topCategoriesUiEntityMapperProvider;

    private Provider<BannerUiEntitiesMapper> bannerUiEntitiesMapperProvider;

    /**
     * Supplies AlgoliaProductPagingSource.Factory objects rather than paging sources themselves;
     * the view model receives this provider.
     */
    private Provider<AlgoliaProductPagingSource.Factory> algoliaProductPagingSourceFactoryProvider;

    /**
     * The add and remove wishlist providers both take the same GetProductUseCase and wishlist
     * repository providers.
     */
    private Provider<AddToWishlistUseCase> addToWishlistUseCaseProvider;

    private Provider<GetProductUseCase> getProductUseCaseProvider;

    private Provider<RemoveFromWishlistUseCase> removeFromWishlistUseCaseProvider;

    private Provider<RootNavigator> getRootNavigatorProvider;

    private Provider<AlgoliaProductToProductTileViewStateMapper> algoliaProductToProductTileViewStateMapperProvider;

    private Provider<ProductNavigator> getProductNavigatorProvider;

    private Provider<FilterByMapper> filterByMapperProvider;

    private Provider<SortByMapper> sortByMapperProvider;

    private Provider<CMSNavigator> getCMSNavigatorProvider;

    private Provider<Context> getContextProvider;

    private Provider<DataStoreProvider> provideDataStoreProvider;

    private Provider<FeatureTogglesRepositoryImpl> featureTogglesRepositoryImplProvider;

    private Provider<FeatureTogglesApiImpl> featureTogglesApiImplProvider;

    private Provider<CheckIfFeatureIsEnabledUseCase> checkIfFeatureIsEnabledUseCaseProvider;

    private Provider<MafAnalyticsEventToFirebaseBundleMapper> mafAnalyticsEventToFirebaseBundleMapperProvider;

    private Provider<ProductParamsDelegateImpl> productParamsDelegateImplProvider;

    private Provider<AnalyticsTrackerImp> analyticsTrackerImpProvider;

    private Provider<AlgoliaProductListToAnalyticsItemsMapper> algoliaProductListToAnalyticsItemsMapperProvider;

    private Provider<AlgoliaProductToSelectItemEventMapper> algoliaProductToSelectItemEventMapperProvider;

    private Provider<AlgoliaProductWithParamsToAnalyticsItemMapper> algoliaProductWithParamsToAnalyticsItemMapperProvider;

    /**
     * May yield null: it is built with createNullable to match the promo params argument, which
     * Factory.create leaves unchecked.
     */
    private Provider<AnalyticsPromoParams> promoParamsProvider;

    private Provider<AlgoliaProductListAnalyticsSenderImpl> algoliaProductListAnalyticsSenderImplProvider;

    /**
     * Wraps the pageTypeName argument, already checked non-null in Factory.create, so get() always
     * returns that one string.
     */
    private Provider<String> pageTypeNameProvider;

    private Provider<CartRepository> getCartRepositoryProvider;

    private Provider<FlowCachedCartUseCase> provideFlowCacheCartUseCaseProvider;

    private Provider<FetchAlgoliaSortingConfigUseCase> fetchAlgoliaSortingConfigUseCaseProvider;

    private Provider<AlgoliaSortingConfigToSortUiEntityListMapper> algoliaSortingConfigToSortUiEntityListMapperProvider;

    private Provider<AlgoliaProductListViewModelSortByCompositionFactory> algoliaProductListViewModelSortByCompositionFactoryProvider;

    private Provider<FetchAlgoliaFilterFacetsUseCase> fetchAlgoliaFilterFacetsUseCaseProvider;

    private Provider<AlgoliaBrandSegmentToBrandSegmentUiEntityMapper> algoliaBrandSegmentToBrandSegmentUiEntityMapperProvider;

    private Provider<AlgoliaProductListViewModelFilterByCompositionFactory> algoliaProductListViewModelFilterByCompositionFactoryProvider;

    private Provider<UserDataStorage> getUserDataStorageProvider;

    private Provider<GetUserSelectedGenderCategoryCodeUseCase> getUserSelectedGenderCategoryCodeUseCaseProvider;

    /**
     * Passed both to the quick-filter composition factory and directly to the view model, each
     * time through a raw cast.
     */
    private Provider<UpdateQuickFilterStateDelegateImpl> updateQuickFilterStateDelegateImplProvider;

    private Provider<AlgoliaProductListViewModelQuickfilterCompositionFactory> algoliaProductListViewModelQuickfilterCompositionFactoryProvider;

    /**
     * Stores commonComponent before initialize runs. initialize works only from its parameters,
     * and the field exists for the later member injection.
     */
    private AlgoliaProductListComponentImpl(CommonComponent commonComponentParam,
        AlgonomyComponent algonomyComponentParam, String pageTypeNameParam,
        AnalyticsPromoParams _analyticsPromoParams) {
      this.commonComponent = commonComponentParam;
      // All provider wiring happens in this one call, so the component is complete when the
      // constructor returns and no provider field is assigned later.
      initialize(commonComponentParam, algonomyComponentParam, pageTypeNameParam, _analyticsPromoParams);

    }

    /**
     * Builds the map CoreViewModelFactory uses to look up a provider by view model class;
     * AlgoliaProductListViewModel.class is its only key. The raw cast is needed because Java
     * generics are invariant: a Provider<AlgoliaProductListViewModel> is not a
     * Provider<BaseViewModel> to the compiler, though erasure makes them the same at runtime.
     */
    private Map<Class<? extends ViewModel>, Provider<BaseViewModel>> mapOfClassOfAndProviderOfBaseViewModel(
        ) {
      // singletonMap returns an immutable map, so the factory that receives it cannot add or
      // remove entries.
      return Collections.<Class<? extends ViewModel>, Provider<BaseViewModel>>singletonMap(AlgoliaProductListViewModel.class, (Provider) algoliaProductListViewModelProvider);
    }

    /**
     * Creates a new CoreViewModelFactory on each call; it is called once per fragment injection,
     * so each injected fragment gets its own factory that wraps the same view model provider.
     */
    private CoreViewModelFactory coreViewModelFactory() {
      return new CoreViewModelFactory(mapOfClassOfAndProviderOfBaseViewModel());
    }

    /**
     * Assigns every provider field in dependency order. Each create call reads the provider fields
     * it is given at that moment, so a field must be assigned before any later line passes it on;
     * moving a line above the assignment of one of its inputs would give that factory null. For
     * example, quickFilterToViewStateMapperProvider is set only after filterByMapperProvider and
     * sortByMapperProvider, which are its inputs.
     */
    private void initialize(final CommonComponent commonComponentParam,
        final AlgonomyComponent algonomyComponentParam, final String pageTypeNameParam,
        final AnalyticsPromoParams _analyticsPromoParams) {
      // Many later lines take this provider: the product list analytic, the banner entity, badge
      // and top banner state mappers, the filter and sort mappers, the filter-by composition
      // factory and the view model.
      this.getResourceReaderProvider = new GetResourceReaderProvider(commonComponentParam);
      this.productListAnalyticProvider = ProductListAnalytic_Factory.create(getResourceReaderProvider);
      this.getCategoryServiceProvider = new GetCategoryServiceProvider(commonComponentParam);
      this.categoryRepositoryImplProvider = CategoryRepositoryImpl_Factory.create(getCategoryServiceProvider);
      // The raw cast drops the type argument, so the compiler accepts the provider of the concrete
      // repository whatever Provider type the use case factory declares; erasure means nothing
      // changes at runtime. The category mapper factory is created inline because it takes no
      // inputs.
      this.fetchCategoryUseCaseProvider = FetchCategoryUseCase_Factory.create((Provider) categoryRepositoryImplProvider, CategoryResponseToCategoryMapper_Factory.create());
      this.getAlgoliaServiceProvider = new GetAlgoliaServiceProvider(commonComponentParam);
      // The searcher provider takes only a client provider created inline and nothing from the
      // parent components.
      this.provideAlgoliaSearcherProvider = AlgoliaProductListModule_Companion_ProvideAlgoliaSearcherFactory.create(AlgoliaProductListModule_Companion_ProvideAlgoliaClientFactory.create());
      // The pagination mapper takes the category facets mapper as its only input.
      this.responseSearchToAlgoliaPaginationMapperProvider = ResponseSearchToAlgoliaPaginationMapper_Factory.create(ResponseSearchToAlgoliaCategoryFacetsMapper_Factory.create());
      // The repository combines the Algolia service from CommonComponent, the searcher, two config
      // mappers and the pagination mapper; the sorting config and filter facets use cases take
      // this same repository provider further down.
      this.algoliaProductListRepositoryImplProvider = AlgoliaProductListRepositoryImpl_Factory.create(getAlgoliaServiceProvider, provideAlgoliaSearcherProvider, AlgoliaSortingConfigResponseToAlgoliaSortingConfigMapper_Factory.create(), AlgoliaFilteringConfigResponseToAlgoliaFilteringConfigMapper_Factory.create(), responseSearchToAlgoliaPaginationMapperProvider);
      // The raw cast lets the concrete repository provider stand in for the use case factory's
      // parameter, as with the category repository above.
      this.getAlgoliaProductsPageUseCaseProvider = GetAlgoliaProductsPageUseCase_Factory.create((Provider) algoliaProductListRepositoryImplProvider);
      this.getCMSRepositoryProvider = new GetCMSRepositoryProvider(commonComponentParam);
      // Combines the parent's CMS repository with a sorted-components use case created inline;
      // both the banner entities mapper and the paging source factory take this interactor.
      this.provideCMSInteractorProvider = BannerModule_Companion_ProvideCMSInteractorFactory.create(getCMSRepositoryProvider, BannerModule_Companion_ProvideGetSortedComponentsUseCaseFactory.create());
      this.getBaseUrlProvider = new GetBaseUrlProvider(commonComponentParam);
      // The base URL provider from CommonComponent feeds only this media mapper.
      this.mediaViewStateMapperProvider = MediaViewStateMapper_Factory.create(getBaseUrlProvider);
      // The component mapper factory is not stored in a field; a new one is created at each of its
      // five uses in this method, beginning here.
      this.bannerHeaderViewStateMapperProvider = BannerHeaderViewStateMapper_Factory.create(BannerModule_Companion_ProvideComponentMapperFactory.create());
      // The entity banner mapper joins the media, header and content alignment mappers with the
      // resource reader, so media, header and resource reader must all be assigned above this
      // line.
      this.entityToBannerViewStateMapperProvider = EntityToBannerViewStateMapper_Factory.create(mediaViewStateMapperProvider, BannerModule_Companion_ProvideComponentMapperFactory.create(), getResourceReaderProvider, bannerHeaderViewStateMapperProvider, ContentAlignmentMapper_Factory.create());
      // The price mapper wraps a money mapper and is shared by the product banner mapper and the
      // product tile mapper below.
      this.priceViewStateMapperProvider = PriceViewStateMapper_Factory.create(MoneyViewStateMapper_Factory.create());
      this.badgeProductViewStateMapperProvider = BadgeProductViewStateMapper_Factory.create(getResourceReaderProvider);
      this.getWishlistRepositoryProvider = new GetWishlistRepositoryProvider(commonComponentParam);
      // The wishlist repository feeds this prepare-product use case and, further down, the add and
      // remove wishlist use cases; the wishlist icon mapper on the next line reaches the
      // repository only through this use case.
      this.algoliaPrepareProductUseCaseProvider = AlgoliaPrepareProductUseCase_Factory.create(getWishlistRepositoryProvider);
      this.wishlistIconViewStateMapperProvider = WishlistIconViewStateMapper_Factory.create(algoliaPrepareProductUseCaseProvider);
      // The product banner mapper and the tile mapper below share the price, badge and wishlist
      // icon providers and each gets its own color mapper factory; only this one also takes the
      // header mapper.
      this.productBannerViewStateMapperProvider = ProductBannerViewStateMapper_Factory.create(priceViewStateMapperProvider, ColorViewStateMapper_Factory.create(), badgeProductViewStateMapperProvider, wishlistIconViewStateMapperProvider, bannerHeaderViewStateMapperProvider);
      this.productCarouselBannerMapperProvider = ProductCarouselBannerMapper_Factory.create(CMSNavigationEntityMapper_Factory.create(), productBannerViewStateMapperProvider, BannerModule_Companion_ProvideComponentMapperFactory.create());
      // Takes the carousel mapper and also the product banner mapper directly, so the product
      // banner mapper reaches this mapper by two paths.
      this.bannerUiEntityMapperProvider = BannerUiEntityMapper_Factory.create(CMSNavigationEntityMapper_Factory.create(), entityToBannerViewStateMapperProvider, productBannerViewStateMapperProvider, BannerModule_Companion_ProvideComponentMapperFactory.create(), productCarouselBannerMapperProvider);
      // The product repository feeds the category and codes search use cases here and
      // GetProductUseCase further down.
      this.getProductRepositoryProvider = new GetProductRepositoryProvider(commonComponentParam);
      this.searchProductsByCategoryUseCaseProvider = SearchProductsByCategoryUseCase_Factory.create(getProductRepositoryProvider);
      this.searchProductsByCodesUseCaseProvider = SearchProductsByCodesUseCase_Factory.create(getProductRepositoryProvider);
      // The carousel delegate gets products either by category or by product codes through the two
      // search use cases just created.
      this.productCarouselBannerDelegateImplProvider = ProductCarouselBannerDelegateImpl_Factory.create(searchProductsByCategoryUseCaseProvider, searchProductsByCodesUseCaseProvider, BannerModule_Companion_ProvideComponentMapperFactory.create());
      // The only adapter built on AlgonomyComponent; every other adapter class reads from
      // CommonComponent.
      this.getAlgonomyGridDelegateProvider = new GetAlgonomyGridDelegateProvider(algonomyComponentParam);
      // The top banner state mapper must come before the top banner entity mapper on the next
      // line, which takes it as input.
      this.topBannerStateMapperProvider = TopBannerStateMapper_Factory.create(getResourceReaderProvider, ContentAlignmentMapper_Factory.create());
      this.topBannerEntityMapperProvider = TopBannerEntityMapper_Factory.create(topBannerStateMapperProvider, CMSNavigationEntityMapper_Factory.create());
      this.wideBannerUiEntityMapperProvider = WideBannerUiEntityMapper_Factory.create(CMSNavigationEntityMapper_Factory.create(), WideBannerStateMapper_Factory.create());
      this.topCategoriesUiEntityMapperProvider = TopCategoriesUiEntityMapper_Factory.create(TopCategoriesBannerStateMapper_Factory.create(), CMSNavigationEntityMapper_Factory.create());
      // Gathers every banner piece: the single banner mapper, the carousel delegate through a raw
      // cast, the Algonomy grid delegate, the CMS interactor, the top, wide and top categories
      // mappers, and a promo analytics mapper created inline.
      this.bannerUiEntitiesMapperProvider = BannerUiEntitiesMapper_Factory.create(bannerUiEntityMapperProvider, (Provider) productCarouselBannerDelegateImplProvider, getAlgonomyGridDelegateProvider, provideCMSInteractorProvider, topBannerEntityMapperProvider, wideBannerUiEntityMapperProvider, topCategoriesUiEntityMapperProvider, BannersUiToAnalyticsPromoMapper_Factory.create());
      // Depends on the products page use case, the CMS interactor and the banner entities mapper,
      // so the whole banner chain above has to be assigned before this line.
      this.algoliaProductPagingSourceFactoryProvider = AlgoliaProductPagingSource_Factory_Factory.create(getAlgoliaProductsPageUseCaseProvider, provideCMSInteractorProvider, bannerUiEntitiesMapperProvider);
      // GetProductUseCase is placed before the add and remove use cases because both take it as
      // input.
      this.getProductUseCaseProvider = GetProductUseCase_Factory.create(getProductRepositoryProvider);
      this.addToWishlistUseCaseProvider = AddToWishlistUseCase_Factory.create(getProductUseCaseProvider, getWishlistRepositoryProvider);
      this.removeFromWishlistUseCaseProvider = RemoveFromWishlistUseCase_Factory.create(getProductUseCaseProvider, getWishlistRepositoryProvider);
      this.getRootNavigatorProvider = new GetRootNavigatorProvider(commonComponentParam);
      // The tile mapper reuses the price, badge and wishlist icon providers built for banners, so
      // product tiles and product banners share one wishlist icon path.
      this.algoliaProductToProductTileViewStateMapperProvider = AlgoliaProductToProductTileViewStateMapper_Factory.create(priceViewStateMapperProvider, ColorViewStateMapper_Factory.create(), badgeProductViewStateMapperProvider, wishlistIconViewStateMapperProvider);
      this.getProductNavigatorProvider = new GetProductNavigatorProvider(commonComponentParam);
      // The filter-by and sort-by mappers each need only the resource reader; both feed the
      // quick-filter view state mapper and the quick-filter state delegate.
      this.filterByMapperProvider = FilterByMapper_Factory.create(getResourceReaderProvider);
      this.sortByMapperProvider = SortByMapper_Factory.create(getResourceReaderProvider);
      this.quickFilterToViewStateMapperProvider = QuickFilterToViewStateMapper_Factory.create(filterByMapperProvider, sortByMapperProvider);
      this.getCMSNavigatorProvider = new GetCMSNavigatorProvider(commonComponentParam);
      // Context feeds two chains: the feature toggle data store here and the analytics tracker
      // below.
      this.getContextProvider = new GetContextProvider(commonComponentParam);
      this.provideDataStoreProvider = FeatureTogglesModule_Companion_ProvideDataStoreFactory.create(getContextProvider);
      this.featureTogglesRepositoryImplProvider = FeatureTogglesRepositoryImpl_Factory.create(provideDataStoreProvider);
      // The raw casts on this line and the next pass concrete implementation providers into
      // factories, as with the repositories above.
      this.featureTogglesApiImplProvider = FeatureTogglesApiImpl_Factory.create((Provider) featureTogglesRepositoryImplProvider);
      this.checkIfFeatureIsEnabledUseCaseProvider = CheckIfFeatureIsEnabledUseCase_Factory.create((Provider) featureTogglesApiImplProvider);
      // Built from the same filter-by and sort-by mapper providers as the quick-filter view state
      // mapper, so both read the same mappers.
      this.updateQuickFilterStateDelegateImplProvider = UpdateQuickFilterStateDelegateImpl_Factory.create(filterByMapperProvider, sortByMapperProvider);
      this.mafAnalyticsEventToFirebaseBundleMapperProvider = MafAnalyticsEventToFirebaseBundleMapper_Factory.create(MafAnalyticsItemToFirebaseBundleMapper_Factory.create());
      this.productParamsDelegateImplProvider = ProductParamsDelegateImpl_Factory.create(AnalyticsTrackerModule_Companion_ProvideAnalyticsParamsRepoFactory.create());
      // The tracker combines the parent's Context, the event-to-bundle mapper and the product
      // params delegate; the raw cast passes the concrete delegate provider.
      this.analyticsTrackerImpProvider = AnalyticsTrackerImp_Factory.create(getContextProvider, mafAnalyticsEventToFirebaseBundleMapperProvider, (Provider) productParamsDelegateImplProvider);
      // The single-product analytics mapper factory is created twice, once for this list mapper
      // and once for the with-params mapper on the next line.
      this.algoliaProductListToAnalyticsItemsMapperProvider = AlgoliaProductListToAnalyticsItemsMapper_Factory.create(AlgoliaProductToAnalyticsItemMapper_Factory.create());
      this.algoliaProductWithParamsToAnalyticsItemMapperProvider = AlgoliaProductWithParamsToAnalyticsItemMapper_Factory.create(AlgoliaProductToAnalyticsItemMapper_Factory.create());
      // The select-item mapper wraps the with-params mapper provider, which the analytics sender
      // also takes directly.
      this.algoliaProductToSelectItemEventMapperProvider = AlgoliaProductToSelectItemEventMapper_Factory.create(algoliaProductWithParamsToAnalyticsItemMapperProvider);
      // createNullable accepts a null promo params value, and get() then returns null, so
      // consumers of this provider can receive null.
      this.promoParamsProvider = InstanceFactory.createNullable(_analyticsPromoParams);
      // The analytics sender takes the tracker through a raw cast, the three product analytics
      // mappers, a banner promo mapper created inline and the possibly null promo params provider.
      this.algoliaProductListAnalyticsSenderImplProvider = AlgoliaProductListAnalyticsSenderImpl_Factory.create((Provider) analyticsTrackerImpProvider, algoliaProductListToAnalyticsItemsMapperProvider, algoliaProductToSelectItemEventMapperProvider, algoliaProductWithParamsToAnalyticsItemMapperProvider, BannersUiToAnalyticsPromoMapper_Factory.create(), promoParamsProvider);
      // InstanceFactory.create, unlike createNullable above, rejects null; Factory.create has
      // already checked this argument.
      this.pageTypeNameProvider = InstanceFactory.create(pageTypeNameParam);
      this.getCartRepositoryProvider = new GetCartRepositoryProvider(commonComponentParam);
      // The cached cart use case is built from the parent's cart repository through the module's
      // factory.
      this.provideFlowCacheCartUseCaseProvider = AlgoliaProductListModule_Companion_ProvideFlowCacheCartUseCaseFactory.create(getCartRepositoryProvider);
      // Sorting config is read through the same repository provider as products, through a raw
      // cast.
      this.fetchAlgoliaSortingConfigUseCaseProvider = FetchAlgoliaSortingConfigUseCase_Factory.create((Provider) algoliaProductListRepositoryImplProvider);
      this.algoliaSortingConfigToSortUiEntityListMapperProvider = AlgoliaSortingConfigToSortUiEntityListMapper_Factory.create(AlgoliaSortingOptionToSortUiEntityMapper_Factory.create());
      // The sorting option mapper factory is created twice: once inside the list mapper on the
      // line above and once passed here directly.
      this.algoliaProductListViewModelSortByCompositionFactoryProvider = AlgoliaProductListViewModelSortByCompositionFactory_Factory.create(productListAnalyticProvider, fetchAlgoliaSortingConfigUseCaseProvider, algoliaSortingConfigToSortUiEntityListMapperProvider, AlgoliaSortingOptionToSortUiEntityMapper_Factory.create());
      // The filter facets use case is the third consumer of the same repository provider.
      this.fetchAlgoliaFilterFacetsUseCaseProvider = FetchAlgoliaFilterFacetsUseCase_Factory.create((Provider) algoliaProductListRepositoryImplProvider);
      this.algoliaBrandSegmentToBrandSegmentUiEntityMapperProvider = AlgoliaBrandSegmentToBrandSegmentUiEntityMapper_Factory.create(AlgoliaBrandToBrandUiEntityMapper_Factory.create());
      // Takes thirteen inputs, nine of them mapper factories created inline; only the resource
      // reader, the filter facets and products page use cases and the brand segment mapper come
      // from fields. The brand-to-UI mapper factory is created both here and inside the brand
      // segment mapper above.
      this.algoliaProductListViewModelFilterByCompositionFactoryProvider = AlgoliaProductListViewModelFilterByCompositionFactory_Factory.create(getResourceReaderProvider, fetchAlgoliaFilterFacetsUseCaseProvider, getAlgoliaProductsPageUseCaseProvider, AlgoliaFilterFacetToFacetUiEntityMapper_Factory.create(), algoliaBrandSegmentToBrandSegmentUiEntityMapperProvider, AlgoliaBrandToBrandUiEntityMapper_Factory.create(), AlgoliaBrandToAlgoliaBrandSegmentMapper_Factory.create(), AlgoliaColorFacetToColorFacetUiEntityMapper_Factory.create(), AlgoliaSizeFacetToSizeFacetUiEntityMapper_Factory.create(), AlgoliaDiscountRangeFacetToDiscountRangeFacetUiEntityMapper_Factory.create(), AlgoliaCategoryFacetToCategoryFacetUiEntityMapper_Factory.create(), AlgoliaGenderFacetToGenderFacetUiEntityMapper_Factory.create(), AlgoliaPriceFacetToPriceFacetUiEntityMapper_Factory.create());
      this.getUserDataStorageProvider = new GetUserDataStorageProvider(commonComponentParam);
      // The selected gender category code use case reads from the parent's user data storage and
      // feeds only the quick-filter composition factory.
      this.getUserSelectedGenderCategoryCodeUseCaseProvider = GetUserSelectedGenderCategoryCodeUseCase_Factory.create(getUserDataStorageProvider);
      // Combines the gender category use case, the products page use case, the quick-filter state
      // delegate through a raw cast, the view state mapper and a dynamic item mapper created
      // inline.
      this.algoliaProductListViewModelQuickfilterCompositionFactoryProvider = AlgoliaProductListViewModelQuickfilterCompositionFactory_Factory.create(getUserSelectedGenderCategoryCodeUseCaseProvider, getAlgoliaProductsPageUseCaseProvider, (Provider) updateQuickFilterStateDelegateImplProvider, quickFilterToViewStateMapperProvider, AlgoliaFacetToQuickfilterDynamicItem_Factory.create());
      // Takes nineteen providers and so must stay the last assignment; every field it passes has
      // to be set above. The two raw casts pass concrete delegate and analytics sender providers.
      this.algoliaProductListViewModelProvider = AlgoliaProductListViewModel_Factory.create(productListAnalyticProvider, algoliaProductPagingSourceFactoryProvider, fetchCategoryUseCaseProvider, addToWishlistUseCaseProvider, removeFromWishlistUseCaseProvider, getRootNavigatorProvider, algoliaProductToProductTileViewStateMapperProvider, getProductNavigatorProvider, getResourceReaderProvider, quickFilterToViewStateMapperProvider, getCMSNavigatorProvider, checkIfFeatureIsEnabledUseCaseProvider, (Provider) updateQuickFilterStateDelegateImplProvider, (Provider) algoliaProductListAnalyticsSenderImplProvider, pageTypeNameProvider, provideFlowCacheCartUseCaseProvider, algoliaProductListViewModelSortByCompositionFactoryProvider, algoliaProductListViewModelFilterByCompositionFactoryProvider, algoliaProductListViewModelQuickfilterCompositionFactoryProvider);
    }

    /**
     * Public entry point for the fragment; it performs member injection and drops the returned
     * instance.
     */
    @Override
    public void inject(AlgoliaProductListFragment fragment) {
      injectAlgoliaProductListFragment(fragment);
    }

    /**
     * Sets the four BaseFragment members from CommonComponent getters, then the view model
     * factory. Each getter is called directly at injection time rather than through the adapter
     * providers, and a null from any of them throws through checkNotNullFromComponent before the
     * members that follow are set.
     */
    private AlgoliaProductListFragment injectAlgoliaProductListFragment(
        AlgoliaProductListFragment instance) {
      // The view model reaches the root navigator through getRootNavigatorProvider, while the
      // fragment reads it here directly; each gets whatever getRootNavigator returns at its own
      // moment of request.
      BaseFragment_MembersInjector.injectRootNavigator(instance, Preconditions.checkNotNullFromComponent(commonComponent.getRootNavigator()));
      BaseFragment_MembersInjector.injectBaseScreenDelegate(instance, Preconditions.checkNotNullFromComponent(commonComponent.getBaseFragmentDelegate()));
      BaseFragment_MembersInjector.injectAnalyticsDelegate(instance, Preconditions.checkNotNullFromComponent(commonComponent.getAnalyticsDelegate()));
      BaseFragment_MembersInjector.injectBottomNavDelegate(instance, Preconditions.checkNotNullFromComponent(commonComponent.getBottomNavigationDelegate()));
      // A new CoreViewModelFactory for each injection, wrapping the single view model provider
      // built in initialize.
      AlgoliaProductListFragment_MembersInjector.injectViewModelProvider(instance, coreViewModelFactory());
      return instance;
    }

    /**
     * Adapts a CommonComponent getter to a Provider and caches nothing, so each get() calls
     * getResourceReader again and returns whatever the parent gives at that moment.
     */
    private static final class GetResourceReaderProvider implements Provider<ResourceReader> {
      private final CommonComponent commonComponent;

      GetResourceReaderProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public ResourceReader get() {
        // checkNotNullFromComponent throws if the parent returns null, so a missing value in
        // CommonComponent shows up at the first get() of a consumer, not when the component is
        // created.
        return Preconditions.checkNotNullFromComponent(commonComponent.getResourceReader());
      }
    }

    /**
     * Used only by CategoryRepositoryImpl; each get() asks CommonComponent for the category
     * service again.
     */
    private static final class GetCategoryServiceProvider implements Provider<CategoryService> {
      private final CommonComponent commonComponent;

      GetCategoryServiceProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public CategoryService get() {
        return Preconditions.checkNotNullFromComponent(commonComponent.getCategoryService());
      }
    }

    /**
     * Feeds only the Algolia product list repository and calls getAlgoliaService on every get().
     */
    private static final class GetAlgoliaServiceProvider implements Provider<AlgoliaService> {
      private final CommonComponent commonComponent;

      GetAlgoliaServiceProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public AlgoliaService get() {
        return Preconditions.checkNotNullFromComponent(commonComponent.getAlgoliaService());
      }
    }

    /**
     * Feeds only the CMS interactor; a null repository from the parent throws on get().
     */
    private static final class GetCMSRepositoryProvider implements Provider<CMSRepository> {
      private final CommonComponent commonComponent;

      GetCMSRepositoryProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public CMSRepository get() {
        return Preconditions.checkNotNullFromComponent(commonComponent.getCMSRepository());
      }
    }

    /**
     * Supplies the base URL string read by the media mapper; it is distinct from the page type
     * name provider, though both are Provider<String>.
     */
    private static final class GetBaseUrlProvider implements Provider<String> {
      private final CommonComponent commonComponent;

      GetBaseUrlProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public String get() {
        return Preconditions.checkNotNullFromComponent(commonComponent.getBaseUrl());
      }
    }

    /**
     * Shared by the prepare-product, add-to-wishlist and remove-from-wishlist use cases, each of
     * which asks the parent again through this get().
     */
    private static final class GetWishlistRepositoryProvider implements Provider<WishlistRepository> {
      private final CommonComponent commonComponent;

      GetWishlistRepositoryProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public WishlistRepository get() {
        return Preconditions.checkNotNullFromComponent(commonComponent.getWishlistRepository());
      }
    }

    /**
     * Feeds the category search, codes search and single product use cases.
     */
    private static final class GetProductRepositoryProvider implements Provider<ProductRepository> {
      private final CommonComponent commonComponent;

      GetProductRepositoryProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public ProductRepository get() {
        return Preconditions.checkNotNullFromComponent(commonComponent.getProductRepository());
      }
    }

    /**
     * Reads from AlgonomyComponent, so its null check reports a missing grid delegate in that
     * component rather than in CommonComponent.
     */
    private static final class GetAlgonomyGridDelegateProvider implements Provider<AlgonomyGridDelegate> {
      private final AlgonomyComponent algonomyComponent;

      GetAlgonomyGridDelegateProvider(AlgonomyComponent algonomyComponent) {
        this.algonomyComponent = algonomyComponent;
      }

      @Override
      public AlgonomyGridDelegate get() {
        return Preconditions.checkNotNullFromComponent(algonomyComponent.getAlgonomyGridDelegate());
      }
    }

    /**
     * Gives the view model the root navigator, calling the same getter the fragment injection
     * calls directly.
     */
    private static final class GetRootNavigatorProvider implements Provider<RootNavigator> {
      private final CommonComponent commonComponent;

      GetRootNavigatorProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public RootNavigator get() {
        return Preconditions.checkNotNullFromComponent(commonComponent.getRootNavigator());
      }
    }

    /**
     * Gives the product navigator to the view model only; each get() asks the parent again.
     */
    private static final class GetProductNavigatorProvider implements Provider<ProductNavigator> {
      private final CommonComponent commonComponent;

      GetProductNavigatorProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public ProductNavigator get() {
        return Preconditions.checkNotNullFromComponent(commonComponent.getProductNavigator());
      }
    }

    /**
     * Gives the CMS navigator to the view model; a null from the parent throws on get().
     */
    private static final class GetCMSNavigatorProvider implements Provider<CMSNavigator> {
      private final CommonComponent commonComponent;

      GetCMSNavigatorProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public CMSNavigator get() {
        return Preconditions.checkNotNullFromComponent(commonComponent.getCMSNavigator());
      }
    }

    /**
     * Context from this adapter reaches both the feature toggle data store and the analytics
     * tracker.
     */
    private static final class GetContextProvider implements Provider<Context> {
      private final CommonComponent commonComponent;

      GetContextProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(commonComponent.getContext());
      }
    }

    /**
     * Feeds only the cached cart use case built through the module factory.
     */
    private static final class GetCartRepositoryProvider implements Provider<CartRepository> {
      private final CommonComponent commonComponent;

      GetCartRepositoryProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public CartRepository get() {
        return Preconditions.checkNotNullFromComponent(commonComponent.getCartRepository());
      }
    }

    /**
     * Feeds only the selected gender category code use case, which in turn feeds the quick-filter
     * composition factory.
     */
    private static final class GetUserDataStorageProvider implements Provider<UserDataStorage> {
      private final CommonComponent commonComponent;

      GetUserDataStorageProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public UserDataStorage get() {
        return Preconditions.checkNotNullFromComponent(commonComponent.getUserDataStorage());
      }
    }
  }
}
