/*
 * Builds the Dagger object graph for the product list screen and injects it into a
 * ProductListFragment. The static factory() returns a Factory whose create() checks its inputs and
 * builds the component implementation; that constructor wires every binding as a Provider in a
 * single initialize() pass. Outside dependencies come from the CommonComponent and
 * AlgonomyComponent passed to create(), read through small adapter providers that query the parent
 * component on each get(). The page type name and the optional promo params are bound as fixed
 * instances. All of the wiring ends in one ProductListViewModel provider, which inject() hands to
 * the fragment through a CoreViewModelFactory, next to base-fragment members taken straight from
 * the CommonComponent.
 */
package com.dranotix.android.feature.product.list.presentation.di;

import android.content.Context;

import androidx.lifecycle.ViewModel;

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
import com.dranotix.android.common_domain.services.CategoryService;
import com.dranotix.android.common_domain.services.ProductService;
import com.dranotix.android.common_domain.usecases.CMSInteractor;
import com.dranotix.android.common_domain.usecases.CheckProductInWishlistUseCase;
import com.dranotix.android.common_domain.usecases.CheckProductInWishlistUseCase_Factory;
import com.dranotix.android.common_domain.usecases.FlowWishlistProductCodesUseCase;
import com.dranotix.android.common_presentation.bases.BaseFragment_MembersInjector;
import com.dranotix.android.common_presentation.bases.BaseViewModel;
import com.dranotix.android.common_presentation.bases.NavigationProvider;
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
import com.dranotix.android.feature.categories.page.domain.mapper.CategoryResponseToCategoryMapper_Factory;
import com.dranotix.android.feature.product.filterby.presentation.mapper.FacetToFacetUiEntityMapper_Factory;
import com.dranotix.android.feature.product.list.data.ProductListRepositoryImpl;
import com.dranotix.android.feature.product.list.data.ProductListRepositoryImpl_Factory;
import com.dranotix.android.feature.product.list.data.ProductPreparationRepositoryImpl;
import com.dranotix.android.feature.product.list.data.ProductPreparationRepositoryImpl_Factory;
import com.dranotix.android.feature.product.list.domain.GetProductsPageUseCase;
import com.dranotix.android.feature.product.list.domain.GetProductsPageUseCase_Factory;
import com.dranotix.android.feature.product.list.domain.analytics.ProductListAnalyticsSenderImpl;
import com.dranotix.android.feature.product.list.domain.analytics.ProductListAnalyticsSenderImpl_Factory;
import com.dranotix.android.feature.product.list.presentation.LocalProductListNavigatorImpl;
import com.dranotix.android.feature.product.list.presentation.LocalProductListNavigatorImpl_Factory;
import com.dranotix.android.feature.product.list.presentation.ProductListFragment;
import com.dranotix.android.feature.product.list.presentation.ProductListFragment_MembersInjector;
import com.dranotix.android.feature.product.list.presentation.analytic.ProductListAnalytic;
import com.dranotix.android.feature.product.list.presentation.analytic.ProductListAnalytic_Factory;
import com.dranotix.android.feature.product.list.presentation.mapper.ProductToProductTileViewStateMapper;
import com.dranotix.android.feature.product.list.presentation.mapper.ProductToProductTileViewStateMapper_Factory;
import com.dranotix.android.feature.product.list.presentation.mapper.quick_filter.FilterByMapper;
import com.dranotix.android.feature.product.list.presentation.mapper.quick_filter.FilterByMapper_Factory;
import com.dranotix.android.feature.product.list.presentation.mapper.quick_filter.QuickFilterToViewStateMapper;
import com.dranotix.android.feature.product.list.presentation.mapper.quick_filter.QuickFilterToViewStateMapper_Factory;
import com.dranotix.android.feature.product.list.presentation.mapper.quick_filter.SortByMapper;
import com.dranotix.android.feature.product.list.presentation.mapper.quick_filter.SortByMapper_Factory;
import com.dranotix.android.feature.product.list.presentation.pagination.ProductPagingSource;
import com.dranotix.android.feature.product.list.presentation.pagination.ProductPagingSource_Factory_Factory;
import com.dranotix.android.feature.product.list.presentation.ui.quick_filter.delegate.UpdateQuickFilterStateDelegateImpl;
import com.dranotix.android.feature.product.list.presentation.ui.quick_filter.delegate.UpdateQuickFilterStateDelegateImpl_Factory;
import com.dranotix.android.feature.product.list.presentation.viewmodel.ProductListViewModel;
import com.dranotix.android.feature.product.list.presentation.viewmodel.ProductListViewModel_Factory;
import com.dranotix.android.feature.product.sortby.presentation.mapper.SortToSortUiEntityMapper_Factory;
import com.dranotix.android.legacy.data.not_legacy_but_need_here.UserDataStorage;
import com.dranotix.android.legacy.data.not_legacy_but_need_here.resourceReader.ResourceReader;
import com.dranotix.android.library.analytics_tracker.AnalyticsPromoParams;
import com.dranotix.android.library.analytics_tracker.AnalyticsTrackerImp;
import com.dranotix.android.library.analytics_tracker.AnalyticsTrackerImp_Factory;
import com.dranotix.android.library.analytics_tracker.ProductParamsDelegateImpl;
import com.dranotix.android.library.analytics_tracker.ProductParamsDelegateImpl_Factory;
import com.dranotix.android.library.analytics_tracker.di.AnalyticsTrackerModule_Companion_ProvideAnalyticsParamsRepoFactory;
import com.dranotix.android.library.analytics_tracker.mapper.MafAnalyticsEventToFirebaseBundleMapper;
import com.dranotix.android.library.analytics_tracker.mapper.MafAnalyticsEventToFirebaseBundleMapper_Factory;
import com.dranotix.android.library.analytics_tracker.mapper.MafAnalyticsItemToFirebaseBundleMapper_Factory;
import com.dranotix.android.library.analytics_tracker.mapper.ProductListToAnalyticsItemsMapper;
import com.dranotix.android.library.analytics_tracker.mapper.ProductListToAnalyticsItemsMapper_Factory;
import com.dranotix.android.library.analytics_tracker.mapper.ProductToAnalyticsItemMapper_Factory;
import com.dranotix.android.library.analytics_tracker.mapper.ProductToSelectItemEventMapper;
import com.dranotix.android.library.analytics_tracker.mapper.ProductToSelectItemEventMapper_Factory;
import com.dranotix.android.library.analytics_tracker.mapper.ProductWithParamsToAnalyticsItemMapper;
import com.dranotix.android.library.analytics_tracker.mapper.ProductWithParamsToAnalyticsItemMapper_Factory;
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
 * Holds no state and cannot be instantiated, so factory() is the only entry point for building the
 * product list component.
 */
