/*
 * Wires the home screen's object graph. A factory takes three parent components, checks that each
 * is non-null, and builds one component object. Its constructor runs initialize once. That chains
 * provider objects so that leaf dependencies, fetched lazily from the common and Algonomy
 * components, feed mappers, use cases and delegates, and finally the HomeViewModel and
 * NotificationCenterViewModel providers. Injecting a HomeFragment reads its base fragment members
 * straight from the common component and hands it a view-model factory built from a
 * class-to-provider map of those two view models.
 */
package com.dranotix.android.packeges.home.di;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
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
import com.dranotix.android.common_domain.repositories.ProductRepository;
import com.dranotix.android.common_domain.repositories.WishlistRepository;
import com.dranotix.android.common_domain.usecases.CMSInteractor;
import com.dranotix.android.common_domain.usecases.CheckProductInWishlistUseCase;
import com.dranotix.android.common_domain.usecases.CheckProductInWishlistUseCase_Factory;
import com.dranotix.android.common_domain.usecases.GroupAlgonomyComponentUseCase_Factory;
import com.dranotix.android.common_domain.usecases.TriggerAlgonomyClickRequestUseCase;
import com.dranotix.android.common_presentation.bases.BaseFragment_MembersInjector;
import com.dranotix.android.common_presentation.bases.BaseViewModel;
import com.dranotix.android.common_presentation.delegates.algonomy.AlgonomyGridDelegate;
import com.dranotix.android.common_presentation.delegates.banners.ProductCarouselBannerDelegateImpl;
import com.dranotix.android.common_presentation.delegates.banners.ProductCarouselBannerDelegateImpl_Factory;
import com.dranotix.android.common_presentation.delegates.wishlist.WishlistIconClickedDelegateImpl;
import com.dranotix.android.common_presentation.delegates.wishlist.WishlistIconClickedDelegateImpl_Factory;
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
import com.dranotix.android.legacy.data.not_legacy_but_need_here.resourceReader.ResourceReader;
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
import com.dranotix.android.navigation.RootNavigator;
import com.dranotix.android.navigation.cms.CMSNavigator;
import com.dranotix.android.navigation.product.ProductNavigator;
import com.dranotix.android.packeges.home.analytics.HomeAnalyticsSenderImpl;
import com.dranotix.android.packeges.home.analytics.HomeAnalyticsSenderImpl_Factory;
import com.dranotix.android.packeges.home.presentation.HomeFragment;
import com.dranotix.android.packeges.home.presentation.HomeFragment_MembersInjector;
import com.dranotix.android.packeges.home.presentation.HomeViewModel;
import com.dranotix.android.packeges.home.presentation.HomeViewModel_Factory;
import com.dranotix.android.packeges.notification_center.data.NotificationIdsProviderImpl;
import com.dranotix.android.packeges.notification_center.data.NotificationIdsProviderImpl_Factory;
import com.dranotix.android.packeges.notification_center.domain.ModifyNotificationsUseCase_Factory;
import com.dranotix.android.packeges.notification_center.domain.SetNotificationsViewedUseCase;
import com.dranotix.android.packeges.notification_center.domain.SetNotificationsViewedUseCase_Factory;
import com.dranotix.android.packeges.notification_center.domain.UpdateNotificationsUseCase;
import com.dranotix.android.packeges.notification_center.domain.UpdateNotificationsUseCase_Factory;
import com.dranotix.android.packeges.notification_center.ui.NotificationCenterViewModel;
import com.dranotix.android.packeges.notification_center.ui.NotificationCenterViewModel_Factory;
import com.dranotix.android.product_common_presentation.di.ProductCommonComponent;

