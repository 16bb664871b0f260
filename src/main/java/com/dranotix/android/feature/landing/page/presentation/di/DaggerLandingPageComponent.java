/*
 * Builds the landing page's dependency graph from three parent components and uses it to fill a
 * LandingPageFragment's fields. factory() hands out a Factory whose create checks the parents for
 * null and builds a LandingPageComponentImpl, whose constructor runs initialize once to wire a
 * chain of Providers that ends in the LandingPageViewModel provider. Parent objects are reached
 * through small nested Provider classes that call the parent's getter only when get() is invoked.
 * Injection then reads base-fragment members straight from the CommonComponent and gives the
 * fragment a CoreViewModelFactory whose map holds only the LandingPageViewModel provider.
 */
package com.dranotix.android.feature.landing.page.presentation.di;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.dranotix.android.cart_common_domain.interactors.FlowCachedCartUseCase;
import com.dranotix.android.cart_common_presentation.di.CartCommonComponent;
import com.dranotix.android.common.product.domain.use_cases.AddToWishlistUseCase;
import com.dranotix.android.common.product.domain.use_cases.AddToWishlistUseCase_Factory;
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
import com.dranotix.android.common_domain.usecases.CMSInteractor;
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
import com.dranotix.android.feature.cms.domain.GetCmsPageUseCase;
import com.dranotix.android.feature.cms.domain.GetCmsPageUseCase_Factory;
import com.dranotix.android.feature.cms.domain.mapper.CmsPageWsDtoToCmsPageMapper_Factory;
import com.dranotix.android.feature.landing.page.presentation.LandingPageFragment;
import com.dranotix.android.feature.landing.page.presentation.LandingPageFragment_MembersInjector;
import com.dranotix.android.feature.landing.page.presentation.analytics.LandingPageAnalyticsSenderImpl;
import com.dranotix.android.feature.landing.page.presentation.analytics.LandingPageAnalyticsSenderImpl_Factory;
import com.dranotix.android.feature.landing.page.presentation.usecase.GetBannersUiEntitiesWithAnalyticsUseCase;
import com.dranotix.android.feature.landing.page.presentation.usecase.GetBannersUiEntitiesWithAnalyticsUseCase_Factory;
import com.dranotix.android.feature.landing.page.presentation.viewmodel.LandingPageViewModel;
import com.dranotix.android.feature.landing.page.presentation.viewmodel.LandingPageViewModel_Factory;
import com.dranotix.android.legacy.data.not_legacy_but_need_here.resourceReader.ResourceReader;
import com.dranotix.android.library.analytics_tracker.AnalyticsTrackerImp;
import com.dranotix.android.library.analytics_tracker.AnalyticsTrackerImp_Factory;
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