public final class DaggerProductListComponent {
  private DaggerProductListComponent() {
  }

  /**
   * Returns a new stateless Factory on each call. A caller may keep one Factory and call create()
   * many times; each call yields an independent component with its own set of providers.
   */
  public static ProductListComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements ProductListComponent.Factory {
    @Override
    public ProductListComponent create(CommonComponent commonComponent,
        AlgonomyComponent algonomyComponent, String typeName, AnalyticsPromoParams promoParams) {
      // commonComponent, algonomyComponent and typeName are required, and a null for any of them
      // throws NullPointerException here before anything is wired. promoParams is not checked and
      // is later bound with createNullable, so null is accepted for it and flows through to the
      // analytics sender's provider unchanged.
      Preconditions.checkNotNull(commonComponent);
      Preconditions.checkNotNull(algonomyComponent);
      Preconditions.checkNotNull(typeName);
      // Each call builds a fresh component. Two screens created from the same parent components
      // therefore share none of the providers built here, only whatever the parent components
      // themselves hand back.
      return new ProductListComponentImpl(commonComponent, algonomyComponent, typeName, promoParams);
    }
  }

  /**
   * Holds one Provider per binding of the product list graph. Only the CommonComponent is kept as
   * a field, because injectProductListFragment reads the base-fragment dependencies from it
   * directly. The AlgonomyComponent is reachable only through the adapter provider that wraps it.
   */
  private static final class ProductListComponentImpl implements ProductListComponent {
    private final ProductListComponentImpl productListComponentImpl = this;

    private final CommonComponent commonComponent;

    /**
     * Adapter over the parent component with the widest fan-out here. It feeds the
     * entity-to-banner, badge, top banner, analytic, filter-by and sort-by mappers, and it is also
     * passed to the ViewModel directly.
     */
    private Provider<ResourceReader> getResourceReaderProvider;

    private Provider<ProductService> getProductServiceProvider;

    private Provider<UserDataStorage> getUserDataStorageProvider;

    /**
     * Shared by seven bindings: product preparation, the product list repository, Algolia
     * preparation, add to wishlist, remove from wishlist, the wishlist-codes flow and the
     * in-wishlist check. The adapter asks CommonComponent on every get(), so whether they all see
     * the same repository object is decided by the parent component, not by this class.
     */
    private Provider<WishlistRepository> getWishlistRepositoryProvider;

    private Provider<ProductPreparationRepositoryImpl> productPreparationRepositoryImplProvider;

    /**
     * Middle of the product-loading chain: it takes the product service, user data storage, the
     * preparation repository and the wishlist repository. The page use case wraps it, and the
     * paging-source factory wraps that in turn.
     */
    private Provider<ProductListRepositoryImpl> productListRepositoryImplProvider;

