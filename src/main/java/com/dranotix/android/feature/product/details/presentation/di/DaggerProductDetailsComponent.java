/*
 * Builds the object graph for the product details screen. A builder collects the fragment and
 * three parent components. The component then creates a chain of javax.inject Provider objects
 * that ends in one for ProductDetailViewModel. Leaf dependencies come from CommonComponent or
 * AlgonomyComponent through small nested Provider classes, which call the parent's getter on every
 * get() and reject a null result. inject() fills the fragment's base fields straight from
 * CommonComponent and gives it a CoreViewModelFactory whose map holds that single view-model
 * provider. No provider here is wrapped in a caching provider, so reuse of an instance depends on
 * the parent getters and the individual factories.
 */
package com.dranotix.android.feature.product.details.presentation.di;

import android.content.Context;
import android.content.res.Resources;

import androidx.lifecycle.ViewModel;

import com.dranotix.android.cart_common_domain.interactors.AddToCartUseCase;
import com.dranotix.android.cart_common_domain.interactors.AddToCartUseCase_Factory;
import com.dranotix.android.cart_common_domain.interactors.FlowCachedCartUseCase;
import com.dranotix.android.cart_common_domain.useCases.CheckProductInCartUseCase_Factory;
import com.dranotix.android.cart_common_domain.useCases.CheckSelectedVariantOptionUseCase_Factory;
import com.dranotix.android.cart_common_presentation.di.CartCommonComponent;
import com.dranotix.android.common.product.domain.mappers.ProductDetailsMapper_Factory;
import com.dranotix.android.common.product.domain.use_cases.AddToWishlistUseCase;
import com.dranotix.android.common.product.domain.use_cases.AddToWishlistUseCase_Factory;
import com.dranotix.android.common.product.domain.use_cases.AlgoliaPrepareProductUseCase;
import com.dranotix.android.common.product.domain.use_cases.AlgoliaPrepareProductUseCase_Factory;
import com.dranotix.android.common.product.domain.use_cases.AlgonomyAddToCartEventUseCase;
import com.dranotix.android.common.product.domain.use_cases.AlgonomyAddToCartEventUseCase_Factory;
import com.dranotix.android.common.product.domain.use_cases.GetAlgonomyRcsUseCase;
import com.dranotix.android.common.product.domain.use_cases.GetAlgonomyRcsUseCase_Factory;
import com.dranotix.android.common.product.domain.use_cases.GetProductUseCase;
import com.dranotix.android.common.product.domain.use_cases.GetProductUseCase_Factory;
import com.dranotix.android.common.product.domain.use_cases.RemoveFromWishlistUseCase;
import com.dranotix.android.common.product.domain.use_cases.RemoveFromWishlistUseCase_Factory;
import com.dranotix.android.common.product.domain.use_cases.SearchProductsByCategoryUseCase;
import com.dranotix.android.common.product.domain.use_cases.SearchProductsByCategoryUseCase_Factory;
import com.dranotix.android.common.product.domain.use_cases.SearchProductsByCodesUseCase;
import com.dranotix.android.common.product.domain.use_cases.SearchProductsByCodesUseCase_Factory;
import com.dranotix.android.common.product.domain.use_cases.SetAlgonomyRcsUseCase;
import com.dranotix.android.common.product.domain.use_cases.SetAlgonomyRcsUseCase_Factory;
import com.dranotix.android.common_domain.mappers.ComponentMapper_Factory;
import com.dranotix.android.common_domain.repositories.AlgonomyRepository;
import com.dranotix.android.common_domain.repositories.CMSRepository;
import com.dranotix.android.common_domain.repositories.CartRepository;
import com.dranotix.android.common_domain.repositories.ProductNotificationRepository;
import com.dranotix.android.common_domain.repositories.ProductRepository;
import com.dranotix.android.common_domain.repositories.SharedPreferencesRepository;
import com.dranotix.android.common_domain.repositories.UserRepository;
import com.dranotix.android.common_domain.repositories.WishlistRepository;
import com.dranotix.android.common_domain.services.CategoryService;
import com.dranotix.android.common_domain.usecases.CMSInteractor;
import com.dranotix.android.common_domain.usecases.CMSInteractor_Factory;
import com.dranotix.android.common_domain.usecases.CheckProductInWishlistUseCase;
import com.dranotix.android.common_domain.usecases.EncryptStringUseCase_Factory;
import com.dranotix.android.common_domain.usecases.FlowWishlistProductCodesUseCase;
import com.dranotix.android.common_domain.usecases.GetAndroidIdUseCase;
import com.dranotix.android.common_domain.usecases.GetSortedComponentsUseCase_Factory;
import com.dranotix.android.common_domain.usecases.GetUserUseCase;
import com.dranotix.android.common_domain.usecases.GroupAlgonomyComponentUseCase_Factory;
import com.dranotix.android.common_domain.usecases.IsShowIncVatLabelUseCase;
import com.dranotix.android.common_domain.usecases.IsShowIncVatLabelUseCase_Factory;
import com.dranotix.android.common_domain.usecases.TriggerAlgonomyClickRequestUseCase;
import com.dranotix.android.common_presentation.bases.BaseFragment_MembersInjector;
import com.dranotix.android.common_presentation.bases.BaseViewModel;
import com.dranotix.android.common_presentation.bases.NavigationProvider;
import com.dranotix.android.common_presentation.delegates.AnalyticsDelegate;
import com.dranotix.android.common_presentation.delegates.add_to_bag.AddToBagDelegate;
import com.dranotix.android.common_presentation.delegates.add_to_bag.AddToBagDelegate_Factory;
import com.dranotix.android.common_presentation.delegates.algonomy.AlgonomyGridDelegate;
import com.dranotix.android.common_presentation.delegates.banners.ProductCarouselBannerDelegateImpl;
import com.dranotix.android.common_presentation.delegates.banners.ProductCarouselBannerDelegateImpl_Factory;
import com.dranotix.android.common_presentation.delegates.wishlist.WishlistDelegateImpl;
import com.dranotix.android.common_presentation.delegates.wishlist.WishlistDelegateImpl_Factory;
import com.dranotix.android.common_presentation.di.algonomy.AlgonomyComponent;
import com.dranotix.android.common_presentation.di.common.CommonComponent;
import com.dranotix.android.common_presentation.di.core.modules.CoreViewModelFactory;
import com.dranotix.android.common_presentation.mappers.banners.BannerHeaderViewStateMapper;
import com.dranotix.android.common_presentation.mappers.banners.BannerHeaderViewStateMapper_Factory;
import com.dranotix.android.common_presentation.mappers.banners.ProductCarouselBannerMapper;
import com.dranotix.android.common_presentation.mappers.banners.ProductCarouselBannerMapper_Factory;
import com.dranotix.android.common_presentation.mappers.cms.CMSNavigationEntityMapper_Factory;
import com.dranotix.android.common_presentation.mappers.color.ProductToColorPickerViewStateMapper_Factory;
import com.dranotix.android.common_presentation.mappers.media.MediaViewStateMapper;
import com.dranotix.android.common_presentation.mappers.media.MediaViewStateMapper_Factory;
import com.dranotix.android.common_presentation.mappers.money.MoneyViewStateMapper_Factory;
import com.dranotix.android.common_presentation.mappers.price.PriceViewStateMapper;
import com.dranotix.android.common_presentation.mappers.price.PriceViewStateMapper_Factory;
import com.dranotix.android.common_presentation.mappers.product.ProductBannerViewStateMapper;
import com.dranotix.android.common_presentation.mappers.product.ProductBannerViewStateMapper_Factory;
import com.dranotix.android.common_presentation.mappers.product.ProductToSizePickerViewStateMapper;
import com.dranotix.android.common_presentation.mappers.product.ProductToSizePickerViewStateMapper_Factory;
import com.dranotix.android.common_presentation.mappers.product.ProductToVariantOptionMapper_Factory;
import com.dranotix.android.common_presentation.mappers.product.badge.BadgeProductViewStateMapper;
import com.dranotix.android.common_presentation.mappers.product.badge.BadgeProductViewStateMapper_Factory;
import com.dranotix.android.common_presentation.mappers.product.color.ColorViewStateMapper_Factory;
import com.dranotix.android.common_presentation.mappers.wishlist.WishlistIconViewStateMapper;
import com.dranotix.android.common_presentation.mappers.wishlist.WishlistIconViewStateMapper_Factory;
import com.dranotix.android.common_presentation.providers.AddToBagButtonProvider;
import com.dranotix.android.common_presentation.providers.AddToBagButtonProvider_Factory;
import com.dranotix.android.common_presentation.providers.ShortNameLowStockTextProvider;
import com.dranotix.android.common_presentation.providers.ShortNameLowStockTextProvider_Factory;
import com.dranotix.android.feature.categories.page.data.CategoryRepositoryImpl;
import com.dranotix.android.feature.categories.page.data.CategoryRepositoryImpl_Factory;
import com.dranotix.android.feature.categories.page.domain.FetchCategoryUseCase;
import com.dranotix.android.feature.categories.page.domain.FetchCategoryUseCase_Factory;
import com.dranotix.android.feature.categories.page.domain.mapper.CategoryResponseToCategoryMapper_Factory;
import com.dranotix.android.feature.product.details.presentation.analytics.ProductDetailAnalyticsSenderImpl;
import com.dranotix.android.feature.product.details.presentation.analytics.ProductDetailAnalyticsSenderImpl_Factory;
import com.dranotix.android.feature.product.details.presentation.mapper.CategoryToAboutBrandContentStateMapper;
import com.dranotix.android.feature.product.details.presentation.mapper.CategoryToAboutBrandContentStateMapper_Factory;
import com.dranotix.android.feature.product.details.presentation.mapper.InstallmentsViewStateMapper;
import com.dranotix.android.feature.product.details.presentation.mapper.InstallmentsViewStateMapper_Factory;
import com.dranotix.android.feature.product.details.presentation.mapper.ProductDetailsViewStateMapper;
import com.dranotix.android.feature.product.details.presentation.mapper.ProductDetailsViewStateMapper_Factory;
import com.dranotix.android.feature.product.details.presentation.mapper.ProductToAccordionViewStateMapper;
import com.dranotix.android.feature.product.details.presentation.mapper.ProductToAccordionViewStateMapper_Factory;
import com.dranotix.android.feature.product.details.presentation.mapper.SharePointsViewStateMapper;
import com.dranotix.android.feature.product.details.presentation.mapper.SharePointsViewStateMapper_Factory;
import com.dranotix.android.feature.product.details.presentation.ui.fragments.product_details.ProductDetailViewModel;
import com.dranotix.android.feature.product.details.presentation.ui.fragments.product_details.ProductDetailViewModel_Factory;
import com.dranotix.android.feature.product.details.presentation.ui.fragments.product_details.ProductDetailsFragment;
import com.dranotix.android.feature.product.details.presentation.ui.fragments.product_details.ProductDetailsFragment_MembersInjector;
import com.dranotix.android.feature.product.details.presentation.ui.navigation.LocalProductNavigator;
import com.dranotix.android.feature.product.details.presentation.ui.navigation.LocalProductNavigatorImpl;
import com.dranotix.android.feature.product.details.presentation.ui.navigation.LocalProductNavigatorImpl_Factory;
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
import com.dranotix.android.library.feature_toggles.api.FeatureTogglesApiImpl;
import com.dranotix.android.library.feature_toggles.api.FeatureTogglesApiImpl_Factory;
import com.dranotix.android.library.feature_toggles.data.DataStoreProvider;
import com.dranotix.android.library.feature_toggles.data.FeatureTogglesModule_Companion_ProvideDataStoreFactory;
import com.dranotix.android.library.feature_toggles.data.FeatureTogglesRepositoryImpl;
import com.dranotix.android.library.feature_toggles.data.FeatureTogglesRepositoryImpl_Factory;
import com.dranotix.android.library.feature_toggles.domain.CheckIfFeatureIsEnabledUseCase;
import com.dranotix.android.library.feature_toggles.domain.CheckIfFeatureIsEnabledUseCase_Factory;
import com.dranotix.android.library.gallery.mappers.GalleryItemFactory_Factory;
import com.dranotix.android.library.gallery.mappers.MediaCarouselStateMapper_Factory;
import com.dranotix.android.navigation.RootNavigator;
import com.dranotix.android.navigation.WebViewNavigator;
import com.dranotix.android.navigation.cms.CMSNavigator;
import com.dranotix.android.navigation.gallary.GalleryNavigator;
import com.dranotix.android.navigation.product.ProductListNavigator;
import com.dranotix.android.navigation.product.ProductNavigator;
import com.dranotix.android.shopping_bag_domain.usecases.RemoveProductInterestUseCase;
import com.dranotix.android.shopping_bag_domain.usecases.RemoveProductInterestUseCase_Factory;
import com.dranotix.android.user_common_presentation.interactors.PersonalInfoInteractor;
import com.dranotix.android.user_common_presentation.interactors.PersonalInfoInteractor_Factory;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * The unchecked and rawtypes entries silence the raw Provider casts used below. Those casts pass a
 * provider of a concrete class where a provider of its interface or base type is expected, which
 * Java generics do not allow directly.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerProductDetailsComponent {
  // Instances are never created; the class is reached only through the static builder() method.
  private DaggerProductDetailsComponent() {
  }

  // Each call returns a fresh Builder, so every component built from it owns its own set of
  // providers and its own fragment binding.
  public static ProductDetailsComponent.Builder builder() {
    return new Builder();
  }

  // Collects the four bindings the component needs; all four must be set before build(). Each
  // setter returns this so calls can be chained, and setting the same binding twice keeps only the
  // last value.
  private static final class Builder implements ProductDetailsComponent.Builder {
    /**
     * The screen instance itself; it becomes bindFragmentProvider, which in turn supplies the
     * product code to the view model.
     */
    private ProductDetailsFragment bindFragment;

    /**
     * Source of most leaf dependencies: navigators, repositories, resources, context and base URL.
     */
    private CommonComponent commonComponent;

    /**
     * Required by build() and passed to the component constructor alongside the other parents.
     */
    private CartCommonComponent cartCommonComponent;

    /**
     * Supplies the Algonomy repository, grid delegate and click-request use case.
     */
    private AlgonomyComponent algonomyComponent;

    private Builder() {
    }

    @Override
    public Builder bindFragment(ProductDetailsFragment fragment) {
      // checkNotNull throws a NullPointerException at once, so a null argument fails at the setter
      // rather than later in build().
      this.bindFragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public Builder bindCommonComponent(CommonComponent component) {
      this.commonComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public Builder bindCartCommonComponent(CartCommonComponent component) {
      this.cartCommonComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public Builder bindAlgonomyComponent(AlgonomyComponent component) {
      this.algonomyComponent = Preconditions.checkNotNull(component);
      return this;
    }

    /**
     * Validates every binding and then creates the component; the builder can be reused, though a
     * second build() shares the same parent instances.
     */
    @Override
    public ProductDetailsComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing type when a setter
      // was never called. The four checks run in order, so only the first missing binding is
      // reported.
      Preconditions.checkBuilderRequirement(bindFragment, ProductDetailsFragment.class);
      Preconditions.checkBuilderRequirement(commonComponent, CommonComponent.class);
      Preconditions.checkBuilderRequirement(cartCommonComponent, CartCommonComponent.class);
      Preconditions.checkBuilderRequirement(algonomyComponent, AlgonomyComponent.class);
      // Argument order here is the constructor's order (common, cart, algonomy, fragment), which
      // differs from the order of the fields in this builder.
      return new ProductDetailsComponentImpl(commonComponent, cartCommonComponent, algonomyComponent, bindFragment);
    }
  }

  // Holds one Provider field per binding in the graph. All of them are assigned once in
  // initialize() during construction and never reassigned, so they are effectively final after the
  // constructor returns.
  private static final class ProductDetailsComponentImpl implements ProductDetailsComponent {
    /**
     * Kept as a field because inject() and localProductNavigatorImpl() read from it after
     * construction. The other parents are reached only through the provider objects that
     * initialize() builds around them.
     */
    private final CommonComponent commonComponent;

    private final ProductDetailsComponentImpl productDetailsComponentImpl = this;

    /**
     * The six navigator providers below each forward get() to the matching CommonComponent getter
     * on every call.
     */
    private Provider<RootNavigator> getRootNavigatorProvider;

    private Provider<ProductListNavigator> getProductListNavigatorProvider;

    private Provider<WebViewNavigator> getWebViewNavigatorProvider;

    private Provider<CMSNavigator> getCMSNavigatorProvider;

    private Provider<ProductNavigator> getProductNavigatorProvider;

    private Provider<GalleryNavigator> getGalleryNavigatorProvider;

    /**
     * Feeds localProductNavigatorImplProvider; the public getLocalProductNavigator() path reads
     * the same parent getter directly instead.
     */
    private Provider<NavigationProvider> getNavigationProvider;

    private Provider<LocalProductNavigatorImpl> localProductNavigatorImplProvider;

    private Provider<CMSRepository> getCMSRepositoryProvider;

    private Provider<CMSInteractor> cMSInteractorProvider;

    private Provider<ProductRepository> getProductRepositoryProvider;

    private Provider<GetProductUseCase> getProductUseCaseProvider;

    private Provider<CartRepository> getCartRepositoryProvider;

    /**
     * Comes from a ProductDetailsModule companion factory over the cart repository rather than
     * from a parent component.
     */
    private Provider<FlowCachedCartUseCase> getFlowCacheCartUseCaseProvider;

    private Provider<GetUserUseCase> getGetUserUseCaseProvider;

    private Provider<IsShowIncVatLabelUseCase> isShowIncVatLabelUseCaseProvider;

    private Provider<WishlistRepository> getWishlistRepositoryProvider;

    private Provider<AddToWishlistUseCase> addToWishlistUseCaseProvider;

    private Provider<RemoveFromWishlistUseCase> removeFromWishlistUseCaseProvider;

    private Provider<ProductNotificationRepository> getProductNotificationRepositoryProvider;

    private Provider<RemoveProductInterestUseCase> removeProductInterestUseCaseProvider;

    private Provider<TriggerAlgonomyClickRequestUseCase> getTriggerAlgonomyClickRequestUseCaseProvider;

    private Provider<PriceViewStateMapper> priceViewStateMapperProvider;

    /**
     * One of two Provider<String> fields. The two are told apart only by which field is passed
     * where: this one carries the base URL into the media mapper, the other carries the product
     * code.
     */
    private Provider<String> getBaseUrlProvider;

    private Provider<MediaViewStateMapper> mediaViewStateMapperProvider;

    private Provider<ResourceReader> getResourceReaderProvider;

    private Provider<BadgeProductViewStateMapper> badgeProductViewStateMapperProvider;

    private Provider<AlgoliaPrepareProductUseCase> algoliaPrepareProductUseCaseProvider;

    private Provider<WishlistIconViewStateMapper> wishlistIconViewStateMapperProvider;

    private Provider<BannerHeaderViewStateMapper> bannerHeaderViewStateMapperProvider;

    private Provider<ProductBannerViewStateMapper> productBannerViewStateMapperProvider;

    private Provider<ProductCarouselBannerMapper> productCarouselBannerMapperProvider;

    /**
     * Combines the price, media, badge and carousel mappers; see its construction in initialize()
     * for the full dependency list.
     */
    private Provider<ProductDetailsViewStateMapper> productDetailsViewStateMapperProvider;

    private Provider<ProductToAccordionViewStateMapper> productToAccordionViewStateMapperProvider;

    private Provider<UserRepository> getUserRepositoryProvider;

    private Provider<InstallmentsViewStateMapper> installmentsViewStateMapperProvider;

    /**
     * Passed to the size picker mapper through a raw cast, because that mapper expects a provider
     * of a wider type.
     */
    private Provider<ShortNameLowStockTextProvider> shortNameLowStockTextProvider;

    private Provider<ProductToSizePickerViewStateMapper> productToSizePickerViewStateMapperProvider;

    private Provider<CategoryToAboutBrandContentStateMapper> categoryToAboutBrandContentStateMapperProvider;

    private Provider<SharePointsViewStateMapper> sharePointsViewStateMapperProvider;

    private Provider<WishlistDelegateImpl> wishlistDelegateImplProvider;

    private Provider<AddToBagButtonProvider> addToBagButtonProvider;

    private Provider<AddToCartUseCase> addToCartUseCaseProvider;

    private Provider<AlgonomyRepository> getAlgonomyRepositoryProvider;

    private Provider<GetAndroidIdUseCase> getGetAndroidIdUseCaseProvider;

    private Provider<SharedPreferencesRepository> getSharedPreferencesRepositoryProvider;

    private Provider<GetAlgonomyRcsUseCase> getAlgonomyRcsUseCaseProvider;

    private Provider<SetAlgonomyRcsUseCase> setAlgonomyRcsUseCaseProvider;

    private Provider<AlgonomyAddToCartEventUseCase> algonomyAddToCartEventUseCaseProvider;

    private Provider<AddToBagDelegate> addToBagDelegateProvider;

    private Provider<CategoryRepositoryImpl> categoryRepositoryImplProvider;

    private Provider<CategoryService> getCategoryServiceProvider;

    private Provider<FetchCategoryUseCase> fetchCategoryUseCaseProvider;

    private Provider<SearchProductsByCategoryUseCase> searchProductsByCategoryUseCaseProvider;

    private Provider<SearchProductsByCodesUseCase> searchProductsByCodesUseCaseProvider;

    private Provider<ProductCarouselBannerDelegateImpl> productCarouselBannerDelegateImplProvider;

    private Provider<PersonalInfoInteractor> personalInfoInteractorProvider;

    private Provider<AlgonomyGridDelegate> getAlgonomyGridDelegateProvider;

    private Provider<AnalyticsDelegate> getAnalyticsDelegateProvider;

    private Provider<Resources> getResourcesProvider;

    private Provider<FlowWishlistProductCodesUseCase> provideFlowWishlistEntriesUseCaseProvider;

    private Provider<CheckProductInWishlistUseCase> provideCheckProductInWishlistUseCaseProvider;

    /**
     * Wraps the exact fragment given to the builder; every get() returns that same instance.
     */
    private Provider<ProductDetailsFragment> bindFragmentProvider;

    /**
     * Derived from bindFragmentProvider by a module factory, so the product code is read from the
     * bound fragment.
     */
    private Provider<String> getProductCodeProvider;

    /**
     * Last step of a chain that starts at the parent's Context: data store, then repository, then
     * API, then this use case.
     */
    private Provider<CheckIfFeatureIsEnabledUseCase> checkIfFeatureIsEnabledUseCaseProvider;

    private Provider<FeatureTogglesRepositoryImpl> featureTogglesRepositoryImplProvider;

    private Provider<DataStoreProvider> provideDataStoreProvider;

    private Provider<Context> getContextProvider;

    private Provider<FeatureTogglesApiImpl> featureTogglesApiImplProvider;

    private Provider<ProductListToAnalyticsItemsMapper> productListToAnalyticsItemsMapperProvider;

    private Provider<MafAnalyticsEventToFirebaseBundleMapper> mafAnalyticsEventToFirebaseBundleMapperProvider;

    private Provider<ProductParamsDelegateImpl> productParamsDelegateImplProvider;

    private Provider<AnalyticsTrackerImp> analyticsTrackerImpProvider;

    private Provider<ProductWithParamsToAnalyticsItemMapper> productWithParamsToAnalyticsItemMapperProvider;

    private Provider<ProductToSelectItemEventMapper> productToSelectItemEventMapperProvider;

    private Provider<ProductDetailAnalyticsSenderImpl> productDetailAnalyticsSenderImplProvider;

    /**
     * The only view-model provider in this component and the single value of the map given to
     * CoreViewModelFactory.
     */
    private Provider<ProductDetailViewModel> productDetailViewModelProvider;

    /**
     * The field is assigned before initialize() runs. The three other parents and the fragment are
     * not stored here; they survive only inside the providers created from them.
     */
    private ProductDetailsComponentImpl(CommonComponent commonComponentParam,
        CartCommonComponent cartCommonComponentParam, AlgonomyComponent algonomyComponentParam,
        ProductDetailsFragment bindFragmentParam) {
      this.commonComponent = commonComponentParam;
      initialize(commonComponentParam, cartCommonComponentParam, algonomyComponentParam, bindFragmentParam);
    }

    /**
     * Returns an immutable one-entry map from ProductDetailViewModel.class to its provider. The
     * raw cast is needed because a Provider<ProductDetailViewModel> is not a
     * Provider<BaseViewModel> under Java generics. The map holds no other key.
     */
    private Map<Class<? extends ViewModel>, Provider<BaseViewModel>> mapOfClassOfAndProviderOfBaseViewModel(
        ) {
      return Collections.<Class<? extends ViewModel>, Provider<BaseViewModel>>singletonMap(ProductDetailViewModel.class, ((Provider) productDetailViewModelProvider));
    }

    /**
     * A new factory and a new map are made on every call; inject() calls this once per fragment
     * injection.
     */
    private CoreViewModelFactory coreViewModelFactory() {
      return new CoreViewModelFactory(mapOfClassOfAndProviderOfBaseViewModel());
    }

    /**
     * Builds a new navigator on each call straight from the parent's NavigationProvider. The null
     * check throws a NullPointerException if the parent returns null. This path is separate from
     * localProductNavigatorImplProvider, which the view model receives.
     */
    private LocalProductNavigatorImpl localProductNavigatorImpl() {
      return new LocalProductNavigatorImpl(Preconditions.checkNotNullFromComponent(commonComponent.getNavigationProvider()));
    }

    /**
     * Builds the provider graph bottom-up. Every provider must be assigned before it is passed to
     * a factory; a field read before its assignment would be captured as null and fail only when
     * get() runs. For example, getNavigationProvider is set on one line and handed to
     * LocalProductNavigatorImpl_Factory on the next.
     */
    private void initialize(final CommonComponent commonComponentParam,
        final CartCommonComponent cartCommonComponentParam,
        final AlgonomyComponent algonomyComponentParam, final ProductDetailsFragment bindFragmentParam) {
      this.getRootNavigatorProvider = new GetRootNavigatorProvider(commonComponentParam);
      this.getProductListNavigatorProvider = new GetProductListNavigatorProvider(commonComponentParam);
      this.getWebViewNavigatorProvider = new GetWebViewNavigatorProvider(commonComponentParam);
      this.getCMSNavigatorProvider = new GetCMSNavigatorProvider(commonComponentParam);
      this.getProductNavigatorProvider = new GetProductNavigatorProvider(commonComponentParam);
      this.getGalleryNavigatorProvider = new GetGalleryNavigatorProvider(commonComponentParam);
      this.getNavigationProvider = new GetNavigationProviderProvider(commonComponentParam);
      // Factory-built provider over the parent's NavigationProvider; the view model receives it
      // through a raw cast to the navigator interface.
      this.localProductNavigatorImplProvider = LocalProductNavigatorImpl_Factory.create(getNavigationProvider);
      this.getCMSRepositoryProvider = new GetCMSRepositoryProvider(commonComponentParam);
      // GetSortedComponentsUseCase_Factory.create() takes no arguments, so that use case needs
      // nothing from this graph.
      this.cMSInteractorProvider = CMSInteractor_Factory.create(getCMSRepositoryProvider, GetSortedComponentsUseCase_Factory.create());
      this.getProductRepositoryProvider = new GetProductRepositoryProvider(commonComponentParam);
      this.getProductUseCaseProvider = GetProductUseCase_Factory.create(getProductRepositoryProvider);
      this.getCartRepositoryProvider = new GetCartRepositoryProvider(commonComponentParam);
      // The module companion factory takes the cart repository provider and produces the
      // cached-cart flow use case the view model consumes.
      this.getFlowCacheCartUseCaseProvider = ProductDetailsModule_Companion_GetFlowCacheCartUseCaseFactory.create(getCartRepositoryProvider);
      this.getGetUserUseCaseProvider = new GetGetUserUseCaseProvider(commonComponentParam);
      // Depends only on the user use case from CommonComponent; the VAT label decision is derived
      // from the user.
      this.isShowIncVatLabelUseCaseProvider = IsShowIncVatLabelUseCase_Factory.create(getGetUserUseCaseProvider);
      this.getWishlistRepositoryProvider = new GetWishlistRepositoryProvider(commonComponentParam);
      // The add and remove wishlist use cases share the same two inputs, product lookup and
      // wishlist repository, but get separate providers.
      this.addToWishlistUseCaseProvider = AddToWishlistUseCase_Factory.create(getProductUseCaseProvider, getWishlistRepositoryProvider);
      this.removeFromWishlistUseCaseProvider = RemoveFromWishlistUseCase_Factory.create(getProductUseCaseProvider, getWishlistRepositoryProvider);
      this.getProductNotificationRepositoryProvider = new GetProductNotificationRepositoryProvider(commonComponentParam);
      this.removeProductInterestUseCaseProvider = RemoveProductInterestUseCase_Factory.create(getProductNotificationRepositoryProvider);
      // The only Algonomy dependency that goes straight into the view model; the repository and
      // grid delegate are created further down.
      this.getTriggerAlgonomyClickRequestUseCaseProvider = new GetTriggerAlgonomyClickRequestUseCaseProvider(algonomyComponentParam);
      // Money formatting has no dependencies, so its factory is created inline and used only
      // inside the price mapper.
      this.priceViewStateMapperProvider = PriceViewStateMapper_Factory.create(MoneyViewStateMapper_Factory.create());
      this.getBaseUrlProvider = new GetBaseUrlProvider(commonComponentParam);
      this.mediaViewStateMapperProvider = MediaViewStateMapper_Factory.create(getBaseUrlProvider);
      this.getResourceReaderProvider = new GetResourceReaderProvider(commonComponentParam);
      this.badgeProductViewStateMapperProvider = BadgeProductViewStateMapper_Factory.create(getResourceReaderProvider);
      // The wishlist repository also feeds this use case, which in turn is the sole input of the
      // wishlist icon mapper on the next line.
      this.algoliaPrepareProductUseCaseProvider = AlgoliaPrepareProductUseCase_Factory.create(getWishlistRepositoryProvider);
      this.wishlistIconViewStateMapperProvider = WishlistIconViewStateMapper_Factory.create(algoliaPrepareProductUseCaseProvider);
      this.bannerHeaderViewStateMapperProvider = BannerHeaderViewStateMapper_Factory.create(ComponentMapper_Factory.create());
      // Five inputs, built from the price, badge, wishlist icon and banner header providers above,
      // plus an inline color mapper; all of them must already be assigned here.
      this.productBannerViewStateMapperProvider = ProductBannerViewStateMapper_Factory.create(priceViewStateMapperProvider, ColorViewStateMapper_Factory.create(), badgeProductViewStateMapperProvider, wishlistIconViewStateMapperProvider, bannerHeaderViewStateMapperProvider);
      // Nested inside productDetailsViewStateMapperProvider below, so carousel banners reach the
      // details mapper through this provider.
      this.productCarouselBannerMapperProvider = ProductCarouselBannerMapper_Factory.create(CMSNavigationEntityMapper_Factory.create(), productBannerViewStateMapperProvider, ComponentMapper_Factory.create());
      // Takes six inputs. Price, media, badge and carousel come from fields above; the product
      // details and media carousel mappers are created inline.
      this.productDetailsViewStateMapperProvider = ProductDetailsViewStateMapper_Factory.create(priceViewStateMapperProvider, mediaViewStateMapperProvider, ProductDetailsMapper_Factory.create(), badgeProductViewStateMapperProvider, productCarouselBannerMapperProvider, MediaCarouselStateMapper_Factory.create());
      this.productToAccordionViewStateMapperProvider = ProductToAccordionViewStateMapper_Factory.create(getResourceReaderProvider);
      this.getUserRepositoryProvider = new GetUserRepositoryProvider(commonComponentParam);
      // The Tabby and Tamara URL factories take no arguments; getTabbyUrl() and getTamaraUrl()
      // below call the same module methods directly.
      this.installmentsViewStateMapperProvider = InstallmentsViewStateMapper_Factory.create(ProductDetailsModule_Companion_ProvideTabbyUrlFactory.create(), ProductDetailsModule_Companion_ProvideTamaraUrlFactory.create(), getResourceReaderProvider, getUserRepositoryProvider);
      this.shortNameLowStockTextProvider = ShortNameLowStockTextProvider_Factory.create(getResourceReaderProvider);
      // The raw cast lets the low-stock text provider be passed where its factory expects a
      // provider of a wider type.
      this.productToSizePickerViewStateMapperProvider = ProductToSizePickerViewStateMapper_Factory.create(getResourceReaderProvider, ((Provider) shortNameLowStockTextProvider), ProductToVariantOptionMapper_Factory.create());
      this.categoryToAboutBrandContentStateMapperProvider = CategoryToAboutBrandContentStateMapper_Factory.create(getResourceReaderProvider);
      this.sharePointsViewStateMapperProvider = SharePointsViewStateMapper_Factory.create(getResourceReaderProvider);
      // The wishlist delegate reuses the same add and remove providers that the view model also
      // receives directly.
      this.wishlistDelegateImplProvider = WishlistDelegateImpl_Factory.create(addToWishlistUseCaseProvider, removeFromWishlistUseCaseProvider);
      // Both cart check use cases are created inline with no inputs; only the resource reader
      // comes from CommonComponent.
      this.addToBagButtonProvider = AddToBagButtonProvider_Factory.create(getResourceReaderProvider, CheckProductInCartUseCase_Factory.create(), CheckSelectedVariantOptionUseCase_Factory.create());
      this.addToCartUseCaseProvider = AddToCartUseCase_Factory.create(getCartRepositoryProvider);
      this.getAlgonomyRepositoryProvider = new GetAlgonomyRepositoryProvider(algonomyComponentParam);
      this.getGetAndroidIdUseCaseProvider = new GetGetAndroidIdUseCaseProvider(commonComponentParam);
      this.getSharedPreferencesRepositoryProvider = new GetSharedPreferencesRepositoryProvider(commonComponentParam);
      this.getAlgonomyRcsUseCaseProvider = GetAlgonomyRcsUseCase_Factory.create(getSharedPreferencesRepositoryProvider);
      this.setAlgonomyRcsUseCaseProvider = SetAlgonomyRcsUseCase_Factory.create(getSharedPreferencesRepositoryProvider);
      // Six inputs: Algonomy repository, user repository, Android ID, the two Rcs use cases that
      // share the preferences repository, and an inline encryption use case.
      this.algonomyAddToCartEventUseCaseProvider = AlgonomyAddToCartEventUseCase_Factory.create(getAlgonomyRepositoryProvider, getUserRepositoryProvider, getGetAndroidIdUseCaseProvider, getAlgonomyRcsUseCaseProvider, setAlgonomyRcsUseCaseProvider, EncryptStringUseCase_Factory.create());
      // Pairs the plain add-to-cart use case with the Algonomy add-to-cart event, so both are
      // reachable from one delegate.
      this.addToBagDelegateProvider = AddToBagDelegate_Factory.create(addToCartUseCaseProvider, algonomyAddToCartEventUseCaseProvider);
      // Created before categoryRepositoryImplProvider because the repository factory on the next
      // line takes it.
      this.getCategoryServiceProvider = new GetCategoryServiceProvider(commonComponentParam);
      this.categoryRepositoryImplProvider = CategoryRepositoryImpl_Factory.create(getCategoryServiceProvider);
      // The raw cast passes the concrete repository implementation where the use case factory
      // expects the repository interface.
      this.fetchCategoryUseCaseProvider = FetchCategoryUseCase_Factory.create((Provider) categoryRepositoryImplProvider, CategoryResponseToCategoryMapper_Factory.create());
      this.searchProductsByCategoryUseCaseProvider = SearchProductsByCategoryUseCase_Factory.create(getProductRepositoryProvider);
      this.searchProductsByCodesUseCaseProvider = SearchProductsByCodesUseCase_Factory.create(getProductRepositoryProvider);
      // Search by category and search by codes both read from the same product repository
      // provider.
      this.productCarouselBannerDelegateImplProvider = ProductCarouselBannerDelegateImpl_Factory.create(searchProductsByCategoryUseCaseProvider, searchProductsByCodesUseCaseProvider, ComponentMapper_Factory.create());
      this.personalInfoInteractorProvider = PersonalInfoInteractor_Factory.create(getUserRepositoryProvider);
      // Comes from AlgonomyComponent and is passed to the view model without further wrapping.
      this.getAlgonomyGridDelegateProvider = new GetAlgonomyGridDelegateProvider(algonomyComponentParam);
      this.getAnalyticsDelegateProvider = new GetAnalyticsDelegateProvider(commonComponentParam);
      this.getResourcesProvider = new GetResourcesProvider(commonComponentParam);
      this.provideFlowWishlistEntriesUseCaseProvider = ProductDetailsModule_Companion_ProvideFlowWishlistEntriesUseCaseFactory.create(getWishlistRepositoryProvider);
      this.provideCheckProductInWishlistUseCaseProvider = ProductDetailsModule_Companion_ProvideCheckProductInWishlistUseCaseFactory.create(getWishlistRepositoryProvider);
      // The fragment binding is set up here, after most providers, because only the product code
      // provider depends on it.
      this.bindFragmentProvider = InstanceFactory.create(bindFragmentParam);
      // Depends on bindFragmentProvider from the line above, so these two lines must stay in this
      // order.
      this.getProductCodeProvider = ProductDetailsModule_Companion_GetProductCodeFactory.create(bindFragmentProvider);
      // The parent's Context feeds both the feature toggle data store and the analytics tracker
      // below.
      this.getContextProvider = new GetContextProvider(commonComponentParam);
      this.provideDataStoreProvider = FeatureTogglesModule_Companion_ProvideDataStoreFactory.create(getContextProvider);
      this.featureTogglesRepositoryImplProvider = FeatureTogglesRepositoryImpl_Factory.create(provideDataStoreProvider);
      // The two raw casts on this and the next line pass implementation providers where interface
      // providers are expected.
      this.featureTogglesApiImplProvider = FeatureTogglesApiImpl_Factory.create((Provider) featureTogglesRepositoryImplProvider);
      this.checkIfFeatureIsEnabledUseCaseProvider = CheckIfFeatureIsEnabledUseCase_Factory.create((Provider) featureTogglesApiImplProvider);
      this.productListToAnalyticsItemsMapperProvider = ProductListToAnalyticsItemsMapper_Factory.create(ProductToAnalyticsItemMapper_Factory.create());
      this.mafAnalyticsEventToFirebaseBundleMapperProvider = MafAnalyticsEventToFirebaseBundleMapper_Factory.create(MafAnalyticsItemToFirebaseBundleMapper_Factory.create());
      // The analytics params repository comes from an argument-less module factory, so the product
      // params delegate needs nothing from the parents.
      this.productParamsDelegateImplProvider = ProductParamsDelegateImpl_Factory.create(AnalyticsTrackerModule_Companion_ProvideAnalyticsParamsRepoFactory.create());
      // The tracker combines the parent Context, the event-to-bundle mapper and the product params
      // delegate; the last is passed through a raw cast.
      this.analyticsTrackerImpProvider = AnalyticsTrackerImp_Factory.create(getContextProvider, mafAnalyticsEventToFirebaseBundleMapperProvider, ((Provider) productParamsDelegateImplProvider));
      this.productWithParamsToAnalyticsItemMapperProvider = ProductWithParamsToAnalyticsItemMapper_Factory.create(ProductToAnalyticsItemMapper_Factory.create());
      this.productToSelectItemEventMapperProvider = ProductToSelectItemEventMapper_Factory.create(productWithParamsToAnalyticsItemMapperProvider);
      // The analytics sender takes the tracker through a raw cast, an inline single-product
      // mapper, the list mapper and the select-item mapper.
      this.productDetailAnalyticsSenderImplProvider = ProductDetailAnalyticsSenderImpl_Factory.create(((Provider) analyticsTrackerImpProvider), ProductToAnalyticsItemMapper_Factory.create(), productListToAnalyticsItemsMapperProvider, productToSelectItemEventMapperProvider);
      // Passes 39 providers positionally. Their order must match the
      // ProductDetailViewModel_Factory.create parameter order, because several share a type: two
      // navigator-like providers could be swapped without a compile error. Four of the arguments
      // (group Algonomy component, color picker mapper, gallery item factory and others) are
      // created inline and have no fields.
      this.productDetailViewModelProvider = ProductDetailViewModel_Factory.create(getRootNavigatorProvider, getProductListNavigatorProvider, getWebViewNavigatorProvider, getCMSNavigatorProvider, getProductNavigatorProvider, getGalleryNavigatorProvider, ((Provider) localProductNavigatorImplProvider), cMSInteractorProvider, getProductUseCaseProvider, getFlowCacheCartUseCaseProvider, isShowIncVatLabelUseCaseProvider, addToWishlistUseCaseProvider, removeFromWishlistUseCaseProvider, removeProductInterestUseCaseProvider, getTriggerAlgonomyClickRequestUseCaseProvider, GroupAlgonomyComponentUseCase_Factory.create(), productDetailsViewStateMapperProvider, productToAccordionViewStateMapperProvider, installmentsViewStateMapperProvider, ProductToColorPickerViewStateMapper_Factory.create(), productToSizePickerViewStateMapperProvider, categoryToAboutBrandContentStateMapperProvider, GalleryItemFactory_Factory.create(), sharePointsViewStateMapperProvider, ((Provider) wishlistDelegateImplProvider), addToBagButtonProvider, addToBagDelegateProvider, fetchCategoryUseCaseProvider, getResourceReaderProvider, ((Provider) productCarouselBannerDelegateImplProvider), personalInfoInteractorProvider, getAlgonomyGridDelegateProvider, getAnalyticsDelegateProvider, getResourcesProvider, provideFlowWishlistEntriesUseCaseProvider, provideCheckProductInWishlistUseCaseProvider, getProductCodeProvider, checkIfFeatureIsEnabledUseCaseProvider, ((Provider) productDetailAnalyticsSenderImplProvider));
    }

    /**
     * Fills the fragment's injectable members; the returned instance is discarded because it is
     * the same object passed in.
     */
    @Override
    public void inject(ProductDetailsFragment fragment) {
      injectProductDetailsFragment(fragment);
    }

    @Override
    public LocalProductNavigator getLocalProductNavigator() {
      // Each call returns a new navigator instance rather than one shared with the view model.
      return localProductNavigatorImpl();
    }

    @Override
    public String getTamaraUrl() {
      // Calls the module's static method directly; no provider field backs this value.
      return ProductDetailsModule_Companion_ProvideTamaraUrlFactory.provideTamaraUrl();
    }

    @Override
    public String getTabbyUrl() {
      return ProductDetailsModule_Companion_ProvideTabbyUrlFactory.provideTabbyUrl();
    }

    /**
     * Sets the four BaseFragment fields first, then the view-model factory. Each parent getter is
     * called again on every injection, and a null result throws a NullPointerException from
     * checkNotNullFromComponent. The view-model factory wraps productDetailViewModelProvider, so
     * the view model itself is created only when the factory is asked for it.
     */
    private ProductDetailsFragment injectProductDetailsFragment(ProductDetailsFragment instance) {
      BaseFragment_MembersInjector.injectRootNavigator(instance, Preconditions.checkNotNullFromComponent(commonComponent.getRootNavigator()));
      BaseFragment_MembersInjector.injectBaseScreenDelegate(instance, Preconditions.checkNotNullFromComponent(commonComponent.getBaseFragmentDelegate()));
      BaseFragment_MembersInjector.injectAnalyticsDelegate(instance, Preconditions.checkNotNullFromComponent(commonComponent.getAnalyticsDelegate()));
      BaseFragment_MembersInjector.injectBottomNavDelegate(instance, Preconditions.checkNotNullFromComponent(commonComponent.getBottomNavigationDelegate()));
      ProductDetailsFragment_MembersInjector.injectViewModelProvider(instance, coreViewModelFactory());
      return instance;
    }

    /**
     * Each nested provider holds one parent component and calls its getter on every get(), so what
     * it returns is decided by the parent, not cached here.
     */
    private static final class GetWishlistRepositoryProvider implements Provider<WishlistRepository> {
      private final CommonComponent commonComponent;

      GetWishlistRepositoryProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public WishlistRepository get() {
        // A null wishlist repository from the parent fails here with a NullPointerException
        // instead of inside a use case.
        return Preconditions.checkNotNullFromComponent(commonComponent.getWishlistRepository());
      }
    }

    /**
     * Forwards to the parent's web view navigator on each call.
     */
    private static final class GetWebViewNavigatorProvider implements Provider<WebViewNavigator> {
      private final CommonComponent commonComponent;

      GetWebViewNavigatorProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public WebViewNavigator get() {
        return Preconditions.checkNotNullFromComponent(commonComponent.getWebViewNavigator());
      }
    }

    /**
     * Feeds the installments mapper, personal info interactor and Algonomy add-to-cart event.
     */
    private static final class GetUserRepositoryProvider implements Provider<UserRepository> {
      private final CommonComponent commonComponent;

      GetUserRepositoryProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public UserRepository get() {
        return Preconditions.checkNotNullFromComponent(commonComponent.getUserRepository());
      }
    }

    /**
     * Reads from AlgonomyComponent rather than CommonComponent; the reference is held from the
     * constructor argument.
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
     * Both Algonomy Rcs use cases read and write through whatever this provider returns.
     */
    private static final class GetSharedPreferencesRepositoryProvider implements Provider<SharedPreferencesRepository> {
      private final CommonComponent commonComponent;

      GetSharedPreferencesRepositoryProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public SharedPreferencesRepository get() {
        return Preconditions.checkNotNullFromComponent(commonComponent.getSharedPreferencesRepository());
      }
    }

    /**
     * The view model gets the root navigator through this provider, while
     * injectProductDetailsFragment calls the parent getter directly.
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
     * Android Resources, given to the view model separately from the ResourceReader below.
     */
    private static final class GetResourcesProvider implements Provider<Resources> {
      private final CommonComponent commonComponent;

      GetResourcesProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public Resources get() {
        return Preconditions.checkNotNullFromComponent(commonComponent.getResources());
      }
    }

    /**
     * The most widely shared leaf: mappers, text providers, the add-to-bag button and the view
     * model all take it.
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
     * Backs product lookup, the wishlist use cases and both product search use cases.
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
     * Only input of the remove-product-interest use case.
     */
    private static final class GetProductNotificationRepositoryProvider implements Provider<ProductNotificationRepository> {
      private final CommonComponent commonComponent;

      GetProductNotificationRepositoryProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public ProductNotificationRepository get() {
        return Preconditions.checkNotNullFromComponent(commonComponent.getProductNotificationRepository());
      }
    }

    /**
     * Forwards to the parent's product navigator each time get() is called.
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
     * Forwards to the parent's product list navigator on every call.
     */
    private static final class GetProductListNavigatorProvider implements Provider<ProductListNavigator> {
      private final CommonComponent commonComponent;

      GetProductListNavigatorProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public ProductListNavigator get() {
        return Preconditions.checkNotNullFromComponent(commonComponent.getProductListNavigator());
      }
    }

    /**
     * Wrapped by LocalProductNavigatorImpl_Factory; getLocalProductNavigator() reads the same
     * parent getter without this class.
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
     * Only input of the VAT label use case.
     */
    private static final class GetGetUserUseCaseProvider implements Provider<GetUserUseCase> {
      private final CommonComponent commonComponent;

      GetGetUserUseCaseProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public GetUserUseCase get() {
        return Preconditions.checkNotNullFromComponent(commonComponent.getGetUserUseCase());
      }
    }

    /**
     * Supplies the Android ID use case to the Algonomy add-to-cart event.
     */
    private static final class GetGetAndroidIdUseCaseProvider implements Provider<GetAndroidIdUseCase> {
      private final CommonComponent commonComponent;

      GetGetAndroidIdUseCaseProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public GetAndroidIdUseCase get() {
        return Preconditions.checkNotNullFromComponent(commonComponent.getGetAndroidIdUseCase());
      }
    }

    /**
     * Forwards to the parent's gallery navigator on every call.
     */
    private static final class GetGalleryNavigatorProvider implements Provider<GalleryNavigator> {
      private final CommonComponent commonComponent;

      GetGalleryNavigatorProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public GalleryNavigator get() {
        return Preconditions.checkNotNullFromComponent(commonComponent.getGalleryNavigator());
      }
    }

    /**
     * Shared by the feature toggle data store and the analytics tracker; both receive whatever
     * Context the parent returns.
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
     * The category repository implementation is built over the service this returns.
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
     * Backs both the cached-cart flow use case and the add-to-cart use case.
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
     * Read by the CMS interactor together with the sorted components use case.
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
     * Forwards to the parent's CMS navigator on every call.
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
     * Returns the parent's base URL string, which the media mapper uses; the null check rejects a
     * missing URL.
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
     * The view model receives this provider, while the fragment's analytics field is filled by a
     * direct parent call in injectProductDetailsFragment.
     */
    private static final class GetAnalyticsDelegateProvider implements Provider<AnalyticsDelegate> {
      private final CommonComponent commonComponent;

      GetAnalyticsDelegateProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public AnalyticsDelegate get() {
        return Preconditions.checkNotNullFromComponent(commonComponent.getAnalyticsDelegate());
      }
    }

    /**
     * Input to the Algonomy add-to-cart event use case, read from AlgonomyComponent on each call.
     */
    private static final class GetAlgonomyRepositoryProvider implements Provider<AlgonomyRepository> {
      private final AlgonomyComponent algonomyComponent;

      GetAlgonomyRepositoryProvider(AlgonomyComponent algonomyComponent) {
        this.algonomyComponent = algonomyComponent;
      }

      @Override
      public AlgonomyRepository get() {
        return Preconditions.checkNotNullFromComponent(algonomyComponent.getAlgonomyRepository());
      }
    }

    /**
     * Passed to the view model as is; each get() asks AlgonomyComponent again.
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