import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * The unchecked and rawtypes suppressions cover the raw Provider casts in initialize and in the
 * view-model map, where a provider typed by a concrete class is passed where another provider type
 * is expected.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerHomeComponent {
  // The private constructor means the class is never instantiated; it only hosts the static
  // factory() entry point and the nested types.
  private DaggerHomeComponent() {
  }

  // Returns a new Factory on every call; a Factory holds no state, and the only way to get a
  // HomeComponent from here is its create method, which needs all three parent components.
  public static HomeComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements HomeComponent.Factory {
    @Override
    public HomeComponent create(CommonComponent commonComponent,
        ProductCommonComponent productCommonComponent, AlgonomyComponent algonomyComponent) {
      // Preconditions.checkNotNull throws NullPointerException for a null parent here, at creation
      // time. Otherwise the adapter providers would keep a null component and fail only later, on
      // their first get().
      Preconditions.checkNotNull(commonComponent);
      Preconditions.checkNotNull(productCommonComponent);
      Preconditions.checkNotNull(algonomyComponent);
      // The three parents go to the component unchanged; what each one supplies is fetched later
      // through the provider adapters and injectHomeFragment, not copied out here.
      return new HomeComponentImpl(commonComponent, productCommonComponent, algonomyComponent);
    }
  }

  // Holds the provider graph for one HomeComponent. Building it creates only provider objects.
  // Repositories, mappers and view models come into existence when some provider's get() is
  // called, for example through the view-model factory handed to HomeFragment.
  private static final class HomeComponentImpl implements HomeComponent {
    /**
     * Kept as a field because injectHomeFragment reads the four base fragment members from it
     * directly on every injection.
     */
    private final CommonComponent commonComponent;

    private final HomeComponentImpl homeComponentImpl = this;

    /**
     * Each Provider field below is assigned exactly once, in initialize, which the constructor
     * calls. Until then every one is null, so none may be read before construction finishes.
     */
    private Provider<CMSRepository> getCMSRepositoryProvider;

    private Provider<ProductRepository> getProductRepositoryProvider;

    private Provider<ResourceReader> getResourceReaderProvider;

    private Provider<WishlistRepository> getWishlistRepositoryProvider;

    private Provider<CMSInteractor> provideCMSInteractorProvider;

    private Provider<DataStore<Preferences>> getDataStoreProvider;

    /**
     * Both notification use cases are built on this provider. The home screen's update path and
     * the notification center's set-viewed path therefore read through the same chain over the
     * common component's DataStore.
     */
    private Provider<NotificationIdsProviderImpl> notificationIdsProviderImplProvider;

    private Provider<UpdateNotificationsUseCase> updateNotificationsUseCaseProvider;

    /**
     * A plain String provider, used only by the media view-state mapper.
     */
    private Provider<String> getBaseUrlProvider;

    private Provider<BannerHeaderViewStateMapper> bannerHeaderViewStateMapperProvider;

    private Provider<MediaViewStateMapper> mediaViewStateMapperProvider;

    private Provider<EntityToBannerViewStateMapper> entityToBannerViewStateMapperProvider;

    private Provider<PriceViewStateMapper> priceViewStateMapperProvider;

    private Provider<BadgeProductViewStateMapper> badgeProductViewStateMapperProvider;

    private Provider<AlgoliaPrepareProductUseCase> algoliaPrepareProductUseCaseProvider;

    private Provider<WishlistIconViewStateMapper> wishlistIconViewStateMapperProvider;

    private Provider<ProductBannerViewStateMapper> productBannerViewStateMapperProvider;

    private Provider<ProductCarouselBannerMapper> productCarouselBannerMapperProvider;

    private Provider<BannerUiEntityMapper> bannerUiEntityMapperProvider;

    private Provider<SearchProductsByCategoryUseCase> searchProductsByCategoryUseCaseProvider;

    private Provider<SearchProductsByCodesUseCase> searchProductsByCodesUseCaseProvider;

    /**
     * Typed by the implementation class, so it reaches BannerUiEntitiesMapper through a raw cast
     * rather than a checked conversion.
     */
    private Provider<ProductCarouselBannerDelegateImpl> productCarouselBannerDelegateImplProvider;

    private Provider<AlgonomyGridDelegate> getAlgonomyGridDelegateProvider;

    private Provider<TopBannerStateMapper> topBannerStateMapperProvider;

    private Provider<TopBannerEntityMapper> topBannerEntityMapperProvider;

    private Provider<WideBannerUiEntityMapper> wideBannerUiEntityMapperProvider;

    private Provider<TopCategoriesUiEntityMapper> topCategoriesUiEntityMapperProvider;

    private Provider<BannerUiEntitiesMapper> bannerUiEntitiesMapperProvider;

    private Provider<GetProductUseCase> getProductUseCaseProvider;

    private Provider<AddToWishlistUseCase> addToWishlistUseCaseProvider;

    private Provider<RemoveFromWishlistUseCase> removeFromWishlistUseCaseProvider;

    private Provider<WishlistIconClickedDelegateImpl> wishlistIconClickedDelegateImplProvider;

    private Provider<TriggerAlgonomyClickRequestUseCase> getTriggerAlgonomyClickRequestUseCaseProvider;

    private Provider<CheckProductInWishlistUseCase> checkProductInWishlistUseCaseProvider;

    private Provider<Context> getContextProvider;

    private Provider<MafAnalyticsEventToFirebaseBundleMapper> mafAnalyticsEventToFirebaseBundleMapperProvider;

    private Provider<ProductParamsDelegateImpl> productParamsDelegateImplProvider;

    private Provider<AnalyticsTrackerImp> analyticsTrackerImpProvider;

    private Provider<ProductListToAnalyticsItemsMapper> productListToAnalyticsItemsMapperProvider;

    private Provider<ProductWithParamsToAnalyticsItemMapper> productWithParamsToAnalyticsItemMapperProvider;

    private Provider<ProductToSelectItemEventMapper> productToSelectItemEventMapperProvider;

    private Provider<HomeAnalyticsSenderImpl> homeAnalyticsSenderImplProvider;

    private Provider<CMSNavigator> getCMSNavigatorProvider;

    private Provider<ProductNavigator> getProductNavigatorProvider;

    private Provider<RootNavigator> getRootNavigatorProvider;

    /**
     * This field and notificationCenterViewModelProvider are the two values of the map that feeds
     * CoreViewModelFactory.
     */
    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<SetNotificationsViewedUseCase> setNotificationsViewedUseCaseProvider;

    private Provider<NotificationCenterViewModel> notificationCenterViewModelProvider;

    private HomeComponentImpl(CommonComponent commonComponentParam,
        ProductCommonComponent productCommonComponentParam,
        AlgonomyComponent algonomyComponentParam) {
      this.commonComponent = commonComponentParam;
      // The provider graph is built from the parameters, not from the stored field. Until
      // initialize returns, every provider field is null, so the object can inject nothing before
      // then.
      initialize(commonComponentParam, productCommonComponentParam, algonomyComponentParam);
    }

    /**
     * Keys are view-model classes and values are their providers, so the factory can look up a
     * provider by the requested class. ImmutableMap.of throws IllegalArgumentException on a
     * duplicate key, so the two classes must stay distinct. The raw casts let providers of
     * concrete view-model types pass as Provider<BaseViewModel> with no compile-time check that
     * they extend BaseViewModel.
     */
    private Map<Class<? extends ViewModel>, Provider<BaseViewModel>> mapOfClassOfAndProviderOfBaseViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<BaseViewModel>>of(HomeViewModel.class, (Provider) homeViewModelProvider, NotificationCenterViewModel.class, (Provider) notificationCenterViewModelProvider);
    }

    /**
     * Builds a new map and a new CoreViewModelFactory on each call. Both entries still point at
     * the same two provider fields, so every injected fragment gets its own factory over one
     * shared provider graph.
     */
    private CoreViewModelFactory coreViewModelFactory() {
      return new CoreViewModelFactory(mapOfClassOfAndProviderOfBaseViewModel());
    }

    /**
     * Order matters. Each create call receives the provider fields assigned on earlier lines, and
     * Java reads a field's current value when the call runs. Moving a line above the line that
     * assigns a field it uses would silently pass null into that factory. For example,
     * mediaViewStateMapperProvider must be set after getBaseUrlProvider and before
     * entityToBannerViewStateMapperProvider, which takes it as its first argument.
     */
    private void initialize(final CommonComponent commonComponentParam,
        final ProductCommonComponent productCommonComponentParam,
        final AlgonomyComponent algonomyComponentParam) {
      // These adapters only store the common component; its getters run later, on each get(), not
      // during initialize.
      this.getCMSRepositoryProvider = new GetCMSRepositoryProvider(commonComponentParam);
      this.getProductRepositoryProvider = new GetProductRepositoryProvider(commonComponentParam);
      this.getResourceReaderProvider = new GetResourceReaderProvider(commonComponentParam);
      this.getWishlistRepositoryProvider = new GetWishlistRepositoryProvider(commonComponentParam);
      // The CMS interactor combines the CMS repository adapter with a sorted-components use case
      // from the banner module. This same provider later feeds both BannerUiEntitiesMapper and
      // HomeViewModel.
      this.provideCMSInteractorProvider = BannerModule_Companion_ProvideCMSInteractorFactory.create(getCMSRepositoryProvider, BannerModule_Companion_ProvideGetSortedComponentsUseCaseFactory.create());
      this.getDataStoreProvider = new GetDataStoreProvider(commonComponentParam);
      // Notification ids are kept in the common component's DataStore through this implementation.
      this.notificationIdsProviderImplProvider = NotificationIdsProviderImpl_Factory.create(getDataStoreProvider);
      // The raw cast hands an implementation-typed provider to a factory whose parameter is
      // declared with a different provider type; the same cast appears again for the set-viewed
      // use case.
      this.updateNotificationsUseCaseProvider = UpdateNotificationsUseCase_Factory.create((Provider) notificationIdsProviderImplProvider);
      this.getBaseUrlProvider = new GetBaseUrlProvider(commonComponentParam);
      // The banner header mapper depends only on the module's component mapper. It is shared by
      // the generic banner mapper and the product banner mapper below.
      this.bannerHeaderViewStateMapperProvider = BannerHeaderViewStateMapper_Factory.create(BannerModule_Companion_ProvideComponentMapperFactory.create());
      // Media mapping is the only consumer of the base URL string, and it in turn feeds the
      // generic banner view-state mapper.
      this.mediaViewStateMapperProvider = MediaViewStateMapper_Factory.create(getBaseUrlProvider);
      // The generic banner view state is assembled from media, component mapping, resources, the
      // banner header and content alignment.
      this.entityToBannerViewStateMapperProvider = EntityToBannerViewStateMapper_Factory.create(mediaViewStateMapperProvider, BannerModule_Companion_ProvideComponentMapperFactory.create(), getResourceReaderProvider, bannerHeaderViewStateMapperProvider, ContentAlignmentMapper_Factory.create());
      // Price mapping wraps a money mapper and has no other dependency, so it needs nothing from
      // the parent components.
      this.priceViewStateMapperProvider = PriceViewStateMapper_Factory.create(MoneyViewStateMapper_Factory.create());
      this.badgeProductViewStateMapperProvider = BadgeProductViewStateMapper_Factory.create(getResourceReaderProvider);
      // Wishlist state enters product banners through this chain: wishlist repository adapter,
      // then AlgoliaPrepareProductUseCase, then the wishlist icon mapper, then the product banner
      // mapper.
      this.algoliaPrepareProductUseCaseProvider = AlgoliaPrepareProductUseCase_Factory.create(getWishlistRepositoryProvider);
      this.wishlistIconViewStateMapperProvider = WishlistIconViewStateMapper_Factory.create(algoliaPrepareProductUseCaseProvider);
      // Product banner view state combines price, color, badge, wishlist icon and header mappers.
      // Both the carousel mapper and the per-banner mapper take this provider.
      this.productBannerViewStateMapperProvider = ProductBannerViewStateMapper_Factory.create(priceViewStateMapperProvider, ColorViewStateMapper_Factory.create(), badgeProductViewStateMapperProvider, wishlistIconViewStateMapperProvider, bannerHeaderViewStateMapperProvider);
      this.productCarouselBannerMapperProvider = ProductCarouselBannerMapper_Factory.create(CMSNavigationEntityMapper_Factory.create(), productBannerViewStateMapperProvider, BannerModule_Companion_ProvideComponentMapperFactory.create());
      // The per-banner mapper needs the carousel mapper from the previous step, which is why that
      // one is assigned first.
      this.bannerUiEntityMapperProvider = BannerUiEntityMapper_Factory.create(CMSNavigationEntityMapper_Factory.create(), entityToBannerViewStateMapperProvider, productBannerViewStateMapperProvider, BannerModule_Companion_ProvideComponentMapperFactory.create(), productCarouselBannerMapperProvider);
      // Both search use cases share the product repository adapter, and both go only to the
      // carousel delegate.
      this.searchProductsByCategoryUseCaseProvider = SearchProductsByCategoryUseCase_Factory.create(getProductRepositoryProvider);
      this.searchProductsByCodesUseCaseProvider = SearchProductsByCodesUseCase_Factory.create(getProductRepositoryProvider);
      // The carousel delegate receives the by-category and by-codes searches plus the component
      // mapper, and is later passed into BannerUiEntitiesMapper.
      this.productCarouselBannerDelegateImplProvider = ProductCarouselBannerDelegateImpl_Factory.create(searchProductsByCategoryUseCaseProvider, searchProductsByCodesUseCaseProvider, BannerModule_Companion_ProvideComponentMapperFactory.create());
      // The grid delegate comes from the Algonomy component, not the common one, so its null check
      // points at that parent when it fails.
      this.getAlgonomyGridDelegateProvider = new GetAlgonomyGridDelegateProvider(algonomyComponentParam);
      // Top banner state needs the resource reader and content alignment; the top banner entity
      // mapper on the next line wraps it with CMS navigation mapping.
      this.topBannerStateMapperProvider = TopBannerStateMapper_Factory.create(getResourceReaderProvider, ContentAlignmentMapper_Factory.create());
      this.topBannerEntityMapperProvider = TopBannerEntityMapper_Factory.create(topBannerStateMapperProvider, CMSNavigationEntityMapper_Factory.create());
      // Wide and top-categories banners each pair a state mapper with a CMS navigation mapper and
      // need nothing from the parent components.
      this.wideBannerUiEntityMapperProvider = WideBannerUiEntityMapper_Factory.create(CMSNavigationEntityMapper_Factory.create(), WideBannerStateMapper_Factory.create());
      this.topCategoriesUiEntityMapperProvider = TopCategoriesUiEntityMapper_Factory.create(TopCategoriesBannerStateMapper_Factory.create(), CMSNavigationEntityMapper_Factory.create());
      // Joins the banner branches: the per-banner mapper, the carousel delegate through a raw
      // cast, the Algonomy grid delegate, the CMS interactor, the top, wide and top-categories
      // mappers, and a promo analytics mapper. HomeViewModel receives the result as a single
      // provider.
      this.bannerUiEntitiesMapperProvider = BannerUiEntitiesMapper_Factory.create(bannerUiEntityMapperProvider, (Provider) productCarouselBannerDelegateImplProvider, getAlgonomyGridDelegateProvider, provideCMSInteractorProvider, topBannerEntityMapperProvider, wideBannerUiEntityMapperProvider, topCategoriesUiEntityMapperProvider, BannersUiToAnalyticsPromoMapper_Factory.create());
      // The product lookup use case is shared by the add, remove and click-delegate providers
      // below, all over the same product repository adapter.
      this.getProductUseCaseProvider = GetProductUseCase_Factory.create(getProductRepositoryProvider);
      this.addToWishlistUseCaseProvider = AddToWishlistUseCase_Factory.create(getProductUseCaseProvider, getWishlistRepositoryProvider);
      this.removeFromWishlistUseCaseProvider = RemoveFromWishlistUseCase_Factory.create(getProductUseCaseProvider, getWishlistRepositoryProvider);
      // The wishlist click delegate gets add, remove and product lookup; the wishlist repository
      // reaches it only through the first two.
      this.wishlistIconClickedDelegateImplProvider = WishlistIconClickedDelegateImpl_Factory.create(addToWishlistUseCaseProvider, removeFromWishlistUseCaseProvider, getProductUseCaseProvider);
      // The click-request use case is read from the Algonomy component on each get().
      this.getTriggerAlgonomyClickRequestUseCaseProvider = new GetTriggerAlgonomyClickRequestUseCaseProvider(algonomyComponentParam);
      // A separate wishlist membership check over the same wishlist repository adapter is passed
      // straight to HomeViewModel.
      this.checkProductInWishlistUseCaseProvider = CheckProductInWishlistUseCase_Factory.create(getWishlistRepositoryProvider);
      // The application context enters only the analytics tracker.
      this.getContextProvider = new GetContextProvider(commonComponentParam);
      this.mafAnalyticsEventToFirebaseBundleMapperProvider = MafAnalyticsEventToFirebaseBundleMapper_Factory.create(MafAnalyticsItemToFirebaseBundleMapper_Factory.create());
      this.productParamsDelegateImplProvider = ProductParamsDelegateImpl_Factory.create(AnalyticsTrackerModule_Companion_ProvideAnalyticsParamsRepoFactory.create());
      // The tracker combines the context, an event-to-bundle mapper and a product params delegate;
      // the delegate's implementation-typed provider goes in through a raw cast.
      this.analyticsTrackerImpProvider = AnalyticsTrackerImp_Factory.create(getContextProvider, mafAnalyticsEventToFirebaseBundleMapperProvider, (Provider) productParamsDelegateImplProvider);
      this.productListToAnalyticsItemsMapperProvider = ProductListToAnalyticsItemsMapper_Factory.create(ProductToAnalyticsItemMapper_Factory.create());
      // The product-list mapper and the with-params mapper each receive their own
      // ProductToAnalyticsItemMapper factory reference; the select-item event mapper on the next
      // line reuses the with-params provider.
      this.productWithParamsToAnalyticsItemMapperProvider = ProductWithParamsToAnalyticsItemMapper_Factory.create(ProductToAnalyticsItemMapper_Factory.create());
      this.productToSelectItemEventMapperProvider = ProductToSelectItemEventMapper_Factory.create(productWithParamsToAnalyticsItemMapperProvider);
      // The home analytics sender takes the tracker through a raw cast plus the three product
      // analytics mappers, and feeds only HomeViewModel.
      this.homeAnalyticsSenderImplProvider = HomeAnalyticsSenderImpl_Factory.create((Provider) analyticsTrackerImpProvider, productListToAnalyticsItemsMapperProvider, productWithParamsToAnalyticsItemMapperProvider, productToSelectItemEventMapperProvider);
      // The three navigators are read from the common component; the root navigator is also
      // fetched directly by injectHomeFragment for the fragment itself.
      this.getCMSNavigatorProvider = new GetCMSNavigatorProvider(commonComponentParam);
      this.getProductNavigatorProvider = new GetProductNavigatorProvider(commonComponentParam);
      this.getRootNavigatorProvider = new GetRootNavigatorProvider(commonComponentParam);
      // Providers are passed by position in the factory's parameter order, eleven in all. The raw
      // casts on the click delegate and the analytics sender remove the type check that would
      // otherwise flag a mismatched argument there. Add any new dependency at the position the
      // factory declares.
      this.homeViewModelProvider = HomeViewModel_Factory.create(provideCMSInteractorProvider, updateNotificationsUseCaseProvider, getCMSNavigatorProvider, getProductNavigatorProvider, getRootNavigatorProvider, bannerUiEntitiesMapperProvider, (Provider) wishlistIconClickedDelegateImplProvider, getTriggerAlgonomyClickRequestUseCaseProvider, GroupAlgonomyComponentUseCase_Factory.create(), checkProductInWishlistUseCaseProvider, (Provider) homeAnalyticsSenderImplProvider);
      // Set-viewed shares the notification id provider with the update use case, so both screens'
      // view models work over the same DataStore-backed chain.
      this.setNotificationsViewedUseCaseProvider = SetNotificationsViewedUseCase_Factory.create((Provider) notificationIdsProviderImplProvider);
      // The notification center view model gets set-viewed plus a modify use case that needs no
      // dependencies.
      this.notificationCenterViewModelProvider = NotificationCenterViewModel_Factory.create(setNotificationsViewedUseCaseProvider, ModifyNotificationsUseCase_Factory.create());
    }

    @Override
    public void inject(HomeFragment homeFragment) {
      // injectHomeFragment's return value is discarded because the fragment is changed in place.
      injectHomeFragment(homeFragment);
    }

    /**
     * Sets the BaseFragment members first, then the home-specific view-model factory. The four
     * base members are read from the common component at this moment rather than through
     * providers. A null from any getter throws NullPointerException partway, leaving only the
     * earlier members set.
     */
    private HomeFragment injectHomeFragment(HomeFragment instance) {
      BaseFragment_MembersInjector.injectRootNavigator(instance, Preconditions.checkNotNullFromComponent(commonComponent.getRootNavigator()));
      BaseFragment_MembersInjector.injectBaseScreenDelegate(instance, Preconditions.checkNotNullFromComponent(commonComponent.getBaseFragmentDelegate()));
      BaseFragment_MembersInjector.injectAnalyticsDelegate(instance, Preconditions.checkNotNullFromComponent(commonComponent.getAnalyticsDelegate()));
      BaseFragment_MembersInjector.injectBottomNavDelegate(instance, Preconditions.checkNotNullFromComponent(commonComponent.getBottomNavigationDelegate()));
      // A fresh CoreViewModelFactory is built for each injected fragment; the view models behind
      // it come from the shared provider fields.
      HomeFragment_MembersInjector.injectViewModelProvider(instance, coreViewModelFactory());
      // Returns the same instance it was given, now injected.
      return instance;
    }

    /**
     * Every Get*Provider adapter follows one pattern. It holds one parent component, calls one
     * getter on every get(), and passes the result through checkNotNullFromComponent, which throws
     * NullPointerException when the getter returns null. Nothing is cached here, so whether
     * callers share an instance depends on the parent component.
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
     * Product repository access, used by both search use cases and by the product lookup behind
     * the wishlist add, remove and click providers.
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
     * The resource reader feeds the generic banner, badge and top banner state mappers.
     */
    private static final class GetResourceReaderProvider implements Provider<ResourceReader> {
      private final CommonComponent commonComponent;

      GetResourceReaderProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public ResourceReader get() {
        return Preconditions.checkNotNullFromComponent(commonComponent.getResourceReader());
      }
    }

    /**
     * The wishlist repository feeds AlgoliaPrepareProductUseCase, the add and remove use cases,
     * and the membership check.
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
     * Supplies the Preferences DataStore that backs the notification id provider shared by both
     * notification use cases.
     */
    private static final class GetDataStoreProvider implements Provider<DataStore<Preferences>> {
      private final CommonComponent commonComponent;

      GetDataStoreProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public DataStore<Preferences> get() {
        return Preconditions.checkNotNullFromComponent(commonComponent.getDataStore());
      }
    }

    /**
     * Supplies the base URL string; a null here fails on the first media mapping rather than when
     * the component is created.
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
     * One of the two adapters over the Algonomy component; a null from its getter fails when the
     * banner entities mapper first needs the grid delegate.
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
     * Supplies the context that the analytics tracker factory receives.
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
     * The second Algonomy adapter, which HomeViewModel receives as its click-request dependency.
     */
    private static final class GetTriggerAlgonomyClickRequestUseCaseProvider implements Provider<TriggerAlgonomyClickRequestUseCase> {
      private final AlgonomyComponent algonomyComponent;

      GetTriggerAlgonomyClickRequestUseCaseProvider(AlgonomyComponent algonomyComponent) {
        this.algonomyComponent = algonomyComponent;
      }

      @Override
      public TriggerAlgonomyClickRequestUseCase get() {
        return Preconditions.checkNotNullFromComponent(algonomyComponent.getTriggerAlgonomyClickRequestUseCase());
      }
    }

    /**
     * Supplies the CMS navigator that is passed to HomeViewModel.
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
     * Supplies the product navigator that is passed to HomeViewModel.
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
     * Calls the same common component getter that injectHomeFragment calls for the fragment's own
     * root navigator.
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
  }
}