    private Provider<GetProductsPageUseCase> getProductsPageUseCaseProvider;

    private Provider<CMSRepository> getCMSRepositoryProvider;

    /**
     * One of two Provider<String> fields. This one reads the parent component's base URL for the
     * media mapper, while pageTypeNameProvider carries the typeName given to create(). The
     * compiler cannot tell them apart, so swapping them in initialize() would still compile.
     */
    private Provider<String> getBaseUrlProvider;

    private Provider<MediaViewStateMapper> mediaViewStateMapperProvider;

    private Provider<BannerHeaderViewStateMapper> bannerHeaderViewStateMapperProvider;

    private Provider<EntityToBannerViewStateMapper> entityToBannerViewStateMapperProvider;

    private Provider<PriceViewStateMapper> priceViewStateMapperProvider;

    private Provider<BadgeProductViewStateMapper> badgeProductViewStateMapperProvider;

    private Provider<AlgoliaPrepareProductUseCase> algoliaPrepareProductUseCaseProvider;

    /**
     * Depends on the Algolia preparation use case, so wishlist state reaches the icon through that
     * use case. It is shared by the product banner mapper and the product tile mapper.
     */
    private Provider<WishlistIconViewStateMapper> wishlistIconViewStateMapperProvider;

    private Provider<ProductBannerViewStateMapper> productBannerViewStateMapperProvider;

    /**
     * Reuses the product banner view-state mapper. The plain banner entity mapper receives that
     * same mapper twice: once directly and once inside this carousel mapper.
     */
    private Provider<ProductCarouselBannerMapper> productCarouselBannerMapperProvider;

    private Provider<BannerUiEntityMapper> bannerUiEntityMapperProvider;

    private Provider<SearchProductsByCategoryUseCase> searchProductsByCategoryUseCaseProvider;

    private Provider<SearchProductsByCodesUseCase> searchProductsByCodesUseCaseProvider;

    private Provider<ProductCarouselBannerDelegateImpl> productCarouselBannerDelegateImplProvider;

    /**
     * The only binding drawn from AlgonomyComponent. It is consumed solely by the banner entities
     * mapper.
     */
    private Provider<AlgonomyGridDelegate> getAlgonomyGridDelegateProvider;

    private Provider<TopBannerStateMapper> topBannerStateMapperProvider;

    private Provider<TopBannerEntityMapper> topBannerEntityMapperProvider;

    private Provider<WideBannerUiEntityMapper> wideBannerUiEntityMapperProvider;

    private Provider<TopCategoriesUiEntityMapper> topCategoriesUiEntityMapperProvider;

    /**
     * Used in two places: inside the banner entities mapper and directly by the paging-source
     * factory. Each of them gets its own interactor per get(), since the provider does no caching.
     */
    private Provider<CMSInteractor> provideCMSInteractorProvider;

    private Provider<BannerUiEntitiesMapper> bannerUiEntitiesMapperProvider;

    private Provider<ProductListAnalytic> productListAnalyticProvider;

    /**
     * Provides ProductPagingSource.Factory, not a paging source. It combines the page use case,
     * the CMS interactor and the banner entities mapper, and it is the second argument to the
     * ViewModel.
     */
    private Provider<ProductPagingSource.Factory> factoryProvider;

    private Provider<CategoryService> getCategoryServiceProvider;

    private Provider<CategoryRepositoryImpl> categoryRepositoryImplProvider;

    private Provider<FetchCategoryUseCase> fetchCategoryUseCaseProvider;

    private Provider<CartRepository> getCartRepositoryProvider;

    /**
     * Built by a ProductListModule provider method from the cart repository, rather than by a
     * use-case factory class like most bindings here.
     */
    private Provider<FlowCachedCartUseCase> provideFlowCacheCartUseCaseProvider;

    private Provider<ProductRepository> getProductRepositoryProvider;

    private Provider<GetProductUseCase> getProductUseCaseProvider;

    private Provider<AddToWishlistUseCase> addToWishlistUseCaseProvider;

    private Provider<RemoveFromWishlistUseCase> removeFromWishlistUseCaseProvider;

    private Provider<RootNavigator> getRootNavigatorProvider;

    private Provider<ProductToProductTileViewStateMapper> productToProductTileViewStateMapperProvider;

    private Provider<ProductNavigator> getProductNavigatorProvider;

    private Provider<FilterByMapper> filterByMapperProvider;

    private Provider<SortByMapper> sortByMapperProvider;

    private Provider<UpdateQuickFilterStateDelegateImpl> updateQuickFilterStateDelegateImplProvider;

    private Provider<QuickFilterToViewStateMapper> quickFilterToViewStateMapperProvider;

    private Provider<NavigationProvider> getNavigationProvider;