import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * The private constructor means there are no instances, so callers go through the static
 * factory(). The suppressed warnings cover the raw Provider casts and unchecked conversions used
 * in the wiring below.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerLandingPageComponent {
  private DaggerLandingPageComponent() {
  }

  // Returns a new stateless Factory on every call and caches nothing, so each create call builds a
  // separate component with its own provider graph.
  public static LandingPageComponent.Factory factory() {
    return new Factory();
  }

  // Stateless implementation of the component's factory interface; create is its only work.
  private static final class Factory implements LandingPageComponent.Factory {
    @Override
    public LandingPageComponent create(CommonComponent commonComponent,
        CartCommonComponent cartCommonComponent, AlgonomyComponent algonomyComponent) {
      // All three parents are checked before anything is built, so a null argument throws
      // NullPointerException here rather than later inside some provider's get(). The component
      // keeps only the CommonComponent as a field, and it reads the AlgonomyComponent only while
      // initialize wires providers.
      Preconditions.checkNotNull(commonComponent);
      Preconditions.checkNotNull(cartCommonComponent);
      Preconditions.checkNotNull(algonomyComponent);
      return new LandingPageComponentImpl(commonComponent, cartCommonComponent, algonomyComponent);
    }
  }

  // Holds the provider graph for one component instance. Construction does all the wiring up
  // front, so inject can then be called for any number of fragments, and each call reuses the same
  // provider fields.
  private static final class LandingPageComponentImpl implements LandingPageComponent {
    /**
     * Kept because injectLandingPageFragment reads the base-fragment dependencies from it directly
     * at each injection, not through providers.
     */
    private final CommonComponent commonComponent;

    private final LandingPageComponentImpl landingPageComponentImpl = this;

    /**
     * The provider fields are each assigned once in initialize. None is wrapped for caching here,
     * so every get() call goes through its factory again.
     */
    private Provider<FlowCachedCartUseCase> getFlowCacheCartUseCaseProvider;

    private Provider<GetCmsPageUseCase> getCmsPageUseCaseProvider;

    private Provider<GetBannersUiEntitiesWithAnalyticsUseCase> getBannersUiEntitiesWithAnalyticsUseCaseProvider;

    private Provider<CMSNavigator> getCMSNavigatorProvider;

    private Provider<AnalyticsTrackerImp> analyticsTrackerImpProvider;

    private Provider<LandingPageAnalyticsSenderImpl> landingPageAnalyticsSenderImplProvider;

    /**
     * The only provider field read after construction: mapOfClassOfAndProviderOfBaseViewModel puts
     * it into every CoreViewModelFactory this component builds.
     */
    private Provider<LandingPageViewModel> landingPageViewModelProvider;

    /**
     * The common parent is stored before initialize runs. initialize itself works only from its
     * parameters, but injection later needs the field.
     */
    private LandingPageComponentImpl(CommonComponent commonComponentParam,
        CartCommonComponent cartCommonComponentParam, AlgonomyComponent algonomyComponentParam) {
      this.commonComponent = commonComponentParam;
      initialize(commonComponentParam, cartCommonComponentParam, algonomyComponentParam);
    }

    /**
     * Builds a one-entry immutable map keyed by LandingPageViewModel.class, so any other ViewModel
     * class has no entry. The raw (Provider) cast is what lets a Provider<LandingPageViewModel>
     * sit under the Provider<BaseViewModel> value type, because Java generics are invariant.
     */
    private Map<Class<? extends ViewModel>, Provider<BaseViewModel>> mapOfClassOfAndProviderOfBaseViewModel(
        ) {
      return Collections.<Class<? extends ViewModel>, Provider<BaseViewModel>>singletonMap(LandingPageViewModel.class, (Provider) landingPageViewModelProvider);
    }

    /**
     * Creates a fresh map and factory on every call. Each injected fragment therefore gets its own
     * CoreViewModelFactory, while all of them share the single landingPageViewModelProvider.
     */
    private CoreViewModelFactory coreViewModelFactory() {
      return new CoreViewModelFactory(mapOfClassOfAndProviderOfBaseViewModel());
    }

    /**
     * Wires every provider in dependency order, and nothing here calls get(), so no dependency
     * object is created yet. Each factory receives the provider reference at the moment it is
     * created. Moving a field assignment below its first use would hand a later factory null, and
     * the same move for a local would not compile.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final CommonComponent commonComponentParam,
        final CartCommonComponent cartCommonComponentParam,
        final AlgonomyComponent algonomyComponentParam) {
      // The cart repository reaches the flow-cached cart use case through the module's companion
      // factory.
      Provider<CartRepository> getCartRepositoryProvider = new GetCartRepositoryProvider(commonComponentParam);
      this.getFlowCacheCartUseCaseProvider = LandingPageModule_Companion_GetFlowCacheCartUseCaseFactory.create(getCartRepositoryProvider);
      // Shared CMS repository provider that feeds both the CMS page use case and, on the next
      // lines, the CMS interactor.
      Provider<CMSRepository> getCMSRepositoryProvider = new GetCMSRepositoryProvider(commonComponentParam);
      this.getCmsPageUseCaseProvider = GetCmsPageUseCase_Factory.create(getCMSRepositoryProvider, CmsPageWsDtoToCmsPageMapper_Factory.create());
      // The interactor provider is used twice below: once directly by the banners use case and
      // once inside BannerUiEntitiesMapper. Each consumer makes its own get() call.
      Provider<CMSInteractor> provideCMSInteractorProvider = BannerModule_Companion_ProvideCMSInteractorFactory.create(getCMSRepositoryProvider, BannerModule_Companion_ProvideGetSortedComponentsUseCaseFactory.create());
      // The base URL string from the common parent is read only by the media mapper.
      Provider<String> getBaseUrlProvider = new GetBaseUrlProvider(commonComponentParam);
      Provider<MediaViewStateMapper> mediaViewStateMapperProvider = MediaViewStateMapper_Factory.create(getBaseUrlProvider);
      // One ResourceReader provider is shared by the entity banner, badge and top banner mappers.
      Provider<ResourceReader> getResourceReaderProvider = new GetResourceReaderProvider(commonComponentParam);
      // BannerModule_Companion_ProvideComponentMapperFactory.create() is called again at each
      // place a component mapper is needed. Several separate provider objects therefore exist, not
      // one shared reference.
      Provider<BannerHeaderViewStateMapper> bannerHeaderViewStateMapperProvider = BannerHeaderViewStateMapper_Factory.create(BannerModule_Companion_ProvideComponentMapperFactory.create());
      Provider<EntityToBannerViewStateMapper> entityToBannerViewStateMapperProvider = EntityToBannerViewStateMapper_Factory.create(mediaViewStateMapperProvider, BannerModule_Companion_ProvideComponentMapperFactory.create(), getResourceReaderProvider, bannerHeaderViewStateMapperProvider, ContentAlignmentMapper_Factory.create());
      Provider<PriceViewStateMapper> priceViewStateMapperProvider = PriceViewStateMapper_Factory.create(MoneyViewStateMapper_Factory.create());
      Provider<BadgeProductViewStateMapper> badgeProductViewStateMapperProvider = BadgeProductViewStateMapper_Factory.create(getResourceReaderProvider);
      Provider<WishlistRepository> getWishlistRepositoryProvider = new GetWishlistRepositoryProvider(commonComponentParam);
      // The wishlist repository provider is shared. It feeds AlgoliaPrepareProductUseCase here and
      // the add and remove wishlist use cases further down.
      Provider<WishlistIconViewStateMapper> wishlistIconViewStateMapperProvider = WishlistIconViewStateMapper_Factory.create(AlgoliaPrepareProductUseCase_Factory.create(getWishlistRepositoryProvider));
      // The product banner mapper combines the price, color, badge, wishlist icon and header
      // mappers. The carousel mapper and the general banner mapper on the next lines both reuse
      // it.
      Provider<ProductBannerViewStateMapper> productBannerViewStateMapperProvider = ProductBannerViewStateMapper_Factory.create(priceViewStateMapperProvider, ColorViewStateMapper_Factory.create(), badgeProductViewStateMapperProvider, wishlistIconViewStateMapperProvider, bannerHeaderViewStateMapperProvider);
      Provider<ProductCarouselBannerMapper> productCarouselBannerMapperProvider = ProductCarouselBannerMapper_Factory.create(CMSNavigationEntityMapper_Factory.create(), productBannerViewStateMapperProvider, BannerModule_Companion_ProvideComponentMapperFactory.create());
      Provider<BannerUiEntityMapper> bannerUiEntityMapperProvider = BannerUiEntityMapper_Factory.create(CMSNavigationEntityMapper_Factory.create(), entityToBannerViewStateMapperProvider, productBannerViewStateMapperProvider, BannerModule_Companion_ProvideComponentMapperFactory.create(), productCarouselBannerMapperProvider);
      // One product repository provider serves the category search, code search and
      // GetProductUseCase providers.
      Provider<ProductRepository> getProductRepositoryProvider = new GetProductRepositoryProvider(commonComponentParam);
      Provider<SearchProductsByCategoryUseCase> searchProductsByCategoryUseCaseProvider = SearchProductsByCategoryUseCase_Factory.create(getProductRepositoryProvider);
      Provider<SearchProductsByCodesUseCase> searchProductsByCodesUseCaseProvider = SearchProductsByCodesUseCase_Factory.create(getProductRepositoryProvider);
      // The carousel delegate receives both search use cases, one by category and one by codes,
      // plus its own component mapper provider.
      Provider<ProductCarouselBannerDelegateImpl> productCarouselBannerDelegateImplProvider = ProductCarouselBannerDelegateImpl_Factory.create(searchProductsByCategoryUseCaseProvider, searchProductsByCodesUseCaseProvider, BannerModule_Companion_ProvideComponentMapperFactory.create());
      // The grid delegate comes from the AlgonomyComponent parent and is looked up again on each
      // get().
      Provider<AlgonomyGridDelegate> algonomyGridDelegateProvider = new GetAlgonomyGridDelegateProvider(algonomyComponentParam);
      Provider<TopBannerStateMapper> topBannerStateMapperProvider = TopBannerStateMapper_Factory.create(getResourceReaderProvider, ContentAlignmentMapper_Factory.create());
      Provider<TopBannerEntityMapper> topBannerEntityMapperProvider = TopBannerEntityMapper_Factory.create(topBannerStateMapperProvider, CMSNavigationEntityMapper_Factory.create());
      Provider<WideBannerUiEntityMapper> wideBannerUiEntityMapperProvider = WideBannerUiEntityMapper_Factory.create(CMSNavigationEntityMapper_Factory.create(), WideBannerStateMapper_Factory.create());
      Provider<TopCategoriesUiEntityMapper> topCategoriesUiEntityMapperProvider = TopCategoriesUiEntityMapper_Factory.create(TopCategoriesBannerStateMapper_Factory.create(), CMSNavigationEntityMapper_Factory.create());
      // The banner pipeline meets here. BannerUiEntitiesMapper gathers the general, carousel,
      // Algonomy grid, top, wide and top-categories mappers plus the promo analytics mapper, and
      // the use case receives it together with the CMS interactor. The raw casts let the concrete
      // carousel delegate and top-categories mapper providers pass where the factory declares
      // other Provider types.
      this.getBannersUiEntitiesWithAnalyticsUseCaseProvider = GetBannersUiEntitiesWithAnalyticsUseCase_Factory.create(provideCMSInteractorProvider, BannerUiEntitiesMapper_Factory.create(bannerUiEntityMapperProvider, (Provider) productCarouselBannerDelegateImplProvider, algonomyGridDelegateProvider, provideCMSInteractorProvider, topBannerEntityMapperProvider, wideBannerUiEntityMapperProvider, (Provider) topCategoriesUiEntityMapperProvider, BannersUiToAnalyticsPromoMapper_Factory.create()));
      // Stored as a field and handed to the view model provider at the end of initialize.
      this.getCMSNavigatorProvider = new GetCMSNavigatorProvider(commonComponentParam);
      // GetProductUseCase is shared by the add, remove and click-delegate providers, and all of
      // them pull from the same product repository provider.
      Provider<GetProductUseCase> getProductUseCaseProvider = GetProductUseCase_Factory.create(getProductRepositoryProvider);
      Provider<AddToWishlistUseCase> addToWishlistUseCaseProvider = AddToWishlistUseCase_Factory.create(getProductUseCaseProvider, getWishlistRepositoryProvider);
      Provider<RemoveFromWishlistUseCase> removeFromWishlistUseCaseProvider = RemoveFromWishlistUseCase_Factory.create(getProductUseCaseProvider, getWishlistRepositoryProvider);
      // The click delegate receives both wishlist use cases, add and remove, plus the product
      // lookup.
      Provider<WishlistIconClickedDelegateImpl> wishlistIconClickedDelegateImplProvider = WishlistIconClickedDelegateImpl_Factory.create(addToWishlistUseCaseProvider, removeFromWishlistUseCaseProvider, getProductUseCaseProvider);
      Provider<ProductNavigator> getProductNavigatorProvider = new GetProductNavigatorProvider(commonComponentParam);
      Provider<RootNavigator> getRootNavigatorProvider = new GetRootNavigatorProvider(commonComponentParam);
      // The click-request use case also comes from the Algonomy parent and is read only by the
      // view model provider.
      Provider<TriggerAlgonomyClickRequestUseCase> getTriggerAlgonomyClickRequestUseCaseProvider = new GetTriggerAlgonomyClickRequestUseCaseProvider(algonomyComponentParam);
      Provider<Context> getContextProvider = new GetContextProvider(commonComponentParam);
      // The event mapper wraps an item mapper. AnalyticsTrackerImp then combines it with the
      // Context and a product params delegate, and the raw cast passes that delegate as the
      // factory's expected provider type.
      Provider<MafAnalyticsEventToFirebaseBundleMapper> mafAnalyticsEventToFirebaseBundleMapperProvider = MafAnalyticsEventToFirebaseBundleMapper_Factory.create(MafAnalyticsItemToFirebaseBundleMapper_Factory.create());
      this.analyticsTrackerImpProvider = AnalyticsTrackerImp_Factory.create(getContextProvider, mafAnalyticsEventToFirebaseBundleMapperProvider, (Provider) ProductParamsDelegateImpl_Factory.create(AnalyticsTrackerModule_Companion_ProvideAnalyticsParamsRepoFactory.create()));
      // The two analytics item mappers each get their own ProductToAnalyticsItemMapper provider
      // rather than sharing one.
      Provider<ProductListToAnalyticsItemsMapper> productListToAnalyticsItemsMapperProvider = ProductListToAnalyticsItemsMapper_Factory.create(ProductToAnalyticsItemMapper_Factory.create());
      Provider<ProductWithParamsToAnalyticsItemMapper> productWithParamsToAnalyticsItemMapperProvider = ProductWithParamsToAnalyticsItemMapper_Factory.create(ProductToAnalyticsItemMapper_Factory.create());
      // The select-item event mapper builds on the with-params mapper, which the analytics sender
      // also receives directly.
      Provider<ProductToSelectItemEventMapper> productToSelectItemEventMapperProvider = ProductToSelectItemEventMapper_Factory.create(productWithParamsToAnalyticsItemMapperProvider);
      // The analytics sender takes the tracker, the list mapper, the with-params mapper and the
      // select-item mapper. The raw casts adapt the tracker and event mapper providers to the
      // factory's parameter types.
      this.landingPageAnalyticsSenderImplProvider = LandingPageAnalyticsSenderImpl_Factory.create((Provider) analyticsTrackerImpProvider, productListToAnalyticsItemsMapperProvider, productWithParamsToAnalyticsItemMapperProvider, (Provider) productToSelectItemEventMapperProvider);
      // Final step: every earlier field plus the wishlist click, navigator and Algonomy click
      // providers feed the view model provider, so this line must stay last. The raw casts adapt
      // the click delegate and analytics sender providers.
      this.landingPageViewModelProvider = LandingPageViewModel_Factory.create(getFlowCacheCartUseCaseProvider, getCmsPageUseCaseProvider, getBannersUiEntitiesWithAnalyticsUseCaseProvider, getCMSNavigatorProvider, (Provider) wishlistIconClickedDelegateImplProvider, getProductNavigatorProvider, getRootNavigatorProvider, getTriggerAlgonomyClickRequestUseCaseProvider, (Provider) landingPageAnalyticsSenderImplProvider);
    }

    /**
     * Public injection entry point; it delegates to the private injector and discards the returned
     * instance.
     */
    @Override
    public void inject(LandingPageFragment landingPageFragment) {
      injectLandingPageFragment(landingPageFragment);
    }

    /**
     * Sets the four BaseFragment members first and then the fragment's own view model factory.
     * Each base member is fetched from the CommonComponent at call time and checked. A parent
     * getter that returns null throws NullPointerException partway through, leaving the members
     * set before it in place.
     */
    private LandingPageFragment injectLandingPageFragment(LandingPageFragment instance) {
      BaseFragment_MembersInjector.injectRootNavigator(instance, Preconditions.checkNotNullFromComponent(commonComponent.getRootNavigator()));
      BaseFragment_MembersInjector.injectBaseScreenDelegate(instance, Preconditions.checkNotNullFromComponent(commonComponent.getBaseFragmentDelegate()));
      BaseFragment_MembersInjector.injectAnalyticsDelegate(instance, Preconditions.checkNotNullFromComponent(commonComponent.getAnalyticsDelegate()));
      BaseFragment_MembersInjector.injectBottomNavDelegate(instance, Preconditions.checkNotNullFromComponent(commonComponent.getBottomNavigationDelegate()));
      // A new CoreViewModelFactory is built for each injection, all sharing the one view model
      // provider.
      LandingPageFragment_MembersInjector.injectViewModelProvider(instance, coreViewModelFactory());
      return instance;
    }

    /**
     * Defers to the parent: get() calls getResourceReader() each time it is asked, not once at
     * construction, and rejects a null result. Every nested provider below repeats this pattern
     * for its own getter.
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
     * The same deferred pattern against the AlgonomyComponent, for the click-request use case.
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
     * Root navigator for the view model; injectLandingPageFragment fetches the fragment's own root
     * navigator separately.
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
     * Read by the wishlist icon mapper chain and by both the add and remove wishlist use cases.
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
     * Supplies the Context, which only AnalyticsTrackerImp reads.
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
     * The product navigator passes straight to the view model provider.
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
     * The instance of this class is held in the getCMSNavigatorProvider field.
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
     * Cart repository behind the flow-cached cart use case.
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
     * A single instance is shared by the CMS page use case and the CMS interactor.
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
     * One instance backs all three product use case providers.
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
     * Supplies the base URL string. The null check makes an absent URL fail on get() before it can
     * reach MediaViewStateMapper.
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
     * The grid delegate is handed into BannerUiEntitiesMapper through this adapter.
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
  }
}