    private Provider<LocalProductListNavigatorImpl> localProductListNavigatorImplProvider;

    /**
     * Also built by a ProductListModule provider method from the wishlist repository. In contrast,
     * the in-wishlist check below is built by its own factory on the same repository.
     */
    private Provider<FlowWishlistProductCodesUseCase> provideFlowWishlistEntriesUseCaseProvider;

    private Provider<CheckProductInWishlistUseCase> checkProductInWishlistUseCaseProvider;

    private Provider<CMSNavigator> getCMSNavigatorProvider;

    private Provider<Context> getContextProvider;

    /**
     * Start of the feature-toggle chain, which runs from Context to DataStore to repository to API
     * to use case. Only the final use case is handed to the ViewModel.
     */
    private Provider<DataStoreProvider> provideDataStoreProvider;

    private Provider<FeatureTogglesRepositoryImpl> featureTogglesRepositoryImplProvider;

    private Provider<FeatureTogglesApiImpl> featureTogglesApiImplProvider;

    private Provider<CheckIfFeatureIsEnabledUseCase> checkIfFeatureIsEnabledUseCaseProvider;

    private Provider<MafAnalyticsEventToFirebaseBundleMapper> mafAnalyticsEventToFirebaseBundleMapperProvider;

    private Provider<ProductParamsDelegateImpl> productParamsDelegateImplProvider;

    /**
     * Built from Context, the Firebase bundle mapper and the product params delegate. Only the
     * analytics sender consumes it.
     */
    private Provider<AnalyticsTrackerImp> analyticsTrackerImpProvider;

    private Provider<ProductListToAnalyticsItemsMapper> productListToAnalyticsItemsMapperProvider;

    private Provider<ProductToSelectItemEventMapper> productToSelectItemEventMapperProvider;

    private Provider<ProductWithParamsToAnalyticsItemMapper> productWithParamsToAnalyticsItemMapperProvider;

    /**
     * May hold null. It is created with createNullable, so get() returns exactly what create()
     * received for promoParams.
     */
    private Provider<AnalyticsPromoParams> promoParamsProvider;

    private Provider<ProductListAnalyticsSenderImpl> productListAnalyticsSenderImplProvider;

    /**
     * Bound with InstanceFactory.create, which requires a non-null instance. typeName has already
     * passed the check in Factory.create, so this binding cannot fail when the component is built.
     */
    private Provider<String> pageTypeNameProvider;

    /**
     * Root of the graph. It is the only provider exposed through the ViewModel map and the last
     * one assigned in initialize().
     */
    private Provider<ProductListViewModel> productListViewModelProvider;

    /**
     * commonComponent is stored before initialize() runs. initialize() uses only its parameters,
     * while later injection depends on the field.
     */
    private ProductListComponentImpl(CommonComponent commonComponentParam,
        AlgonomyComponent algonomyComponentParam, String typeNameParam,
        AnalyticsPromoParams promoParamsParam) {
      this.commonComponent = commonComponentParam;
      initialize(commonComponentParam, algonomyComponentParam, typeNameParam, promoParamsParam);
    }

    /**
     * Builds a one-entry, immutable map keyed by ProductListViewModel.class. The raw Provider cast
     * is needed because the field's type argument is ProductListViewModel while the map's value
     * type is Provider<BaseViewModel>, and Java generics are invariant. A new map is built on
     * every call, but it always wraps the same provider field.
     */
    private Map<Class<? extends ViewModel>, Provider<BaseViewModel>> mapOfClassOfAndProviderOfBaseViewModel(
        ) {
      return Collections.<Class<? extends ViewModel>, Provider<BaseViewModel>>singletonMap(ProductListViewModel.class, (Provider) productListViewModelProvider);
    }

    /**
     * Each injection gets a new CoreViewModelFactory. All of them share
     * productListViewModelProvider, so every ViewModel they produce comes from the same wiring.
     */
    private CoreViewModelFactory coreViewModelFactory() {
      return new CoreViewModelFactory(mapOfClassOfAndProviderOfBaseViewModel());
    }

    /**
     * Wires every provider in dependency order. Each factory's create() captures the provider
     * objects as they are at that moment, so a field must be assigned before any later line passes
     * it on. Moving a line above its dependencies would hand a null reference to that factory. No
     * get() is called here, so the parent components are not queried until a binding is first
     * requested. No provider is wrapped for caching, so under Dagger's unscoped rules each get()
     * builds its object afresh.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final CommonComponent commonComponentParam,
        final AlgonomyComponent algonomyComponentParam, final String typeNameParam,
        final AnalyticsPromoParams promoParamsParam) {
      this.getResourceReaderProvider = new GetResourceReaderProvider(commonComponentParam);
      this.getProductServiceProvider = new GetProductServiceProvider(commonComponentParam);
      this.getUserDataStorageProvider = new GetUserDataStorageProvider(commonComponentParam);
      this.getWishlistRepositoryProvider = new GetWishlistRepositoryProvider(commonComponentParam);
      // The preparation repository must exist before the list repository, which takes it as its
      // third argument.
      this.productPreparationRepositoryImplProvider = ProductPreparationRepositoryImpl_Factory.create(getWishlistRepositoryProvider);
      // The raw cast passes a provider of the implementation class where the factory declares a
      // different type argument. The same pattern appears at every (Provider) cast in this method,
      // and @SuppressWarnings("unchecked") covers the resulting unchecked conversions.
      this.productListRepositoryImplProvider = ProductListRepositoryImpl_Factory.create(getProductServiceProvider, getUserDataStorageProvider, (Provider) productPreparationRepositoryImplProvider, getWishlistRepositoryProvider);
      this.getProductsPageUseCaseProvider = GetProductsPageUseCase_Factory.create((Provider) productListRepositoryImplProvider);
      this.getCMSRepositoryProvider = new GetCMSRepositoryProvider(commonComponentParam);
      // The CMS interactor is built from the CMS repository together with a sorted-components use
      // case factory created inline. That factory is not kept in a field, so no other binding
      // shares it.
      this.provideCMSInteractorProvider = BannerModule_Companion_ProvideCMSInteractorFactory.create(getCMSRepositoryProvider, BannerModule_Companion_ProvideGetSortedComponentsUseCaseFactory.create());
      this.getBaseUrlProvider = new GetBaseUrlProvider(commonComponentParam);
      this.mediaViewStateMapperProvider = MediaViewStateMapper_Factory.create(getBaseUrlProvider);
      // The component mapper factory from BannerModule is created inline at five sites: the
      // header, entity-to-banner, carousel, banner entity and carousel delegate bindings. It is
      // never stored in a field.
      this.bannerHeaderViewStateMapperProvider = BannerHeaderViewStateMapper_Factory.create(BannerModule_Companion_ProvideComponentMapperFactory.create());
      // The five constructor arguments are positional: media mapper, component mapper, resource
      // reader, header mapper, content alignment. The header mapper must already be assigned above
      // this line.
      this.entityToBannerViewStateMapperProvider = EntityToBannerViewStateMapper_Factory.create(mediaViewStateMapperProvider, BannerModule_Companion_ProvideComponentMapperFactory.create(), getResourceReaderProvider, bannerHeaderViewStateMapperProvider, ContentAlignmentMapper_Factory.create());
      this.priceViewStateMapperProvider = PriceViewStateMapper_Factory.create(MoneyViewStateMapper_Factory.create());
      this.badgeProductViewStateMapperProvider = BadgeProductViewStateMapper_Factory.create(getResourceReaderProvider);
      this.algoliaPrepareProductUseCaseProvider = AlgoliaPrepareProductUseCase_Factory.create(getWishlistRepositoryProvider);
      // Must follow the Algolia preparation use case, which it wraps. It must also precede both
      // the product banner mapper and the product tile mapper, which depend on it.
      this.wishlistIconViewStateMapperProvider = WishlistIconViewStateMapper_Factory.create(algoliaPrepareProductUseCaseProvider);
      // Uses price, color, badge and wishlist icon mappers, the same set the product tile mapper
      // uses further down, plus the banner header mapper.
      this.productBannerViewStateMapperProvider = ProductBannerViewStateMapper_Factory.create(priceViewStateMapperProvider, ColorViewStateMapper_Factory.create(), badgeProductViewStateMapperProvider, wishlistIconViewStateMapperProvider, bannerHeaderViewStateMapperProvider);
      this.productCarouselBannerMapperProvider = ProductCarouselBannerMapper_Factory.create(CMSNavigationEntityMapper_Factory.create(), productBannerViewStateMapperProvider, BannerModule_Companion_ProvideComponentMapperFactory.create());
      // Needs the entity-to-banner, product banner and carousel mappers all assigned first. All
      // three are set on the preceding lines.
      this.bannerUiEntityMapperProvider = BannerUiEntityMapper_Factory.create(CMSNavigationEntityMapper_Factory.create(), entityToBannerViewStateMapperProvider, productBannerViewStateMapperProvider, BannerModule_Companion_ProvideComponentMapperFactory.create(), productCarouselBannerMapperProvider);
      // The product repository adapter is assigned here because the two search use cases below
      // need it. The product use case for the wishlist actions reuses it later.
      this.getProductRepositoryProvider = new GetProductRepositoryProvider(commonComponentParam);
      this.searchProductsByCategoryUseCaseProvider = SearchProductsByCategoryUseCase_Factory.create(getProductRepositoryProvider);
      this.searchProductsByCodesUseCaseProvider = SearchProductsByCodesUseCase_Factory.create(getProductRepositoryProvider);
      // The carousel delegate looks up carousel products by category or by product codes, using
      // the two search use cases built just above.
      this.productCarouselBannerDelegateImplProvider = ProductCarouselBannerDelegateImpl_Factory.create(searchProductsByCategoryUseCaseProvider, searchProductsByCodesUseCaseProvider, BannerModule_Companion_ProvideComponentMapperFactory.create());
      this.getAlgonomyGridDelegateProvider = new GetAlgonomyGridDelegateProvider(algonomyComponentParam);
      this.topBannerStateMapperProvider = TopBannerStateMapper_Factory.create(getResourceReaderProvider, ContentAlignmentMapper_Factory.create());
      this.topBannerEntityMapperProvider = TopBannerEntityMapper_Factory.create(topBannerStateMapperProvider, CMSNavigationEntityMapper_Factory.create());
      this.wideBannerUiEntityMapperProvider = WideBannerUiEntityMapper_Factory.create(CMSNavigationEntityMapper_Factory.create(), WideBannerStateMapper_Factory.create());
      this.topCategoriesUiEntityMapperProvider = TopCategoriesUiEntityMapper_Factory.create(TopCategoriesBannerStateMapper_Factory.create(), CMSNavigationEntityMapper_Factory.create());
      // Gathers eight collaborators into the banner entities mapper: the banner entity mapper,
      // carousel delegate, Algonomy grid delegate, CMS interactor, top banner, wide banner and
      // top-categories mappers, and an inline promo-analytics mapper. It is the last dependency
      // the paging-source factory needs.
      this.bannerUiEntitiesMapperProvider = BannerUiEntitiesMapper_Factory.create(bannerUiEntityMapperProvider, (Provider) productCarouselBannerDelegateImplProvider, getAlgonomyGridDelegateProvider, provideCMSInteractorProvider, topBannerEntityMapperProvider, wideBannerUiEntityMapperProvider, topCategoriesUiEntityMapperProvider, BannersUiToAnalyticsPromoMapper_Factory.create());
      this.productListAnalyticProvider = ProductListAnalytic_Factory.create(getResourceReaderProvider);
      // Must come after both the page use case and the banner entities mapper. Together with the
      // CMS interactor, these are the three inputs of the paging-source factory.
      this.factoryProvider = ProductPagingSource_Factory_Factory.create(getProductsPageUseCaseProvider, provideCMSInteractorProvider, bannerUiEntitiesMapperProvider);
      this.getCategoryServiceProvider = new GetCategoryServiceProvider(commonComponentParam);
      this.categoryRepositoryImplProvider = CategoryRepositoryImpl_Factory.create(getCategoryServiceProvider);
      // Combines the category repository with an inline response mapper. This is the only category
      // binding the ViewModel receives.
      this.fetchCategoryUseCaseProvider = FetchCategoryUseCase_Factory.create((Provider) categoryRepositoryImplProvider, CategoryResponseToCategoryMapper_Factory.create());
      this.getCartRepositoryProvider = new GetCartRepositoryProvider(commonComponentParam);
      this.provideFlowCacheCartUseCaseProvider = ProductListModule_Companion_ProvideFlowCacheCartUseCaseFactory.create(getCartRepositoryProvider);
      this.getProductUseCaseProvider = GetProductUseCase_Factory.create(getProductRepositoryProvider);
      // The add and remove wishlist use cases take the same two providers: the product use case
      // and the wishlist repository.
      this.addToWishlistUseCaseProvider = AddToWishlistUseCase_Factory.create(getProductUseCaseProvider, getWishlistRepositoryProvider);
      this.removeFromWishlistUseCaseProvider = RemoveFromWishlistUseCase_Factory.create(getProductUseCaseProvider, getWishlistRepositoryProvider);
      this.getRootNavigatorProvider = new GetRootNavigatorProvider(commonComponentParam);
      // The tile mapper reuses the price, badge and wishlist icon providers already built for the
      // banner mapper, with its own inline color mapper. It has no banner header mapper.
      this.productToProductTileViewStateMapperProvider = ProductToProductTileViewStateMapper_Factory.create(priceViewStateMapperProvider, ColorViewStateMapper_Factory.create(), badgeProductViewStateMapperProvider, wishlistIconViewStateMapperProvider);
      this.getProductNavigatorProvider = new GetProductNavigatorProvider(commonComponentParam);
      this.filterByMapperProvider = FilterByMapper_Factory.create(getResourceReaderProvider);
      this.sortByMapperProvider = SortByMapper_Factory.create(getResourceReaderProvider);
      // The filter-by and sort-by mappers each feed two bindings: this update delegate and the
      // quick-filter view-state mapper on the next line.
      this.updateQuickFilterStateDelegateImplProvider = UpdateQuickFilterStateDelegateImpl_Factory.create(filterByMapperProvider, sortByMapperProvider);
      this.quickFilterToViewStateMapperProvider = QuickFilterToViewStateMapper_Factory.create(filterByMapperProvider, sortByMapperProvider);
      this.getNavigationProvider = new GetNavigationProviderProvider(commonComponentParam);
      // The local navigator wraps the parent's NavigationProvider. Its provider is cast to raw
      // when it is passed to the ViewModel.
      this.localProductListNavigatorImplProvider = LocalProductListNavigatorImpl_Factory.create(getNavigationProvider);
      this.provideFlowWishlistEntriesUseCaseProvider = ProductListModule_Companion_ProvideFlowWishlistEntriesUseCaseFactory.create(getWishlistRepositoryProvider);
      this.checkProductInWishlistUseCaseProvider = CheckProductInWishlistUseCase_Factory.create(getWishlistRepositoryProvider);
      this.getCMSNavigatorProvider = new GetCMSNavigatorProvider(commonComponentParam);
      this.getContextProvider = new GetContextProvider(commonComponentParam);
      this.provideDataStoreProvider = FeatureTogglesModule_Companion_ProvideDataStoreFactory.create(getContextProvider);
      this.featureTogglesRepositoryImplProvider = FeatureTogglesRepositoryImpl_Factory.create(provideDataStoreProvider);
      this.featureTogglesApiImplProvider = FeatureTogglesApiImpl_Factory.create((Provider) featureTogglesRepositoryImplProvider);
      // Each link in the feature-toggle chain takes the one before it. The raw casts on the
      // repository and API providers let implementation-typed providers stand in for the declared
      // parameter types.
      this.checkIfFeatureIsEnabledUseCaseProvider = CheckIfFeatureIsEnabledUseCase_Factory.create((Provider) featureTogglesApiImplProvider);
      this.mafAnalyticsEventToFirebaseBundleMapperProvider = MafAnalyticsEventToFirebaseBundleMapper_Factory.create(MafAnalyticsItemToFirebaseBundleMapper_Factory.create());
      this.productParamsDelegateImplProvider = ProductParamsDelegateImpl_Factory.create(AnalyticsTrackerModule_Companion_ProvideAnalyticsParamsRepoFactory.create());
      // The tracker needs Context, the event-to-bundle mapper and the product params delegate.
      // Those three providers are assigned on this line and the two before it.
      this.analyticsTrackerImpProvider = AnalyticsTrackerImp_Factory.create(getContextProvider, mafAnalyticsEventToFirebaseBundleMapperProvider, (Provider) productParamsDelegateImplProvider);
      // The product-to-analytics-item factory is created inline twice, here and on the next line,
      // so the two mappers do not share a factory object.
      this.productListToAnalyticsItemsMapperProvider = ProductListToAnalyticsItemsMapper_Factory.create(ProductToAnalyticsItemMapper_Factory.create());
      this.productWithParamsToAnalyticsItemMapperProvider = ProductWithParamsToAnalyticsItemMapper_Factory.create(ProductToAnalyticsItemMapper_Factory.create());
      // This line depends on the provider assigned just above it. The field declarations list the
      // select-item mapper first, but the assignment order here is the one that matters.
      this.productToSelectItemEventMapperProvider = ProductToSelectItemEventMapper_Factory.create(productWithParamsToAnalyticsItemMapperProvider);
      this.promoParamsProvider = InstanceFactory.createNullable(promoParamsParam);
      // The sender needs six inputs: the tracker, list items mapper, select-item mapper, params
      // item mapper, an inline promo mapper and the promo params. The promo params provider is the
      // only one that may return null.
      this.productListAnalyticsSenderImplProvider = ProductListAnalyticsSenderImpl_Factory.create((Provider) analyticsTrackerImpProvider, productListToAnalyticsItemsMapperProvider, productToSelectItemEventMapperProvider, productWithParamsToAnalyticsItemMapperProvider, BannersUiToAnalyticsPromoMapper_Factory.create(), promoParamsProvider);
      this.pageTypeNameProvider = InstanceFactory.create(typeNameParam);
      // Twenty-one positional arguments, which must follow the ViewModel factory's parameter
      // order. pageTypeNameProvider is last, and it is the only Provider<String> passed. Three are
      // raw-cast implementation providers: the quick-filter delegate, the local navigator and the
      // analytics sender. The sort and facet mappers are created inline.
      this.productListViewModelProvider = ProductListViewModel_Factory.create(productListAnalyticProvider, factoryProvider, fetchCategoryUseCaseProvider, provideFlowCacheCartUseCaseProvider, addToWishlistUseCaseProvider, removeFromWishlistUseCaseProvider, getRootNavigatorProvider, productToProductTileViewStateMapperProvider, getProductNavigatorProvider, getResourceReaderProvider, (Provider) updateQuickFilterStateDelegateImplProvider, quickFilterToViewStateMapperProvider, SortToSortUiEntityMapper_Factory.create(), FacetToFacetUiEntityMapper_Factory.create(), (Provider) localProductListNavigatorImplProvider, provideFlowWishlistEntriesUseCaseProvider, checkProductInWishlistUseCaseProvider, getCMSNavigatorProvider, checkIfFeatureIsEnabledUseCaseProvider, (Provider) productListAnalyticsSenderImplProvider, pageTypeNameProvider);
    }

    /**
     * Delegates to injectProductListFragment and discards the returned fragment, which is the same
     * instance that was passed in.
     */
    @Override
    public void inject(ProductListFragment fragment) {
      injectProductListFragment(fragment);
    }

    /**
     * Reads the base-fragment dependencies from CommonComponent at injection time, not through the
     * provider fields, so every injection queries the parent again. A null from the parent throws
     * NullPointerException at that step. The injections already made stay on the fragment, and the
     * ViewModel factory is not set.
     */
    private ProductListFragment injectProductListFragment(ProductListFragment instance) {
      // This root navigator request is separate from getRootNavigatorProvider, which serves the
      // ViewModel. The fragment and the ViewModel each ask the parent component on their own.
      BaseFragment_MembersInjector.injectRootNavigator(instance, Preconditions.checkNotNullFromComponent(commonComponent.getRootNavigator()));
      BaseFragment_MembersInjector.injectBaseScreenDelegate(instance, Preconditions.checkNotNullFromComponent(commonComponent.getBaseFragmentDelegate()));
      BaseFragment_MembersInjector.injectAnalyticsDelegate(instance, Preconditions.checkNotNullFromComponent(commonComponent.getAnalyticsDelegate()));
      BaseFragment_MembersInjector.injectBottomNavDelegate(instance, Preconditions.checkNotNullFromComponent(commonComponent.getBottomNavigationDelegate()));
      // Comes last and gives the fragment a fresh CoreViewModelFactory. That factory holds the
      // shared ViewModel provider but no ViewModel yet.
      ProductListFragment_MembersInjector.injectViewModelProvider(instance, coreViewModelFactory());
      return instance;
    }

    /**
     * Adapts CommonComponent's resource reader into a Provider. The call happens in get(), not in
     * the constructor, so construction never touches the parent component.
     */
    private static final class GetResourceReaderProvider implements Provider<ResourceReader> {
      private final CommonComponent commonComponent;

      GetResourceReaderProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public ResourceReader get() {
        // Delegates on every call, with no caching here. checkNotNullFromComponent throws
        // NullPointerException if the parent component returns null, so a missing dependency
        // surfaces at first use, not when the component is built.
        return Preconditions.checkNotNullFromComponent(commonComponent.getResourceReader());
      }
    }

    /**
     * Supplies the product service. Its only consumer is the product list repository.
     */
    private static final class GetProductServiceProvider implements Provider<ProductService> {
      private final CommonComponent commonComponent;

      GetProductServiceProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public ProductService get() {
        return Preconditions.checkNotNullFromComponent(commonComponent.getProductService());
      }
    }

    /**
     * Supplies user data storage. Its only consumer is the product list repository.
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

    /**
     * Supplies the wishlist repository shared by the seven wishlist-related bindings in
     * initialize().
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
     * Supplies the CMS repository. Its only consumer is the CMS interactor binding.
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
     * Supplies the base URL string that the media view-state mapper takes.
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
     * Supplies the product repository to the two search use cases and to the product use case
     * behind the wishlist actions.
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
     * The only adapter over AlgonomyComponent. It keeps that component reachable after the
     * constructor returns, since the outer class stores no reference to it.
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
     * Supplies the category service to the category repository used by the category fetch.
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
     * Supplies the cart repository to the ProductListModule method that builds the cached-cart
     * flow use case.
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
     * Serves only the ViewModel. The fragment's root navigator is fetched separately in
     * injectProductListFragment.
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
     * Supplies the product navigator. The ViewModel is its only consumer.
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
     * Supplies the NavigationProvider wrapped by the local product list navigator.
     */
    private static final class GetNavigationProviderProvider implements Provider<NavigationProvider> {
      private final CommonComponent commonComponent;

      GetNavigationProviderProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public NavigationProvider get() {
        return Preconditions.checkNotNullFromComponent(commonComponent.getNavigationProvider());
      }
    }

    /**
     * Supplies the CMS navigator, which is passed straight to the ViewModel.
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
     * Supplies Context to two chains: the feature-toggle DataStore and the analytics tracker.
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
  }
}
